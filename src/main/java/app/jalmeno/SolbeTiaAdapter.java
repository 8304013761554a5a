/*
 * RecyclerView adapter that binds package cards: each row loads an image with Glide, shows the
 * name and a currency-plus-price line, and wires the card's click. What is loaded depends on the
 * item's type. Product rows load the banner image through BannerImageListener; package rows load
 * the profile image with a package_icon error drawable through ProfileImageListener. Rows of any
 * other type set no image or text, so they keep whatever the reused view last showed.
 */
package app.jalmeno;

import app.ui.binding.ItemNewFamilyPackageBinding;
import app.ui.callbacks.ClickDispatcher4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

/**
 * Family package cards. Row identity and content changes come from the diff callback that
 * SolbeTia provides, used by submitList.
 */
public final class SolbeTiaAdapter extends ListAdapter {
    /** Called with the tapped package. */
    public final Function1<? super SolbeTia, Unit> listener;

    public SolbeTiaAdapter(Function1<? super SolbeTia, Unit> statusClickCallback) {
        super(SolbeTia.Companion.getDiffUtil());
        this.listener = statusClickCallback;
    }

    /**
     * Holds the card binding that both image listeners write to.
     */
    public final class SolbeTiaViewHolder extends RecyclerView.ViewHolder {
        public final ItemNewFamilyPackageBinding binding;

        public SolbeTiaViewHolder(final ItemNewFamilyPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SolbeTiaViewHolder holder = (SolbeTiaViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        SolbeTia item = (SolbeTia) getItem(position);
        String type = item.getType();
        // Exact, case-sensitive match on type; "product" and "package" are the only values
        // handled.
        boolean adapter = Intrinsics.areEqual(type, "product");
        ItemNewFamilyPackageBinding binding = holder.binding;
        if (adapter) {
            Glide.with(binding.getRoot()).load(item.getBannerImage()).addListener(new BannerImageListener(holder)).into(binding.iconView);
            binding.subtitleView.setText(item.getName());
            // The price line is currency, one space, then price: currency "USD" and price 25 give
            // "USD 25".
            String priceText = item.getCurrency() + " " + item.getPrice();
            binding.titleView.setText(priceText);
        } else if (Intrinsics.areEqual(type, "package")) {
            ((RequestBuilder) Glide.with(binding.getRoot()).load(item.getProfileImage()).error(R.drawable.package_icon)).addListener(new ProfileImageListener(holder)).into(binding.iconView);
            binding.subtitleView.setText(item.getName());
            String priceText = item.getCurrency() + " " + item.getPrice();
            binding.titleView.setText(priceText);
        }
        // The click listener is set on every row, whatever its type, and gets this adapter and the
        // holder.
        binding.cardView.setOnClickListener(new ClickDispatcher4(5, this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent; RecyclerView adds the view itself.
        ItemNewFamilyPackageBinding binding = (ItemNewFamilyPackageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_family_package, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SolbeTiaViewHolder(binding);
    }
}

/*
 * Shows labs as cards in a RecyclerView with a single row type. onCreateViewHolder inflates a
 * raw_lab_list card for every row. onBindViewHolder fills that card from the lab at its position
 * with the first banner image, name, address and time text, and attaches a click listener built
 * from the holder and this adapter.
 */
package lab;

import kotlin.jvm.internal.Intrinsics;
import app.faq.binding.GlideRequests;
import app.support.ItemClickListener;
import app.ui.binding.ItemCardBinding;

import com.ixrevio.R;
import com.ixrevio.entities.LabResponse.Paging.LabData;
import com.ixrevio.ui.lab.LabDetailLauncher;
import com.ixrevio.ui.lab.LabMapActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class LabMapAdapter extends RecyclerView.Adapter {

    /**
     * Launcher supplied at construction; this class does not read it itself.
     */
    public final LabDetailLauncher listener;
    /**
     * Replaceable backing list, read at call time by getItemCount and onBindViewHolder.
     */
    public ArrayList<LabData> labs;
    public final GlideRequests glideRequests;

    public final class LabMapViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public LabMapViewHolder(ItemCardBinding itemCardBinding) {
            super(itemCardBinding.getRoot());
            this.binding = itemCardBinding;
        }
    }

    public LabMapAdapter(GlideRequests glideRequestManager, ArrayList arrayList, LabDetailLauncher labDetailLauncher) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        this.glideRequests = glideRequestManager;
        this.labs = arrayList;
        this.listener = labDetailLauncher;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.labs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever returns LabMapViewHolder.
        LabMapViewHolder holder = (LabMapViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object objGet = this.labs.get(i);
        Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
        LabData labData = (LabData) objGet;
        Context context = holder.itemView.getContext();
        // Requires at least one banner image, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        String str = labData.getBannerImages().get(0);
        ItemCardBinding itemCardBinding = holder.binding;
        // profile_place_holder is set as the placeholder drawable for the banner load. No leading
        // icon is loaded in this adapter.
        this.glideRequests.load(str).placeholder(R.drawable.profile_place_holder).into(itemCardBinding.trailingIcon);
        itemCardBinding.secondaryText.setText(labData.getName());
        itemCardBinding.primaryText.setText(labData.address());
        // The localized fallback text is passed to defaultTime, and the text it returns goes into
        // the tertiary line.
        String timeFallback2 = context.getString(R.string.cp_time_lab_fallback);
        Intrinsics.checkNotNullExpressionValue(timeFallback2, "getString(...)");
        String strDefaultTime = labData.defaultTime(timeFallback2);
        itemCardBinding.tertiaryText.setText(strDefaultTime);
        // Replaced on every bind, so a recycled card never keeps the listener of an earlier
        // position.
        itemCardBinding.cardView.setOnClickListener(new ItemClickListener(14, holder, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The view type is ignored, and every row inflates raw_lab_list, whose binding is an ItemCardBinding.
        ItemCardBinding itemCardBinding2 = (ItemCardBinding) DataBindingUtil.inflate(from, R.layout.raw_lab_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(itemCardBinding2, "inflate(...)");
        return new LabMapViewHolder(itemCardBinding2);
    }
}

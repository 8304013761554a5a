/*
 * Shows labs in a RecyclerView with two row kinds. getItemViewType returns 2 for a lab whose name
 * is the text "null" and 1 otherwise. onCreateViewHolder turns type 2 into an empty placeholder
 * row and any other type into a raw_lab_list card. onBindViewHolder fills only the cards, with
 * banner, icon, name, address and time text, and gives each card a click listener built from its
 * holder and this adapter.
 */
package lab;

import kotlin.jvm.internal.Intrinsics;
import app.chat.MultiTypeHolder;
import app.faq.binding.GlideRequests;
import app.support.MixedClickListener;
import app.ui.binding.ItemCardBinding;

import logging.Logger2;

import com.ixrevio.R;
import com.ixrevio.entities.LabResponse.Paging.LabData;
import com.ixrevio.ui.lab.LabListActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class LabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handler supplied by LabListActivity. This class never reads it directly, but it stays
     * reachable through the adapter that each card's click listener receives.
     */
    public final LabListActivity.LabClickHandler listener;
    /**
     * Backing list for every position, read at call time by getItemCount and both binding steps.
     * Because the field is not final it can be replaced, and the RecyclerView only sees changes
     * after a notify call.
     */
    public ArrayList<LabData> labs;
    public final GlideRequests glideRequests;

    public final class LabViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public LabViewHolder(ItemCardBinding itemCardBinding) {
            super(itemCardBinding.getRoot());
            this.binding = itemCardBinding;
        }
    }

    /**
     * Wraps an inflated view with no binding; onBindViewHolder leaves it untouched.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    public LabListAdapter(GlideRequests glideRequestManager, ArrayList arrayList, LabListActivity.LabClickHandler labClickHandler) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        this.glideRequests = glideRequestManager;
        this.labs = arrayList;
        this.listener = labClickHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.labs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Example: a lab named "null" gives type 2. A lab with a null name gives type 1, because
        // Intrinsics.areEqual compares null safely.
        Object objGet = this.labs.get(i);
        Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
        LabData labData = (LabData) objGet;
        // Passes each lab's string form to Logger2's error method every time a view type is
        // requested.
        Logger2.tree.error(String.valueOf(labData));
        // Labs named "null" get the placeholder view type
        return Intrinsics.areEqual(labData.getName(), "null") ? 2 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object objGet = this.labs.get(i);
        Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
        LabData labData = (LabData) objGet;
        Context context = holder.itemView.getContext();
        // Placeholder rows return before any view is touched, so their lab fields are never shown.
        if (holder instanceof PlaceholderViewHolder) {
            return;
        }
        if (holder instanceof LabViewHolder) {
            LabViewHolder labViewHolder = (LabViewHolder) holder;
            // Without banner images the placeholder is shown.
            String str = kotlin.collections.CollectionsKt.firstOrNull(labData.getBannerImages());
            ItemCardBinding itemCardBinding = labViewHolder.binding;
            // Loads the first banner into the trailing icon with profile_place_holder as its
            // placeholder drawable. The fixed lab icon goes into the leading icon.
            this.glideRequests.load(str).placeholder(R.drawable.profile_place_holder).into(itemCardBinding.trailingIcon);
            this.glideRequests.load(R.drawable.ic_lab_icon).into(itemCardBinding.leadingIcon);
            itemCardBinding.secondaryText.setText(labData.getName());
            itemCardBinding.primaryText.setText(labData.address());
            // The localized cp_time_lab_fallback text is handed to defaultTime, and the returned
            // text fills the tertiary line.
            String timeFallback2 = context.getString(R.string.cp_time_lab_fallback);
            Intrinsics.checkNotNullExpressionValue(timeFallback2, "getString(...)");
            String strDefaultTime = labData.defaultTime(timeFallback2);
            itemCardBinding.tertiaryText.setText(strDefaultTime);
            // Set again on every bind, which replaces the previous listener, so a recycled card
            // never keeps the listener of an earlier position.
            itemCardBinding.cardView.setOnClickListener(new MixedClickListener(18, holder, this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LabViewHolder labViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Only type 2 gets the placeholder. Type 1 and any other value both inflate a raw_lab_list
        // card the same way.
        if (i != 1) {
            if (i == 2) {
                MultiTypeHolder multiTypeHolderInflate = MultiTypeHolder.inflate(from, parent);
                // The value held by the inflated MultiTypeHolder is cast to RelativeLayout and
                // becomes the row's root view.
                return new PlaceholderViewHolder((RelativeLayout) multiTypeHolderInflate.value);
            }
            ItemCardBinding itemCardBinding2 = (ItemCardBinding) DataBindingUtil.inflate(from, R.layout.raw_lab_list, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(itemCardBinding2, "inflate(...)");
            labViewHolder = new LabViewHolder(itemCardBinding2);
        } else {
            ItemCardBinding itemCardBinding4 = (ItemCardBinding) DataBindingUtil.inflate(from, R.layout.raw_lab_list, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(itemCardBinding4, "inflate(...)");
            labViewHolder = new LabViewHolder(itemCardBinding4);
        }
        return labViewHolder;
    }
}

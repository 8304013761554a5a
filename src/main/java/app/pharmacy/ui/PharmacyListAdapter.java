/*
 * Feeds a RecyclerView of pharmacies from a list it holds by reference, so rows appear only after
 * the owner adds to that list and notifies the adapter. Each position gets view type 1, a full row
 * with banner, logo, name, address, formatted time and a click handler, or type 2, an empty row
 * with nothing bound. Glide loads the images through the given GlideRequests, and row clicks go
 * through an ItemClickListener holding the holder and this adapter.
 */
package app.pharmacy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.MultiTypeHolder;
import app.consultation.list.ItemClickListener;
import app.faq.binding.GlideRequests;
import app.ui.binding.ListRowBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.ui.pharmacy.PharmacyListActivity.PharmacyClickHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PharmacyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GlideRequests glideRequests;
    public final PharmacyClickHandler listener;
    /**
     * The same list object the caller passed in; PharmacyListUpdateHandler appends pages to it
     * directly.
     */
    public final ArrayList<PharmacyResponse.Paging.PharmacyData> pharmacies;

    public PharmacyListAdapter(GlideRequests glideRequests, ArrayList<PharmacyResponse.Paging.PharmacyData> pharmacies, PharmacyClickHandler listener) {
        Intrinsics.checkNotNullParameter(glideRequests, "glideRequests");
        this.glideRequests = glideRequests;
        this.pharmacies = pharmacies;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.pharmacies.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int pos) {
        PharmacyResponse.Paging.PharmacyData it = this.pharmacies.get(pos);
        Intrinsics.checkNotNullExpressionValue(it, "get(...)");
        // Entries named "null" are shown as empty rows
        return !Intrinsics.areEqual(it.getName(), "null") ? 1 : 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PharmacyResponse.Paging.PharmacyData it = this.pharmacies.get(pos);
        Intrinsics.checkNotNullExpressionValue(it, "get(...)");
        PharmacyResponse.Paging.PharmacyData currentPharmacy = it;
        Context viewContext = holder.itemView.getContext();
        if (holder instanceof PharmacyViewHolder) {
            // get(0) requires at least one banner image, since an empty list throws; the
            // placeholder shows while the image loads.
            this.glideRequests.load(currentPharmacy.getBannerImages().get(0)).placeholder(R.drawable.banner_pharma_placeholder).into((AppCompatImageView) ((PharmacyViewHolder) holder).binding.badgeView);
            // The avatar always shows the bundled small logo, not pharmacy data.
            this.glideRequests.load(R.drawable.ic_logo_small).into((AppCompatImageView) ((PharmacyViewHolder) holder).binding.avatarView);
            ((PharmacyViewHolder) holder).binding.subtitleText.setText(currentPharmacy.getName());
            ((PharmacyViewHolder) holder).binding.titleText.setText(currentPharmacy.address());
            MaterialTextView materialTextView = (MaterialTextView) ((PharmacyViewHolder) holder).binding.timestampText;
            String string = viewContext.getString(R.string.display_time_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // defaultTime receives the display_time_format string and returns the text shown in
            // timestampText.
            materialTextView.setText(currentPharmacy.defaultTime(string));
            ((MaterialCardView) ((PharmacyViewHolder) holder).binding.statusView).setOnClickListener(new ItemClickListener(2, holder, this));
            // Returning here keeps pharmacy rows away from the empty-row handling below.
            return;
        }
        // Empty rows carry no data, so nothing is bound for them.
        RecyclerView.ViewHolder viewHolder = holder instanceof EmptyViewHolder ? (EmptyViewHolder) holder : null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType; any value other than 2 builds a pharmacy row.
        switch (viewType) {
            case 1:
                return new PharmacyViewHolder(ListRowBinding.inflate(layoutInflater, parent));
            case 2:
                MultiTypeHolder multiTypeHolder = MultiTypeHolder.inflate(layoutInflater, parent);
                // The empty row's view is the RelativeLayout held in MultiTypeHolder.value.
                RelativeLayout empty = (RelativeLayout) multiTypeHolder.value;
                return new EmptyViewHolder(empty);
            default:
                ListRowBinding binding = ListRowBinding.inflate(layoutInflater, parent);
                PharmacyViewHolder pharmacyViewHolder = new PharmacyViewHolder(binding);
                return pharmacyViewHolder;
        }
    }

    public final class PharmacyViewHolder extends RecyclerView.ViewHolder {
        public final ListRowBinding binding;

        public PharmacyViewHolder(ListRowBinding binding) {
            // The row's item view is binding.rootLayout, cast to MaterialCardView.
            super((MaterialCardView) binding.rootLayout);
            this.binding = binding;
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows pharmacies as map-list cards, each with banner image, name, address, formatted time and a
 * click handler built from the holder and this adapter. onCreateViewHolder inflates
 * pharmacy_map_row_item and binds its children by id into a MapRowBinding by hand, throwing with
 * the name of the first missing id. onBindViewHolder fills that binding from the pharmacy at the
 * position, relying on every holder being a MapViewHolder.
 */
package app.pharmacy.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.consultation.list.ActionClickListener;
import app.faq.binding.GlideRequests;
import app.ui.binding.MapRowBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.ui.pharmacy.OnPharmacyFunction;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class PharmacyMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GlideRequests glideRequests;
    public final OnPharmacyFunction listener;
    /**
     * Not final, so the list object itself can be replaced; getItemCount always reads the current
     * one.
     */
    public ArrayList<PharmacyResponse.Paging.PharmacyData> pharmacies;

    public PharmacyMapAdapter(GlideRequests glideRequests, ArrayList<PharmacyResponse.Paging.PharmacyData> pharmacies, OnPharmacyFunction listener) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        MapViewHolder mapViewHolder = (MapViewHolder) holder;
        Intrinsics.checkNotNullParameter(mapViewHolder, "holder");
        PharmacyResponse.Paging.PharmacyData it = this.pharmacies.get(pos);
        Intrinsics.checkNotNullExpressionValue(it, "get(...)");
        PharmacyResponse.Paging.PharmacyData currentPharmacy = it;
        Context viewContext = mapViewHolder.itemView.getContext();
        GlideRequests glideRequestManager = this.glideRequests;
        // The first banner image is required; get(0) on an empty list throws.
        String str = (String) currentPharmacy.getBannerImages().get(0);
        glideRequestManager.load(str).placeholder(R.drawable.banner_pharma_placeholder).into(((MapViewHolder) holder).binding.image);
        ((MapViewHolder) holder).binding.nameText.setText(currentPharmacy.getName());
        ((MapViewHolder) holder).binding.addressText.setText(currentPharmacy.address());
        String string = viewContext.getString(R.string.display_time_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // defaultTime formats the pharmacy's time with the display_time_format string.
        String time = currentPharmacy.defaultTime(string);
        ((MapViewHolder) holder).binding.timeText.setText(time);
        ((MapViewHolder) holder).binding.cardView.setOnClickListener(new ActionClickListener(3, mapViewHolder, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pharmacy_map_row_item, parent, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int i = 2131362691;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar_view_2) != null) {
            i = R.id.image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (appCompatImageView != null) {
                // The inflated root is the card itself, so it is passed to MapRowBinding twice, as
                // root and as cardView.
                MaterialCardView cardView = (MaterialCardView) view;
                int i2 = R.id.addressText;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.addressText);
                if (materialTextView != null) {
                    i2 = R.id.nameText;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.nameText);
                    if (materialTextView2 != null) {
                        i2 = R.id.timeText;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.timeText);
                        if (materialTextView3 != null) {
                            MapRowBinding binding = new MapRowBinding(cardView, appCompatImageView, cardView, materialTextView, materialTextView2, materialTextView3);
                            return new MapViewHolder(binding);
                        }
                    }
                }
                // Reached when a text view is missing, and i2 then names it. E.g. with nameText
                // absent, i2 is R.id.nameText and the exception names that resource.
                i = i2;
            }
        }
        // getResourceName gives the full resource name of the id, which becomes the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holder whose item view is binding.root, the card.
     */
    public final class MapViewHolder extends RecyclerView.ViewHolder {
        public final MapRowBinding binding;

        public MapViewHolder(MapRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

/*
 * RecyclerView adapter that lists specialities, with one highlighted selection tracked by
 * selectedPosition. A full bind sets the name, applies the selected or unselected background, icon
 * visibility and text colour, and loads a drawable into the icon through Glide. It also attaches
 * an ItemClickListener to the row. The three-argument bind first runs the full bind through the
 * superclass. It then applies selection styling for a "selectedIndex" or "lastSelectedIndex"
 * payload.
 */
package app.consultation3;

import com.ixrevio.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.SpecialitiesResponse;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity.SpecialistClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.consultation.list.ItemClickListener;
import app.faq.binding.GlideRequests;
import app.ui.binding.FrameSlotsBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class SpecialityAdapter extends RecyclerView.Adapter<SpecialityAdapter.SpecialityViewHolder> {
    public final SpecialistClickHandler listener;
    public final GlideRequests glideRequests;
    public final ArrayList<SpecialitiesResponse.Paging.SpecialitiesData> specialities;
    /**
     * -1 means nothing is selected; the row whose position equals this value is drawn highlighted.
     */
    public int selectedPosition;

    public final class SpecialityViewHolder extends RecyclerView.ViewHolder {
        public final FrameSlotsBinding binding;

        public SpecialityViewHolder(FrameSlotsBinding frameSlotsBinding) {
            // leftFrame from the binding becomes the holder's itemView.
            super(frameSlotsBinding.leftFrame);
            this.binding = frameSlotsBinding;
        }
    }

    public SpecialityAdapter(GlideRequests glideRequestManager, ArrayList<SpecialitiesResponse.Paging.SpecialitiesData> arrayList, SpecialistClickHandler specialistClickHandler) {
        this.glideRequests = glideRequestManager;
        this.specialities = arrayList;
        this.listener = specialistClickHandler;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.specialities.size();
    }

    @Override
    public void onBindViewHolder(SpecialityViewHolder specialityViewHolder, int i) {
        Object obj = this.specialities.get(i);
        SpecialitiesResponse.Paging.SpecialitiesData specialitiesData = (SpecialitiesResponse.Paging.SpecialitiesData) obj;
        FrameSlotsBinding frameSlotsBinding = specialityViewHolder.binding;
        frameSlotsBinding.labelView.setText(specialitiesData.getName());
        // The selected row gets the highlight background and a visible icon; every other row gets
        // the plain background with the icon set to GONE.
        if (i == this.selectedPosition) {
            frameSlotsBinding.labelView.setBackgroundResource(2131231832);
            frameSlotsBinding.iconView.setVisibility(0);
        } else {
            frameSlotsBinding.labelView.setBackgroundResource(R.drawable.ic_label_view_background_3);
            frameSlotsBinding.iconView.setVisibility(8);
        }
        // The same drawable is loaded into the icon on every bind, whatever the selection.
        this.glideRequests.load(Integer.valueOf(R.drawable.ic_zero_res)).into(frameSlotsBinding.iconView);
        if (i == this.selectedPosition) {
            frameSlotsBinding.labelView.setTextColor(ContextCompat.getColor(specialityViewHolder.itemView.getContext(), 2131099682));
        } else {
            frameSlotsBinding.labelView.setTextColor(ContextCompat.getColor(specialityViewHolder.itemView.getContext(), 2131099858));
        }
        // setOnClickListener replaces the listener left from the row's previous item, and the new
        // one receives this holder and this adapter.
        frameSlotsBinding.rightFrame.setOnClickListener(new ItemClickListener(13, specialityViewHolder, this));
    }

    @Override
    public SpecialityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_speciality, viewGroup, false);
        // i2 holds the ID reported if the next lookup returns null, and it is updated before each
        // lookup.
        int i2 = 2131362708;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.app_compat_image_view_5);
        if (appCompatImageView != null) {
            i2 = 2131363947;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.app_compat_text_view_3);
            if (appCompatTextView != null) {
                return new SpecialityViewHolder(new FrameSlotsBinding((FrameLayout) inflate, (FrameLayout) inflate, appCompatImageView, appCompatTextView));
            }
        }
        // This runs only when a required child view is absent from the inflated layout; the
        // message gives that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    // Partial rebind: only the selection state changes.
    @Override
    public void onBindViewHolder(SpecialityViewHolder specialityViewHolder, int i, List<Object> list) {
        // The superclass version calls the plain two-argument bind, so the row is fully rebound
        // before any payload styling.
        super.onBindViewHolder(specialityViewHolder, i, list);
        // Only the first payload is read; an empty list leaves the full bind's result in place.
        if (!list.isEmpty()) {
            Object obj = list.get(0);
            boolean a10 = Objects.equals(obj, "selectedIndex");
            FrameSlotsBinding frameSlotsBinding = specialityViewHolder.binding;
            if (a10) {
                frameSlotsBinding.labelView.setBackgroundResource(2131231832);
                frameSlotsBinding.iconView.setVisibility(0);
                frameSlotsBinding.labelView.setTextColor(ContextCompat.getColor(specialityViewHolder.itemView.getContext(), 2131099682));
            } else if (Objects.equals(obj, "lastSelectedIndex")) {
                frameSlotsBinding.labelView.setBackgroundResource(R.drawable.ic_label_view_background_3);
                frameSlotsBinding.iconView.setVisibility(8);
                frameSlotsBinding.labelView.setTextColor(ContextCompat.getColor(specialityViewHolder.itemView.getContext(), 2131099858));
            }
        }
    }
}

/*
 * Binds a list of doctors to a RecyclerView using two row kinds, a doctor card and a loading
 * footer, which getItemViewType tells apart by an id of -1. The owning fragment holds the list,
 * adds and removes the footer itself, and sends the matching notify calls; this adapter only reads
 * the list. For each card it sets the status tint, name, joined specialities and click listener,
 * then loads the profile image with Glide, whose listener hides the card's progress view when the
 * load ends.
 */
package app.doctors;

import app.chat.MultiTypeHolder;

import app.ui.binding.LabReportItemBinding;

import app.ui.products.DispatchClickListener;

import app.text.StringUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.entities.doctorListResponse.DoctorModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1 onItemClick;
    /**
     * Read by every adapter method, so it must not be null; the fragment replaces or mutates it
     * and then notifies.
     */
    public ArrayList<DoctorModel> doctors;

    @Override
    public int getItemCount() {
        return this.doctors.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // A doctor with id -1 marks the loading footer.
        return this.doctors.get(position).getId() != -1 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DoctorViewHolder) {
            DoctorViewHolder doctorViewHolder = (DoctorViewHolder) holder;
            final DoctorModel item = this.doctors.get(position);
            DoctorModel doctorModel = item;
            LabReportItemBinding labReportItemBinding = doctorViewHolder.binding;
            // Shown again on each bind, because a recycled holder may still have it hidden by an
            // earlier load; ProgressImageListener hides it when this load ends.
            labReportItemBinding.progressView.setVisibility(0);
            labReportItemBinding.iconImage.setVisibility(0);
            String statusColor = doctorModel.getStatusColor();
            // A blank status colour falls back to fully transparent, so the icon shows no tint; a
            // non-blank value that Color.parseColor cannot read throws IllegalArgumentException.
            if (StringUtils.isBlank(statusColor)) {
                statusColor = "#00000000";
            }
            labReportItemBinding.iconImage.setImageTintList(ColorStateList.valueOf(Color.parseColor(statusColor)));
            labReportItemBinding.subtitleText.setText(doctorModel.getName());
            // With no specialities the title is removed from layout; otherwise they are joined, so
            // ["Cardiology", "Surgery"] shows as "Cardiology | Surgery".
            if (doctorModel.getSpecialities() == null || doctorModel.getSpecialities().isEmpty()) {
                labReportItemBinding.titleView.setVisibility(8);
            } else {
                labReportItemBinding.titleView.setVisibility(0);
                ((TextView) labReportItemBinding.titleView).setText(TextUtils.join(" | ", doctorModel.getSpecialities()));
            }
            labReportItemBinding.root.setOnClickListener(new DispatchClickListener(9, this, doctorModel));
            ((RequestBuilder) Glide.with(labReportItemBinding.root.getContext()).load(doctorModel.getProfileImage()).placeholder(R.drawable.default_profile))
                    .listener(new ProgressImageListener(doctorViewHolder))
                    .into((ImageView) labReportItemBinding.imageView);
        } else {
            boolean isFooter = holder instanceof FooterViewHolder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // View type 0 from getItemViewType gets a doctor card; any other type gets the footer
        // view.
        return type == 0 ? new DoctorViewHolder(LabReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)) : new FooterViewHolder((RelativeLayout) MultiTypeHolder.inflate(LayoutInflater.from(parent.getContext()), parent).value);
    }

    public final class DoctorViewHolder extends RecyclerView.ViewHolder {

        public final LabReportItemBinding binding;

        public DoctorViewHolder(LabReportItemBinding binding) {
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }
}

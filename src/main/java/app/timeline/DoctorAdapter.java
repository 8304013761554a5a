/*
 * Shows doctors as avatar cards in a RecyclerView, and ListAdapter diffs each submitted list
 * through DoctorDiffCallback. Each bind fills in the name and picture and shows the follow button
 * only for doctors not yet followed. It then wires the picture and the button to click handlers
 * that carry this adapter and the doctor; the button's handler also gets the view holder.
 */
package app.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.handlers.MultiModeClickListener;
import app.ui.binding.AvatarCardBaseBinding;
import app.ui.callbacks.ClickDispatcher4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.Doctor;
import androidx.databinding.DataBindingUtil;

public final class DoctorAdapter extends ListAdapter<Doctor, DoctorAdapter.DoctorViewHolder> {
    /** Told the doctor whose card was opened. */
    public final Function1<? super Doctor, Unit> followListener;
    /** Told the id of the doctor to follow and what to run once the follow succeeds. */
    public final Function2<? super Integer, ? super Function0<Unit>, Unit> profileListener;

    public DoctorAdapter(Function1<? super Doctor, Unit> followListener, Function2<? super Integer, ? super Function0<Unit>, Unit> profileListener) {
        // The diff callback decides which rows count as moves, changes or inserts when a new list
        // is submitted.
        super(new DoctorDiffCallback());
        this.followListener = followListener;
        this.profileListener = profileListener;
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the trailing null is
        // the data-binding component.
        AvatarCardBaseBinding avatarCardBaseBindingInflate = (AvatarCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_timeline_doctor_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(avatarCardBaseBindingInflate, "inflate(...)");
        return new DoctorViewHolder(avatarCardBaseBindingInflate);
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Doctor doctor = (Doctor) this.getItem(position);
        AvatarCardBaseBinding binding = holder.binding;
        binding.avatarTitle.setText(doctor.getName());
        View avatarButton = binding.avatarButton;
        // An isFollowed of 1 hides the button (8 is View.GONE), and any other value shows it (0 is
        // View.VISIBLE). Setting it both ways matters because a recycled holder still shows the
        // previous doctor's state.
        avatarButton.setVisibility(doctor.isFollowed() == 1 ? 8 : 0);
        ShapeableImageView avatarImage = binding.avatarImage;
        // The placeholder shows while Glide loads the URL. Glide.with(view) ties the request to
        // that view, so a new load into the same image view on rebinding replaces the old one.
        Glide.with(avatarImage).load(doctor.getProfileImage()).placeholder(R.drawable.ic_image_request).into(avatarImage);
        // Listeners are set again on every bind so that a recycled row never reports the doctor it
        // showed before.
        avatarImage.setOnClickListener(new ClickDispatcher4(9, this, doctor));
        avatarButton.setOnClickListener(new MultiModeClickListener(this, doctor, holder, 1));
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches the row's views without looking them up.
     */
    public final class DoctorViewHolder extends RecyclerView.ViewHolder {
        public final AvatarCardBaseBinding binding;

        public DoctorViewHolder(AvatarCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * A RecyclerView adapter that lists family members as cards showing name, "#" plus patient id,
 * avatar and a tick on the selected entry. Entries without data become a "new registration" tile.
 * onCreateViewHolder inflates item_doctor_card into a binding, the two-argument onBindViewHolder
 * fills a card from members and selectedIndex, and the payload overload adjusts the tick for the
 * "selectedIndex" and "lastSelectedIndex" payloads. Each card's clicks go to a MultiClickListener
 * that is given the holder and this adapter. The members list is kept by reference, not copied, so
 * any change the caller makes to it needs a matching notify call.
 */
package app.consultation3;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse;

import java.util.ArrayList;
import java.util.List;

import app.countries.MultiClickListener;
import app.faq.binding.GlideRequests;
import app.ui.binding.ItemDoctorCardBinding;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FamilyMembersAdapter extends RecyclerView.Adapter<FamilyMembersAdapter.FamilyMemberViewHolder> {
    public final GlideRequests glide;
    public final Function2 listener;
    /**
     * This is the caller's own list. getItemCount reads its size on every call, and both bind
     * methods index into it by adapter position.
     */
    public final ArrayList<FamilyListResponse.Paging.FamilyMember> members;
    /**
     * Starts at 0, so the first card shows the tick until this value is changed. A full bind
     * compares it against each position.
     */
    public int selectedIndex;

    public final class FamilyMemberViewHolder extends RecyclerView.ViewHolder {
        public final ItemDoctorCardBinding binding;

        public FamilyMemberViewHolder(ItemDoctorCardBinding binding2) {
            super((LinearLayout)binding2.rootLayout);
            this.binding = binding2;
        }
    }

    public FamilyMembersAdapter(GlideRequests glideRequestManager, ArrayList<FamilyListResponse.Paging.FamilyMember> arrayList, Function2 familyMemberListener) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        this.glide = glideRequestManager;
        this.members = arrayList;
        this.listener = familyMemberListener;
    }

    public final void onBindViewHolder(FamilyMemberViewHolder familyMemberViewHolder, int i11) {
        ItemDoctorCardBinding itemDoctorCardBinding = familyMemberViewHolder.binding;
        Context context = ((LinearLayout)itemDoctorCardBinding.rootLayout).getContext();
        Object obj = this.members.get(i11);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FamilyListResponse.Paging.FamilyMember familyMember = (FamilyListResponse.Paging.FamilyMember) obj;
        MaterialTextView materialTextView = (MaterialTextView)itemDoctorCardBinding.patientIdText;
        AppCompatTextView appCompatTextView = (AppCompatTextView)itemDoctorCardBinding.nameText;
        AppCompatImageView selectedIcon = (AppCompatImageView)itemDoctorCardBinding.selectedIcon;
        AppCompatImageView placeholderImage = (AppCompatImageView)itemDoctorCardBinding.placeholderImage;
        AppCompatImageView profileImage = (AppCompatImageView)itemDoctorCardBinding.profileImage;
        int i12 = 0;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: the real avatar is shown and the
        // placeholder hidden.
        if (familyMember.getHasData()) {
            profileImage.setVisibility(0);
            placeholderImage.setVisibility(8);
            appCompatTextView.setText(familyMember.getMember().getName());
            materialTextView.setText("#" + familyMember.getMember().getPatientId());
            this.glide.load(R.drawable.tick_circle).circleCrop().into(selectedIcon);
            this.glide.load(familyMember.getMember().getProfileImage()).circleCrop().placeholder(R.drawable.avatar_mask).into(profileImage);
            // i12 starts as VISIBLE and becomes GONE for every other position. For example, with
            // selectedIndex 2 only the third card shows the tick.
            if (this.selectedIndex != i11) {
                i12 = 8;
            }
            selectedIcon.setVisibility(i12);
        } else {
            // A member without data shows the add icon and the new_registration text with a blank
            // id line. The tick stays hidden even if selectedIndex points at this position.
            profileImage.setVisibility(8);
            placeholderImage.setVisibility(0);
            selectedIcon.setVisibility(8);
            this.glide.load(R.drawable.add_family_member).circleCrop().into(placeholderImage);
            appCompatTextView.setText(context.getString(R.string.new_registration));
            materialTextView.setText("");
        }
        ((LinearLayout)itemDoctorCardBinding.clickContainer).setOnClickListener(new MultiClickListener(14, familyMemberViewHolder, this));
    }

    public final int getItemCount() {
        return this.members.size();
    }

    /**
     * Each required child is looked up in turn, and i12 tracks the id being checked. The first
     * lookup that returns null skips to the throw, which then names that id.
     */
    public final FamilyMemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_doctor_card, viewGroup, false);
        int i12 = R.id.placeholder_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.placeholder_image);
        if (appCompatImageView != null) {
            i12 = R.id.profile_image;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.profile_image);
            if (appCompatImageView2 != null) {
                i12 = R.id.selected_icon;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.selected_icon);
                if (appCompatImageView3 != null) {
                    // The root LinearLayout is passed to the binding twice, as the root and as the
                    // click container, so a click anywhere on the card reaches the listener.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    i12 = R.id.status_container;
                    // status_container must exist, but it is only checked and never stored in the
                    // binding.
                    if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.status_container)) != null) {
                        i12 = R.id.name_text;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.name_text);
                        if (appCompatTextView != null) {
                            i12 = R.id.patient_id_text;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.patient_id_text);
                            if (materialTextView != null) {
                                return new FamilyMemberViewHolder(new ItemDoctorCardBinding(linearLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, appCompatTextView, materialTextView));
                            }
                        }
                    }
                }
            }
        }
        // For example, if name_text is absent, i12 holds R.id.name_text and the message ends with
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i12)));
    }

    /**
     * RecyclerView.Adapter's default three-argument bind calls the two-argument one, so the super
     * call below always runs the full bind first. The payload then only adjusts the avatar and
     * tick afterwards.
     */
    public final void onBindViewHolder(FamilyMemberViewHolder familyMemberViewHolder, int i11, List<Object> list) {
        Intrinsics.checkNotNullParameter(familyMemberViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        super.onBindViewHolder(familyMemberViewHolder, i11, list);
        // With no payloads, only the full bind applies. Otherwise only the first payload is
        // examined, and any value other than the two strings changes nothing more.
        if (!list.isEmpty()) {
            Object obj = this.members.get(i11);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            FamilyListResponse.Paging.FamilyMember familyMember = (FamilyListResponse.Paging.FamilyMember) obj;
            Object obj2 = list.get(0);
            // "selectedIndex" reloads the avatar and forces the tick visible, while
            // "lastSelectedIndex" reloads it and hides the tick. This lets the caller move the
            // selection by notifying just the old and new positions.
            if (Intrinsics.areEqual(obj2, "selectedIndex")) {
                this.glide.load(familyMember.getMember().getProfileImage()).circleCrop().placeholder(R.drawable.avatar_mask).into(familyMemberViewHolder.binding.profileImage);
                ((AppCompatImageView)familyMemberViewHolder.binding.selectedIcon).setVisibility(0);
            } else if (Intrinsics.areEqual(obj2, "lastSelectedIndex")) {
                this.glide.load(familyMember.getMember().getProfileImage()).circleCrop().placeholder(R.drawable.avatar_mask).into(familyMemberViewHolder.binding.profileImage);
                ((AppCompatImageView)familyMemberViewHolder.binding.selectedIcon).setVisibility(8);
            }
        }
    }
}

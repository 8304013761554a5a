package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of one family member card (layout item_doctor_card) that FamilyMembersAdapter
 * shows: placeholder and profile images, the selected mark, the name and the patient id. The
 * adapter finds the views and hands them in; the root is also the click target.
 */
public final class ItemDoctorCardBinding {
    public final LinearLayout rootLayout;
    public final AppCompatImageView placeholderImage;
    public final AppCompatImageView profileImage;
    public final AppCompatImageView selectedIcon;
    public final LinearLayout clickContainer;
    public final AppCompatTextView nameText;
    public final MaterialTextView patientIdText;

    public ItemDoctorCardBinding(LinearLayout rootLayout, AppCompatImageView placeholderImage,
            AppCompatImageView profileImage, AppCompatImageView selectedIcon, LinearLayout clickContainer,
            AppCompatTextView nameText, MaterialTextView patientIdText) {
        this.rootLayout = rootLayout;
        this.placeholderImage = placeholderImage;
        this.profileImage = profileImage;
        this.selectedIcon = selectedIcon;
        this.clickContainer = clickContainer;
        this.nameText = nameText;
        this.patientIdText = patientIdText;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}

package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of one card on the family members screen: the photo, the verified badge, the name and
 * the patient id. The root is also the clickable item layout. FamilyMemberActivity looks each one
 * up and builds this holder itself.
 */
public final class FamilyMemberCardBinding {
    public final LinearLayout rootView;
    public final CircleImageView profileImage;
    public final AppCompatImageView verifiedIcon;
    public final LinearLayout itemLayout;
    public final AppCompatTextView nameText;
    public final MaterialTextView patientIdText;

    public FamilyMemberCardBinding(LinearLayout rootView, CircleImageView profileImage, AppCompatImageView verifiedIcon,
            LinearLayout itemLayout, AppCompatTextView nameText, MaterialTextView patientIdText) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.verifiedIcon = verifiedIcon;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.patientIdText = patientIdText;
    }
}

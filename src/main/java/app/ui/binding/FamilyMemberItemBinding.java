/*
 * Plain holder for the views of one family member row: the root layout, profile image, selection
 * icon, name and patient id. The caller passes each view in, and because the fields are public the
 * root is reachable both directly and through getRoot.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of a family member row in the switch dialog (layout item_family_member). */
public final class FamilyMemberItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView profileImage;
    public final AppCompatImageView selectionIcon;
    public final MaterialTextView name;
    public final MaterialTextView patientId;

    public FamilyMemberItemBinding(LinearLayout root, AppCompatImageView profileImage, AppCompatImageView selectionIcon,
            MaterialTextView name, MaterialTextView patientId) {
        this.root = root;
        this.profileImage = profileImage;
        this.selectionIcon = selectionIcon;
        this.name = name;
        this.patientId = patientId;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

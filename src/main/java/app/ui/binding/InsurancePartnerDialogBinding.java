/*
 * Holds the views of a layout with a header, a close icon, name and phone text inputs, a partner
 * dropdown, clear and submit icons, and an action button. The caller finds each view and passes
 * all thirteen to the constructor. Afterwards the fields are read directly, and getRoot returns
 * the LinearLayout root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class InsurancePartnerDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView closeIcon;
    public final TextView labelText;
    public final TextInputEditText nameInput;
    public final MaterialAutoCompleteTextView partnerDropdown;
    public final LinearLayout inputLayout;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView iconView;
    public final MaterialCardView touchArea;
    public final RelativeLayout headerLayout;
    /**
     * Despite its name, submitButton is an AppCompatImageView, not a button; code that treats it
     * as a Button will not compile.
     */
    public final AppCompatImageView submitButton;
    public final AppCompatButton actionButton;
    public final TextInputEditText phoneNumber;

    /**
     * nameInput and phoneNumber are both TextInputEditText and sit far apart in the list. Swapping
     * them compiles and only mixes up which input is read.
     */
    public InsurancePartnerDialogBinding(LinearLayout rootView, ImageView closeIcon, TextView labelText, TextInputEditText nameInput, MaterialAutoCompleteTextView partnerDropdown, LinearLayout inputLayout, AppCompatImageView clearIcon, AppCompatImageView iconView, MaterialCardView touchArea, RelativeLayout headerLayout, AppCompatImageView submitButton, AppCompatButton actionButton, TextInputEditText phoneNumber) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.labelText = labelText;
        this.nameInput = nameInput;
        this.partnerDropdown = partnerDropdown;
        this.inputLayout = inputLayout;
        this.clearIcon = clearIcon;
        this.iconView = iconView;
        this.touchArea = touchArea;
        this.headerLayout = headerLayout;
        this.submitButton = submitButton;
        this.actionButton = actionButton;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the private root, narrowed to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of a phone entry dialog card: a button, a country code picker, three text
 * inputs, a hint row, a close icon, an input layout and a checkbox. Eight views arrive through the
 * constructor; the checkbox alone is found from the root during construction, so it is null when
 * the layout lacks that id.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class CountryPickerDialogBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final AppCompatButton button;
    public final CountryCodePicker picker;
    public final TextInputEditText countryCodeInput;
    public final TextInputEditText phoneLabel;
    public final LinearLayoutCompat hintLayout;
    public final TextInputEditText carrierInput;
    public final AppCompatImageView closeIcon;
    public final TextInputLayout inputLayout;
    /** The terms box the phone dialog's confirm button requires ticked; found in the root. */
    public final android.widget.CheckBox termsCheckbox;

    public CountryPickerDialogBinding(MaterialCardView rootView, AppCompatButton button, CountryCodePicker picker, TextInputEditText countryCodeInput, TextInputEditText phoneLabel, LinearLayoutCompat hintLayout, TextInputEditText carrierInput, AppCompatImageView closeIcon, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.button = button;
        this.picker = picker;
        this.countryCodeInput = countryCodeInput;
        this.phoneLabel = phoneLabel;
        this.hintLayout = hintLayout;
        this.carrierInput = carrierInput;
        this.closeIcon = closeIcon;
        this.inputLayout = inputLayout;
        // Looked up rather than passed in, so the root must already hold its children when this
        // runs; findViewById checks the root and all its descendants, not only direct children.
        this.termsCheckbox = rootView.findViewById(com.ixrevio.R.id.terms_checkbox);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}

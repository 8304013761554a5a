/*
 * Abstract base binding for the registration form, holding public final references to the form's
 * views. These are two buttons, a country code picker, thirteen text inputs, a date-of-birth
 * field, five image views, a close button, a progress bar, three input layouts and three text
 * views. It binds no variables, so it passes 0 local fields to ViewDataBinding, and
 * LOCAL_FIELD_COUNT is 0. ExtendedFormBinding supplies the views and handles the dirty flag;
 * callers reach each view directly through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.ixrevio.util.dobEditText.DobEditText;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    /**
     * Number of observed local fields. It is 0 because no variable of this layout is observed, and
     * it matches the 0 passed to the superclass.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final CountryCodePicker countryPicker;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final DobEditText dobInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText companyInput;
    public final TextInputEditText titleInput;
    public final TextInputEditText notesInput;
    public final TextInputEditText referralInput;
    public final TextInputEditText insuranceInput;
    public final TextInputEditText idInput;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView trailIcon;
    public final ProgressBar progressBar;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final AppCompatTextView headerText;
    public final MaterialTextView labelText;
    public final MaterialTextView hintText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Assigns each argument to the field of the same name and does nothing else. Views are neither
     * checked for null nor tagged here, so the caller must pass views from the right layout in
     * this exact order. Many neighbouring parameters share a type, so a swap would still compile
     * and would mislabel views.
     */
    public RegistrationFormBinding(DataBindingComponent component, View rootView, AppCompatButton saveButton, AppCompatButton cancelButton, CountryCodePicker countryPicker, TextInputEditText nameInput, TextInputEditText emailInput, DobEditText dobInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText zipInput, TextInputEditText companyInput, TextInputEditText titleInput, TextInputEditText notesInput, TextInputEditText referralInput, TextInputEditText insuranceInput, TextInputEditText idInput, AppCompatImageView avatarImage, AppCompatImageButton closeButton, AppCompatImageView infoIcon, AppCompatImageView helpIcon, AppCompatImageView clearIcon, AppCompatImageView trailIcon, ProgressBar progressBar, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, AppCompatTextView headerText, MaterialTextView labelText, MaterialTextView hintText) {
        // The 0 is the local field count and must match LOCAL_FIELD_COUNT.
        super(component, rootView, 0);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.countryPicker = countryPicker;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.dobInput = dobInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.companyInput = companyInput;
        this.titleInput = titleInput;
        this.notesInput = notesInput;
        this.referralInput = referralInput;
        this.insuranceInput = insuranceInput;
        this.idInput = idInput;
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.infoIcon = infoIcon;
        this.helpIcon = helpIcon;
        this.clearIcon = clearIcon;
        this.trailIcon = trailIcon;
        this.progressBar = progressBar;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.headerText = headerText;
        this.labelText = labelText;
        this.hintText = hintText;
    }
}

/*
 * Declares a form binding: its view fields, a click handler slot and a static inflate entry point.
 * The constructor only stores the views it receives, so the subclass that calls it decides which
 * view lands in which field. setClickHandler is abstract, so the subclass also decides how the
 * handler reaches the views. inflate goes through DataBindingUtil, which builds the binding class
 * tied to the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.util.dobEditText.DobEditText;

import app.ui.callbacks.ClickDispatcher;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * Public and not final. In the implementation below, only setClickHandler marks the binding
     * dirty. A direct assignment to this field is applied only by a later rebind that already has
     * a dirty bit set.
     */
    public ClickDispatcher clickHandler;
    public final AppCompatButton submitButton;
    public final MaterialButton nextButton;
    public final CountryCodePicker countryPicker;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText addressInput;
    public final MaterialAutoCompleteTextView genderDropdown;
    public final DobEditText birthDateInput;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final Space spacer;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout cityLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Stores the views as given, with no null checks. Six parameters are TextInputEditText and
     * five are TextInputLayout, so they are matched to fields by position alone, and a reordered
     * call still compiles.
     */
    public ProfileFormBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            AppCompatButton submitButton,
            MaterialButton nextButton,
            CountryCodePicker countryPicker,
            TextInputEditText nameInput,
            TextInputEditText emailInput,
            TextInputEditText phoneInput,
            TextInputEditText passwordInput,
            TextInputEditText cityInput,
            TextInputEditText addressInput,
            MaterialAutoCompleteTextView genderDropdown,
            DobEditText birthDateInput,
            AppCompatImageView avatarImage,
            AppCompatImageButton closeButton,
            AppCompatImageView leadingIcon,
            AppCompatImageView trailingIcon,
            Space spacer,
            TextInputLayout nameLayout,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextInputLayout passwordLayout,
            TextInputLayout cityLayout,
            AppCompatTextView titleText,
            AppCompatTextView errorText,
            AppCompatTextView subtitleText) {
        // 0 tells ViewDataBinding that this binding observes no fields, so it keeps no change
        // listeners for any.
        super(dataBindingComponent, view, 0);
        this.submitButton = submitButton;
        this.nextButton = nextButton;
        this.countryPicker = countryPicker;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.cityInput = cityInput;
        this.addressInput = addressInput;
        this.genderDropdown = genderDropdown;
        this.birthDateInput = birthDateInput;
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.spacer = spacer;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.cityLayout = cityLayout;
        this.titleText = titleText;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
    }

    /**
     * Takes a View.OnClickListener, but the implementation below casts it to ClickDispatcher, so
     * the argument must be one.
     */
    public abstract void setClickHandler(View.OnClickListener listener);

    /** Inflates the family member form (R.layout.activity_add_family) and binds its views. */
    public static ProfileFormBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent. The root comes back detached,
        // with no parent to build its layout parameters from, and the caller must attach it to
        // show it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_family, null, false);
    }
}

/*
 * Abstract binding base for a sign-in form with a country code picker, phone and email inputs, two
 * cards, an opt-in switch and helper texts, plus a static inflate helper. inflate hands the
 * sign-in layout to DataBindingUtil.inflate and returns the library's binding as this type. That
 * means the layout's generated binding must extend this class, or the return fails with a
 * ClassCastException. The fourteen views are final fields assigned from the constructor arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;

public abstract class PhoneFormBaseBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final CountryCodePicker countryPicker;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final TextInputEditText emailInput;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final AppCompatTextView cardLabel;
    public final LinearLayout container;
    public final LabeledSwitch optInSwitch;
    public final AppCompatImageView iconImage;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView helperLabel;
    public final MaterialTextView helperText;

    /**
     * Arguments map to fields by position. Several share a type, such as the two
     * TextInputEditText, two MaterialCardView and two TextInputLayout pairs, so a swapped order
     * still compiles but binds the wrong view.
     */
    public PhoneFormBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton submitButton,
                                CountryCodePicker countryPicker, TextInputLayout phoneLayout, TextInputEditText phoneInput,
                                TextInputEditText emailInput, MaterialCardView cardOne, MaterialCardView cardTwo,
                                AppCompatTextView cardLabel, LinearLayout container, LabeledSwitch optInSwitch,
                                AppCompatImageView iconImage, TextInputLayout inputLayout, AppCompatTextView helperLabel,
                                MaterialTextView helperText) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.countryPicker = countryPicker;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardLabel = cardLabel;
        this.container = container;
        this.optInSwitch = optInSwitch;
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.helperLabel = helperLabel;
        this.helperText = helperText;
    }

    public static final int FLAG_NONE = 0;


    /** Inflates the login form (R.layout.activity_sign_in) and binds its views. */
    public static PhoneFormBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent. The caller must add the binding's root to a view tree or set it as content
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false);
    }
}

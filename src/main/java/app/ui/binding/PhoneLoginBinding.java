/*
 * Abstract data-binding base that holds eleven views of one layout as final fields: among them a
 * button, a country code picker, a text input with its layout, a PIN entry field and several text
 * views. PhoneLoginBindingImpl fills them from the views it maps out of the inflated tree. This
 * class tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public abstract class PhoneLoginBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final TextInputEditText phoneEditText;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final LinearLayoutCompat inputRow;
    @NonNull
    public final TextInputLayout phoneInputLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView resendText;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final PinEntryEditText pinEntry;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The subclass passes views in this order, which differs from the field order. timerText,
     * resendText and helperText share the type AppCompatTextView, so mixing them up compiles but
     * binds the wrong views.
     */
    public PhoneLoginBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatButton loginButton, CountryCodePicker countryCodePicker,
        TextInputEditText phoneEditText, AppCompatImageButton clearButton,
        LinearLayoutCompat inputRow, TextInputLayout phoneInputLayout,
        MaterialTextView titleText, AppCompatTextView timerText, AppCompatTextView resendText,
        AppCompatTextView helperText, PinEntryEditText pinEntry) {
        // The 0 means no observable local fields, the same value as LOCAL_FIELD_COUNT, so no
        // property change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.countryCodePicker = countryCodePicker;
        this.phoneEditText = phoneEditText;
        this.clearButton = clearButton;
        this.inputRow = inputRow;
        this.phoneInputLayout = phoneInputLayout;
        this.titleText = titleText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.helperText = helperText;
        this.pinEntry = pinEntry;
    }
}

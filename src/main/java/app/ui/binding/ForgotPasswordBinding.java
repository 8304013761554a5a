/*
 * Holds the forgot-password screen's views inside a ScrollView root. These are a country picker,
 * mobile and email inputs with their layouts, a send layout, and an OTP container with a pin entry
 * field. They also include the resend and change-method texts and the back and action buttons. The
 * caller passes thirteen views in, and the constructor finds the subtitle itself.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ForgotPasswordBinding implements ViewBinding {
    private final ScrollView rootView;
    public final AppCompatButton actionButton;
    public final CountryCodePicker countryPicker;
    public final TextInputEditText mobileInput;
    public final TextInputEditText emailInput;
    public final AppCompatImageButton backButton;
    public final LinearLayout sendLayout;
    public final LinearLayout otpContainer;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    public final MaterialTextView changeMethodText;
    public final AppCompatTextView resendText;
    public final PinEntryEditText otpInput;
    /** The line under the title that says where the code goes (phone or email); found in the root. */
    public final AppCompatTextView subtitleText;

    /**
     * The thirteen arguments are stored by position. mobileInput and emailInput share a type, as
     * do phoneLayout and emailLayout, so swapping either pair compiles and binds the wrong view.
     */
    public ForgotPasswordBinding(ScrollView rootView, AppCompatButton actionButton, CountryCodePicker countryPicker, TextInputEditText mobileInput, TextInputEditText emailInput, AppCompatImageButton backButton, LinearLayout sendLayout, LinearLayout otpContainer, TextInputLayout phoneLayout, TextInputLayout emailLayout, MaterialTextView changeMethodText, AppCompatTextView resendText, PinEntryEditText otpInput) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.countryPicker = countryPicker;
        this.mobileInput = mobileInput;
        this.emailInput = emailInput;
        this.backButton = backButton;
        this.sendLayout = sendLayout;
        this.otpContainer = otpContainer;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.changeMethodText = changeMethodText;
        this.resendText = resendText;
        this.otpInput = otpInput;
        // Runs after rootView is set and searches its whole tree. If the layout has no
        // subtitle_text, findViewById returns null and this field stays null.
        this.subtitleText = rootView.findViewById(com.ixrevio.R.id.subtitle_text);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

/*
 * Stores a LinearLayout root and seven views of a contact form: name, phone and message fields, a
 * country code picker, a submit button, a back button and an inner LinearLayout. The constructor
 * does no lookup and no checks, and getRoot returns the private root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ActivityContactUsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton btSubmit;
    /**
     * Nothing here links the picker to etPhoneNumber, so a full number has to be read from both
     * views.
     */
    public final CountryCodePicker ccp;
    public final TextInputEditText etName;
    public final TextInputEditText etPhoneNumber;
    public final TextInputEditText etYourMessage;
    public final AppCompatImageButton ivBackArrow;
    public final LinearLayout llContactUs;

    /**
     * The three TextInputEditTexts share a type, so only argument order decides which field is
     * name, phone or message.
     */
    public ActivityContactUsBinding(LinearLayout rootView, MaterialButton btSubmit, CountryCodePicker ccp, TextInputEditText etName, TextInputEditText etPhoneNumber, TextInputEditText etYourMessage, AppCompatImageButton ivBackArrow, LinearLayout llContactUs) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.ccp = ccp;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.etYourMessage = etYourMessage;
        this.ivBackArrow = ivBackArrow;
        this.llContactUs = llContactUs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

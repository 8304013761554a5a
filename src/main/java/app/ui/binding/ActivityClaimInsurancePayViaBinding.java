/*
 * Abstract ViewDataBinding base: the constructor passes the component and root up, then stores
 * part of the views it receives in final fields. Its users can reach only these fields. The
 * abstract ViewDataBinding methods are left to a subclass, which builds this through the
 * constructor. Views passed in but not assigned to a field are not kept by this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the insurance-claim payment screen's binding (FormScreenBinding fills it from
 * activity_claim_insurance_pay_via). The constructor takes the 28 views in FormScreenBinding's
 * order; the fields are the names the screen's handlers read. The insurer list is one dropdown,
 * which the handlers call partnerDropdown, dropDownView and dropdownField.
 */
public abstract class ActivityClaimInsurancePayViaBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor; this class never looks a view up by id
     * itself.
     */
    public final AppCompatButton payButton;
    public final MaterialCardView mcvInsuranceProviderCard;
    public final TextView specialityInput;
    public final MaterialAutoCompleteTextView partnerDropdown;
    public final MaterialAutoCompleteTextView dropDownView;
    /**
     * The aliasing means a listener, adapter or text set through any one of the three dropdown
     * fields is seen through the other two, since they are the same object.
     */
    public final MaterialAutoCompleteTextView dropdownField;
    public final TextInputEditText insuranceNumberInput;
    public final AppCompatImageButton insuranceProviderButton;
    public final AppCompatImageView paymentIcon;
    public final AppCompatImageView signatureImage;
    public final LinearLayout progressBar;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView placeholderView;
    public final TextInputEditText phoneNumberInput;
    public final AppCompatButton submitButton;

    /**
     * Argument order is the only link to the layout's views. Several neighbours share a type: four
     * AppCompatImageViews, two AppCompatButtons, two TextInputEditTexts and two
     * MaterialAutoCompleteTextViews. A swapped argument still compiles but wires the wrong view,
     * for example the submit button into payButton.
     */
    protected ActivityClaimInsurancePayViaBinding(DataBindingComponent bindingComponent, View root,
            AppCompatButton payButton, MaterialCardView mcvInsuranceProviderCard, TextView specialityInput,
            MaterialAutoCompleteTextView partnerDropdown, TextInputEditText insuranceNumberInput,
            MaterialAutoCompleteTextView secondDropdown, LinearLayout firstRow, AppCompatImageButton insuranceProviderButton,
            AppCompatImageView paymentIcon, AppCompatImageView signatureImage, LinearLayoutCompat header,
            LinearLayout secondRow, LinearLayoutCompat thirdRow, LinearLayout progressBar,
            MaterialCardView secondCard, AppCompatImageView clearButton, RecyclerView firstList,
            RecyclerView secondList, RelativeLayout container, AppCompatImageView placeholderView,
            MaterialTextView firstText, AppCompatTextView secondText, MaterialTextView thirdText,
            AppCompatTextView fourthText, MaterialTextView fifthText, TextInputEditText phoneNumberInput,
            TextInputLayout phoneNumberLayout, AppCompatButton submitButton) {
        // No observed fields.
        super(bindingComponent, root, 0);
        this.payButton = payButton;
        this.mcvInsuranceProviderCard = mcvInsuranceProviderCard;
        this.specialityInput = specialityInput;
        this.partnerDropdown = partnerDropdown;
        // Both aliases take the partnerDropdown argument, so any change to how the dropdown is
        // passed has to keep all three assignments in step.
        this.dropDownView = partnerDropdown;
        this.dropdownField = partnerDropdown;
        this.insuranceNumberInput = insuranceNumberInput;
        this.insuranceProviderButton = insuranceProviderButton;
        this.paymentIcon = paymentIcon;
        this.signatureImage = signatureImage;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.placeholderView = placeholderView;
        this.phoneNumberInput = phoneNumberInput;
        this.submitButton = submitButton;
    }
}

package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * View binding of the insurance partner dialog (layout dialog_insurance_partner) that
 * extras.InsurancePartnerDialog shows: three buttons, the partner dropdown, the partner list
 * section and the loading container. The dialog finds the views and hands them in. Its handlers
 * read the dropdown also as partnerInput and insurancePartnerDropdown.
 */
public final class InsurancePartnerBinding2 {
    public final MaterialCardView root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final MaterialAutoCompleteTextView partnerDropdown;
    public final MaterialAutoCompleteTextView partnerInput;
    public final MaterialAutoCompleteTextView insurancePartnerDropdown;
    public final LinearLayoutCompat partnerList;
    public final LinearLayout loadingContainer;

    public InsurancePartnerBinding2(MaterialCardView root, AppCompatButton firstButton, AppCompatButton secondButton,
            AppCompatButton thirdButton, MaterialAutoCompleteTextView partnerDropdown, LinearLayoutCompat partnerList,
            LinearLayout loadingContainer) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.partnerDropdown = partnerDropdown;
        this.partnerInput = partnerDropdown;
        this.insurancePartnerDropdown = partnerDropdown;
        this.partnerList = partnerList;
        this.loadingContainer = loadingContainer;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}

/*
 * Holds state for the insurance product form: the purchase form response as LiveData, which starts
 * at null until a value is posted, and the currently selected form field.
 */
package app.insurance.form;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductPurchaseFormResponse;

public final class InsuranceProductFormViewModel extends ViewModel {
    public final MutableLiveData<InsuranceProductPurchaseFormResponse> formResponse = new MutableLiveData<>(null);
    public InsuranceProductFormField selectedField;
}

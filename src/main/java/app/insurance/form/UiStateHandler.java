/*
 * Turns each ApiResult of the purchase form load into UI. An error opens a confirm dialog showing
 * its message, with the clear string as the button text. A success stores the returned
 * InsuranceProductPurchaseFormResponse in the form view model's formResponse LiveData. Any other
 * result is ignored, and every call returns Unit.
 */
package app.insurance.form;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import extras.MultiThunk;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductPurchaseFormResponse;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

public final class UiStateHandler extends Lambda implements Function1 {
    public final InsuranceProductFormActivity activity;

    public UiStateHandler(InsuranceProductFormActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        InsuranceProductFormActivity this$0 = activity;
        if (z) {
            String message = ((ApiResult.Error) apiResult).message;
            String string = this$0.getString(R.string.clear);
            Intrinsics.checkNotNull(string);
            CommonUtilsKt.showConfirmDialog(this$0, null, message, null, string, null, new MultiThunk((Object) this$0, 8), 21);
        } else if (apiResult instanceof ApiResult.Success) {
            InsuranceProductPurchaseFormResponse formResponse = (InsuranceProductPurchaseFormResponse) ((ApiResult.Success) apiResult).data;
            int i = InsuranceProductFormActivity.INITIAL_STATE;
            InsuranceProductFormViewModel formViewModel = this$0.getFormViewModel();
            Intrinsics.checkNotNullParameter(formResponse, "formResponse");
            // LiveData.setValue must be called on the main thread, so this handler has to be
            // invoked there; observers of formResponse receive the new response at once.
            formViewModel.formResponse.setValue(formResponse);
        }
        return Unit.INSTANCE;
    }
}

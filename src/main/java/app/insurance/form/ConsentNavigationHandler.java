/*
 * Handles the result of the question-answer request sent from the insurance product form, and
 * either opens the consent screen or reports a failure. It is a one-argument Kotlin function
 * object bound to the form activity. invoke first dismisses the activity's progress dialog, then
 * branches on the ApiResult type. A success with status 200 builds an intent for
 * InsuranceProductConsentActivity from the response data and from fields read off the activity. An
 * error result, or any other status, shows a confirm dialog with the message.
 */
package app.insurance.form;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.InsuranceProductQuestionAnsResponse;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

public final class ConsentNavigationHandler extends Lambda implements Function1 {
    public final InsuranceProductFormActivity activity;

    public ConsentNavigationHandler(InsuranceProductFormActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        InsuranceProductFormActivity activity = this.activity;
        // Dismissed before branching, so the dialog closes on every outcome, including a result
        // type that matches neither branch.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult instanceof ApiResult.Error) {
            String errorMessage = ((ApiResult.Error) apiResult).message;
            String okText = activity.getString(2131952779);
            Intrinsics.checkNotNull(okText);
            CommonUtilsKt.showConfirmDialog(this.activity, null, errorMessage, null, okText, null, null, 53);
        } else if (apiResult instanceof ApiResult.Success) {
            InsuranceProductQuestionAnsResponse responseData = (InsuranceProductQuestionAnsResponse) ((ApiResult.Success) apiResult).data;
            // Only status 200 navigates. Any other status, for example 400, falls to the else
            // branch and shows the server's message instead.
            if (responseData.getStatus() == 200) {
                Intent intent = new Intent(activity, InsuranceProductConsentActivity.class);
                intent.putExtra("model", responseData.getResponseData());
                intent.putExtra("id", activity.selectedId);
                // insuranceProduct is lateinit on the activity. Reading it before it is assigned
                // throws UninitializedPropertyAccessException instead of putting a null extra into
                // the intent.
                InsuranceProductDetail insuranceProductDetail = activity.insuranceProduct;
                if (insuranceProductDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insuranceProduct");
                    throw null;
                }
                intent.putExtra("consent", insuranceProductDetail.getConsent());
                InsuranceProductDetail contractProduct = activity.insuranceProduct;
                if (contractProduct == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insuranceProduct");
                    throw null;
                }
                intent.putExtra("preview_contract", contractProduct.getPreviewContract());
                activity.startActivity(intent);
            } else {
                String message = responseData.getMessage();
                String okText = activity.getString(2131952779);
                Intrinsics.checkNotNull(okText);
                CommonUtilsKt.showConfirmDialog(this.activity, null, message, null, okText, null, null, 53);
            }
        }
        return Unit.INSTANCE;
    }
}

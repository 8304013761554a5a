/*
 * Handles the family calculation result for the package purchase screen. It dismisses the
 * activity's dialog, shows the message for an Error, and on a Success with status 200 opens the
 * checkout screen with the calculation data and the package name. A Success with any other status
 * shows the response message instead.
 */
package app.solbetia.cost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.FamilyCalculationResponse;
import com.ixrevio.ui.solbeTia.checkout.CheckoutSolbeTiaActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;

public final class CalculationResultHandler extends Lambda implements Function1 {

    /**
     * Activity that supplies the dialog, the context for messages and intents, and the solbeTia
     * package.
     */
    public final PackagePurchaseForActivity activity;

    public CalculationResultHandler(PackagePurchaseForActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        PackagePurchaseForActivity activity = this.activity;
        // Runs before the type checks, so the dialog is closed for every result, including a
        // result that is neither Error nor Success and is otherwise ignored.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            FamilyCalculationResponse familyCalculationResponse = (FamilyCalculationResponse) ((ApiResult.Success) apiResult).data;
            // A Success can still carry a non-200 status, for example 400; then no navigation
            // happens and only the message is shown.
            if (familyCalculationResponse.getStatus() == 200) {
                Intent intent = new Intent(activity, CheckoutSolbeTiaActivity.class);
                intent.putExtra("model", familyCalculationResponse.getCalculationData());
                SolbeTia solbeTia = activity.solbeTia;
                if (solbeTia == null) {
                    // A null solbeTia throws an uninitialized-property error naming "model", so
                    // the checkout screen is never started.
                    Intrinsics.throwUninitializedProperty("model");
                    throw null;
                }
                // The checkout intent carries two extras: "model" holds the calculation data and
                // "package_name" holds the package name.
                intent.putExtra("package_name", solbeTia.getName());
                activity.startActivity(intent);
            } else {
                CommonUtilsKt.showMessage(activity, familyCalculationResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}

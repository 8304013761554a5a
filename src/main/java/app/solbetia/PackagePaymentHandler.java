/*
 * Handles a package calculation result on the detail screen. The activity dialog is dismissed
 * first; then an error or a non-200 status shows a message, and a 200 status opens
 * SolbeTiaPaymentActivity. The payment screen receives the calculation data under "model" and,
 * under "package_name", the name from the details captured at construction.
 */
package app.solbetia;

import android.content.Intent;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.FamilyCalculationResponse;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetails;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackagePaymentHandler extends Lambda implements Function1 {
    public final NewPackageDetailActivity activity;
    public final SolbeTiaDetails details;

    public PackagePaymentHandler(NewPackageDetailActivity newPackageDetailActivity, SolbeTiaDetails solbeTiaDetails) {
        super(1);
        this.activity = newPackageDetailActivity;
        this.details = solbeTiaDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        NewPackageDetailActivity newPackageDetailActivity = this.activity;
        // Dismissed before the type check, so the dialog closes for every result, including any
        // ApiResult that is neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(newPackageDetailActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(newPackageDetailActivity, ((ApiResult.Error) apiResult).value, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            FamilyCalculationResponse familyCalculationResponse = (FamilyCalculationResponse) ((ApiResult.Success) apiResult).value;
            // Status 200 is the only success; any other status, even inside a Success result,
            // shows the server message and stays on this screen.
            if (familyCalculationResponse.getStatus() == 200) {
                Intent intentPutExtra = new Intent(newPackageDetailActivity, (Class<?>) SolbeTiaPaymentActivity.class).putExtra("model", familyCalculationResponse.getCalculationData()).putExtra("package_name", this.details.getName());
                Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                newPackageDetailActivity.startActivity(intentPutExtra);
            } else {
                CommonUtilsKt.showMessage(newPackageDetailActivity, familyCalculationResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}

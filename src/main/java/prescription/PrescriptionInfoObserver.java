package prescription;

import android.content.Intent;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionResponse;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the drug prescription a quick action asked for. Every result first closes the loading
 * dialog. An error or a non-200 status shows the message; a 200 status opens the prescription
 * screen with the prescription, and with the quick action's prescription record when there is one.
 */
public final class PrescriptionInfoObserver extends Lambda implements Function1 {
    public final QuickActionActivity activity;
    public final PrescriptionResponse.Paging.PrescriptionData prescriptionData;
    public final boolean isClosed;

    public PrescriptionInfoObserver(QuickActionActivity activity) {
        this(activity, null, false);
    }

    public PrescriptionInfoObserver(QuickActionActivity activity, PrescriptionResponse.Paging.PrescriptionData prescriptionData,
            boolean isClosed) {
        super(1);
        this.activity = activity;
        this.prescriptionData = prescriptionData;
        this.isClosed = isClosed;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            DrugPrescriptionResponse response = (DrugPrescriptionResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                Intent intent = new Intent(activity, PrescriptionDetailActivity.class);
                if (prescriptionData != null) {
                    intent.putExtra("data", prescriptionData);
                }
                intent.putExtra("prescription", response.getData());
                intent.putExtra("closed", isClosed);
                activity.startActivity(intent);
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}

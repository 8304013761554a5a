/*
 * Runs one of two actions on ClaimInsurancePayViaActivity, picked by the mode given at
 * construction. Mode 0 restarts the payment option with option 1 and the amount text "0.0". Any
 * other mode closes the payment dialogs that are open and then shows an error dialog.
 */
package app.consultation3;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ClaimInsuranceCancelAction extends Lambda implements Function0 {

    public final ClaimInsurancePayViaActivity activity;

    public final int mode;

    public ClaimInsuranceCancelAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = claimInsurancePayViaActivity;
    }

    @Override
    public final Object invoke() {
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        switch (this.mode) {
            case 0:
                claimInsurancePayViaActivity.startPaymentOption(1, "0.0");
                return Unit.INSTANCE;
            default:
                // adController is assigned when a pending status arrives (see
                // ClaimInsuranceOrangePayCallback), so it may be null here; its dialog is
                // dismissed only when it is present.
                CompositeHandler compositeHandler = claimInsurancePayViaActivity.adController;
                if (compositeHandler != null) {
                    compositeHandler.dismissDialog();
                }
                // A failure while dismissing the bottom sheet is printed and swallowed, so the
                // error dialog below is still shown.
                try {
                    BottomSheetDialogFragment bottomSheet = claimInsurancePayViaActivity.paymentHelper;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Title and message are read from string resources at call time, so they follow
                // the activity's current resources.
                String string = claimInsurancePayViaActivity.getString(2131952161);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = claimInsurancePayViaActivity.getString(2131952828);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonUtilsKt.showErrorDialog(claimInsurancePayViaActivity, string, string2);
                return Unit.INSTANCE;
        }
    }
}

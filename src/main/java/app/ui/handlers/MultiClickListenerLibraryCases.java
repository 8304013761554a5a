package app.ui.handlers;

import android.view.View;

import app.consultation3.ClaimInsuranceCancelAction;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * An app case of {@link MultiClickListener} moved here verbatim, as other dispatchers' cases that
 * no version of their target can take are: kind 8 reads an insurance id from App, which no version
 * of App or of the profile entities holds, and nothing creates that kind.
 * This file stays out of the build.
 */
final class MultiClickListenerLibraryCases {
    static void onClick(Object param, int types) {
        switch (types) {
            case 8 -> {
                final ClaimInsurancePayViaActivity this$09 = (ClaimInsurancePayViaActivity) param;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // With an empty insurance id, only an info message is shown. The loading indicator
                // and payment start only when an id is present.
                if (this$09.getApp().getInsuranceId().length() == 0) {

                    String msg = this$09.getString(R.string.no_account_for_insurance_v2);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");

                    CommonUtilsKt.showInfoMessage(this$09, msg, 2);
                } else {
                    CommonUtilsKt.showActivityLoading(this$09, null, 0.0f, 3);
                    this$09.payDoctorConsultation(new ClaimInsuranceCancelAction(this$09, 0));
                }
            }

            // --moved cases end--
        }
    }
}

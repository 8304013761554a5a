/*
 * Click handler for ClaimInsurancePayViaActivity whose constructor integer picks one of two
 * behaviours. Type 0 hides the insurance provider card. Any other type first checks that the app
 * holds an auth token. If it does, it shows a loading dialog and starts either the lab-order or
 * the pin-lab payment, depending on the activity's paymentFor.
 */
package app.consultation3;

import android.view.View;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import app.support.CommonUtilsKt;
import app.ui.listeners.ActivityAction;

public final class ClaimInsurancePayClickListener implements View.OnClickListener {
    public final ClaimInsurancePayViaActivity $activity;
    /**
     * 0 selects the card-hiding branch; every other value selects the payment branch.
     */
    public final int type;

    public ClaimInsurancePayClickListener(ClaimInsurancePayViaActivity activity, int n10) {
        this.type = n10;
        this.$activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClaimInsurancePayViaActivity activity = this.$activity;
        switch (this.type) {
            case 0: {
                int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
                View materialCardView = activity.binding.mcvInsuranceProviderCard;
                materialCardView.setVisibility(8);
                return;
            }
            default: {
                int i9 = ClaimInsurancePayViaActivity.DEFAULT_INT;
                // An empty auth token only produces a toast, and no payment request is made.
                if (activity.getApp().getAuthToken().length() == 0) {
                    String string = activity.getString(2131953240);
                    CommonUtilsKt.showActivityToast(activity, string, 2);
                } else {
                    int i10 = activity.paymentFor;
                    // paymentFor 1 pays a lab order and 2 goes through payPinLab; any other value
                    // does nothing after the token check.
                    if (i10 == 1) {
                        CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                        activity.payLabOrder(new ActivityAction(activity, 6));
                    } else if (i10 == 2) {
                        CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                        activity.payPinLab(new ClaimInsuranceStartAction(activity, 0));
                    }
                }
                return;
            }
        }
    }
}

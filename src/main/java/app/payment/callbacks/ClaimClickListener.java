/*
 * Starts a payment or reports a timeline item when a view is clicked, chosen by variant. Variant 0
 * casts target to a ClaimInstitutionPayActivity and starts the flow for the option picked in its
 * payment option adapter. Any other variant casts target to a TimelineAdapter and sends that
 * adapter's event listener a ReportRequested event. The value field is the payment amount in the
 * first case and the item position in the second, so target must match the variant or the cast
 * throws ClassCastException.
 */
package app.payment.callbacks;

import android.view.View;

import app.consultation3.PaymentOptionAdapter;
import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the claim payment, any other number for the timeline
     * report.
     */
    public final int variant;
    /**
     * Holds either a ClaimInstitutionPayActivity or a TimelineAdapter, cast according to variant.
     */
    public final Object target;
    /**
     * The amount handed to the payment flows, or the adapter position of the item to report.
     */
    public final int value;

    public ClaimClickListener(int value, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int value = this.value;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty auth token stops the flow with a toast before any option is read, so no
                // payment starts without one.
                if (activity.getApp().getAuthToken().length() == 0) {
                    String tokenMessage = activity.getString(2131953240);
                    Intrinsics.checkNotNullExpressionValue(tokenMessage, "getString(...)");
                    CommonUtilsKt.showToast(activity, tokenMessage, 2);
                    return;
                }
                PaymentOptionAdapter paymentOptionAdapter = activity.paymentOptionAdapter;
                // The adapter is a late-initialised property; reaching here before it is set
                // throws instead of continuing with null.
                if (paymentOptionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                    throw null;
                }
                PaymentOption selectedItem = paymentOptionAdapter.getSelectedItem();
                // Ids below 1 mean nothing is selected: a snackbar asks for a choice and the click
                // ends.
                if (selectedItem.getId() < 1) {
                    String string = activity.getString(2131952838);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showSnackbar(activity, string, false, false);
                    return;
                }
                // Ids 1 to 4 start the card flow, the default-style number sheet, the MTN-style
                // number sheet and the wallet; other ids do nothing.
                switch (selectedItem.getId()) {
                    case 1:
                        // Each option clears the current transaction before starting, so the new
                        // flow does not pick up an earlier one.
                        activity.currentTransaction = null;
                        CommonUtilsKt.showLoader(activity, null, 0.0f, 3);
                        // The loader is shown before the request, and the InstitutionPayRetry
                        // callback gets the activity, the amount and variant 1.
                        activity.requestClaimCardPayment(String.valueOf(value), new InstitutionPayRetry(activity, value, 1));
                        return;
                    case 2:
                        activity.currentTransaction = null;
                        try {
                            // Any sheet left open from an earlier choice is dismissed first; a
                            // failure to dismiss is only logged, so the new sheet still opens.
                            BottomSheetDialogFragment openSheet = activity.paymentSheet;
                            if (openSheet != null) {
                                openSheet.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PaymentNumberSheet paymentNumberSheet = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, new PaymentInteractionHandler2(activity, value));
                        paymentNumberSheet.show(activity.getSupportFragmentManager(), "orange");
                        // Storing the sheet lets the next selection dismiss it.
                        activity.paymentSheet = paymentNumberSheet;
                        return;
                    case 3:
                        activity.currentTransaction = null;
                        try {
                            BottomSheetDialogFragment openSheet2 = activity.paymentSheet;
                            if (openSheet2 != null) {
                                openSheet2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unlike the default-style handler, the MTN handler also receives the
                        // selected option.
                        PaymentNumberSheet paymentNumberSheet2 = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, new OptionInteractionHandler(activity, value, selectedItem));
                        paymentNumberSheet2.show(activity.getSupportFragmentManager(), "mtn");
                        activity.paymentSheet = paymentNumberSheet2;
                        return;
                    case 4:
                        activity.currentTransaction = null;
                        // The wallet option opens no sheet and shows no loader here.
                        activity.payWithWallet(value);
                        return;
                    default:
                        return;
                }
            default:
                // In the timeline branch value is an adapter position; for example, a value of 3
                // reports the item returned by getItem(3).
                TimelineAdapter adapter = (TimelineAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TimelineResponseDataModel item = adapter.getItem(value);
                Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                ((Function1) adapter.eventListener).invoke(new TimelineEvent.ReportRequested(item));
                return;
        }
    }
}

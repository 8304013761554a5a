/*
 * Routes a click to one of two actions chosen by kind. Kind 0 runs the payment-option flow of a
 * ClaimPromoCodePayActivity for the stored position, and any other kind reports a like toggle for
 * a timeline item. owner must be the activity for kind 0 and a TimelineAdapter otherwise, or the
 * cast throws ClassCastException. In the payment flow, the selected option's id chooses the path:
 * a direct consultation submit, one of two PaymentNumberSheet styles, or payWithAmount. Each path
 * receives position.
 */
package app.payment.callbacks2;

import android.view.View;

import app.consultation3.PaymentOptionAdapter;
import app.payment2.PaymentNumberSheet;
import app.payment.sheet.PaymentSheetType;
import app.support.CommonUtilsKt;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * Arguments come in the order position, kind, owner, which differs from the field order;
     * swapping the two ints silently picks another branch or another item.
     */
    public ClickDispatcher(int i, int i2, Object obj) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty stored phone number stops the flow before the reference id or the
                // selection is touched.
                if (activity.getApp().getPhoneNumber().length() == 0) {
                    String string = activity.getString(R.string.no_payment_number_found_choose_another_payment_method);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, 2);
                    return;
                }
                // The reference id is refreshed on every click that passes the phone check, even
                // when the selection check below then rejects it.
                activity.updateReferenceId();
                PaymentOptionAdapter paymentOptionAdapter = activity.paymentOptionAdapter;
                // A null adapter means the activity's lateinit property was never set, so this
                // throws UninitializedPropertyAccessException rather than returning.
                if (paymentOptionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                    throw null;
                }
                PaymentOption selectedItem = paymentOptionAdapter.getSelectedItem();
                // Ids below 1 count as no selection. Ids above 4 pass this check but match no case
                // below, so nothing further happens.
                if (selectedItem.getId() < 1) {
                    String string2 = activity.getString(R.string.no_payment_type_selected_please_choose);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string2, false, false);
                    return;
                }
                int i2 = this.position;
                switch (selectedItem.getId()) {
                    case 1:
                        // paymentNumber is cleared in each branch, so a number chosen in an
                        // earlier attempt no longer applies once a new option starts.
                        activity.paymentNumber = null;
                        // Id 1 shows the loading overlay and submits the consultation payment at
                        // once, with position sent as its decimal string (5 becomes "5");
                        // MtnSheetCallback is built with kind 1.
                        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                        activity.submitConsultationPayment(String.valueOf(i2), new MtnSheetCallback(activity, i2, 1));
                        break;
                    case 2:
                        activity.paymentNumber = null;
                        try {
                            // Ids 2 and 3 dismiss any sheet still held before opening a new one,
                            // so at most one is tracked; a failed dismiss is only printed, and the
                            // new sheet still opens.
                            BottomSheetDialogFragment bottomSheetDialog = activity.bottomSheetDialog;
                            if (bottomSheetDialog != null) {
                                bottomSheetDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Id 2 opens the default-style sheet, tagged "orange", whose selection
                        // goes to PaymentNumberSelectHandler with the position.
                        PaymentNumberSheet paymentNumberSheet = new PaymentNumberSheet(PaymentSheetType.DefaultSheetType.INSTANCE, new PaymentNumberSelectHandler(activity, i2));
                        paymentNumberSheet.show(activity.getSupportFragmentManager(), "orange");
                        // Storing the sheet lets the next click find it and dismiss it.
                        activity.bottomSheetDialog = paymentNumberSheet;
                        break;
                    case 3:
                        activity.paymentNumber = null;
                        try {
                            BottomSheetDialogFragment bottomSheetDialog2 = activity.bottomSheetDialog;
                            if (bottomSheetDialog2 != null) {
                                bottomSheetDialog2.dismiss();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Id 3 opens the MtnStyle sheet, tagged "mtn", and its handler also
                        // receives the selected option.
                        PaymentNumberSheet paymentNumberSheet2 = new PaymentNumberSheet(PaymentSheetType.MtnStyle.INSTANCE, new PaymentOptionSelectHandler(activity, i2, selectedItem));
                        paymentNumberSheet2.show(activity.getSupportFragmentManager(), "mtn");
                        activity.bottomSheetDialog = paymentNumberSheet2;
                        break;
                    case 4:
                        activity.paymentNumber = null;
                        // Id 4 passes position to payWithAmount without opening a sheet or showing
                        // the loading overlay here.
                        activity.payWithAmount(i2);
                        break;
                }
                break;
            default:
                TimelineAdapter this$0 = (TimelineAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The item is looked up at click time, so it is whatever the adapter holds at this
                // position now; eventListener must be a Function1 or the cast throws.
                TimelineResponseDataModel access$getItem = this$0.getItem(this.position);
                Intrinsics.checkNotNullExpressionValue(access$getItem, "access$getItem(...)");
                ((Function1) this$0.eventListener).invoke(new TimelineEvent.LikeToggled(access$getItem));
                break;
        }
    }
}

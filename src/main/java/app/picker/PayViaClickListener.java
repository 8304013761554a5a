/*
 * One click handler shared by three screens: type chooses the branch and target is cast to the
 * matching object. Type 0 passes a HomeSearchAdapter item's heading text to its header callback.
 * Type 1 sends a post-clicked event to a TimelineAdapter. Any other type runs a PayViaActivity
 * payment flow, where position 0 fetches payment details directly and other positions act on the
 * option picked in paymentOptionAdapter. Option ids 2 and 3 open a PaymentNumberSheet and record
 * it in the activity's paymentSheet.
 */
package app.picker;

import homesearch.StringCallback;
import kotlin.jvm.internal.Intrinsics;
import app.consultation3.PaymentOptionAdapter;
import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;

public final class PayViaClickListener implements View.OnClickListener {
    /**
     * type picks the branch in onClick, and target must be of the class that branch casts to, or
     * the click throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final int position;

    /**
     * The argument order is position first, then type, then target.
     */
    public PayViaClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        switch (this.type) {
            case 0:
                HomeSearchAdapter homeSearchAdapter = (HomeSearchAdapter) this.target;
                Intrinsics.checkNotNullParameter(homeSearchAdapter, "this$0");
                StringCallback callback = homeSearchAdapter.headerClickCallback;
                // Without a header callback the click does nothing.
                if (callback != null) {
                    // Uses the position captured when the listener was made. If items changed
                    // since, this reads whatever now sits there, or throws when the position is
                    // out of range.
                    callback.onResult(homeSearchAdapter.items.get(position).getHeadingText());
                }
                break;
            case 1:
                TimelineAdapter timelineAdapter = (TimelineAdapter) this.target;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                // The video article at position is opened (a PostClicked event), as its holder's openArticle does.
                timelineAdapter.eventListener.invoke(new TimelineEvent.PostClicked(timelineAdapter.getCurrentList().get(position)));
                break;
            default:
                PayViaActivity activity = (PayViaActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideKeyboard();
                // An empty phone number stops the flow with a toast before any payment step.
                if (activity.getApp().getPhoneNumber().length() == 0) {
                    String string = activity.getString(R.string.mobile_number_is_not_correct);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, 2);
                    break;
                } else {
                    // Position 0 skips option selection: it shows the loading overlay and fetches
                    // payment details with a WalletPaymentCallback.
                    if (position == 0) {
                        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                        activity.fetchPaymentDetails(new PayViaActivity.WalletPaymentCallback(activity));
                    } else {
                        PaymentOptionAdapter paymentOptionAdapter = activity.paymentOptionAdapter;
                        if (paymentOptionAdapter == null) {
                            // Kotlin lateinit guard: clicking before paymentOptionAdapter is set
                            // throws UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                            throw null;
                        }
                        PaymentOption selectedItem = paymentOptionAdapter.getSelectedItem();
                        // An id below 1 means no usable option is selected, so a message asks for
                        // one and nothing else runs.
                        if (selectedItem.getId() < 1) {
                            String string2 = activity.getString(R.string.select_payment_option);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string2, true, true);
                        } else {
                            // Ids 1 to 7 each clear pendingPayment before starting their flow; any
                            // other id only shows a message.
                            switch (selectedItem.getId()) {
                                case 1:
                                    activity.pendingPayment = null;
                                    CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                                    activity.fetchPaymentDetails(new PayViaActivity.DirectPaymentCallback(activity));
                                    break;
                                case 2:
                                    activity.pendingPayment = null;
                                    // Closes any sheet still open from an earlier choice. A
                                    // failure to dismiss is printed and ignored, so the new sheet
                                    // is still shown.
                                    try {
                                        BottomSheetDialogFragment currentSheet = activity.paymentSheet;
                                        if (currentSheet != null) {
                                            currentSheet.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    PayViaActivity.OrangeNumberCallback orangeCallback =
                                            new PayViaActivity.OrangeNumberCallback(activity, position);
                                    PaymentNumberSheet paymentNumberSheet = new PaymentNumberSheet(
                                            BottomSheetStyles.DefaultSheetType.INSTANCE, orangeCallback);
                                    paymentNumberSheet.show(activity.getSupportFragmentManager(), "orange");
                                    // Stored so the next choice can dismiss this sheet first.
                                    activity.paymentSheet = paymentNumberSheet;
                                    break;
                                case 3:
                                    activity.pendingPayment = null;
                                    try {
                                        BottomSheetDialogFragment currentSheet2 = activity.paymentSheet;
                                        if (currentSheet2 != null) {
                                            currentSheet2.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Unlike the sheet for id 2, this callback also receives the
                                    // selected PaymentOption.
                                    PayViaActivity.MtnNumberCallback mtnCallback =
                                            new PayViaActivity.MtnNumberCallback(activity, position, selectedItem);
                                    PaymentNumberSheet paymentNumberSheet2 = new PaymentNumberSheet(
                                            BottomSheetStyles.MtnStyle.INSTANCE, mtnCallback);
                                    paymentNumberSheet2.show(activity.getSupportFragmentManager(), "mtn");
                                    activity.paymentSheet = paymentNumberSheet2;
                                    break;
                                case 4:
                                    activity.pendingPayment = null;
                                    activity.openProviderPayment(position);
                                    break;
                                case 5:
                                    activity.pendingPayment = null;
                                    activity.openCardPayment();
                                    break;
                                case 6:
                                    activity.pendingPayment = null;
                                    activity.openBankPayment();
                                    break;
                                case 7:
                                    activity.pendingPayment = null;
                                    activity.openCashPayment();
                                    break;
                                default:
                                    CommonUtilsKt.showMessage(activity, "selected insurance", true, false);
                                    break;
                            }
                        }
                    }
                    break;
                }
        }
    }
}

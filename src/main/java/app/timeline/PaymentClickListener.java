/*
 * Shared click handler whose type field selects between two uses. Type 0 opens a timeline post: it
 * takes the item at position from the TimelineAdapter and passes a PostClicked event to the
 * adapter's event listener. Any other type handles a pay button on PayViaActivity. It resets
 * state, requires a login, and then chooses a payment route from position and the selected
 * option's ID. Most routes clear pendingPayment first, and the two phone-number routes replace the
 * activity's activeSheet.
 */
package app.timeline;

import android.view.View;

import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity.CardCallback;
import com.ixrevio.ui.consultation.PayViaActivity.MtnSheetCallback;
import com.ixrevio.ui.consultation.PayViaActivity.OrangeSheetCallback;
import com.ixrevio.ui.consultation.PayViaActivity.WalletCallback;

import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import app.consultation3.PaymentOptionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * The constructor takes position first, in a different order from the fields.
     */
    public PaymentClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object target = this.target;
        // Type 0 opens a timeline post; any other type is a payment button of PayViaActivity
        switch (this.type) {
            // The target must be a TimelineAdapter in this case, or the cast throws
            // ClassCastException.
            case 0:
                TimelineAdapter adapter = (TimelineAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TimelineResponseDataModel model = adapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(model, "access$getItem(...)");
                // The event listener is invoked as a Kotlin Function1 with the PostClicked event
                // as its only argument.
                TimelineEvent.PostClicked event = new TimelineEvent.PostClicked(model);
                ((Function1) adapter.eventListener).invoke(event);
                break;
            default:
                PayViaActivity activity = (PayViaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State is reset before any check, so even the login-prompt path starts from a
                // cleared state.
                activity.resetState();
                // An empty auth token counts as logged out: the user gets a toast and no payment
                // starts.
                if (activity.getApp().getAuthToken().length() == 0) {
                    String message = activity.getString(R.string.pleaseLoginToContinue);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showToast(activity, message, 2);
                } else if (position == 0) {
                    // Position 0 starts the wallet payment at once, without reading the selected
                    // payment option.
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                    activity.startPayment(new WalletCallback(activity));
                } else {
                    PaymentOptionAdapter paymentOptionAdapter = activity.paymentOptionAdapter;
                    // paymentOptionAdapter must be set before a click at a non-zero position. The
                    // helper throws UninitializedPropertyAccessException, so the throw after it is
                    // only there to satisfy the compiler.
                    if (paymentOptionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                        throw null;
                    }
                    PaymentOption selectedOption = paymentOptionAdapter.getSelectedItem();
                    // An ID below 1 means no method is chosen, so the user is shown a message and
                    // nothing else happens.
                    if (selectedOption.getId() < 1) {
                        String message = activity.getString(R.string.pleaseSelectPaymentMethodToContinue);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtilsKt.showMessage(activity, message, true, true);
                    } else {
                        int id = selectedOption.getId();
                        // Only IDs 1 to 7 have routes; any higher ID leaves the click with no
                        // effect.
                        switch (id) {
                            default:
                                break;
                            case 1:
                                // IDs 1 to 7 each clear pendingPayment before starting their own
                                // flow.
                                activity.pendingPayment = null;
                                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                                activity.startPayment(new CardCallback(activity));
                                break;
                            case 2:
                                activity.pendingPayment = null;
                                // Any sheet already open is dismissed first. An exception from
                                // dismiss is printed and ignored, so the new sheet is still shown.
                                try {
                                    BottomSheetDialogFragment bottomSheetDialogFragment = activity.activeSheet;
                                    if (bottomSheetDialogFragment != null) {
                                        bottomSheetDialogFragment.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                OrangeSheetCallback callback3 = new OrangeSheetCallback(activity, position);
                                BottomSheetStyles.DefaultSheetType style = BottomSheetStyles.DefaultSheetType.INSTANCE;
                                PaymentNumberSheet bottomSheet = new PaymentNumberSheet(style, callback3);
                                bottomSheet.show(activity.getSupportFragmentManager(), "orange");
                                // The sheet is stored so the next tap can dismiss it before
                                // opening another.
                                activity.activeSheet = bottomSheet;
                                break;
                            case 3:
                                activity.pendingPayment = null;
                                try {
                                    BottomSheetDialogFragment bottomSheetDialogFragment2 = activity.activeSheet;
                                    if (bottomSheetDialogFragment2 != null) {
                                        bottomSheetDialogFragment2.dismiss();
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                // Unlike the sheet for ID 2, this callback also receives the
                                // selected option.
                                MtnSheetCallback callback4 = new MtnSheetCallback(activity, position, selectedOption);
                                BottomSheetStyles.MtnStyle style2 = BottomSheetStyles.MtnStyle.INSTANCE;
                                PaymentNumberSheet bottomSheet2 = new PaymentNumberSheet(style2, callback4);
                                bottomSheet2.show(activity.getSupportFragmentManager(), "mtn");
                                activity.activeSheet = bottomSheet2;
                                break;
                            case 4:
                                activity.pendingPayment = null;
                                // The saved-card route gets the click position so the activity can
                                // tell which card was tapped.
                                activity.selectSavedCard(position);
                                break;
                            case 5:
                                activity.pendingPayment = null;
                                activity.startCashPayment();
                                break;
                            case 6:
                                activity.pendingPayment = null;
                                activity.startBankTransfer();
                                break;
                            case 7:
                                activity.pendingPayment = null;
                                activity.startPaymentLink();
                                break;
                        }
                    }
                }
                break;
        }
    }
}

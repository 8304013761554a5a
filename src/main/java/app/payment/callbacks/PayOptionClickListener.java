/*
 * Handles the pay button for two screens, chosen by variant: 0 means a
 * ClaimInstitutionPayActivity, and any other value means a PayViaActivity. Both paths first
 * require a non-empty auth token and a selected payment option with id 1 or above. They then clear
 * the activity's current transaction and start the flow for that id. Ids 1 to 4 are card,
 * default-style number sheet, MTN-style number sheet and wallet on both screens. The
 * PayViaActivity path adds ids 5, 6 and 7, which open institution, promo code and insurance
 * payment.
 */
package app.payment.callbacks;

import android.view.View;

import app.callbacks2.BaseActivity;
import app.consultation3.PaymentOptionAdapter;
import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PayOptionClickListener implements View.OnClickListener {
    /**
     * Chooses which activity type the stored activity is cast to in onClick.
     */
    public final int variant;
    public final BaseActivity activity;
    /**
     * Whole-number amount handed to each payment flow.
     */
    public final int amount;

    public PayOptionClickListener(BaseActivity baseActivity, int amount, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        int amount = this.amount;
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the stored activity does not match variant
                // 0.
                ClaimInstitutionPayActivity activity2 = (ClaimInstitutionPayActivity) activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Without an auth token the user gets a toast and nothing else runs.
                if (activity2.getApp().getAuthToken().length() == 0) {
                    String tokenMessage = activity2.getString(2131953240);
                    Intrinsics.checkNotNullExpressionValue(tokenMessage, "getString(...)");
                    CommonUtilsKt.showToast(activity2, tokenMessage, 2);
                    return;
                }
                PaymentOptionAdapter paymentOptionAdapter = activity2.paymentOptionAdapter;
                // Reading the late-initialised adapter before setup throws rather than returning
                // null.
                if (paymentOptionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                    throw null;
                }
                PaymentOption selectedItem = paymentOptionAdapter.getSelectedItem();
                // An id under 1 means no option was chosen; this snackbar passes false for both
                // flags, unlike the PayViaActivity path.
                if (selectedItem.getId() < 1) {
                    String string = activity2.getString(2131952838);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showSnackbar(activity2, string, false, false);
                    return;
                } else {
                    switch (selectedItem.getId()) {
                        case 1:
                            activity2.currentTransaction = null;
                            // The card flow depends on paymentFor: 1 requests a card payment with
                            // a PayAmountUpdater callback, 2 requests a card top-up with an
                            // InstitutionPayRetry callback, and any other value returns without a
                            // loader or a request.
                            int paymentFor = activity2.paymentFor;
                            if (paymentFor == 1) {
                                CommonUtilsKt.showLoader(activity2, null, 0.0f, 3);
                                // The amount is sent as text; for example, 1500 becomes "1500".
                                activity2.requestCardPayment(String.valueOf(amount), new PayAmountUpdater(activity2, amount, 0));
                                return;
                            } else {
                                if (paymentFor == 2) {
                                    CommonUtilsKt.showLoader(activity2, null, 0.0f, 3);
                                    activity2.requestCardTopUp(String.valueOf(amount), new InstitutionPayRetry(activity2, amount, 0));
                                    return;
                                }
                                return;
                            }
                        case 2:
                            activity2.currentTransaction = null;
                            try {
                                // A previous sheet is dismissed before a new one opens; errors
                                // during dismiss are logged and ignored.
                                BottomSheetDialogFragment openSheet = activity2.paymentSheet;
                                if (openSheet != null) {
                                    openSheet.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            PaymentNumberSheet paymentNumberSheet = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, new PaymentInteractionHandler(activity2, amount));
                            paymentNumberSheet.show(activity2.getSupportFragmentManager(), "orange");
                            // Keeping the reference lets a later selection close this sheet.
                            activity2.paymentSheet = paymentNumberSheet;
                            return;
                        case 3:
                            activity2.currentTransaction = null;
                            try {
                                BottomSheetDialogFragment openSheet2 = activity2.paymentSheet;
                                if (openSheet2 != null) {
                                    openSheet2.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The MTN callback also receives the selected option, which the
                            // default-style callback does not.
                            PaymentNumberSheet paymentNumberSheet2 = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, new MtnSheetCallback(activity2, amount, selectedItem));
                            paymentNumberSheet2.show(activity2.getSupportFragmentManager(), "mtn");
                            activity2.paymentSheet = paymentNumberSheet2;
                            return;
                        case 4:
                            activity2.currentTransaction = null;
                            // The wallet payment opens no sheet and shows no loader here.
                            activity2.payWithWallet(amount);
                            return;
                        default:
                            return;
                    }
                }
            default:
                // Other variants treat the activity as a PayViaActivity, and the keyboard is
                // hidden before any check runs.
                PayViaActivity activity3 = (PayViaActivity) activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.hideKeyboard();
                if (activity3.getApp().getAuthToken().length() == 0) {
                    String tokenMessage2 = activity3.getString(2131953240);
                    Intrinsics.checkNotNullExpressionValue(tokenMessage2, "getString(...)");
                    CommonUtilsKt.showToast(activity3, tokenMessage2, 2);
                    return;
                }
                PaymentOptionAdapter paymentOptionAdapter2 = activity3.paymentOptionAdapter;
                if (paymentOptionAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                    throw null;
                }
                PaymentOption selectedItem2 = paymentOptionAdapter2.getSelectedItem();
                if (selectedItem2.getId() < 1) {
                    String string5 = activity3.getString(2131952838);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    // On this screen the snackbar passes true for both flags.
                    CommonUtilsKt.showSnackbar(activity3, string5, true, true);
                    return;
                }
                switch (selectedItem2.getId()) {
                    case 1:
                        activity3.currentTransaction = null;
                        CommonUtilsKt.showLoader(activity3, null, 0.0f, 3);
                        // The card request here takes no amount, only a CardCallback bound to the
                        // activity.
                        activity3.requestCardPayment(new PayViaActivity.CardCallback(activity3));
                        // break leaves the inner switch, and the method then ends just as the
                        // other cases' returns do.
                        break;
                    case 2:
                        activity3.currentTransaction = null;
                        try {
                            BottomSheetDialogFragment openSheet3 = activity3.paymentSheet;
                            if (openSheet3 != null) {
                                openSheet3.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The Orange number callback gets the activity and the amount, the same
                        // inputs as on the claim screen.
                        PaymentNumberSheet paymentNumberSheet3 = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, new PayViaActivity.OrangeNumberCallback(activity3, amount));
                        paymentNumberSheet3.show(activity3.getSupportFragmentManager(), "orange");
                        activity3.paymentSheet = paymentNumberSheet3;
                        return;
                    case 3:
                        activity3.currentTransaction = null;
                        try {
                            BottomSheetDialogFragment openSheet4 = activity3.paymentSheet;
                            if (openSheet4 != null) {
                                openSheet4.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // As on the claim screen, the MTN callback also receives the selected
                        // option.
                        PaymentNumberSheet paymentNumberSheet4 = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, new PayViaActivity.MtnNumberCallback(activity3, amount, selectedItem2));
                        paymentNumberSheet4.show(activity3.getSupportFragmentManager(), "mtn");
                        activity3.paymentSheet = paymentNumberSheet4;
                        return;
                    case 4:
                        activity3.currentTransaction = null;
                        activity3.payWithWallet(amount);
                        return;
                    // Ids 5 to 7 hand off to separate payment screens through the activity's open
                    // methods, with no amount passed.
                    case 5:
                        activity3.currentTransaction = null;
                        activity3.openInstitutionPayment();
                        return;
                    case 6:
                        activity3.currentTransaction = null;
                        activity3.openPromoCodePayment();
                        return;
                    case 7:
                        activity3.currentTransaction = null;
                        activity3.openInsurancePayment();
                        return;
                    default:
                        return;
                }
        }
    }
}

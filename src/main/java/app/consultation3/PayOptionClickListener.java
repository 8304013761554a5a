/*
 * Runs when the user confirms a payment choice on PayViaActivity. It resets the activity's payment
 * state and reads the selected PaymentOption from the activity's adapter. An empty auth token
 * stops with a toast, and an option id below 1 stops with a message. Otherwise the id picks a
 * flow: 1 requests an access token, 2 and 3 open a PaymentNumberSheet with different styles and
 * callbacks, 4 starts a direct payment, and 5 to 7 launch insurance, promo code or institution
 * claim screens through the activity's result launchers. Each id from 1 to 7 first clears
 * activity.pendingPayment.
 */
package app.consultation3;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity.MtnNumberCallback;
import com.ixrevio.ui.consultation.PayViaActivity.OrangeNumberCallback;
import com.ixrevio.ui.consultation.PayViaActivity.TokenCallback;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

public final class PayOptionClickListener implements View.OnClickListener {
    public final PayViaActivity activity;
    /**
     * Fixed at construction and passed to the number callbacks for ids 2 and 3 and to the direct
     * payment for id 4. The other flows ignore it.
     */
    public final double amount;

    public PayOptionClickListener(PayViaActivity activity, double amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        PayViaActivity activity = this.activity;
        // The reset runs before any check, so even a click rejected below leaves the payment state
        // reset.
        activity.resetPaymentState();
        PaymentOptionAdapter adapter = activity.paymentOptionAdapter;
        PaymentOption option = adapter.getSelectedItem();
        // The login check comes first, so with an empty token the selected option is never
        // examined.
        if (activity.getApp().getAuthToken().length() == 0) {
            String string = activity.getString(2131953240);
            CommonUtilsKt.showToast(activity, string, 2);
        } else if (option.getId() < 1) {
            String string = activity.getString(2131952838);
            CommonUtilsKt.showMessage(activity, string, true, true);
        } else {
            int id = option.getId();
            double amount = this.amount;
            // Ids above 7 fall to default, which does nothing beyond the reset already done.
            switch (id) {
                case 1:
                    // The loader is shown before the asynchronous token request, and TokenCallback
                    // is given the activity to continue the flow.
                    activity.pendingPayment = null;
                    CommonUtilsKt.showLoader(activity, null, 0.0F, 3);
                    activity.requestAccessToken(new TokenCallback(activity));
                    break;
                case 2:
                    {
                        activity.pendingPayment = null;
                        try {
                            // Any sheet still open from an earlier choice is dismissed first. An
                            // exception from dismiss is printed and ignored so the new sheet still
                            // opens.
                            BottomSheetDialogFragment sheet = activity.paymentSheet;
                            if (sheet != null) {
                                sheet.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        OrangeNumberCallback numberCallback = new OrangeNumberCallback(activity, amount);
                        PaymentNumberSheet numberSheet = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, numberCallback);
                        numberSheet.show(activity.getSupportFragmentManager(), "orange");
                        // Storing the new sheet lets the next click find and dismiss it.
                        activity.paymentSheet = numberSheet;
                        break;
                    }
                case 3:
                    {
                        activity.pendingPayment = null;
                        try {
                            BottomSheetDialogFragment sheet = activity.paymentSheet;
                            if (sheet != null) {
                                sheet.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unlike the callback for id 2, MtnNumberCallback also receives the
                        // selected option along with the amount.
                        MtnNumberCallback numberCallback = new MtnNumberCallback(activity, amount, option);
                        PaymentNumberSheet numberSheet = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, numberCallback);
                        numberSheet.show(activity.getSupportFragmentManager(), "mtn");
                        activity.paymentSheet = numberSheet;
                        break;
                    }
                case 4:
                    activity.pendingPayment = null;
                    // Starts the payment with the amount given at construction and opens no sheet
                    // or screen.
                    activity.startDirectPayment(amount);
                    break;
                case 5:
                    {
                        activity.pendingPayment = null;
                        int sourceType = activity.sourceType;
                        // Only sourceType 2 and 1 do anything here: 2 shows an alert and stops,
                        // and 1 launches the insurance claim screen. Any other value, 0 for
                        // example, only clears pendingPayment.
                        if (sourceType == 2) {
                            CommonUtilsKt.showAlert(activity, activity.getString(2131951746), activity.getString(2131952584), false, null, null, 60);
                            break;
                        }
                        if (sourceType == 1) {
                            ActivityResultLauncher<Intent> launcher = activity.insuranceLauncher;
                            // A null launcher makes the click do nothing beyond clearing
                            // pendingPayment. The same holds for the promo code and institution
                            // launchers.
                            if (launcher != null) {
                                Intent intent = new Intent(activity, ClaimInsurancePayViaActivity.class);
                                intent.putExtra("doctorAbout", activity.doctorAbout);
                                intent.putExtra("isSpecialist", activity.isSpecialist);
                                // The sourceType extra is always 1 here, the only value that
                                // reaches this point. Unlike ids 6 and 7, no include_delivery or
                                // address extras are sent.
                                intent.putExtra("sourceType", 1);
                                launcher.launch(intent, null);
                            }
                        }
                        break;
                    }
                case 6:
                    {
                        activity.pendingPayment = null;
                        ActivityResultLauncher<Intent> launcher = activity.promoCodeLauncher;
                        if (launcher != null) {
                            // The promo code and institution screens receive the same five extras,
                            // with sourceType passed on as it is.
                            Intent intent = new Intent(activity, ClaimPromoCodePayActivity.class);
                            intent.putExtra("doctorAbout", activity.doctorAbout);
                            intent.putExtra("isSpecialist", activity.isSpecialist);
                            intent.putExtra("sourceType", activity.sourceType);
                            intent.putExtra("include_delivery", activity.includeDelivery);
                            intent.putExtra("address", activity.address);
                            launcher.launch(intent, null);
                        }
                        break;
                    }
                case 7:
                    {
                        activity.pendingPayment = null;
                        ActivityResultLauncher<Intent> launcher = activity.institutionLauncher;
                        if (launcher != null) {
                            Intent intent = new Intent(activity, ClaimInstitutionPayActivity.class);
                            intent.putExtra("doctorAbout", activity.doctorAbout);
                            intent.putExtra("isSpecialist", activity.isSpecialist);
                            intent.putExtra("sourceType", activity.sourceType);
                            intent.putExtra("include_delivery", activity.includeDelivery);
                            intent.putExtra("address", activity.address);
                            launcher.launch(intent, null);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }
}

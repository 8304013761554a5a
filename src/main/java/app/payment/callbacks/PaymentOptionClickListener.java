package app.payment.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import app.consultation3.PaymentOptionAdapter;
import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import app.timeline.TimelineAdapter;

/**
 * One click handler shared by three owners. type picks the owner's class and owner is cast to it,
 * so the wrong owner for a type throws ClassCastException. value is forwarded unchanged to each
 * request or call.
 */
public final class PaymentOptionClickListener implements View.OnClickListener {
    // 0: institution payment screen, 1: timeline adapter, otherwise pay-via screen
    public final int type;
    public final Object owner;
    public final int value;

    public PaymentOptionClickListener(int value, int type, Object owner) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetStyles.DefaultSheetType defaultSheetType = BottomSheetStyles.DefaultSheetType.INSTANCE;
        BottomSheetStyles.MtnStyle mtnStyle = BottomSheetStyles.MtnStyle.INSTANCE;
        int i = this.value;
        Object obj = this.owner;
        switch (this.type) {
            case 0:
                ClaimInstitutionPayActivity institutionActivity = (ClaimInstitutionPayActivity) obj;
                // Static read that only ensures the activity class is initialized
                int i2 = ClaimInstitutionPayActivity.initMarker;
                // An empty app token stops the click with a toast before any option is read.
                if (institutionActivity.getApp().getAuthToken().length() == 0) {
                    String string = institutionActivity.getString(R.string.token_expired);
                    CommonUtilsKt.showToast(institutionActivity, string, 2);
                } else {
                    PaymentOptionAdapter paymentOptionAdapter = institutionActivity.paymentOptionAdapter;
                    PaymentOption selectedItem = paymentOptionAdapter.getSelectedItem();
                    // Ids below 1 mean no option is selected. Ids without a case below (5 and up
                    // on this screen) do nothing.
                    if (selectedItem.getId() < 1) {
                        String string2 = institutionActivity.getString(R.string.payment_option_not_selected);
                        CommonUtilsKt.showNotice(institutionActivity, string2, false, false);
                    } else {
                        switch (selectedItem.getId()) {
                            // Every option clears pendingPayment before starting its own flow.
                            case 1:
                                institutionActivity.pendingPayment = null;
                                // paymentType 1 uses startPaymentRequest and 2 uses
                                // startAlternativePaymentRequest. Any other paymentType does
                                // nothing and shows no loader.
                                int i3 = institutionActivity.paymentType;
                                if (i3 != 1) {
                                    if (i3 == 2) {
                                        CommonUtilsKt.showLoader(institutionActivity, null, 0.0f, 3);
                                        institutionActivity.startAlternativePaymentRequest(String.valueOf(i), new CommentCountLambda(institutionActivity, i, 0));
                                        break;
                                    }
                                } else {
                                    CommonUtilsKt.showLoader(institutionActivity, null, 0.0f, 3);
                                    institutionActivity.startPaymentRequest(String.valueOf(i), new ValueTextLambda(institutionActivity, i, 0));
                                    break;
                                }
                                break;
                            case 2:
                                institutionActivity.pendingPayment = null;
                                // Dismissing the previous sheet may throw. The exception is only
                                // printed, so the new sheet still opens.
                                try {
                                    BottomSheetDialogFragment sheet = institutionActivity.paymentSheet;
                                    if (sheet != null) {
                                        sheet.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                PaymentNumberSheet paymentNumberSheet = new PaymentNumberSheet(defaultSheetType, new PaymentInteractionHandler2(institutionActivity, i));
                                paymentNumberSheet.show(institutionActivity.getSupportFragmentManager(), "orange");
                                // Stored so the next option click can dismiss this sheet first.
                                institutionActivity.paymentSheet = paymentNumberSheet;
                                break;
                            case 3:
                                institutionActivity.pendingPayment = null;
                                try {
                                    BottomSheetDialogFragment sheet2 = institutionActivity.paymentSheet;
                                    if (sheet2 != null) {
                                        sheet2.dismiss();
                                    }
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                // Unlike the Orange sheet, the MTN sheet handler also receives the
                                // selected option.
                                PaymentNumberSheet paymentNumberSheet2 = new PaymentNumberSheet(mtnStyle, new PaymentNumberSelectHandler(institutionActivity, i, selectedItem));
                                paymentNumberSheet2.show(institutionActivity.getSupportFragmentManager(), "mtn");
                                institutionActivity.paymentSheet = paymentNumberSheet2;
                                break;
                            case 4:
                                institutionActivity.pendingPayment = null;
                                // Direct payment starts without showing a loader here.
                                institutionActivity.startDirectPayment(i);
                                break;
                        }
                    }
                }
                break;
            case 1:
                TimelineAdapter adapter = (TimelineAdapter) obj;
                // On the timeline owner, value is passed to notifyArticleClick as is.
                TimelineAdapter.VideoArticleViewHolder.notifyArticleClick(adapter, i);
                break;
            default:
                PayViaActivity payViaActivity = (PayViaActivity) obj;
                // Static read that only ensures the activity class is initialized
                int i4 = PayViaActivity.initMarker;
                // Payment state is reset on every click, even when the token check below stops the
                // click.
                payViaActivity.resetPaymentState();
                if (payViaActivity.getApp().getAuthToken().length() == 0) {
                    String string3 = payViaActivity.getString(R.string.token_expired);
                    CommonUtilsKt.showToast(payViaActivity, string3, 2);
                } else if (i == 0) {
                    CommonUtilsKt.showLoader(payViaActivity, null, 0.0f, 3);
                    payViaActivity.requestPayment(new PayViaActivity.FreePaymentCallback(payViaActivity));
                } else {
                    PaymentOptionAdapter paymentOptionAdapter2 = payViaActivity.paymentOptionAdapter;
                    PaymentOption selectedItem2 = paymentOptionAdapter2.getSelectedItem();
                    if (selectedItem2.getId() < 1) {
                        String string4 = payViaActivity.getString(R.string.payment_option_not_selected);
                        // Same notice as on the institution screen, but with both flags set to
                        // true.
                        CommonUtilsKt.showNotice(payViaActivity, string4, true, true);
                    } else {
                        // Ids 1 to 7 are handled; larger ids do nothing.
                        switch (selectedItem2.getId()) {
                            case 1:
                                payViaActivity.pendingPayment = null;
                                CommonUtilsKt.showLoader(payViaActivity, null, 0.0f, 3);
                                payViaActivity.requestPayment(new PayViaActivity.WalletPaymentCallback(payViaActivity));
                                break;
                            case 2:
                                payViaActivity.pendingPayment = null;
                                try {
                                    BottomSheetDialogFragment sheet3 = payViaActivity.paymentSheet;
                                    if (sheet3 != null) {
                                        sheet3.dismiss();
                                    }
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                                PayViaActivity.OrangeNumberCallback orangeCallback = new PayViaActivity.OrangeNumberCallback(payViaActivity, i);
                                PaymentNumberSheet paymentNumberSheet3 = new PaymentNumberSheet(defaultSheetType, orangeCallback);
                                paymentNumberSheet3.show(payViaActivity.getSupportFragmentManager(), "orange");
                                payViaActivity.paymentSheet = paymentNumberSheet3;
                                break;
                            case 3:
                                payViaActivity.pendingPayment = null;
                                try {
                                    BottomSheetDialogFragment sheet4 = payViaActivity.paymentSheet;
                                    if (sheet4 != null) {
                                        sheet4.dismiss();
                                    }
                                } catch (Exception e6) {
                                    e6.printStackTrace();
                                }
                                PayViaActivity.MtnNumberCallback mtnCallback = new PayViaActivity.MtnNumberCallback(payViaActivity, i, selectedItem2);
                                PaymentNumberSheet paymentNumberSheet4 = new PaymentNumberSheet(mtnStyle, mtnCallback);
                                paymentNumberSheet4.show(payViaActivity.getSupportFragmentManager(), "mtn");
                                payViaActivity.paymentSheet = paymentNumberSheet4;
                                break;
                            case 4:
                                payViaActivity.pendingPayment = null;
                                payViaActivity.startDirectPayment(i);
                                break;
                            case 5:
                                payViaActivity.pendingPayment = null;
                                // A null launcher means the click only clears pendingPayment.
                                ActivityResultLauncher<Intent> activityResultLauncher = payViaActivity.insuranceLauncher;
                                if (activityResultLauncher != null) {
                                    // The insurance screen gets five extras. The promo-code and
                                    // institution screens also get include_delivery and address.
                                    Intent intent = new Intent(payViaActivity, ClaimInsurancePayViaActivity.class);
                                    intent.putExtra("lab_order", payViaActivity.labOrder);
                                    intent.putExtra("payment_for", payViaActivity.paymentFor);
                                    intent.putExtra("docId", payViaActivity.docId);
                                    intent.putExtra("labOrderOption", payViaActivity.labOrderOption);
                                    intent.putExtra("consultationId", payViaActivity.consultationId);
                                    activityResultLauncher.launch(intent, null);
                                    break;
                                }
                                break;
                            case 6:
                                payViaActivity.pendingPayment = null;
                                ActivityResultLauncher<Intent> activityResultLauncher2 = payViaActivity.promoCodeLauncher;
                                if (activityResultLauncher2 != null) {
                                    Intent intent2 = new Intent(payViaActivity, ClaimPromoCodePayActivity.class);
                                    intent2.putExtra("lab_order", payViaActivity.labOrder);
                                    intent2.putExtra("payment_for", payViaActivity.paymentFor);
                                    intent2.putExtra("docId", payViaActivity.docId);
                                    intent2.putExtra("labOrderOption", payViaActivity.labOrderOption);
                                    intent2.putExtra("consultationId", payViaActivity.consultationId);
                                    intent2.putExtra("include_delivery", payViaActivity.includeDelivery);
                                    intent2.putExtra("address", payViaActivity.address);
                                    activityResultLauncher2.launch(intent2, null);
                                    break;
                                }
                                break;
                            case 7:
                                payViaActivity.pendingPayment = null;
                                ActivityResultLauncher<Intent> activityResultLauncher3 = payViaActivity.institutionLauncher;
                                if (activityResultLauncher3 != null) {
                                    Intent intent3 = new Intent(payViaActivity, ClaimInstitutionPayActivity.class);
                                    intent3.putExtra("lab_order", payViaActivity.labOrder);
                                    intent3.putExtra("payment_for", payViaActivity.paymentFor);
                                    intent3.putExtra("docId", payViaActivity.docId);
                                    intent3.putExtra("labOrderOption", payViaActivity.labOrderOption);
                                    intent3.putExtra("consultationId", payViaActivity.consultationId);
                                    intent3.putExtra("include_delivery", payViaActivity.includeDelivery);
                                    intent3.putExtra("address", payViaActivity.address);
                                    activityResultLauncher3.launch(intent3, null);
                                    break;
                                }
                                break;
                        }
                    }
                }
                break;
        }
    }
}

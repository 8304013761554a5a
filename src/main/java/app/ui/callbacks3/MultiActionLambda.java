/*
 * Packs several unrelated screen actions into one Function0. caseId picks the action, and target
 * must be of the type that the chosen case casts it to, or invoke throws ClassCastException. The
 * actions are: return a ViewModelStoreOwner from a wrapped action, check out a lab order, request
 * a payment status, press back, end a payment wait with a dialog, open the scanner, restart the
 * scanner preview, and leave a product detail screen for the contact screen. caseId 3, negative
 * values and any value above 8 fall to the default branch. That branch needs a PayViaActivity.
 */
package app.ui.callbacks3;

import app.lab.status.WrappedAction;
import app.payment.PaymentRepository;
import app.payment.callbacks.OrangePayObserver;
import app.payment.callbacks.OrangePayResultHandler;
import app.support.CommonUtilsKt;
import app.ui.binding.PopularLabScreen;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.ui.activation.ProductActivationActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity.FunctionObserver;
import com.ixrevio.ui.scanner.ScannerActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class MultiActionLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int caseId;
    /**
     * Receiver of the chosen action; its required class depends on caseId.
     */
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Case 0: target must be a WrappedAction that is also a Function0, and its result
                // is cast to ViewModelStoreOwner, so any other result throws ClassCastException.
                return (ViewModelStoreOwner) ((Function0) (WrappedAction) this.target).invoke();
            case 1: {
                // Case 1, checkout: a free lab counts as price 0 and only the mobile lab fee decides.
                PopularLabTestsCheckoutActivity activity = (PopularLabTestsCheckoutActivity) this.target;
                PinLab pinLab = activity.pinLab;
                // pinLab is lateinit: reading it before it is set throws through Intrinsics, and
                // the throw null after it is never reached.
                if (pinLab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                    throw null;
                }
                boolean freeLab = pinLab.isFreeLab();
                int labPrice = 0;
                if (!freeLab) {
                    PinLab pricedLab = activity.pinLab;
                    if (pricedLab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                        throw null;
                    }
                    // A price that does not parse as an int, such as a decimal like 12.5, leaves
                    // labPrice at 0 instead of failing.
                    Integer price = StringsKt.toIntOrNull(pricedLab.getPrice());
                    if (price != null) {
                        labPrice = price;
                    }
                }
                // Nothing to pay: the order is placed directly instead of opening the payment screen.
                if (activity.getMobileLabCharges() + labPrice == 0) {
                    // Example: mobile charges of 0 and a free lab give 0 + 0 = 0, so the order is
                    // placed here. paymentMode is passed on unchanged as the order option, as it
                    // is on the payment path below.
                    int labOrderOption = activity.paymentMode;
                    PinLab orderedLab = activity.pinLab;
                    if (orderedLab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                        throw null;
                    }
                    PopularLabTestsCheckoutActivity.placeLabOrder(activity, labOrderOption, orderedLab);
                } else {
                    // Example: a mobile lab fee of 300 plus a lab price of 150 gives 450, so the
                    // payment screen opens with the lab, the order option and the delivery choice.
                    // If the launcher is not registered, nothing happens.
                    ActivityResultLauncher<Intent> launcher = activity.intentLauncher;
                    if (launcher != null) {
                        Intent intent = new Intent(activity, PayViaActivity.class);
                        // The extra keys and values here must match the ones PayViaActivity reads,
                        // or the payment screen gets defaults.
                        intent.putExtra("payment_for", 2);
                        intent.putExtra("labOrderOption", activity.paymentMode);
                        PinLab paidLab = activity.pinLab;
                        if (paidLab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            throw null;
                        }
                        intent.putExtra("lab", paidLab);
                        PopularLabScreen screen = activity.screen;
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // The delivery flag is the mobile switch's state at the moment of the tap,
                        // not a stored setting.
                        intent.putExtra("include_delivery", screen.mobileSwitch.isOn());
                        // The outcome of the payment comes back through the launcher's registered
                        // callback, not through this method.
                        launcher.launch(intent, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) this.target;
                // Case 2: the status request is only made while the activity is alive and StringsKt.isBlank
                // returns false for the token and both references. Otherwise the call does
                // nothing.
                if (!activity.isFinishing() && !activity.isDestroyed() && !StringsKt.isBlank(activity.authToken)
                        && !StringsKt.isBlank(activity.orderReference) && !StringsKt.isBlank(activity.transactionReference)) {
                    String authToken = activity.authToken;
                    String orderReference = activity.orderReference;
                    String transactionReference = activity.transactionReference;
                    OrangePayResultHandler resultHandler = new OrangePayResultHandler(activity);
                    // The loader is shown before the request starts. The token gets its Bearer
                    // prefix here, so authToken must hold the bare token.
                    activity.showLoading();
                    LiveData data = PaymentRepository.getPaymentStatus("Bearer " + authToken, orderReference, transactionReference);
                    OrangePayObserver observer = new OrangePayObserver(activity, resultHandler);
                    // The observer is bound to the activity's lifecycle, so LiveData stops
                    // delivering to it once the activity is destroyed. Each invoke starts a new
                    // request and adds a new observer.
                    data.observe(activity, new FunctionObserver(observer));
                }
                return Unit.INSTANCE;
            }
            // Case 4: behaves like a system back press in ProductActivationActivity.
            case 4:
                ((ProductActivationActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 5: {
                SolbeTiaPaymentActivity activity = (SolbeTiaPaymentActivity) this.target;
                Object statusChecker = activity.statusChecker;
                // Case 5: the status check is cancelled only when it holds a coroutine Job; null
                // or any other value skips the cancel.
                if (statusChecker instanceof kotlinx.coroutines.Job) {
                    ((kotlinx.coroutines.Job) statusChecker).cancel(null);
                }
                // An exception from dismiss is printed and swallowed, so the dialog below is still
                // shown.
                try {
                    BottomSheetDialogFragment paymentSheet = activity.paymentSheet;
                    if (paymentSheet != null) {
                        paymentSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both strings are read from the activity's resources and passed to the dialog;
                // getString throws if an id has no resource.
                String string = activity.getString(2131952161);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = activity.getString(2131952828);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonUtilsKt.showActivityDialog(activity, string, string2);
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (HomeActivity) this.target;
                // Case 6: the scanner opens with a fade in and fade out in place of the default
                // transition. HomeActivity is not finished and stays below it.
                context.startActivity(new Intent(context, ScannerActivity.class),
                        ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
                                .toBundle());
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7: the preview restarts only if the scanner field is set; when it is null,
                // nothing happens.
                com.budiyev.android.codescanner.CodeScanner codeScanner = ((ScannerActivity) this.target).codeScanner;
                if (codeScanner != null) {
                    codeScanner.startPreview();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                InsuranceProductDetailActivity activity = (InsuranceProductDetailActivity) this.target;
                // Case 8: the contact screen is started before finish, so back from it does not
                // return to this detail screen.
                activity.startActivity(new Intent(activity, ContactUsActivity.class));
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                // Default, for caseId 3, negatives and 9 or more: the same cancel, dismiss and
                // dialog steps as case 5, applied to a PayViaActivity.
                PayViaActivity activity = (PayViaActivity) this.target;
                Object statusChecker = activity.statusChecker;
                if (statusChecker instanceof kotlinx.coroutines.Job) {
                    ((kotlinx.coroutines.Job) statusChecker).cancel(null);
                }
                try {
                    BottomSheetDialogFragment paymentSheet = activity.paymentSheet;
                    if (paymentSheet != null) {
                        paymentSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String string = activity.getString(2131952161);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = activity.getString(2131952828);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonUtilsKt.showActivityDialog(activity, string, string2);
                return Unit.INSTANCE;
            }
        }
    }
}

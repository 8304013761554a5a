/*
 * Runs one of five actions chosen by caseId on a target whose type depends on the case. It can
 * return the ViewModelStore of a lazily held owner, end a claim payment wait with a dialog, open
 * consultation history, press back in the insurance detail screen, or by default request a
 * PayViaActivity payment status. Any caseId other than 0, 1, 5 and 7 takes the default branch.
 * Every Throwable from a branch is caught and passed to rethrow$, which throws the same object, so
 * callers see the original exception unwrapped.
 */
package app.ui.callbacks3;

import app.consultation3.OrangePayStatusHandler;
import app.consultation3.PaymentStatusObserver;
import app.payment.PaymentRepository;
import app.support.CommonUtilsKt;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class MultiActivityLambda extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    public MultiActivityLambda(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            boolean isSupported = false;
            Object value = this.target;
            switch (this.caseId) {
                case 0:
                    // Case 0: the owner is taken from the Lazy only now, and its store is
                    // returned; target must be a Lazy of a ViewModelStoreOwner.
                    return ((ViewModelStoreOwner) ((Lazy) value).getValue()).getViewModelStore();
                case 1: {
                    ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) value;
                    Object statusChecker = activity.statusChecker;
                    // Case 1: the status check is cancelled first, so a running Job does not keep
                    // working behind the dialog; a null or non-Job value is left alone.
                    if (statusChecker instanceof kotlinx.coroutines.Job) {
                        ((kotlinx.coroutines.Job) statusChecker).cancel(null);
                    }
                    // An exception from dismiss is only printed, so the dialog is still shown.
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
                case 5: {
                    Context context = (HomeActivity) value;
                    // Case 5: consultation history opens over HomeActivity with fade animations;
                    // HomeActivity is not finished.
                    context.startActivity(new Intent(context, ConsultationHistoryActivity.class),
                            ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in,
                                    android.R.anim.fade_out).toBundle());
                    return Unit.INSTANCE;
                }
                // Case 7: same effect as a system back press in the insurance detail screen.
                case 7:
                    ((InsuranceProductDetailActivity) value).getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                default: {
                    PayViaActivity activity = (PayViaActivity) value;
                    // Default: payment status is only requested while the activity is alive and
                    // StringsKt.isBlank returns false for the token and both references.
                    if (!activity.isFinishing() && !activity.isDestroyed() && !StringsKt.isBlank(activity.authToken)
                            && !StringsKt.isBlank(activity.orderReference) && !StringsKt.isBlank(activity.transactionReference)) {
                        String authToken = activity.authToken;
                        String orderReference = activity.orderReference;
                        String transactionReference = activity.transactionReference;
                        OrangePayStatusHandler statusHandler = new OrangePayStatusHandler(activity);
                        // The loader shows before the request starts. The Bearer prefix is added
                        // here, so authToken must hold the token alone. The observer is tied to
                        // the activity's lifecycle, and each call registers a new one.
                        activity.showLoading();
                        PaymentRepository.getPaymentStatus("Bearer " + authToken, orderReference, transactionReference)
                                .observe(activity, new PaymentStatusObserver(activity, statusHandler, 1));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw is never reached; it exists so every path ends
            // in a return or a throw.
            throw rethrow$(undeclared$);
        }
    }

    // Passes checked reflection exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the caught object itself is
        // thrown.
        throw (T) thrown;
    }
}

package com.ixrevio.ui.payment.promoCodePayment;

import app.callbacks2.BaseActivity;
import android.os.Handler;
import android.os.Parcelable;
import app.chat.CompositeHandler;
import app.consultation3.PaymentOptionAdapter;
import app.timer.CountdownTimer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

/**
 * Pays with a promo code, with any remainder paid by Orange Money or MTN MoMo.
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway and backend steps hold no call yet: they answer nothing, so no
 * payment is marked paid through them.
 */
public class ClaimPromoCodePayActivity extends BaseActivity {
    public static int DEFAULT_INT;
    public static int DEFAULT_STATE;
    public static int DEFAULT_VALUE;
    public static int NO_VALUE;
    public static int REQUEST_CODE;
    public String accessToken = "";
    public String accountRef = "";
    public String description = "";
    public DoctorAboutResponse.DoctorAboutData doctor;
    public DoctorAboutResponse.DoctorAboutData doctorAbout;
    public String externalId = "";
    public String firstText = "";
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public boolean isProcessing;
    public Parcelable labOrder;
    public BottomSheetDialogFragment listAdapter;
    public String orderId = "";
    public String orderRef = "";
    public String orderReference = "";
    public String organizationId = "";
    public String payment = "";
    public boolean paymentCompleted;
    public int paymentFor;
    public int paymentModeFlag;
    public PaymentNumber paymentNumber;
    public PaymentOptionAdapter paymentOptionAdapter;
    public String paymentReference = "";
    public int paymentType;
    public CompositeHandler pollingJob;
    public android.app.Dialog progressLoader;
    public String reference = "";
    public String referenceId = "";
    public String secondText = "";
    public CountdownTimer statusPoller;
    public String subtitle = "";
    public String thirdText = "";
    public String token = "";

    public static void applyPromoDiscount(ClaimPromoCodePayActivity p0, Object p1, String p2) {}
    public static void checkPaymentStatus(ClaimPromoCodePayActivity p0) {}
    public void checkTransactionStatus(Object p0, String p1, String p2) {}
    public static void completePayment(ClaimPromoCodePayActivity p0, String p1, Object p2, Object p3, String p4, String p5, String p6, int p7) {}
    public static void completePayment(ClaimPromoCodePayActivity p0, String p1, String p2, String p3, Object p4, Object p5, String p6, int p7) {}
    public static void completePayment(ClaimPromoCodePayActivity p0, String p1, double p2) {}
    public void fetchPublicKey(Object p0) {}
    public void getPaymentViewModel() {}
    public static void handleOrangePayError(ClaimPromoCodePayActivity p0, Object p1) {}
    public static void handleOrangePayErrorDescription(ClaimPromoCodePayActivity p0, Object p1) {}
    public static void handleOrangePayFailure(ClaimPromoCodePayActivity p0, Object p1) {}
    public static void onPayClicked(ClaimPromoCodePayActivity p0, String p1) {}
    public static void onPromoCodeValidated(ClaimPromoCodePayActivity p0, Object p1, String p2) {}
    public static void openPaymentGateway(ClaimPromoCodePayActivity p0, String p1, double p2) {}
    public void payWithAmount(int p0) {}
    public void prepareAlternatePayment(String p0, Object p1) {}
    public void preparePayment(String p0, Object p1) {}
    public void prepareRequest() {}
    public void requestClientToken(Object p0) {}
    public static void requestMtnPayment(ClaimPromoCodePayActivity p0, String p1, String p2, String p3, String p4, int p5, String p6, Object p7) {}
    public static void requestPaymentToken(Object p0, Object p1, String p2) {}
    public static void restartStatusPolling(ClaimPromoCodePayActivity p0) {}
    public void showLoader() {}
    public static void showPaymentResultDialog(ClaimPromoCodePayActivity p0, String p1, String p2, Object p3) {}
    public void showProgress() {}
    public void startPayment(String p0) {}
    public static void startStatusPolling(ClaimPromoCodePayActivity p0) {}
    public static void stopStatusPolling$lambda$5(ClaimPromoCodePayActivity p0) {}
    public static void submitClaim(ClaimPromoCodePayActivity p0, String p1) {}
    public void submitConsultationPayment(String p0, Object p1) {}
    public void submitLabOrderPayment(String p0, Object p1) {}
    public static void submitMtnPayment(ClaimPromoCodePayActivity p0, String p1, String p2, String p3, String p4, int p5, String p6, Object p7) {}
    public static void submitOrangeMpPayment(ClaimPromoCodePayActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public static void submitPayment(ClaimPromoCodePayActivity p0, String p1, Object p2, Object p3, String p4, String p5, String p6, int p7) {}
    public static void submitPayment$default(ClaimPromoCodePayActivity p0, String p1, Object p2, Object p3, String p4, String p5, String p6, int p7) {}
    public static void submitPayment$default(ClaimPromoCodePayActivity p0, String p1, String p2, String p3, Object p4, Object p5, String p6, int p7) {}
    public void submitPinLabPayment(String p0, Object p1) {}
    public void updateReferenceId() {}
    public static void validateAccountHolder(ClaimPromoCodePayActivity p0, String p1, String p2, Object p3) {}
    public void validatePromoCode(String p0) {}
    public static void verifyOrangePayment(ClaimPromoCodePayActivity p0, String p1, String p2, Object p3) {}

    /** Lets a handler of the payment flow be registered as a LiveData observer. */
    public static final class LiveDataObserverWrapper implements androidx.lifecycle.Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public LiveDataObserverWrapper(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public kotlin.Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof kotlin.jvm.internal.FunctionAdapter && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public int hashCode() {
            return this.function.hashCode();
        }
    }
}

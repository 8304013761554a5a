package com.ixrevio.ui.payment.institutionPayment;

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
 * Pays through an institution, a B2B client,, with any remainder paid by Orange Money or MTN MoMo.
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway and backend steps hold no call yet: they answer nothing, so no
 * payment is marked paid through them.
 */
public class ClaimInstitutionPayActivity extends BaseActivity {
    public static int CODE;
    public static int DEFAULT_INT;
    public static int REQUEST_CODE;
    public String accessToken = "";
    public CompositeHandler adController;
    public String authToken = "";
    public BottomSheetDialogFragment bottomSheet;
    public CountdownTimer countdownTimer;
    public Object currentTransaction;
    public CompositeHandler dialogHandler;
    public DoctorAboutResponse.DoctorAboutData doctor;
    public DoctorAboutResponse.DoctorAboutData doctorAbout;
    public String externalId = "";
    public String firstText = "";
    public String firstValue = "";
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public static int initMarker;
    public boolean isPaymentDone;
    public boolean isPaymentHandled;
    public Parcelable labOrder;
    public String mobileNumber = "";
    public String orangeAuthToken = "";
    public String orangePayerAccountId = "";
    public String orangePaymentToken = "";
    public String orderId = "";
    public String orderReference = "";
    public String payerAccountId = "";
    public boolean paymentCompleted;
    public int paymentFor;
    public int paymentMethod;
    public int paymentMode;
    public PaymentNumber paymentNumber;
    public PaymentOptionAdapter paymentOptionAdapter;
    public BottomSheetDialogFragment paymentSheet;
    public String paymentToken = "";
    public int paymentType;
    public CompositeHandler pendingDialog;
    public CompositeHandler pendingPayment;
    public CompositeHandler pendingPaymentHandler;
    public DoctorAboutResponse.DoctorAboutData pendingStatus;
    public CompositeHandler pollingHandler;
    public String reference = "";
    public String referenceId = "";
    public String secondText = "";
    public String secondValue = "";
    public PaymentNumber selectedPaymentNumber;
    public Object statusChecker;
    public Handler statusHandler = new Handler(android.os.Looper.getMainLooper());
    public CompositeHandler statusPoller;
    public String thirdText = "";
    public String thirdValue = "";
    public String transactionReference = "";

    public static void applyValidationData(ClaimInstitutionPayActivity p0, Object p1, String p2) {}
    public void checkMtnPaymentStatus(Object p0, String p1, String p2) {}
    public static void checkPaymentStatus(ClaimInstitutionPayActivity p0) {}
    public void checkTransactionStatus(Object p0, String p1, String p2) {}
    public void claimPayment(String p0) {}
    public static void completePayment(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, Object p4, Object p5, String p6, int p7) {}
    public static void completePayment(ClaimInstitutionPayActivity p0, String p1, double p2) {}
    public static void completePayment$default(ClaimInstitutionPayActivity p0, String p1, Object p2, Object p3, String p4, String p5, String p6, int p7) {}
    public static void completePayment$default(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, Object p4, Object p5, String p6, int p7) {}
    public static void confirmPayment(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, Object p4, Object p5, String p6, int p7) {}
    public void fetchAccessToken(Object p0) {}
    public void fetchPublicKey(Object p0) {}
    public void getPaymentViewModel() {}
    public static void handleDelayedAction(ClaimInstitutionPayActivity p0) {}
    public static void launchFlutterwavePayment(ClaimInstitutionPayActivity p0, String p1, String p2, Object p3) {}
    public static void mtnRequestToPay(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, String p4, int p5, String p6, Object p7) {}
    public void onDelayElapsed() {}
    public static void onPayClicked(ClaimInstitutionPayActivity p0, String p1) {}
    public void payByMethodOne(String p0, Object p1) {}
    public void payByMethodTwo(String p0, Object p1) {}
    public void payLabOrder(String p0, Object p1) {}
    public void payPinLab(String p0, Object p1) {}
    public static void payWithAmount(ClaimInstitutionPayActivity p0, String p1) {}
    public void payWithWallet(int p0) {}
    public void preparePaymentTypeOne(String p0, Object p1) {}
    public void preparePaymentTypeTwo(String p0, Object p1) {}
    public void processPayment(Object p0) {}
    public void requestAccessToken(Object p0) {}
    public void requestAuthorization(Object p0, String p1, String p2) {}
    public void requestCardPayment(String p0, Object p1) {}
    public void requestCardTopUp(String p0, Object p1) {}
    public void requestClaimCardPayment(String p0, Object p1) {}
    public void requestClientToken(Object p0) {}
    public static void requestMtnPayment(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, String p4, int p5, String p6, Object p7) {}
    public static void requestPaymentToken(Object p0, Object p1, String p2) {}
    public static void runPendingUpdate(ClaimInstitutionPayActivity p0) {}
    public void selectInstitutionType(String p0) {}
    public void showLoading() {}
    public void showProgress() {}
    public void startAlternativePaymentRequest(String p0, Object p1) {}
    public void startDirectPayment(int p0) {}
    public static void startOrangePayment(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public static void startPayment(ClaimInstitutionPayActivity p0, String p1) {}
    public void startPaymentFlow(Object p0) {}
    public void startPaymentRequest(String p0, Object p1) {}
    public static void startStatusPolling(ClaimInstitutionPayActivity p0) {}
    public void submitBankPayment(String p0, Object p1) {}
    public void submitConsultationPayment(String p0, Object p1) {}
    public void submitInstitutionPayment(String p0, Object p1) {}
    public void submitLabOrderPayment(String p0, Object p1) {}
    public static void submitOrangeMpPayment(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public static void submitOrangePayment(ClaimInstitutionPayActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public static void submitPayment(ClaimInstitutionPayActivity p0, String p1, Object p2, Object p3, String p4, String p5, String p6, int p7) {}
    public void submitPayment(String p0, Object p1) {}
    public static void updateAmount(ClaimInstitutionPayActivity p0, String p1) {}
    public static void updatePayableAmount(ClaimInstitutionPayActivity p0, String p1) {}
    public static void validateAccountHolder(ClaimInstitutionPayActivity p0, String p1, String p2, Object p3) {}

    /** Lets a handler of the payment flow be registered as a LiveData observer. */
    public static final class ClaimObserver implements androidx.lifecycle.Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public ClaimObserver(kotlin.jvm.functions.Function1 function) {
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

    /** The same observer under the name the lab-checkout lambdas import. */
    public static final class FunctionObserver implements androidx.lifecycle.Observer<Object> {
        public final kotlin.jvm.functions.Function1 function;

        public FunctionObserver(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            this.function.invoke(value);
        }
    }
}

package com.ixrevio.ui.consultation;

import app.callbacks2.BaseActivity;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import androidx.activity.result.ActivityResultLauncher;
import app.chat.CompositeHandler;
import app.consultation3.PaymentOptionAdapter;
import app.timer.CountdownTimer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.Prescription;
import com.ixrevio.entities.checkOrangeResponse.CheckOrangeSettingResponseData;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

/**
 * The main checkout: pays a consultation, a lab or pharmacy order by Orange Money, MTN MoMo,
 * Flutterwave card or wallet, or hands over to the insurance, institution and promo-code screens.
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway and backend steps hold no call yet: they answer nothing, so no
 * payment is marked paid through them.
 */
public class PayViaActivity extends BaseActivity {
    public static int DEFAULT_INT;
    public static int DEFAULT_VALUE;
    public static int REQUEST_CODE;
    public String accessToken = "";
    public BottomSheetDialogFragment activeSheet;
    public CompositeHandler adController;
    public String address = "";
    public String authToken = "";
    public CompositeHandler compositeHandler;
    public CheckOrangeSettingResponseData config;
    public String consultationId = "";
    public CountdownTimer countdownTimer;
    public Object currentTransaction;
    public static int defaultInt;
    public String description = "";
    public String docId = "";
    public DoctorAboutResponse.DoctorAboutData doctorAbout;
    public DrugPrescriptionData drugPrescriptionData;
    public String email = "";
    public String externalId = "";
    public String firstText = "";
    public String firstValue = "";
    public String fullName = "";
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public boolean includeDelivery;
    public static int initMarker;
    public ActivityResultLauncher<Intent> institutionLauncher;
    public ActivityResultLauncher<Intent> insuranceLauncher;
    public boolean isCompleted;
    public boolean isPaymentCompleted;
    public boolean isSpecialist;
    public Parcelable labData;
    public Parcelable labOrder;
    public int labOrderOption;
    public Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
    public String mtnExternalId = "";
    public String mtnReferenceId = "";
    public String orderId = "";
    public String orderReference = "";
    public int payableMode;
    public String payerEmail = "";
    public String payerName = "";
    public String payerPhone = "";
    public boolean paymentCompleted;
    public CheckOrangeSettingResponseData paymentConfig;
    public boolean paymentDone;
    public int paymentFor;
    public int paymentMode;
    public CheckOrangeSettingResponseData paymentOption;
    public PaymentOptionAdapter paymentOptionAdapter;
    public String paymentReference = "";
    public BottomSheetDialogFragment paymentSheet;
    public CompositeHandler pendingPayment;
    public Handler pollHandler = new Handler(android.os.Looper.getMainLooper());
    public Prescription prescription;
    public ActivityResultLauncher<Intent> promoCodeLauncher;
    public String reference = "";
    public String referenceId = "";
    public String secondText = "";
    public String secondValue = "";
    public PaymentNumber selectedPaymentNumber;
    public String selectedSpecialty = "";
    public int sourceType;
    public static int stableFlag;
    public Object statusChecker;
    public Handler statusHandler = new Handler(android.os.Looper.getMainLooper());
    public String subtitle = "";
    public String thirdText = "";
    public String thirdValue = "";
    public String token = "";
    public String transactionId = "";
    public String transactionReference = "";

    public static void checkMtnAccount(PayViaActivity p0, String p1, String p2, Object p3) {}
    public static void checkPaymentStatus(PayViaActivity p0, String p1, Object p2) {}
    public void checkTransactionStatus(Object p0, String p1, String p2) {}
    public static void completePayment(PayViaActivity p0, String p1, String p2, String p3, Object p4, Object p5, int p6, int p7, Object p8, int p9) {}
    public static void completePayment(PayViaActivity p0, String p1, double p2) {}
    public static void completePayment$default(PayViaActivity p0, String p1, String p2, String p3, String p4, String p5, int p6, int p7, String p8, int p9) {}
    public static void continuePayment(PayViaActivity p0, String p1, double p2) {}
    public void executeAction(Object p0) {}
    public void fetchAccessToken(Object p0) {}
    public static void fetchAccessToken(Object p0, Object p1, String p2) {}
    public void fetchAuthToken(Object p0, String p1, String p2) {}
    public static void fetchPaymentReference(Object p0, Object p1, String p2) {}
    public void getPaymentViewModel() {}
    public static void handlePaymentResult$default(PayViaActivity p0, String p1, Object p2, Object p3, String p4, String p5, int p6, int p7, Object p8, int p9) {}
    public static void handlePaymentSuccess(PayViaActivity p0, String p1, String p2, Object p3, String p4, String p5, int p6, int p7, Object p8, int p9) {}
    public static void handlePendingAction(PayViaActivity p0) {}
    public void hideKeyboard() {}
    public static void initiatePayment(PayViaActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public static void initiatePayment(PayViaActivity p0, int p1, int p2, int p3) {}
    public static void loadPayment(PayViaActivity p0, int p1, int p2, Object p3, int p4) {}
    public void loadPaymentOptions(Object p0) {}
    public static void onDelayElapsed(PayViaActivity p0) {}
    public void onOrangeInitFailed(Object p0) {}
    public static void onPaymentSucceeded(PayViaActivity p0) {}
    public static void onPaymentVerified(PayViaActivity p0) {}
    public void openBankPayment() {}
    public void openCardPayment() {}
    public void openCashPayment() {}
    public void openInstitutionPayment() {}
    public void openInsurancePayment() {}
    public static void openPaymentScreen$default(PayViaActivity p0, int p1, int p2, Object p3, int p4) {}
    public void openPromoCodePayment() {}
    public void openProviderPayment(int p0) {}
    public void payWithMtn(String p0, String p1, String p2, String p3, int p4, String p5, Object p6) {}
    public void payWithWallet(int p0) {}
    public static void pollMtnPaymentStatus(PayViaActivity p0) {}
    public static void pollOrangePaymentStatus(PayViaActivity p0) {}
    public static void pollPaymentStatus(PayViaActivity p0) {}
    public static void prepareOrangePayment(PayViaActivity p0, String p1, Object p2) {}
    public void preparePayment(Object p0) {}
    public static void proceedToPayment(PayViaActivity p0, String p1, double p2) {}
    public static void refreshPayment(PayViaActivity p0) {}
    public void requestAccessToken(Object p0, String p1, String p2) {}
    public void requestMtnPayment(Object p0, String p1, String p2) {}
    public void requestOrangeFreeCall(Object p0) {}
    public static void requestOrangePayment(PayViaActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public static void requestPayment(Object p0, Object p1, String p2) {}
    public static void requestPaymentToken(Object p0, Object p1, String p2) {}
    public void resetPaymentState() {}
    public void resetState() {}
    public static void resolvePendingPayment(PayViaActivity p0, String p1, Object p2) {}
    public static void resumePayment(PayViaActivity p0) {}
    public void runDeferredAction(Object p0) {}
    public void runPaymentAction(Object p0) {}
    public void runPaymentStep(Object p0) {}
    public static void runWithAccessToken(Object p0, Object p1, String p2) {}
    public void selectSavedCard(int p0) {}
    public static void showHintTip(PayViaActivity p0) {}
    public void showLoading() {}
    public void showPaymentResultDialog(String p0, String p1, boolean p2, Object p3) {}
    public void showResultDialog(String p0, String p1, boolean p2, Object p3) {}
    public void showSuccessDialog(String p0, String p1, boolean p2, Object p3) {}
    public void startBankTransfer() {}
    public void startCashPayment() {}
    public void startDirectPayment(double p0) {}
    public void startDirectPayment(int p0) {}
    public static void startOrangePayment(PayViaActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public void startPayment(Object p0) {}
    public static void startPayment(PayViaActivity p0) {}
    public static void startPaymentFlow$default(PayViaActivity p0, String p1, String p2, String p3, Object p4, Object p5, int p6, int p7, Object p8, int p9) {}
    public void startPaymentLink() {}
    public static void startStatusPolling(PayViaActivity p0) {}
    public void submitMtnPayment(String p0, String p1, String p2, String p3, int p4, String p5, Object p6) {}
    public static void submitOrangeMpPayment(PayViaActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public void submitPayment(Object p0) {}
    public void submitPayment(String p0, String p1, String p2, String p3, int p4, String p5, Object p6) {}
    public static void validateAccountHolder(PayViaActivity p0, String p1, String p2, Object p3) {}
    public static void verifyAccountHolder(PayViaActivity p0, String p1, String p2, Object p3) {}
    public void verifyMtnPaymentStatus(Object p0, String p1, String p2) {}
    public static void withAccessToken(Object p0, Object p1, String p2) {}

    /** Lets a handler of the payment flow be registered as a LiveData observer. */
    public static final class ObserverCallbackAdapter implements androidx.lifecycle.Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public ObserverCallbackAdapter(kotlin.jvm.functions.Function1 function) {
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

    /** What the Orange settings allow for this payment: a free call, or the normal price. */
    public enum PayMode {
        FREE,
        NONE
    }

    /**
     * Continuations of the pay-option clicks. Each keeps the screen and what was picked; the token
     * or answer it is handed is kept on the screen for the next step of the flow.
     */
    public static class FlowCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
        public final PayViaActivity activity;
        public final int amount;
        public final Object option;

        public FlowCallback(PayViaActivity activity, int amount, Object option) {
            super(1);
            this.activity = activity;
            this.amount = amount;
            this.option = option;
        }

        @Override
        public Object invoke(Object value) {
            if (value instanceof String) {
                this.activity.accessToken = (String) value;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class CardCallback extends FlowCallback {
        public CardCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }
    }

    public static final class WalletCallback extends FlowCallback {
        public WalletCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }
    }

    public static final class TokenCallback extends FlowCallback {
        public TokenCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }
    }

    public static final class FreePaymentCallback extends FlowCallback {
        public FreePaymentCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }
    }

    public static final class WalletPaymentCallback extends FlowCallback {
        public WalletPaymentCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }
    }

    public static final class DirectPaymentCallback extends FlowCallback {
        public DirectPaymentCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }
    }

    public static final class OrangeSheetCallback extends FlowCallback {
        public OrangeSheetCallback(PayViaActivity activity, int position) {
            super(activity, position, null);
        }
    }

    public static final class OrangeNumberCallback extends FlowCallback {
        public OrangeNumberCallback(PayViaActivity activity, int amount) {
            super(activity, amount, null);
        }
    }

    public static final class MtnSheetCallback extends FlowCallback {
        public MtnSheetCallback(PayViaActivity activity, int position, com.ixrevio.entities.PaymentOption option) {
            super(activity, position, option);
        }
    }

    public static final class MtnNumberCallback extends FlowCallback {
        public MtnNumberCallback(PayViaActivity activity, int amount, com.ixrevio.entities.PaymentOption option) {
            super(activity, amount, option);
        }
    }

    /**
     * Reads what the starters hand over: the doctor and the kind of consultation (doctor detail),
     * or what a lab, pharmacy or package checkout pays for (payment_for, labOrderOption and the
     * order). Nothing is marked paid here; only a gateway's answer, through the handlers, completes
     * a payment.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.doctorAbout = intent.getParcelableExtra("doctorAbout");
        this.isSpecialist = intent.getBooleanExtra("isSpecialist", false);
        this.sourceType = intent.getIntExtra("sourceType", 0);
        this.paymentFor = intent.getIntExtra("payment_for", 0);
        this.labOrderOption = intent.getIntExtra("labOrderOption", 0);
        this.includeDelivery = intent.getBooleanExtra("include_delivery", false);
        if (intent.getStringExtra("docId") != null) {
            this.docId = intent.getStringExtra("docId");
        }
        if (intent.getStringExtra("consultationId") != null) {
            this.consultationId = intent.getStringExtra("consultationId");
        }
        if (intent.getStringExtra("address") != null) {
            this.address = intent.getStringExtra("address");
        }
        this.labOrder = intent.getParcelableExtra("lab_order");
        this.labData = intent.getParcelableExtra("labData");
    }

    /** Asks for the payment access token; the callback receives it. */
    public void requestAccessToken(Object callback) {
        this.pendingCallback = callback;
    }

    /** Starts a payment whose next step is the callback. */
    public void requestPayment(Object callback) {
        this.pendingCallback = callback;
    }

    /** Loads the payment details before the callback's step. */
    public void fetchPaymentDetails(Object callback) {
        this.pendingCallback = callback;
    }

    /** The continuation of the step in progress. */
    public Object pendingCallback;
}

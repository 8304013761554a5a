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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.consultation3.OrangePayStatusHandler;
import app.consultation3.PayOptionClickListener;
import app.consultation3.PayViaHintTipRunnable;
import app.consultation3.PayViaMtnStatusHandler;
import app.payment.MTNAccessTokenResponse;
import app.payment.MTNMakePaymentRequest;
import app.payment.MtnMakePaymentPayer;
import app.payment.PaymentRepository;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityPayViaBinding;
import com.ixrevio.R;
import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.entities.OrangeMpPayRequest;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import app.payment.CheckOrangeFreePaymentCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The main checkout: pays a consultation, a lab or pharmacy order by Orange Money, MTN MoMo,
 * Flutterwave card or wallet, or hands over to the insurance, institution and promo-code screens.
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway steps go through the payment view model (PaymentRepository);
 * a payment counts as made only when the backend accepts its record (recordPayment), and the
 * starter then gets RESULT_OK.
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

    /** The screen's views (activity_pay_via). */
    public ActivityPayViaBinding binding;
    /** What this checkout pays, in XAF: the doctor's price, or the order total handed over. */
    public double payableAmount;

    /** The payment view model: the gateway and backend requests of this screen. */
    public PaymentRepository getPaymentViewModel() {
        return new ViewModelProvider(this).get(PaymentRepository.class);
    }

    /** The app's own authorization for the backend. */
    private String bearer() {
        return "Bearer " + getApp().getAuthToken();
    }

    /** A retrofit answer is handed on as its body; an Orange pay answer as its data. */
    public static Object unwrap(Object value) {
        if (value instanceof Response) {
            value = ((Response<?>) value).body();
        }
        if (value instanceof OrangePayResponse) {
            return ((OrangePayResponse) value).getData();
        }
        return value;
    }

    /** Hands each answer of a request to the handler (a Function1 of the flow), unwrapped. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void observe(LiveData data, Object handler, boolean unwrapped) {
        Function1 callback = (Function1) handler;
        data.observe(this, new ObserverCallbackAdapter(value -> callback.invoke(unwrapped ? unwrap(value) : value)));
    }

    /**
     * Runs a step of the flow: a Function0 now; a Function1 gets the MTN access token first (the
     * flow callbacks continue from the token).
     */
    private void runStep(Object step) {
        if (step instanceof Function0) {
            ((Function0<?>) step).invoke();
        } else if (step instanceof Function1) {
            requestAccessToken(step);
        }
    }

    /** Shows the failure of a step: its message when the gateway gave one. */
    private void showFailure(Object answer) {
        CommonUtilsKt.hideLoader(this);
        String message = null;
        if (answer instanceof OrangePayResponse) {
            message = ((OrangePayResponse) answer).getErrorDescription();
        } else if (answer instanceof PaymentConsultationResponse) {
            message = ((PaymentConsultationResponse) answer).getMessage();
        } else if (answer instanceof PaymentLaboratoryResponse) {
            message = ((PaymentLaboratoryResponse) answer).getMessage();
        }
        if (message == null || message.isEmpty()) {
            message = getString(R.string.something_wrong_try_again);
        }
        CommonUtilsKt.showMessage(this, message);
    }

    // ---------------------------------------------------------------- MTN MoMo

    /** Checks that the MTN account (id type and id, e.g. msisdn and the number) is active. */
    public static void checkMtnAccount(PayViaActivity activity, String idType, String id, Object callback) {
        activity.observe(activity.getPaymentViewModel().checkMtnAccountActive(id, "Bearer " + activity.accessToken), callback, true);
    }

    public static void validateAccountHolder(PayViaActivity activity, String idType, String id, Object callback) {
        checkMtnAccount(activity, idType, id, callback);
    }

    public static void verifyAccountHolder(PayViaActivity activity, String idType, String id, Object callback) {
        checkMtnAccount(activity, idType, id, callback);
    }

    /** Asks MTN for an access token; the callback gets it, and it is kept for the status checks. */
    public void requestAccessToken(Object callback) {
        this.pendingCallback = callback;
        observe(getPaymentViewModel().getMtnToken(bearer()), (Function1<Object, Object>) answer -> {
            if (answer instanceof MTNAccessTokenResponse && ((MTNAccessTokenResponse) answer).accessToken != null) {
                this.accessToken = ((MTNAccessTokenResponse) answer).accessToken;
                ((Function1) callback).invoke(this.accessToken);
            } else {
                showFailure(answer);
            }
            return Unit.INSTANCE;
        }, true);
    }

    /** A fresh access token, then the status of the request referenceId for the callback. */
    public void requestAccessToken(Object callback, String referenceId, String tag) {
        requestAccessToken((Function1<Object, Object>) token -> {
            verifyMtnPaymentStatus(callback, referenceId, (String) token);
            return Unit.INSTANCE;
        });
    }

    public void fetchAccessToken(Object callback) {
        requestAccessToken(callback);
    }

    /** The status of an MTN request to pay; the callback gets the MTNGetPaymentRequestResponse. */
    public void verifyMtnPaymentStatus(Object callback, String referenceId, String token) {
        this.mtnReferenceId = referenceId;
        this.accessToken = token;
        observe(getPaymentViewModel().getMtnRequestToPayStatus(referenceId, "Bearer " + token), callback, true);
    }

    public void requestMtnPayment(Object callback, String referenceId, String token) {
        verifyMtnPaymentStatus(callback, referenceId, token);
    }

    public void checkTransactionStatus(Object callback, String referenceId, String token) {
        verifyMtnPaymentStatus(callback, referenceId, token);
    }

    public void fetchAuthToken(Object callback, String token, String referenceId) {
        verifyMtnPaymentStatus(callback, referenceId, token);
    }

    public static void checkPaymentStatus(PayViaActivity activity, String referenceId, Object callback) {
        activity.verifyMtnPaymentStatus(callback, referenceId, activity.accessToken);
    }

    public static void resolvePendingPayment(PayViaActivity activity, String referenceId, Object callback) {
        checkPaymentStatus(activity, referenceId, callback);
    }

    /**
     * Sends an MTN request to pay (payer id type and id, the access token, the amount) under a new
     * reference id; once MTN accepts it, the callback gets the reference and external ids.
     */
    public void payWithMtn(String idType, String id, String token, String amount, int optionId, String transactionId, Object callback) {
        String referenceId = UUID.randomUUID().toString();
        String externalId = (transactionId == null || transactionId.isEmpty()) ? String.valueOf(System.currentTimeMillis()) : transactionId;
        MTNMakePaymentRequest request = new MTNMakePaymentRequest(amount, "XAF", externalId, getString(R.string.app_name), new MtnMakePaymentPayer(id, 0), getString(R.string.app_name));
        this.accessToken = token;
        getPaymentViewModel().mtnRequestToPay("Bearer " + token, referenceId, request).observe(this, new ObserverCallbackAdapter(answer -> {
            if (answer instanceof Response && ((Response<?>) answer).isSuccessful()) {
                this.mtnReferenceId = referenceId;
                this.mtnExternalId = externalId;
                ((Function2) callback).invoke(referenceId, externalId);
            } else {
                CommonUtilsKt.hideLoader(this);
                CommonUtilsKt.showMessage(this, getString(R.string.mtn_fail_try_again));
            }
            return Unit.INSTANCE;
        }));
    }

    public void submitMtnPayment(String idType, String id, String token, String amount, int optionId, String transactionId, Object callback) {
        payWithMtn(idType, id, token, amount, optionId, transactionId, callback);
    }

    public void submitPayment(String idType, String id, String token, String amount, int optionId, String transactionId, Object callback) {
        payWithMtn(idType, id, token, amount, optionId, transactionId, callback);
    }

    /** Asks again for the status of the MTN request in progress, until it is paid. */
    public static void pollMtnPaymentStatus(PayViaActivity activity) {
        if (activity.isPaymentCompleted || activity.isFinishing() || activity.mtnReferenceId.isEmpty()) {
            return;
        }
        activity.verifyMtnPaymentStatus(new PayViaMtnStatusHandler(activity, activity.mtnReferenceId, activity.mtnExternalId, (int) activity.payableAmount), activity.mtnReferenceId, activity.accessToken);
    }

    public static void pollPaymentStatus(PayViaActivity activity) {
        pollMtnPaymentStatus(activity);
    }

    public static void resumePayment(PayViaActivity activity) {
        pollMtnPaymentStatus(activity);
    }

    public static void startStatusPolling(PayViaActivity activity) {
        pollMtnPaymentStatus(activity);
    }

    public static void refreshPayment(PayViaActivity activity) {
        pollMtnPaymentStatus(activity);
    }

    public static void onDelayElapsed(PayViaActivity activity) {
        pollMtnPaymentStatus(activity);
    }

    // ---------------------------------------------------------------- Orange Money

    /**
     * Opens an Orange Money payment with the access token: the callback gets the X-AUTH-TOKEN and
     * the pay token, both kept for the payment and its status checks.
     */
    public static void requestPayment(Object callback, Object owner, String token) {
        PayViaActivity activity = (PayViaActivity) owner;
        activity.accessToken = token;
        activity.observe(PaymentRepository.orangeMpInit("Bearer " + token, activity.authToken), (Function1<Object, Object>) answer -> {
            // The MP API answers the opening as text.
            OrangeMpInitResponse init = com.ixrevio.ui.payment.GatewayPaymentActivity.readOrangeAnswer(activity, answer, OrangeMpInitResponse.Companion.serializer());
            if (init != null && !init.getData().getPayToken().isEmpty()) {
                activity.token = init.getData().getPayToken();
                ((Function2) callback).invoke(activity.authToken, activity.token);
            } else {
                activity.onOrangeInitFailed(answer);
            }
            return Unit.INSTANCE;
        }, false);
    }

    public static void requestPaymentToken(Object callback, Object owner, String token) {
        requestPayment(callback, owner, token);
    }

    public static void fetchAccessToken(Object callback, Object owner, String token) {
        requestPayment(callback, owner, token);
    }

    public static void fetchPaymentReference(Object callback, Object owner, String token) {
        requestPayment(callback, owner, token);
    }

    public static void runWithAccessToken(Object callback, Object owner, String token) {
        requestPayment(callback, owner, token);
    }

    public static void withAccessToken(Object callback, Object owner, String token) {
        requestPayment(callback, owner, token);
    }

    public static void prepareOrangePayment(PayViaActivity activity, String token, Object callback) {
        requestPayment(callback, activity, token);
    }

    /** An Orange init that gave no pay token: the loader closes and the reason shows. */
    public void onOrangeInitFailed(Object answer) {
        showFailure(answer);
    }

    /**
     * Asks Orange to charge the subscriber's number (the payer's name, e-mail and phone are kept
     * for the record); the callback gets the Orange pay data.
     */
    public static void startOrangePayment(PayViaActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        activity.payerName = payerName;
        activity.payerEmail = payerEmail;
        activity.payerPhone = payerPhone;
        activity.authToken = xAuthToken;
        OrangeMpPayRequest request = new OrangeMpPayRequest(amount, "", description, "", activity.transactionId, activity.token, "", phoneNumber);
        // The MP API answers the charge as text; the callback gets its pay data.
        activity.observe(PaymentRepository.orangeMpPay("Bearer " + activity.accessToken, xAuthToken, request), (Function1<Object, Object>) answer -> {
            com.ixrevio.entities.orangepayresponse.OrangePayResponse pay = com.ixrevio.ui.payment.GatewayPaymentActivity.readOrangeAnswer(activity, answer, com.ixrevio.entities.orangepayresponse.OrangePayResponse.Companion.serializer());
            if (pay != null && ((Response<?>) answer).isSuccessful()) {
                ((Function1) callback).invoke(pay.getData());
            } else {
                activity.showFailure(pay != null ? pay : answer);
            }
            return Unit.INSTANCE;
        }, false);
    }

    public static void submitOrangeMpPayment(PayViaActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        startOrangePayment(activity, payerName, payerEmail, payerPhone, phoneNumber, xAuthToken, amount, description, callback);
    }

    public static void requestOrangePayment(PayViaActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        startOrangePayment(activity, payerName, payerEmail, payerPhone, phoneNumber, xAuthToken, amount, description, callback);
    }

    public static void initiatePayment(PayViaActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        startOrangePayment(activity, payerName, payerEmail, payerPhone, phoneNumber, xAuthToken, amount, description, callback);
    }

    /** Asks Orange for the status of the payment in progress, until it is paid. */
    public static void pollOrangePaymentStatus(PayViaActivity activity) {
        if (activity.paymentDone || activity.isFinishing() || activity.token.isEmpty()) {
            return;
        }
        activity.observe(PaymentRepository.getPaymentStatus("Bearer " + activity.accessToken, activity.authToken, activity.token), new OrangePayStatusHandler(activity), true);
    }

    /** The Orange free call: recorded with the backend, which grants it or refuses. */
    public void requestOrangeFreeCall(Object next) {
        recordPayment("", "", "", "", "", "orange_free_call", 0.0d, next);
    }

    // ---------------------------------------------------------------- completion

    /**
     * Records a payment the gateway reported made with the backend (the consultation, or the lab
     * order for payment_for != 0). Only the backend's status 200 completes the checkout with
     * RESULT_OK; any other answer shows its message and the order stays unpaid.
     */
    public void recordPayment(String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String paymentType, double amount, Object next) {
        CommonUtilsKt.showLoader(this);
        this.transactionId = transactionId;
        PaymentRepository repository = getPaymentViewModel();
        String patientId = getApp().profile.getPatientId();
        String name = getApp().profile.getName();
        String phone = getApp().profile.getPhoneNumber();
        String amountText = String.valueOf(amount);
        LiveData request;
        // The repository's arguments reach the API by position: the amount paid goes in
        // payable_price, the source type in source_type, the lab order option in lab_order_option.
        if (this.paymentFor == 0 && this.doctorAbout != null) {
            request = PaymentRepository.payConsultationV2(repository, transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, patientId, paymentType, amountText, this.docId, "", "", this.paymentMode, 0, "", "", "", "", "", this.email, amount, "", "XAF", name, this.selectedSpecialty, 0.0d, String.valueOf(this.sourceType), phone, amount, "android", "", this.sourceType, 0, "", 0.0d, 0, null, 0, "", null, null, this.address, null, null, 0, 0);
        } else {
            request = PaymentRepository.payConsultationLabV2(repository, transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, patientId, paymentType, amountText, this.docId, "", this.labOrderOption, 0, "", "", "", "", "", this.consultationId, "XAF", name, 0.0d, phone, amount, "android", "", "", 0.0d, 0, 0, 0, null, 0, "", null, null, this.address, null, null, 0);
        }
        observe(request, (Function1<Object, Object>) answer -> {
            int status = answer instanceof PaymentConsultationResponse ? ((PaymentConsultationResponse) answer).getStatus()
                    : answer instanceof PaymentLaboratoryResponse ? ((PaymentLaboratoryResponse) answer).getStatus() : 0;
            if (status == 200) {
                this.paymentCompleted = true;
                if (next instanceof Function0) {
                    ((Function0<?>) next).invoke();
                } else {
                    onPaymentSucceeded(this);
                }
            } else {
                showFailure(answer);
            }
            return Unit.INSTANCE;
        }, true);
    }

    private static String text(Object value) {
        return value == null ? "" : value instanceof String ? (String) value : "";
    }

    /** A gateway payment made: transaction, external and MTN reference ids, Orange mode and pay token. */
    public static void completePayment(PayViaActivity activity, String transactionId, Object externalId, String referenceId, Object orangeTxnMode, Object orangePayToken, int free, int mode, Object status, int mask) {
        activity.paymentMode = mode;
        activity.recordPayment(text(transactionId), text(externalId), text(referenceId), text(orangeTxnMode), text(orangePayToken), text(orangeTxnMode).isEmpty() ? "mtn" : "orange", activity.payableAmount, null);
    }

    public static void completePayment$default(PayViaActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, int free, int mode, String status, int mask) {
        completePayment(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, free, mode, status, mask);
    }

    public static void startPaymentFlow$default(PayViaActivity activity, String transactionId, String externalId, String referenceId, Object orangeTxnMode, Object orangePayToken, int free, int mode, Object status, int mask) {
        completePayment(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, free, mode, status, mask);
    }

    public static void handlePaymentSuccess(PayViaActivity activity, String transactionId, String externalId, Object referenceId, String orangeTxnMode, String orangePayToken, int free, int mode, Object status, int mask) {
        completePayment(activity, transactionId, externalId, text(referenceId), orangeTxnMode, orangePayToken, free, mode, status, mask);
    }

    public static void handlePaymentResult$default(PayViaActivity activity, String transactionId, Object externalId, Object referenceId, String orangeTxnMode, String orangePayToken, int free, int mode, Object status, int mask) {
        completePayment(activity, transactionId, externalId, text(referenceId), orangeTxnMode, orangePayToken, free, mode, status, mask);
    }

    public static void completePayment(PayViaActivity activity, String transactionId, double amount) {
        activity.recordPayment(text(transactionId), activity.externalId, activity.referenceId, "", "", "card", amount, null);
    }

    public static void continuePayment(PayViaActivity activity, String transactionId, double amount) {
        completePayment(activity, transactionId, amount);
    }

    public static void proceedToPayment(PayViaActivity activity, String transactionId, double amount) {
        completePayment(activity, transactionId, amount);
    }

    /** The backend confirmed the payment: the starter gets RESULT_OK. */
    public static void onPaymentSucceeded(PayViaActivity activity) {
        activity.isCompleted = true;
        CommonUtilsKt.hideLoader(activity);
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    public static void onPaymentVerified(PayViaActivity activity) {
        onPaymentSucceeded(activity);
    }

    /** Payment from the wallet, recorded with the backend (which refuses it without funds). */
    public void payWithWallet(int amount) {
        recordPayment("", "", "", "", "", "wallet", amount, null);
    }

    /** Option 4: pay on site, recorded unpaid with the backend. */
    public void startDirectPayment(double amount) {
        recordPayment("", "", "", "", "", "direct", amount, null);
    }

    public void startDirectPayment(int amount) {
        startDirectPayment((double) amount);
    }

    public void openCashPayment() {
        startDirectPayment(this.payableAmount);
    }

    public void startCashPayment() {
        startDirectPayment(this.payableAmount);
    }

    public void openBankPayment() {
        startDirectPayment(this.payableAmount);
    }

    public void startBankTransfer() {
        startDirectPayment(this.payableAmount);
    }

    // ---------------------------------------------------------------- steps and screens

    public void startPayment(Object step) {
        runStep(step);
    }

    /** Option 1: the token, then the card step (CardCallback). */
    public void requestCardPayment(Object step) {
        runStep(step);
    }

    public void requestPayment(Object step) {
        runStep(step);
    }

    public void fetchPaymentDetails(Object step) {
        runStep(step);
    }

    public void executeAction(Object step) {
        runStep(step);
    }

    public void runDeferredAction(Object step) {
        runStep(step);
    }

    public void runPaymentAction(Object step) {
        runStep(step);
    }

    public void runPaymentStep(Object step) {
        runStep(step);
    }

    public void preparePayment(Object step) {
        runStep(step);
    }

    public void submitPayment(Object step) {
        runStep(step);
    }

    public void loadPaymentOptions(Object step) {
        runStep(step);
    }

    public static void startPayment(PayViaActivity activity) {
        activity.binding.btnPay.performClick();
    }

    public static void handlePendingAction(PayViaActivity activity) {
        Object step = activity.pendingCallback;
        activity.pendingCallback = null;
        activity.runStep(step);
    }

    /** The card payment screen, for what this checkout pays. */
    public void openCardPayment() {
        Intent intent = new Intent(this, PayViaCreditCardActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    public void startPaymentLink() {
        openCardPayment();
    }

    public void selectSavedCard(int position) {
        openCardPayment();
    }

    private Intent claimIntent(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtras(getIntent());
        return intent;
    }

    public void openInsurancePayment() {
        this.insuranceLauncher.launch(claimIntent(ClaimInsurancePayViaActivity.class));
    }

    public void openPromoCodePayment() {
        this.promoCodeLauncher.launch(claimIntent(ClaimPromoCodePayActivity.class));
    }

    public void openInstitutionPayment() {
        this.institutionLauncher.launch(claimIntent(ClaimInstitutionPayActivity.class));
    }

    /** Selects the option of that position and pays with it. */
    public void openProviderPayment(int position) {
        this.paymentOptionAdapter.selectedIndex = position;
        this.paymentOptionAdapter.notifyDataSetChanged();
        this.binding.btnPay.performClick();
    }

    /** Shows the payable amount and the options again (after a return to the screen). */
    public static void initiatePayment(PayViaActivity activity, int position, int labOrderOption, int mask) {
        if ((mask & 2) == 0) {
            activity.labOrderOption = labOrderOption;
        }
        activity.showOptions();
    }

    public static void loadPayment(PayViaActivity activity, int position, int labOrderOption, Object step, int mask) {
        initiatePayment(activity, position, labOrderOption, mask);
        if (step != null) {
            activity.runStep(step);
        }
    }

    public static void openPaymentScreen$default(PayViaActivity activity, int position, int labOrderOption, Object step, int mask) {
        loadPayment(activity, position, labOrderOption, step, mask);
    }

    public static void showHintTip(PayViaActivity activity) {
        new PayViaHintTipRunnable(activity, 0).run();
    }

    public void showLoading() {
        CommonUtilsKt.showLoader(this);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Forgets the payment in progress before a new option starts. */
    public void resetPaymentState() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.isCompleted = false;
        this.isPaymentCompleted = false;
        this.paymentDone = false;
        this.referenceId = "";
        this.externalId = "";
        this.mtnReferenceId = "";
        this.mtnExternalId = "";
        this.token = "";
        this.pendingCallback = null;
    }

    public void resetState() {
        resetPaymentState();
    }

    /** A result dialog; OK runs the given action (a Function0) when there is one. */
    public void showResultDialog(String title, String message, boolean success, Object onOk) {
        CommonUtilsKt.hideLoader(this);
        CommonUtilsKt.showSimpleAlertDialog(this, title, message, false, null, (dialog, which) -> {
            if (onOk instanceof Function0) {
                ((Function0<?>) onOk).invoke();
            }
        }, 8);
    }

    public void showPaymentResultDialog(String title, String message, boolean success, Object onOk) {
        showResultDialog(title, message, success, onOk);
    }

    public void showSuccessDialog(String title, String message, boolean success, Object onOk) {
        showResultDialog(title, message, success, onOk);
    }

    /** Logs the option picked in the list (the adapter's callback). */
    public void onPaymentOption(int position, PaymentOption option) {
        Timber.i("onPaymentOption: position: " + position + ", item: " + option);
    }

    /** Asks the backend for the Orange settings (free-call offer); CheckOrangeResponseHandler decides. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void checkOrangeSettings() {
        CommonUtilsKt.showLoader(this);
        Function2 block = (scope, continuation) -> CheckOrangeFreePaymentCoroutineKt.CheckOrangeFreePaymentCoroutine((LiveDataScope) scope, (Continuation) continuation);
        observe(CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, block), new CheckOrangeResponseHandler(this, new PaymentResultCallback(this)), false);
    }

    /** The settings are kept (Orange discount and free-call entries) and the options shown. */
    public static void showPaymentOptions(PayViaActivity activity, PaymentResultCallback callback, List<CheckOrangeSettingResponseData> settings) {
        activity.orangeSettings = settings;
        activity.showOptions();
        callback.invoke(PayMode.NONE, activity.payableAmount);
    }

    /** The Orange settings the backend gave. */
    public List<CheckOrangeSettingResponseData> orangeSettings;

    /** The options this checkout offers, in the ids the pay-option listeners switch on. */
    public void showOptions() {
        ArrayList<PaymentOption> options = new ArrayList<>();
        options.add(new PaymentOption(1, getString(R.string.payment_option_card)));
        options.add(new PaymentOption(2, getString(R.string.payment_option_orange)));
        options.add(new PaymentOption(3, getString(R.string.payment_option_mtn)));
        options.add(new PaymentOption(4, getString(R.string.payment_option_direct)));
        options.add(new PaymentOption(5, getString(R.string.insurance)));
        options.add(new PaymentOption(6, getString(R.string.payment_option_promo_code)));
        options.add(new PaymentOption(7, getString(R.string.payment_option_institution)));
        this.paymentOptionAdapter = new PaymentOptionAdapter(getGlideRequests(), options, new OnPaymentOptionReference(this));
        this.binding.rvPaymentOptions.setAdapter(this.paymentOptionAdapter);
        this.binding.tvPayableAmount.setText(((long) this.payableAmount) + " XAF");
    }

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
     * Continuations of the pay-option clicks. Each keeps the screen, the amount and what was
     * picked; handed the MTN access token (a String) or the number picked in the number sheet (a
     * PaymentNumber), it goes on with its option's flow (next).
     */
    public static class FlowCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
        public final PayViaActivity activity;
        public final double amount;
        public final Object option;

        public FlowCallback(PayViaActivity activity, double amount, Object option) {
            super(1);
            this.activity = activity;
            this.amount = amount;
            this.option = option;
        }

        @Override
        public Object invoke(Object value) {
            if (value instanceof String) {
                this.activity.accessToken = (String) value;
                next((String) value);
            } else if (value instanceof PaymentNumber) {
                this.activity.selectedPaymentNumber = (PaymentNumber) value;
                numberPicked((PaymentNumber) value);
            }
            return kotlin.Unit.INSTANCE;
        }

        /** The step after the access token. */
        protected void next(String token) {
        }

        /** The step after a number is picked: a token first, then next. */
        protected void numberPicked(PaymentNumber number) {
            this.activity.requestAccessToken(this);
        }

        protected String msisdn() {
            PaymentNumber number = this.activity.selectedPaymentNumber;
            return number == null ? "" : (number.getDialCode() + number.getPhoneNumber()).replace("+", "");
        }
    }

    /** Option 1 (card): the card payment screen. */
    public static final class CardCallback extends FlowCallback {
        public CardCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }

        @Override
        protected void next(String token) {
            this.activity.openCardPayment();
        }
    }

    public static final class TokenCallback extends FlowCallback {
        public TokenCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }

        @Override
        protected void next(String token) {
            this.activity.openCardPayment();
        }
    }

    /** The wallet: the payable amount taken from it, if the backend allows. */
    public static final class WalletCallback extends FlowCallback {
        public WalletCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }

        @Override
        protected void next(String token) {
            this.activity.payWithWallet((int) this.activity.payableAmount);
        }
    }

    public static final class WalletPaymentCallback extends FlowCallback {
        public WalletPaymentCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }

        @Override
        protected void next(String token) {
            this.activity.payWithWallet((int) this.activity.payableAmount);
        }
    }

    /** Nothing to pay (amount 0): recorded with the backend as such. */
    public static final class FreePaymentCallback extends FlowCallback {
        public FreePaymentCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }

        @Override
        protected void next(String token) {
            this.activity.recordPayment("", "", "", "", "", "free", 0.0d, null);
        }
    }

    public static final class DirectPaymentCallback extends FlowCallback {
        public DirectPaymentCallback(PayViaActivity activity) {
            super(activity, 0, null);
        }

        @Override
        protected void next(String token) {
            this.activity.startDirectPayment(this.activity.payableAmount);
        }
    }

    /** Orange Money with the number picked: the Orange pay token, then the payment (PayViaTokenCallback). */
    public static class OrangeNumberCallback extends FlowCallback {
        public OrangeNumberCallback(PayViaActivity activity, double amount) {
            super(activity, amount, null);
        }

        @Override
        protected void next(String token) {
            PayViaActivity.requestPayment(new app.consultation3.PayViaTokenCallback(this.activity, this.activity.transactionId, this.activity.selectedPaymentNumber, (int) this.amount, 0), this.activity, token);
        }
    }

    public static final class OrangeSheetCallback extends OrangeNumberCallback {
        public OrangeSheetCallback(PayViaActivity activity, int position) {
            super(activity, activity.payableAmount);
        }
    }

    /** MTN MoMo with the number picked: the request to pay, then its status (PayViaTokenCallback). */
    public static class MtnNumberCallback extends FlowCallback {
        public MtnNumberCallback(PayViaActivity activity, double amount, com.ixrevio.entities.PaymentOption option) {
            super(activity, amount, option);
        }

        @Override
        protected void next(String token) {
            int optionId = this.option == null ? 3 : ((com.ixrevio.entities.PaymentOption) this.option).getId();
            this.activity.payWithMtn("msisdn", msisdn(), token, String.valueOf((int) this.amount), optionId, this.activity.transactionId,
                    new app.consultation3.PayViaTokenCallback(this.activity, token, msisdn(), (int) this.amount, 1));
        }
    }

    public static final class MtnSheetCallback extends MtnNumberCallback {
        public MtnSheetCallback(PayViaActivity activity, int position, com.ixrevio.entities.PaymentOption option) {
            super(activity, activity.payableAmount, option);
        }
    }

    /**
     * Reads what the starters hand over: the doctor and the kind of consultation (doctor detail),
     * or what a lab, pharmacy or package checkout pays for (payment_for, labOrderOption and the
     * order), and shows the options. Nothing is marked paid here: only the backend's answer to a
     * payment record completes the checkout (recordPayment).
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityPayViaBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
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
        this.drugPrescriptionData = intent.getParcelableExtra("prescription");
        if (this.doctorAbout != null) {
            this.payableAmount = this.doctorAbout.priceInt();
        } else {
            this.payableAmount = intent.getDoubleExtra("amount", 0.0d);
        }
        // A claim screen that completes the payment completes this checkout too.
        this.insuranceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onClaimResult);
        this.promoCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onClaimResult);
        this.institutionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onClaimResult);
        this.binding.rvPaymentOptions.setLayoutManager(new LinearLayoutManager(this));
        showOptions();
        checkOrangeSettings();
        this.binding.btnPay.setOnClickListener(new PayOptionClickListener(this, this.payableAmount));
    }

    private void onClaimResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** The continuation of the step in progress. */
    public Object pendingCallback;
}

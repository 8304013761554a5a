package com.ixrevio.ui.consultation;

import com.ixrevio.ui.payment.GatewayPaymentActivity;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import androidx.activity.result.ActivityResultLauncher;
import app.chat.CompositeHandler;
import app.consultation3.PaymentOptionAdapter;
import app.timer.CountdownTimer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.Prescription;
import com.ixrevio.entities.checkOrangeResponse.CheckOrangeSettingResponseData;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.consultation3.OrangePayStatusHandler;
import app.consultation3.PayOptionClickListener;
import app.consultation3.PayViaHintTipRunnable;
import app.consultation3.PayViaMtnStatusHandler;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityPayViaBinding;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.PaymentOption;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/**
 * The main checkout: pays a consultation, a lab or pharmacy order by Orange Money, MTN MoMo,
 * Flutterwave card or wallet, or hands over to the insurance, institution and promo-code screens.
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway steps (MTN token, account check, request to pay and its
 * status, Orange pay token, payment and status, the payment record) are GatewayPaymentActivity's,
 * which the claim screens share; a payment counts as made only when the backend accepts its record
 * (recordPayment), and the starter then gets RESULT_OK.
 */
public class PayViaActivity extends GatewayPaymentActivity {
    public static int DEFAULT_INT;
    public static int DEFAULT_VALUE;
    public static int REQUEST_CODE;
    public BottomSheetDialogFragment activeSheet;
    public CompositeHandler adController;
    public CompositeHandler compositeHandler;
    public CheckOrangeSettingResponseData config;
    public CountdownTimer countdownTimer;
    public Object currentTransaction;
    public static int defaultInt;
    public String description = "";
    public DrugPrescriptionData drugPrescriptionData;
    public String email = "";
    public String firstText = "";
    public String firstValue = "";
    public String fullName = "";
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public static int initMarker;
    public ActivityResultLauncher<Intent> institutionLauncher;
    public ActivityResultLauncher<Intent> insuranceLauncher;
    public boolean isCompleted;
    public boolean isPaymentCompleted;
    public Parcelable labData;
    public Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
    public String mtnExternalId = "";
    public String mtnReferenceId = "";
    public String orderId = "";
    public String orderReference = "";
    /** Whether the drug order pays its delivery fees (the starter's hasDeliveryFees). */
    public boolean payableMode;
    public String payerEmail = "";
    public String payerName = "";
    public String payerPhone = "";
    public CheckOrangeSettingResponseData paymentConfig;
    public boolean paymentDone;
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
    public String secondText = "";
    public String secondValue = "";
    public PaymentNumber selectedPaymentNumber;
    public String selectedSpecialty = "";
    public static int stableFlag;
    public Object statusChecker;
    public String subtitle = "";
    public String thirdText = "";
    public String thirdValue = "";
    public String transactionReference = "";

    /** The screen's views (activity_pay_via). */
    public ActivityPayViaBinding binding;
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

    // ---------------------------------------------------------------- MTN MoMo

    /** Checks that the MTN account of the number is active; the callback gets ("msisdn", number, active). */
    public static void checkMtnAccount(PayViaActivity activity, String msisdn, String token, Object callback) {
        activity.checkMtnAccount(msisdn, token, callback);
    }

    public static void validateAccountHolder(PayViaActivity activity, String msisdn, String token, Object callback) {
        activity.checkMtnAccount(msisdn, token, callback);
    }

    public static void verifyAccountHolder(PayViaActivity activity, String msisdn, String token, Object callback) {
        activity.checkMtnAccount(msisdn, token, callback);
    }

    /** Asks MTN for an access token (kept for the status checks); the callback is the step in progress. */
    @Override
    public void requestAccessToken(Object callback) {
        this.pendingCallback = callback;
        super.requestAccessToken(callback);
    }

    /** The MTN access token the status polls send (the lab status poll, WrappedAction, reads it as token). */
    public String getToken() {
        return this.accessToken;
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
        checkMtnStatus(callback, referenceId, token);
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
        // The Orange step (PaymentDeferredAction) hands over its next step, the payment itself.
        if (callback instanceof Function0) {
            run(callback);
            return;
        }
        activity.verifyMtnPaymentStatus(callback, referenceId, activity.accessToken);
    }

    public static void resolvePendingPayment(PayViaActivity activity, String referenceId, Object callback) {
        checkPaymentStatus(activity, referenceId, callback);
    }

    public void submitMtnPayment(String idType, String id, String token, String amount, int optionId, String transactionId, Object callback) {
        payWithMtn(idType, id, token, amount, optionId, transactionId, callback);
    }

    public void submitPayment(String idType, String id, String token, String amount, int optionId, String transactionId, Object callback) {
        payWithMtn(idType, id, token, amount, optionId, transactionId, callback);
    }

    /** Asks again for the status of the MTN request in progress, until it is paid. */
    public static void pollMtnPaymentStatus(PayViaActivity activity) {
        if (activity.isPaymentCompleted || activity.isFinishing() || activity.referenceId.isEmpty()) {
            return;
        }
        activity.verifyMtnPaymentStatus(new PayViaMtnStatusHandler(activity, activity.referenceId, activity.externalId, (int) activity.payableAmount), activity.referenceId, activity.accessToken);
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
        ((PayViaActivity) owner).requestOrangePayToken(callback, token);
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
     * Asks Orange to charge the subscriber's number (the payer's name, e-mail and phone are kept);
     * the callback gets the Orange pay data.
     */
    public static void startOrangePayment(PayViaActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        activity.payerName = payerName;
        activity.payerEmail = payerEmail;
        activity.payerPhone = payerPhone;
        activity.payWithOrange(phoneNumber, xAuthToken, amount, description, callback);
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
        if (activity.paymentDone) {
            return;
        }
        activity.checkOrangeStatus(new OrangePayStatusHandler(activity));
    }

    /**
     * The Orange free call: recorded with the backend, which grants it or refuses; once granted,
     * the given step runs (a Function0), or else the checkout completes.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void requestOrangeFreeCall(Object next) {
        // The record's orange_free_call field (orangeFreeCall) says that this is the free call.
        this.paymentMode = 1;
        recordPayment("", "", "", "", "", "orange_free_call", 0.0d, (Function1<Object, Object>) answer -> {
            Object body = unwrap(answer);
            if (body instanceof PaymentConsultationResponse && ((PaymentConsultationResponse) body).getStatus() == 200
                    || body instanceof PaymentLaboratoryResponse && ((PaymentLaboratoryResponse) body).getStatus() == 200) {
                if (next instanceof Function0) {
                    this.paymentCompleted = true;
                    CommonUtilsKt.hideLoader(this);
                    ((Function0<?>) next).invoke();
                } else {
                    onPaymentRecorded();
                }
            } else {
                showFailure(body);
            }
            return Unit.INSTANCE;
        });
    }

    // ---------------------------------------------------------------- completion

    /** The record's Orange free-call field: the mode the Orange settings gave this payment. */
    @Override
    protected int orangeFreeCall() {
        return this.paymentMode;
    }

    @Override
    protected String payerEmail() {
        return this.email;
    }

    @Override
    protected String speciality() {
        return this.selectedSpecialty;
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
    @Override
    public void onPaymentRecorded() {
        this.isCompleted = true;
        super.onPaymentRecorded();
    }

    public static void onPaymentSucceeded(PayViaActivity activity) {
        activity.onPaymentRecorded();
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

    /** The follow-up that a pending Orange payment schedules (PayViaOrangePayCallback): its status. */
    public static void handlePendingAction(PayViaActivity activity) {
        pollOrangePaymentStatus(activity);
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
            // The number sheet hands the number picked over in a NumberSelectedInteraction.
            if (value instanceof app.payment2.PaymentInteraction.NumberSelectedInteraction) {
                value = ((app.payment2.PaymentInteraction.NumberSelectedInteraction) value).paymentNumber;
            }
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
        readOrder(intent);
        this.labData = intent.getParcelableExtra("labData");
        this.drugPrescriptionData = intent.getParcelableExtra("prescription");
        this.payableMode = intent.getBooleanExtra("hasDeliveryFees", false);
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

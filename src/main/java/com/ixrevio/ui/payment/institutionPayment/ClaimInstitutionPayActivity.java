/*
 * Collects an institution client code, checks it with the backend through a LiveData answer, and
 * turns the answer into the amount left to pay and the action of the pay button. The validation
 * result writes shared inherited state (partnerId, coverage fields, payableAmount,
 * remainingAmount) that the later recording steps read. The pay button gets a listener only in
 * applyValidationData, so nothing can be paid before a validation succeeds. Gateway callbacks
 * re-enter through static methods that take the activity as their first argument, and many of them
 * forward unchanged to one inherited step. The MTN, Orange, wallet, on-site and full-coverage
 * routes end in recordClaim, while the card route hands off to the card payment screen.
 */
package com.ixrevio.ui.payment.institutionPayment;

import android.content.Intent;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.CompositeHandler;
import app.consultation3.PaymentOptionAdapter;
import app.insurance.viewmodel.InsuranceViewModel;
import app.payment.callbacks.MtnStatusHandler;
import app.payment.callbacks.OrangePayStatusHandler;
import app.payment.callbacks.OrangePayStatusListener;
import app.payment.callbacks.InstitutionPayStatusCallback;
import app.payment.callbacks.PaymentConsultationHandler;
import app.payment.callbacks.PaymentOptionClickListener;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import app.ui.callbacks2.ClickDispatcher;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ViewClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insurance.validateInsurance.ValidateInsuranceClaimData;
import com.ixrevio.entities.insurance.validateInsurance.ValidateInsuranceResponse;
import com.ixrevio.ui.consultation.PayViaCreditCardActivity;
import com.ixrevio.ui.payment.GatewayPaymentActivity;
import java.util.ArrayList;
import retrofit2.Response;

/**
 * Pays through an institution (a B2B client): the client code the patient gives is validated with
 * the backend for the service (SPE_CONS, GEN_CONS or LAB), which answers what the institution
 * covers; a remainder is paid by card, Orange Money, MTN MoMo or on site. The payment record goes
 * to the backend with the client code as partner; only its status 200 completes the payment,
 * and the starter gets RESULT_OK.
 */
public class ClaimInstitutionPayActivity extends GatewayPaymentActivity {
    public static int CODE;
    public static int DEFAULT_INT;
    public static int REQUEST_CODE;
    public CompositeHandler adController;
    public BottomSheetDialogFragment bottomSheet;
    public CountdownTimer countdownTimer;
    public Object currentTransaction;
    public CompositeHandler dialogHandler;
    public DoctorAboutResponse.DoctorAboutData doctor;
    public String firstText = "";
    public String firstValue = "";
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public static int initMarker;
    /**
     * Both payment flags are set to true together in the gateway completePayment, before the
     * record request is sent, and nothing in this class sets them back to false.
     */
    public boolean isPaymentDone;
    public boolean isPaymentHandled;
    /** The client code the institution gave (validated with the backend). */
    public String mobileNumber = "";
    public String orangeAuthToken = "";
    public String orangePayerAccountId = "";
    public String orangePaymentToken = "";
    public String orderId = "";
    public String orderReference = "";
    public String payerAccountId = "";
    public int paymentMethod;
    /** 1: a consultation, 2: a lab order (the confirm button's two paths). */
    public int paymentMode;
    /**
     * Source of selectedPaymentNumber: startOrangePayment copies this reference when an Orange
     * charge starts.
     */
    public PaymentNumber paymentNumber;
    public PaymentOptionAdapter paymentOptionAdapter;
    public BottomSheetDialogFragment paymentSheet;
    public String paymentToken = "";
    /** 1: a consultation, 2: a lab order (the card option's two paths). */
    public int paymentType;
    public CompositeHandler pendingDialog;
    public CompositeHandler pendingPayment;
    public CompositeHandler pendingPaymentHandler;
    public DoctorAboutResponse.DoctorAboutData pendingStatus;
    public CompositeHandler pollingHandler;
    public String reference = "";
    public String secondText = "";
    public String secondValue = "";
    /**
     * Holds the reference taken at the start of an Orange charge, so reassigning paymentNumber
     * afterwards does not change what the Orange status handlers receive.
     */
    public PaymentNumber selectedPaymentNumber;
    public Object statusChecker;
    public CompositeHandler statusPoller;
    public String thirdText = "";
    public String thirdValue = "";
    public String transactionReference = "";

    /**
     * Found once in onCreate; the static applyValidationData reaches payButton, optionList and
     * amountText through the activity passed to it.
     */
    private EditText clientCodeInput;
    private TextView amountText;
    private RecyclerView optionList;
    private Button payButton;

    /**
     * Reads what the starter pays for and shows the client code form; the validate button asks
     * the backend what the institution covers (a consultation by the doctor's kind, or the lab
     * order).
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_institution_pay);
        readOrder(getIntent());
        this.doctor = this.doctorAbout;
        // A doctor on the order gives mode 1, and no doctor gives mode 2. paymentType is set to
        // the same value on the next line.
        this.paymentMode = this.doctorAbout != null ? 1 : 2;
        this.paymentType = this.paymentMode;
        this.clientCodeInput = findViewById(R.id.et_client_code);
        this.amountText = findViewById(R.id.tv_payable_amount);
        this.optionList = findViewById(R.id.rv_payment_options);
        this.payButton = findViewById(R.id.btn_pay);
        // A RecyclerView lays out no rows without a layout manager, so this must be set before
        // applyValidationData attaches an adapter.
        this.optionList.setLayoutManager(new LinearLayoutManager(this));
        // Shows the amount as it stands before validation. applyValidationData calls showAmount
        // again once the institution's answer changes remainingAmount.
        showAmount();
        Button validate = findViewById(R.id.btn_validate);
        // The validate button gets a different dispatcher and id depending on whether a doctor is
        // on the order. The pay button gets no listener here.
        if (this.doctorAbout != null) {
            validate.setOnClickListener(new ViewClickDispatcher(this, 7));
        } else {
            validate.setOnClickListener(new ClickDispatcher(this, 6));
        }
    }

    private void showAmount() {
        // The cast to long drops any fraction instead of rounding: 4999.9 shows as "4999 XAF".
        this.amountText.setText(((long) this.remainingAmount) + " XAF");
    }

    /** Validates the client code typed for the service with the backend (applyValidationData gets the answer). */
    public void claimPayment(String service) {
        String code = this.clientCodeInput.getText().toString().trim();
        // An empty or all-space code stops here, before the loader is shown, so there is no loader
        // left to hide.
        if (code.isEmpty()) {
            CommonUtilsKt.showMessage(this, getString(R.string.institution_code_hint));
            return;
        }
        CommonUtilsKt.showLoader(this);
        String patientId = getApp().profile.getPatientId();
        int doctorId = 0;
        // Integer.parseInt also throws NumberFormatException for a null docId or for text that is
        // not a whole number, so doctorId stays 0 in both cases.
        try {
            doctorId = Integer.parseInt(this.doctorAbout != null ? String.valueOf(this.doctorAbout.getId()) : this.docId);
        } catch (NumberFormatException e) {
            // No doctor: a lab order.
        }
        // LiveData delivers only while this activity, the lifecycle owner, is at least started.
        // The trimmed code is captured here so that the stored client code is exactly the one that
        // was validated.
        InsuranceViewModel.Companion.validateInstitution(this.transactionId, patientId, doctorId, code, service, "", this.consultationId)
                .observe(this, answer -> applyValidationData(this, answer, code));
    }

    /** The institution's answer for the client code: what it covers and what is left to pay. */
    public static void applyValidationData(ClaimInstitutionPayActivity activity, Object apiResult, String clientCode) {
        // The loader opened in claimPayment is hidden first, so every outcome below, error or
        // success, closes it.
        CommonUtilsKt.hideLoader(activity);
        // Accepts either a Retrofit Response, whose body is taken, or the body itself.
        Object body = apiResult instanceof Response ? ((Response<?>) apiResult).body() : apiResult;
        // Anything other than a ValidateInsuranceResponse with status 200 is a failure. The
        // backend's message is shown when it is non-empty, and a generic one otherwise.
        if (!(body instanceof ValidateInsuranceResponse) || ((ValidateInsuranceResponse) body).getStatus() != 200) {
            String message = body instanceof ValidateInsuranceResponse ? ((ValidateInsuranceResponse) body).getMessage() : "";
            CommonUtilsKt.showMessage(activity, message == null || message.isEmpty() ? activity.getString(R.string.something_went_wrong_msg) : message);
            return;
        }
        ValidateInsuranceClaimData claim = ((ValidateInsuranceResponse) body).getValidateInsuranceResponseData().getValidateInsuranceClaimData();
        // The client code becomes both the stored code and the partner id that the recording step
        // later uses.
        activity.mobileNumber = clientCode;
        activity.partnerId = clientCode;
        activity.coverageAmount = String.valueOf(claim.getCoveragePrice());
        activity.coveragePercent = String.valueOf(claim.getCoverage());
        // A total of 0 or less leaves the payableAmount already on the activity untouched.
        if (claim.getTotalPrice() > 0) {
            activity.payableAmount = claim.getTotalPrice();
        }
        // A negative payable price is clamped: -300 becomes 0 and takes the full-coverage branch
        // below.
        activity.remainingAmount = Math.max(0.0d, claim.getPayablePrice());
        activity.showAmount();
        activity.payButton.setEnabled(true);
        // Each validation replaces the pay button listener, so validating a second code switches
        // the route to match the latest answer.
        if (activity.remainingAmount <= 0) {
            // The institution covers all: the confirm button records the claim.
            activity.optionList.setAdapter(null);
            activity.payButton.setOnClickListener(new ActionClickListener2(activity, 4));
        } else {
            // The option list and its adapter are rebuilt on every validation that leaves a
            // remainder.
            ArrayList<PaymentOption> options = new ArrayList<>();
            options.add(new PaymentOption(1, activity.getString(R.string.payment_option_card)));
            options.add(new PaymentOption(2, activity.getString(R.string.payment_option_orange)));
            options.add(new PaymentOption(3, activity.getString(R.string.payment_option_mtn)));
            options.add(new PaymentOption(4, activity.getString(R.string.payment_option_direct)));
            activity.paymentOptionAdapter = new PaymentOptionAdapter(activity.getGlideRequests(), options);
            activity.optionList.setAdapter(activity.paymentOptionAdapter);
            // The listener receives the remainder truncated to int: 3500.75 becomes 3500.
            activity.payButton.setOnClickListener(new PaymentOptionClickListener((int) activity.remainingAmount, 0, activity));
        }
    }

    public void selectInstitutionType(String service) {
        // Forwards the service name unchanged, so it goes through the same empty-code check and
        // validation.
        claimPayment(service);
    }

    // ---------------------------------------------------------------- recording

    /**
     * Records the payment with the backend: the consultation (PaymentConsultationHandler, which
     * hands the session back) or the lab order; status 200 finishes the screen with RESULT_OK.
     */
    private void recordClaim(String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String paymentType, double amount) {
        // Only a consultation (paymentFor 0 with a doctor) gets PaymentConsultationHandler. A lab
        // order or any other paymentFor passes null.
        recordPayment(transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, paymentType, amount,
                this.paymentFor == 0 && this.doctorAbout != null ? new PaymentConsultationHandler(this) : null);
    }

    private static double amountOf(String amount) {
        // Double.parseDouble throws NumberFormatException for bad text and NullPointerException
        // for null, and catching RuntimeException turns both into 0.0. So "2500.0" gives 2500.0,
        // while "abc" or null gives 0.0.
        try {
            return Double.parseDouble(amount);
        } catch (RuntimeException e) {
            return 0.0d;
        }
    }

    /**
     * A gateway payment made (MTN: transaction, external and reference ids; Orange: transaction id,
     * mode and pay token), recorded with the backend. Bits of mask leave a value out: 2 the
     * external id, 4 the reference id, 8 the Orange mode, 16 the Orange pay token.
     */
    public static void completePayment(ClaimInstitutionPayActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, String amount, int mask) {
        // Bit 1 is not tested, so the transaction id is always passed as given, and a null value
        // is blanked whatever the mask. Mask 24 blanks the Orange mode and token, so the type
        // below becomes "mtn". Mask 6 with an Orange mode present gives "orange" with blank
        // external and reference ids.
        String external = (mask & 2) != 0 || externalId == null ? "" : externalId;
        String reference = (mask & 4) != 0 || referenceId == null ? "" : referenceId;
        String mode = (mask & 8) != 0 || orangeTxnMode == null ? "" : orangeTxnMode;
        String token = (mask & 16) != 0 || orangePayToken == null ? "" : orangePayToken;
        // Both flags are raised before the record request, so they are already true even if the
        // backend later rejects the record.
        activity.isPaymentDone = true;
        activity.isPaymentHandled = true;
        // The payment type depends only on whether the Orange mode survived the mask and null
        // checks.
        activity.recordClaim(transactionId, external, reference, mode, token, mode.isEmpty() ? "mtn" : "orange", amountOf(amount));
    }

    public static void completePayment$default(ClaimInstitutionPayActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, String amount, int mask) {
        // Forwards the mask exactly as received; no bits are filled in here.
        completePayment(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, amount, mask);
    }

    public static void confirmPayment(ClaimInstitutionPayActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, String amount, int mask) {
        // Another name for the gateway completePayment, with identical arguments and mask.
        completePayment(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, amount, mask);
    }

    public static void submitPayment(ClaimInstitutionPayActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, String amount, int mask) {
        // Same forwarding as confirmPayment, with the mask untouched.
        completePayment(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, amount, mask);
    }

    /** The backend accepted the payment record: the starter gets RESULT_OK. */
    public static void completePayment(ClaimInstitutionPayActivity activity, String transactionId, double amount) {
        // The id is stored on the activity before onPaymentRecorded runs.
        activity.transactionId = transactionId;
        activity.onPaymentRecorded();
    }

    /** The institution covers all (amount "0.0"): the claim is recorded as such. */
    public static void payWithAmount(ClaimInstitutionPayActivity activity, String amount) {
        // Full coverage is recorded with blank gateway ids and type "institution". An amount
        // string that does not parse is recorded as 0.0 through amountOf.
        activity.recordClaim("", "", "", "", "", "institution", amountOf(amount));
    }

    public static void updateAmount(ClaimInstitutionPayActivity activity, String amount) {
        // Same path as payWithAmount.
        payWithAmount(activity, amount);
    }

    public void payWithWallet(int amount) {
        // The int amount is widened to double for recordClaim; the type is "wallet" and the
        // gateway ids are blank.
        recordClaim("", "", "", "", "", "wallet", amount);
    }

    /** Option 4: the remainder paid on site, recorded unpaid with the backend. */
    public void startDirectPayment(int amount) {
        // Uses the same blank gateway ids as the wallet route; only the type "direct" tells the
        // two apart in the record.
        recordClaim("", "", "", "", "", "direct", amount);
    }

    // ---------------------------------------------------------------- steps before a payment

    public void payByMethodOne(String amount, Object next) {
        // This method and each like-shaped method below pass the amount and the next step
        // unchanged to the inherited prepareGatewayPayment, so the name a caller uses makes no
        // difference.
        prepareGatewayPayment(amount, next);
    }

    public void payByMethodTwo(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void payLabOrder(String amount, Object next) {
        // Takes the same path as the consultation variants; nothing here depends on the order
        // kind.
        prepareGatewayPayment(amount, next);
    }

    public void payPinLab(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void preparePaymentTypeOne(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void preparePaymentTypeTwo(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void requestCardPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void requestCardTopUp(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void requestClaimCardPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void startAlternativePaymentRequest(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void startPaymentRequest(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitBankPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitMobileMoneyPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitConsultationPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitInstitutionPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitLabOrderPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    // ---------------------------------------------------------------- card

    /** Option 1: the remainder paid on the card payment screen. */
    public static void onPayClicked(ClaimInstitutionPayActivity activity, String amount) {
        // Closes any loader still shown before the card screen opens.
        CommonUtilsKt.hideLoader(activity);
        Intent intent = new Intent(activity, PayViaCreditCardActivity.class);
        // All extras of the intent that started this screen are copied, so the card screen gets
        // the same order data. The amount is then put as a double, overriding any "amount" extra
        // that was copied.
        intent.putExtras(activity.getIntent());
        intent.putExtra("amount", amountOf(amount));
        // Started without a request code, so this launch delivers no result back to this activity.
        activity.startActivity(intent);
    }

    public static void startPayment(ClaimInstitutionPayActivity activity, String amount) {
        // Same path as onPayClicked, as is updatePayableAmount below.
        onPayClicked(activity, amount);
    }

    public static void updatePayableAmount(ClaimInstitutionPayActivity activity, String amount) {
        onPayClicked(activity, amount);
    }

    // ---------------------------------------------------------------- MTN MoMo

    public void fetchAccessToken(Object callback) {
        // Each MTN token method below forwards its callback unchanged to the inherited
        // requestAccessToken.
        requestAccessToken(callback);
    }

    public void fetchPublicKey(Object callback) {
        requestAccessToken(callback);
    }

    public void requestClientToken(Object callback) {
        requestAccessToken(callback);
    }

    public void processPayment(Object callback) {
        requestAccessToken(callback);
    }

    public void startPaymentFlow(Object callback) {
        requestAccessToken(callback);
    }

    public static void validateAccountHolder(ClaimInstitutionPayActivity activity, String msisdn, String token, Object callback) {
        // Replaces the client code held in mobileNumber with the MoMo number. checkPaymentStatus
        // later passes this value to MtnStatusHandler, while partnerId still holds the client
        // code.
        activity.mobileNumber = msisdn;
        activity.checkMtnAccount(msisdn, token, callback);
    }

    public static void launchFlutterwavePayment(ClaimInstitutionPayActivity activity, String msisdn, String token, Object callback) {
        validateAccountHolder(activity, msisdn, token, callback);
    }

    public static void requestMtnPayment(ClaimInstitutionPayActivity activity, String idType, String id, String token, String amount, int optionId, String orderId, Object callback) {
        // Each static MTN request variant calls the inherited payWithMtn with its arguments in the
        // same order.
        activity.payWithMtn(idType, id, token, amount, optionId, orderId, callback);
    }

    public static void payWithMtn(ClaimInstitutionPayActivity activity, String idType, String id, String token, String amount, int optionId, String orderId, Object callback) {
        activity.payWithMtn(idType, id, token, amount, optionId, orderId, callback);
    }

    public static void mtnRequestToPay(ClaimInstitutionPayActivity activity, String idType, String id, String token, String amount, int optionId, String orderId, Object callback) {
        activity.payWithMtn(idType, id, token, amount, optionId, orderId, callback);
    }

    public static void submitPayment(ClaimInstitutionPayActivity activity, String idType, String id, String token, String amount, int optionId, String orderId, Object callback) {
        activity.payWithMtn(idType, id, token, amount, optionId, orderId, callback);
    }

    public void checkMtnPaymentStatus(Object callback, String referenceId, String token) {
        // Arguments go in the order callback, referenceId, token, the same order checkMtnStatus
        // takes.
        checkMtnStatus(callback, referenceId, token);
    }

    public void checkTransactionStatus(Object callback, String referenceId, String token) {
        checkMtnStatus(callback, referenceId, token);
    }

    /** The status of the MTN request referenceId, asked with the access token. */
    public void requestAuthorization(Object callback, String token, String referenceId) {
        // Takes the token before the reference id and swaps them back for checkMtnStatus, so
        // callers must follow this method's own order.
        checkMtnStatus(callback, referenceId, token);
    }

    /** Asks again for the status of the MTN request in progress (it was pending). */
    public static void checkPaymentStatus(ClaimInstitutionPayActivity activity) {
        // Stops when the payment is already complete, the screen is closing, or no MTN reference
        // id is stored, so a late poll does nothing.
        if (activity.paymentCompleted || activity.isFinishing() || activity.referenceId.isEmpty()) {
            return;
        }
        // The handler gets the remainder truncated to int (3500.9 gives 3500) and whatever number
        // mobileNumber holds at this point.
        activity.checkMtnStatus(new MtnStatusHandler(activity, activity.referenceId, (int) activity.remainingAmount, activity.mobileNumber), activity.referenceId, activity.accessToken);
    }

    public static void startStatusPolling(ClaimInstitutionPayActivity activity) {
        // Same check as checkPaymentStatus, including its guards.
        checkPaymentStatus(activity);
    }

    // ---------------------------------------------------------------- Orange Money

    public static void requestPaymentToken(Object callback, Object owner, String token) {
        ((ClaimInstitutionPayActivity) owner).requestOrangePayToken(callback, token);
    }

    /** Asks Orange to charge the number (the payer's name, e-mail and phone kept); the callback gets the pay data. */
    public static void startOrangePayment(ClaimInstitutionPayActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        // The payer's name, e-mail and phone go into firstValue, secondValue and thirdValue in
        // that order.
        activity.firstValue = payerName;
        activity.secondValue = payerEmail;
        activity.thirdValue = payerPhone;
        // Taken before the charge is sent, so the Orange status checks below use the number this
        // charge started with.
        activity.selectedPaymentNumber = activity.paymentNumber;
        // Only the phone number, token, amount and description go to the inherited payWithOrange;
        // the payer details stay on the activity.
        activity.payWithOrange(phoneNumber, xAuthToken, amount, description, callback);
    }

    public static void submitOrangeMpPayment(ClaimInstitutionPayActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        startOrangePayment(activity, payerName, payerEmail, payerPhone, phoneNumber, xAuthToken, amount, description, callback);
    }

    public static void submitOrangePayment(ClaimInstitutionPayActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        startOrangePayment(activity, payerName, payerEmail, payerPhone, phoneNumber, xAuthToken, amount, description, callback);
    }

    /** An Orange step that failed: the loader closes and the gateway's reason shows. */
    public static void handleOrangePayFailure(ClaimInstitutionPayActivity activity, Object response) {
        // Passes the gateway response to the inherited showFailure exactly as received.
        activity.showFailure(response);
    }

    /** Asks again for the status of the Orange payment in progress (it was pending). */
    public static void handleDelayedAction(ClaimInstitutionPayActivity activity) {
        // The remainder is passed as the text of its int truncation: 1200.5 becomes "1200".
        activity.checkOrangeStatus(new OrangePayStatusHandler(activity, activity.selectedPaymentNumber, String.valueOf((int) activity.remainingAmount)));
    }

    public static void runPendingUpdate(ClaimInstitutionPayActivity activity) {
        // Runs the same Orange status check with a different handler class, which gets the int
        // remainder and the same saved number.
        activity.checkOrangeStatus(new InstitutionPayStatusCallback(activity, (int) activity.remainingAmount, activity.selectedPaymentNumber));
    }

    public void onDelayElapsed() {
        // A third Orange status handler, built from this instance instead of from an activity
        // passed in.
        checkOrangeStatus(new OrangePayStatusListener(this, (int) this.remainingAmount, this.selectedPaymentNumber));
    }

    public void showProgress() {
        // Shows the same shared loader that applyValidationData and onPayClicked hide.
        CommonUtilsKt.showLoader(this);
    }

    /** Lets a handler of the payment flow be registered as a LiveData observer. */
    public static final class ClaimObserver implements androidx.lifecycle.Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
        /**
         * Each value the LiveData delivers is passed to this function.
         */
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
            // Two adapters are equal when they wrap equal functions, even if they are different
            // objects, so the same function wrapped twice compares as equal.
            return obj instanceof kotlin.jvm.internal.FunctionAdapter && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public int hashCode() {
            // Hashes the wrapped function, so hashCode agrees with equals.
            return this.function.hashCode();
        }
    }

    /** The same observer under the name the lab-checkout lambdas import. */
    public static final class FunctionObserver implements androidx.lifecycle.Observer<Object> {
        /**
         * Without an equals override, two wrappers of one function compare by identity, unlike
         * ClaimObserver.
         */
        public final kotlin.jvm.functions.Function1 function;

        public FunctionObserver(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            // Hands the value straight to the function with no filtering.
            this.function.invoke(value);
        }
    }
}

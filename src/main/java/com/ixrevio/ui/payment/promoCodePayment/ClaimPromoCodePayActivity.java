package com.ixrevio.ui.payment.promoCodePayment;

import android.content.Intent;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.CompositeHandler;
import app.consultation3.PaymentOptionAdapter;
import app.payment.PromoCodeClaimRequest;
import app.payment.callbacks2.MtnPaymentResultHandler;
import app.payment.callbacks2.OrangePayDataHandler;
import app.payment.callbacks2.OrangePayStatusHandler;
import app.payment.callbacks2.PaymentConsultationObserver;
import app.payment.callbacks2.PaymentOptionClickListener;
import app.payment.callbacks2.PromoCodeValidationHandler;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickDispatcher2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.promoCode.ValidationData;
import com.ixrevio.ui.consultation.PayViaCreditCardActivity;
import com.ixrevio.ui.payment.GatewayPaymentActivity;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Pays with a promo code: the code is claimed with the backend for the service (SPE_CONS, GEN_CONS
 * or LAB), which answers the discount and what is left to pay; a remainder is paid by card, Orange
 * Money, MTN MoMo or on site. The payment record goes to the backend with the code; only its status
 * 200 completes the payment, and the starter gets RESULT_OK.
 */
public class ClaimPromoCodePayActivity extends GatewayPaymentActivity {
    public static int DEFAULT_INT;
    public static int DEFAULT_STATE;
    public static int DEFAULT_VALUE;
    public static int NO_VALUE;
    public static int REQUEST_CODE;
    public String accountRef = "";
    public String description = "";
    public DoctorAboutResponse.DoctorAboutData doctor;
    public String firstText = "";
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public boolean isProcessing;
    public BottomSheetDialogFragment bottomSheetDialog;
    public String orderId = "";
    public String orderRef = "";
    public String orderReference = "";
    public String organizationId = "";
    public String payment = "";
    public int paymentModeFlag;
    public PaymentNumber paymentNumber;
    public PaymentOptionAdapter paymentOptionAdapter;
    public String paymentReference = "";
    public int paymentType;
    public CompositeHandler pollingJob;
    public android.app.Dialog progressLoader;
    public String reference = "";
    public String secondText = "";
    public CountdownTimer statusPoller;
    public String subtitle = "";
    public String thirdText = "";
    public String token = "";

    private EditText promoCodeInput;
    private TextView amountText;
    private RecyclerView optionList;
    private Button payButton;

    /** Reads what the starter pays for and shows the promo code form. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_promo_code_pay);
        readOrder(getIntent());
        this.doctor = this.doctorAbout;
        this.promoCodeInput = findViewById(R.id.et_promo_code);
        this.amountText = findViewById(R.id.tv_payable_amount);
        this.optionList = findViewById(R.id.rv_payment_options);
        this.payButton = findViewById(R.id.btn_pay);
        this.optionList.setLayoutManager(new LinearLayoutManager(this));
        showAmount();
        Button validate = findViewById(R.id.btn_validate);
        if (this.doctorAbout != null) {
            validate.setOnClickListener(new ClickDispatcher2(this, 10));
        } else {
            validate.setOnClickListener(view -> validatePromoCode("LAB"));
        }
    }

    private void showAmount() {
        this.amountText.setText(((long) this.remainingAmount) + " XAF");
    }

    /** Claims the code typed for the service with the backend (PromoCodeValidationHandler gets the answer). */
    @SuppressWarnings("unchecked")
    public void validatePromoCode(String service) {
        String code = this.promoCodeInput.getText().toString().trim();
        if (code.isEmpty()) {
            CommonUtilsKt.showMessage(this, getString(R.string.promo_code_hint));
            return;
        }
        CommonUtilsKt.showLoader(this);
        String doctorId = this.doctorAbout != null ? String.valueOf(this.doctorAbout.getId()) : null;
        String categoryId = this.doctorAbout != null ? this.doctorAbout.getMainCategoryId() : null;
        CommonUtilsKt.liveDataOf((kotlin.jvm.functions.Function1) new PromoCodeClaimRequest(service, code, null, doctorId, categoryId, null, null, null))
                .observe(this, new LiveDataObserverWrapper(new PromoCodeValidationHandler(this, code)));
    }

    /** The backend accepted the code: the discount is kept and what is left to pay offered. */
    public static void applyPromoDiscount(ClaimPromoCodePayActivity activity, ValidationData data, String promoCode) {
        CommonUtilsKt.hideLoader(activity);
        activity.promoCode = promoCode;
        activity.promoDiscount = data.getDiscount();
        activity.remainingAmount = Math.max(0, data.getPayablePrice());
        activity.showAmount();
        activity.payButton.setEnabled(true);
        if (activity.remainingAmount <= 0) {
            // The code covers all: the confirm button records the payment.
            activity.optionList.setAdapter(null);
            if (activity.paymentFor == 0 && activity.doctorAbout != null) {
                activity.payButton.setOnClickListener(view -> onPayClicked(activity, "0.0"));
            } else {
                activity.payButton.setOnClickListener(new ActionClickListener(activity, 13));
            }
        } else {
            ArrayList<PaymentOption> options = new ArrayList<>();
            options.add(new PaymentOption(1, activity.getString(R.string.payment_option_card)));
            options.add(new PaymentOption(2, activity.getString(R.string.payment_option_orange)));
            options.add(new PaymentOption(3, activity.getString(R.string.payment_option_mtn)));
            options.add(new PaymentOption(4, activity.getString(R.string.payment_option_direct)));
            activity.paymentOptionAdapter = new PaymentOptionAdapter(activity.getGlideRequests(), options);
            activity.optionList.setAdapter(activity.paymentOptionAdapter);
            activity.payButton.setOnClickListener(new PaymentOptionClickListener(activity, (int) activity.remainingAmount, 0));
        }
    }

    public static void onPromoCodeValidated(ClaimPromoCodePayActivity activity, ValidationData data, String promoCode) {
        applyPromoDiscount(activity, data, promoCode);
    }

    /** A new reference for the payment about to start. */
    public void updateReferenceId() {
        this.referenceId = UUID.randomUUID().toString();
        this.paymentReference = this.referenceId;
    }

    // ---------------------------------------------------------------- recording

    private void recordClaim(String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String paymentType, double amount) {
        recordPayment(transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, paymentType, amount,
                this.paymentFor == 0 && this.doctorAbout != null ? new PaymentConsultationObserver(this) : null);
    }

    private static double amountOf(String amount) {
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
    public static void completePayment(ClaimPromoCodePayActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, String amount, int mask) {
        String external = (mask & 2) != 0 || externalId == null ? "" : externalId;
        String reference = (mask & 4) != 0 || referenceId == null ? "" : referenceId;
        String mode = (mask & 8) != 0 || orangeTxnMode == null ? "" : orangeTxnMode;
        String payToken = (mask & 16) != 0 || orangePayToken == null ? "" : orangePayToken;
        activity.isProcessing = false;
        activity.recordClaim(transactionId, external, reference, mode, payToken, mode.isEmpty() ? "mtn" : "orange", amountOf(amount));
    }

    public static void submitPayment(ClaimPromoCodePayActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, String amount, int mask) {
        completePayment(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, amount, mask);
    }

    public static void submitPayment$default(ClaimPromoCodePayActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, String amount, int mask) {
        completePayment(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, amount, mask);
    }

    /** The backend accepted the payment record: the starter gets RESULT_OK. */
    public static void completePayment(ClaimPromoCodePayActivity activity, String transactionId, double amount) {
        activity.transactionId = transactionId;
        activity.onPaymentRecorded();
    }

    public static void openPaymentGateway(ClaimPromoCodePayActivity activity, String transactionId, double amount) {
        completePayment(activity, transactionId, amount);
    }

    /** The code covers all (amount "0.0"): the payment is recorded as such. */
    public static void onPayClicked(ClaimPromoCodePayActivity activity, String amount) {
        activity.recordClaim("", "", "", "", "", "promo_code", amountOf(amount));
    }

    /** Option 4: the remainder paid on site, recorded unpaid with the backend. */
    public void payWithAmount(int amount) {
        recordClaim("", "", "", "", "", "direct", amount);
    }

    /** A result dialog; OK hands the result to the starter and closes the screen. */
    public static void showPaymentResultDialog(ClaimPromoCodePayActivity activity, String title, String message, Intent result) {
        CommonUtilsKt.hideLoader(activity);
        activity.paymentCompleted = true;
        CommonUtilsKt.showSimpleAlertDialog(activity, title, message, false, null, (dialog, which) -> {
            activity.setResult(RESULT_OK, result);
            activity.finish();
        }, 8);
    }

    // ---------------------------------------------------------------- steps before a payment

    public void submitConsultationPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitLabOrderPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    public void submitPinLabPayment(String amount, Object next) {
        prepareGatewayPayment(amount, next);
    }

    /** Option 1: the remainder paid on the card payment screen. */
    public static void submitClaim(ClaimPromoCodePayActivity activity, String amount) {
        CommonUtilsKt.hideLoader(activity);
        Intent intent = new Intent(activity, PayViaCreditCardActivity.class);
        intent.putExtras(activity.getIntent());
        intent.putExtra("amount", amountOf(amount));
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------- MTN MoMo

    public static void validateAccountHolder(ClaimPromoCodePayActivity activity, String msisdn, String token, Object callback) {
        activity.checkMtnAccount(msisdn, token, callback);
    }

    public static void verifyOrangePayment(ClaimPromoCodePayActivity activity, String msisdn, String token, Object callback) {
        activity.checkMtnAccount(msisdn, token, callback);
    }

    public static void requestMtnPayment(ClaimPromoCodePayActivity activity, String idType, String id, String token, String amount, int optionId, String orderId, Object callback) {
        activity.payWithMtn(idType, id, token, amount, optionId, orderId, callback);
    }

    public static void submitMtnPayment(ClaimPromoCodePayActivity activity, String idType, String id, String token, String amount, int optionId, String orderId, Object callback) {
        activity.payWithMtn(idType, id, token, amount, optionId, orderId, callback);
    }

    public void checkTransactionStatus(Object callback, String referenceId, String token) {
        checkMtnStatus(callback, referenceId, token);
    }

    /** Asks again for the status of the MTN request in progress (it was pending). */
    public static void startStatusPolling(ClaimPromoCodePayActivity activity) {
        if (activity.paymentCompleted || activity.isFinishing() || activity.referenceId.isEmpty()) {
            return;
        }
        activity.checkMtnStatus(new MtnPaymentResultHandler(activity, activity.referenceId, (int) activity.remainingAmount, activity.paymentNumber == null ? "" : activity.paymentNumber.mtnPhoneNumber()), activity.referenceId, activity.accessToken);
    }

    // ---------------------------------------------------------------- Orange Money

    public static void requestPaymentToken(Object callback, Object owner, String token) {
        ((ClaimPromoCodePayActivity) owner).requestOrangePayToken(callback, token);
    }

    public static void startPayment(Object callback, Object owner, String token) {
        requestPaymentToken(callback, owner, token);
    }

    /** Asks Orange to charge the number (order, account and token references kept); the callback gets the pay data. */
    public static void submitOrangeMpPayment(ClaimPromoCodePayActivity activity, String orderRef, String accountRef, String token, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        activity.orderRef = orderRef;
        activity.accountRef = accountRef;
        activity.token = token;
        activity.payWithOrange(phoneNumber, xAuthToken, amount, description, callback);
    }

    /** Asks again for the status of the Orange payment in progress (it was pending). */
    public static void checkPaymentStatus(ClaimPromoCodePayActivity activity) {
        activity.checkOrangeStatus(new OrangePayDataHandler(activity, (int) activity.remainingAmount, activity.paymentNumber));
    }

    public static void restartStatusPolling(ClaimPromoCodePayActivity activity) {
        activity.checkOrangeStatus(new OrangePayStatusHandler(activity, (int) activity.remainingAmount, activity.paymentNumber));
    }

    public static void stopStatusPolling$lambda$5(ClaimPromoCodePayActivity activity) {
        restartStatusPolling(activity);
    }

    /** An Orange step that failed: the loader closes and the gateway's reason shows. */
    public static void handleOrangePayError(ClaimPromoCodePayActivity activity, Object response) {
        activity.showFailure(response);
    }

    public static void handleOrangePayErrorDescription(ClaimPromoCodePayActivity activity, Object response) {
        activity.showFailure(response);
    }

    public static void handleOrangePayFailure(ClaimPromoCodePayActivity activity, Object response) {
        activity.showFailure(response);
    }

    /** The MTN access token for the payment steps; the callback (a Function1) gets it. */
    public void fetchPublicKey(Object callback) {
        requestAccessToken(callback);
    }

    public void requestClientToken(Object callback) {
        requestAccessToken(callback);
    }

    public void showLoader() {
        CommonUtilsKt.showLoader(this);
    }

    public void showProgress() {
        CommonUtilsKt.showLoader(this);
    }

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

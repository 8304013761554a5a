package com.ixrevio.ui.payment;

import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import app.callbacks2.BaseActivity;
import app.payment.MTNAccessTokenResponse;
import app.payment.MTNAccountActiveResponse;
import app.payment.MTNMakePaymentRequest;
import app.payment.MtnMakePaymentPayer;
import app.payment.PaymentRepository;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.entities.OrangeMpPayRequest;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.entities.subscriptions.Subscription;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The gateway steps the claim payment screens share (institution, promo code, insurance): what the
 * starter pays for, the MTN MoMo steps (access token, account check, request to pay, its status),
 * the Orange Money steps (pay token, payment, its status) and the payment record. A payment counts
 * as made only when the backend answers its record with status 200; the starter then gets
 * RESULT_OK. The callbacks are the screens' handlers: a token goes to a Function1, the account
 * check to a Function3 (id type, id, active), a request to pay to a Function2 (reference id,
 * external id), a status or an Orange payment to a Function1 (the answer's data).
 */
public abstract class GatewayPaymentActivity extends BaseActivity {
    public String accessToken = "";
    public String authToken = "";
    public String payToken = "";
    public String referenceId = "";
    public String externalId = "";
    public String transactionId = "";
    public boolean paymentCompleted;
    public int paymentFor;
    public Parcelable labOrder;
    public DoctorAboutResponse.DoctorAboutData doctorAbout;
    public boolean isSpecialist;
    public int sourceType;
    public int labOrderOption;
    public boolean includeDelivery;
    public String docId = "";
    public String consultationId = "";
    public String address = "";
    /** What is to pay, in XAF, before the claim. */
    public double payableAmount;
    /** What the claim leaves to pay (the institution's or insurer's share, or the promo discount, taken off). */
    public double remainingAmount;
    /** The claim's fields in the payment record. */
    public String coverageAmount = "";
    public String coveragePercent = "";
    public String insuranceNo = "";
    public String insurancePartnerId = "";
    public String partnerId = "";
    public String promoCode = "";
    public double promoDiscount;
    public Handler statusHandler = new Handler(android.os.Looper.getMainLooper());

    /** The payment view model: the gateway and backend requests. */
    public PaymentRepository getPaymentViewModel() {
        return new ViewModelProvider(this).get(PaymentRepository.class);
    }

    protected String bearer() {
        return "Bearer " + getApp().getAuthToken();
    }

    /** Reads what the starter pays for: a consultation (the doctor) or an order (payment_for and its extras). */
    protected void readOrder(Intent intent) {
        this.doctorAbout = intent.getParcelableExtra("doctorAbout");
        this.isSpecialist = intent.getBooleanExtra("isSpecialist", false);
        this.sourceType = intent.getIntExtra("sourceType", 0);
        this.paymentFor = intent.getIntExtra("payment_for", 0);
        this.labOrderOption = intent.getIntExtra("labOrderOption", 0);
        this.includeDelivery = intent.getBooleanExtra("include_delivery", false);
        this.labOrder = intent.getParcelableExtra("lab_order");
        if (intent.getStringExtra("docId") != null) {
            this.docId = intent.getStringExtra("docId");
        } else if (this.doctorAbout != null) {
            // The doctor's screens hand the doctor over as doctorAbout only.
            this.docId = String.valueOf(this.doctorAbout.getId());
        }
        if (intent.getStringExtra("consultationId") != null) {
            this.consultationId = intent.getStringExtra("consultationId");
        }
        if (intent.getStringExtra("address") != null) {
            this.address = intent.getStringExtra("address");
        }
        this.payableAmount = this.doctorAbout != null ? this.doctorAbout.priceInt() : orderAmount(intent);
        this.remainingAmount = this.payableAmount;
    }

    /**
     * What an order costs, from what its starter hands over: an amount; a popular lab test (lab:
     * its price unless free, plus the mobile lab's fee for option 2, as its checkout totals it); a
     * subscription's renewal (its product's price); a drug prescription (its payable amount, with
     * the delivery fees when hasDeliveryFees).
     */
    private double orderAmount(Intent intent) {
        PinLab lab = intent.getParcelableExtra("lab");
        Subscription subscription = intent.getParcelableExtra("subscription");
        DrugPrescriptionData prescription = intent.getParcelableExtra("prescription");
        if (intent.hasExtra("amount")) {
            return intent.getDoubleExtra("amount", 0.0d);
        } else if (lab != null) {
            Integer price = lab.isFreeLab() ? null : StringsKt.toIntOrNull(lab.getPrice());
            return (price != null ? price : 0) + (this.labOrderOption == 2 ? getApp().profile.getMobileLabCharges() : 0);
        } else if (subscription != null) {
            return subscription.getProduct().getPrice();
        } else if (prescription != null) {
            return prescription.payableAmount(intent.getBooleanExtra("hasDeliveryFees", false));
        }
        return 0.0d;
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

    /** Hands each answer of a request to the handler (a Function1), unwrapped when asked. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void observe(LiveData data, Object handler, boolean unwrapped) {
        Function1 callback = (Function1) handler;
        data.observe(this, value -> callback.invoke(unwrapped ? unwrap(value) : value));
    }

    /** Shows the failure of a step: its message when the gateway or the backend gave one. */
    public void showFailure(Object answer) {
        CommonUtilsKt.hideLoader(this);
        Object body = answer instanceof Response ? ((Response<?>) answer).body() : answer;
        String message = null;
        if (body instanceof OrangePayResponse) {
            message = ((OrangePayResponse) body).getErrorDescription();
        } else if (body instanceof PaymentConsultationResponse) {
            message = ((PaymentConsultationResponse) body).getMessage();
        } else if (body instanceof PaymentLaboratoryResponse) {
            message = ((PaymentLaboratoryResponse) body).getMessage();
        }
        if (message == null || message.isEmpty()) {
            message = getString(R.string.something_wrong_try_again);
        }
        CommonUtilsKt.showMessage(this, message);
    }

    /** Runs the next step (a Function0), if any. */
    protected static void run(Object next) {
        if (next instanceof Function0) {
            ((Function0<?>) next).invoke();
        }
    }

    /**
     * Before a gateway payment: keeps the amount the gateway is to take and a new order reference
     * (the external id of the MTN request, the Orange order), then runs the next step.
     */
    public void prepareGatewayPayment(String amount, Object next) {
        try {
            this.remainingAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            // The amount stays as the claim left it.
        }
        this.referenceId = UUID.randomUUID().toString();
        this.paymentCompleted = false;
        run(next);
    }

    // ---------------------------------------------------------------- MTN MoMo

    /** Asks MTN for an access token; the callback (a Function1) gets it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void requestAccessToken(Object callback) {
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

    /** Checks that the MTN account of the number is active; the callback gets ("msisdn", number, active). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void checkMtnAccount(String msisdn, String token, Object callback) {
        this.accessToken = token;
        observe(getPaymentViewModel().checkMtnAccountActive(msisdn, "Bearer " + token), (Function1<Object, Object>) answer -> {
            boolean active = answer instanceof MTNAccountActiveResponse && ((MTNAccountActiveResponse) answer).result;
            ((Function3) callback).invoke("msisdn", msisdn, active);
            return Unit.INSTANCE;
        }, true);
    }

    /** The status of an MTN request to pay; the callback gets the MTNGetPaymentRequestResponse. */
    public void checkMtnStatus(Object callback, String referenceId, String token) {
        this.referenceId = referenceId;
        this.accessToken = token;
        observe(getPaymentViewModel().getMtnRequestToPayStatus(referenceId, "Bearer " + token), callback, true);
    }

    /**
     * Sends an MTN request to pay (payer id type and id, the access token, the amount) under a new
     * reference id; once MTN accepts it, the callback gets the reference and external ids (a
     * Function2), or the reference id alone (a Function1).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void payWithMtn(String idType, String id, String token, String amount, int optionId, String orderId, Object callback) {
        String requestId = UUID.randomUUID().toString();
        String external = (orderId == null || orderId.isEmpty()) ? String.valueOf(System.currentTimeMillis()) : orderId;
        MTNMakePaymentRequest request = new MTNMakePaymentRequest(amount, "XAF", external, getString(R.string.app_name), new MtnMakePaymentPayer(id, 0), getString(R.string.app_name));
        this.accessToken = token;
        observe(getPaymentViewModel().mtnRequestToPay("Bearer " + token, requestId, request), (Function1<Object, Object>) answer -> {
            if (answer instanceof Response && ((Response<?>) answer).isSuccessful()) {
                this.referenceId = requestId;
                this.externalId = external;
                if (callback instanceof Function2) {
                    ((Function2) callback).invoke(requestId, external);
                } else {
                    ((Function1) callback).invoke(requestId);
                }
            } else {
                CommonUtilsKt.hideLoader(this);
                CommonUtilsKt.showMessage(this, getString(R.string.mtn_fail_try_again));
            }
            return Unit.INSTANCE;
        }, false);
    }

    // ---------------------------------------------------------------- Orange Money

    /** The JSON an Orange MP answer carries as text (its body, or its error body), or null. */
    public static <T> T readOrangeAnswer(BaseActivity activity, Object answer, KSerializer<T> serializer) {
        if (!(answer instanceof Response)) {
            return null;
        }
        Response<?> response = (Response<?>) answer;
        Object body = response.isSuccessful() ? response.body() : response.errorBody();
        if (!(body instanceof ResponseBody)) {
            return null;
        }
        try {
            return activity.getJson().decodeFromString(serializer, ((ResponseBody) body).string());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /** An Orange answer without what was asked: its error_description shows, else the generic message. */
    public void showOrangeErrorDescription(Response<?> answer) {
        OrangePayResponse error = readOrangeAnswer(this, answer, OrangePayResponse.Companion.serializer());
        showFailure(error != null && !error.getErrorDescription().isEmpty() ? error : answer);
    }

    /** Opens an Orange Money payment: the callback (a Function2) gets the X-AUTH-TOKEN and the pay token. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void requestOrangePayToken(Object callback, String token) {
        this.accessToken = token;
        // The merchant's X-AUTH-TOKEN, built as the app's other Orange Money payments build it.
        if (this.authToken.isEmpty()) {
            this.authToken = okio.ByteString.encodeString("API_USER:API_PASSWORD", kotlin.text.Charsets.ISO_8859_1).base64();
        }
        observe(PaymentRepository.orangeMpInit("Bearer " + token, this.authToken), (Function1<Object, Object>) answer -> {
            OrangeMpInitResponse init = readOrangeAnswer(this, answer, OrangeMpInitResponse.Companion.serializer());
            if (init != null && !init.getData().getPayToken().isEmpty()) {
                this.payToken = init.getData().getPayToken();
                ((Function2) callback).invoke(this.authToken, this.payToken);
            } else {
                showFailure(answer);
            }
            return Unit.INSTANCE;
        }, false);
    }

    /** Asks Orange to charge the subscriber's number; the callback gets the Orange pay data. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void payWithOrange(String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        this.authToken = xAuthToken;
        OrangeMpPayRequest request = new OrangeMpPayRequest(amount, "", description, "", this.referenceId, this.payToken, "", phoneNumber);
        observe(PaymentRepository.orangeMpPay("Bearer " + this.accessToken, xAuthToken, request), (Function1<Object, Object>) answer -> {
            OrangePayResponse pay = readOrangeAnswer(this, answer, OrangePayResponse.Companion.serializer());
            if (pay != null && answer instanceof Response && ((Response<?>) answer).isSuccessful()) {
                ((Function1) callback).invoke(pay.getData());
            } else {
                showFailure(pay != null ? pay : answer);
            }
            return Unit.INSTANCE;
        }, false);
    }

    /** The status of the Orange payment in progress; the callback gets the Orange pay data. */
    public void checkOrangeStatus(Object callback) {
        if (this.paymentCompleted || isFinishing() || this.payToken.isEmpty()) {
            return;
        }
        observe(PaymentRepository.getPaymentStatus("Bearer " + this.accessToken, this.authToken, this.payToken), callback, true);
    }

    // ---------------------------------------------------------------- completion

    /**
     * Records the payment with the backend with the claim's fields: the consultation, or the order
     * for payment_for != 0. Only the backend's status 200 completes the payment: the screen's
     * handler gets the answer (a Response), or, without one, onPaymentRecorded runs on status 200.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void recordPayment(String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String paymentType, double amount, Object handler) {
        CommonUtilsKt.showLoader(this);
        this.transactionId = transactionId == null ? "" : transactionId;
        String patientId = getApp().profile.getPatientId();
        String name = getApp().profile.getName();
        String phone = getApp().profile.getPhoneNumber();
        String amountText = String.valueOf(amount);
        int promoApplied = this.promoCode.isEmpty() ? 0 : 1;
        int isInstitute = this.partnerId.isEmpty() ? 0 : 1;
        int isInsurance = this.insuranceNo.isEmpty() ? 0 : 1;
        double covered = Math.max(0.0d, this.payableAmount - amount);
        LiveData request;
        // The repository's parameters reach the API by position; the comments name the API's
        // fields where the repository's names differ.
        if (this.paymentFor == 0 && this.doctorAbout != null) {
            request = PaymentRepository.payConsultationV2(getPaymentViewModel(), this.transactionId, nonNull(externalId), nonNull(mtnReferenceId), nonNull(orangeTxnMode), nonNull(orangePayToken), patientId, paymentType, amountText, this.docId, this.doctorAbout.getMainCategoryId(), "",
                    orangeFreeCall() /* orange_free_call */, 0 /* orange_discount_offer */, "" /* orange_discount_percent */, this.coverageAmount, this.coveragePercent, this.insuranceNo, this.insurancePartnerId, payerEmail(),
                    this.payableAmount /* total_price */, "", "XAF", name, speciality(), covered /* coverage_price */, String.valueOf(this.sourceType), phone, amount /* payable_price */, "android", this.partnerId,
                    this.sourceType /* source_type */, promoApplied /* is_promo_applied */, this.promoCode, this.promoDiscount, isInstitute /* is_institute */, null /* insurance_claim_id */, isInsurance /* is_insurance */,
                    "" /* payment_number */, null, null, this.address, null, null, 0, 0);
        } else {
            request = PaymentRepository.payConsultationLabV2(getPaymentViewModel(), this.transactionId, nonNull(externalId), nonNull(mtnReferenceId), nonNull(orangeTxnMode), nonNull(orangePayToken), patientId, paymentType, amountText, this.docId, "",
                    this.labOrderOption /* lab_order_option */, 0 /* is_lab_draft */, this.coverageAmount, this.coveragePercent, this.insuranceNo, this.insurancePartnerId, "", this.consultationId, "XAF", name,
                    covered /* coverage_price */, phone, amount /* payable_price */, "android", this.partnerId, this.promoCode, this.promoDiscount /* promo_discount */,
                    promoApplied /* is_promo_applied */, isInstitute /* is_institute */, isInsurance /* is_insurance */, null /* insurance_claim_id */, 0 /* mobile_fees */, "" /* payment_number */, null, null, this.address, null, null, 0);
        }
        if (handler != null) {
            observe(request, handler, false);
            return;
        }
        observe(request, (Function1<Object, Object>) answer -> {
            int status = answer instanceof PaymentConsultationResponse ? ((PaymentConsultationResponse) answer).getStatus()
                    : answer instanceof PaymentLaboratoryResponse ? ((PaymentLaboratoryResponse) answer).getStatus() : 0;
            if (status == 200) {
                onPaymentRecorded();
            } else {
                showFailure(answer);
            }
            return Unit.INSTANCE;
        }, true);
    }

    /** The record's Orange free-call field (none on the claim screens; the checkout sets its own). */
    protected int orangeFreeCall() {
        return 0;
    }

    /** The payer's e-mail and the speciality the record names, where the screen asks for them. */
    protected String payerEmail() {
        return "";
    }

    protected String speciality() {
        return "";
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /** The backend confirmed the payment: the starter gets RESULT_OK. */
    public void onPaymentRecorded() {
        this.paymentCompleted = true;
        this.statusHandler.removeCallbacksAndMessages(null);
        CommonUtilsKt.hideLoader(this);
        setResult(RESULT_OK);
        finish();
    }

    /** Shows the loader while a step runs. */
    public void showLoading() {
        CommonUtilsKt.showLoader(this);
    }

    @Override
    protected void onDestroy() {
        this.statusHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

package com.ixrevio.ui.consultation;

import android.content.Intent;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.consultation3.ClaimInsurancePollHandler;
import app.consultation3.ClaimMtnStatusHandler;
import app.consultation3.ClaimOrangePayStatusHandler;
import app.insurance.viewmodel.InsuranceValidator;
import app.insurance.viewmodel.InsuranceViewModel;
import app.payment.callbacks.PaymentTokenHandler;
import app.payment.callbacks2.PaymentOptionClickListener;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.insurance.validateInsurance.ValidateInsuranceClaimData;
import com.ixrevio.entities.insurance.validateInsurance.ValidateInsuranceResponse;
import com.ixrevio.ui.payment.GatewayPaymentActivity;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import androidx.activity.result.ActivityResultLauncher;
import app.chat.CompositeHandler;
import app.consultation3.PaymentOptionAdapter;
import app.timer.CountdownTimer;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import java.util.ArrayList;

/**
 * Pays a consultation or a lab order through an insurance claim (insurer, insurance number,
 * signature): the claim is validated with the backend, which answers what the insurer covers; a
 * remainder is paid by card, Orange Money, MTN MoMo or on site. The payment record goes to the
 * backend with the insurance fields; only its status 200 completes the payment, and the starter
 * gets RESULT_OK.
 */
public class ClaimInsurancePayViaActivity extends GatewayPaymentActivity {
    public static int CODE;
    public static int DEFAULT_INT;
    public static int REQUEST_CODE;
    public static int U;
    public CompositeHandler adController;
    public ActivityClaimInsurancePayViaBinding binding;
    public ActivityResultLauncher<Intent> flutterwaveLauncher;
    public static int initMarker;
    public String insuranceNumber = "";
    public ArrayList<InsurancePartnerListResponseData> insurancePartners = new ArrayList<>();
    public boolean isCashPayment;
    public boolean isLoading;
    public boolean isSpecialistReady;
    public Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
    public String mtnExternalId = "";
    public String mtnReferenceId = "";
    public boolean numberCheckEnabled;
    public String partnerName = "";
    public String patientName = "";
    public String payerName = "";
    public BottomSheetDialogFragment paymentHelper;
    public PaymentNumber paymentNumber;
    public PaymentOptionAdapter paymentOptionAdapter;
    public String paymentReference = "";
    public BottomSheetDialogFragment paymentSheet;
    public CountdownTimer paymentSubscription;
    public int paymentType;
    public CompositeHandler pendingPayment;
    public String pendingReference = "";
    public Object selectedInsurancePartner;
    public boolean signatureLoaded;
    public Uri signatureUri;
    public String specialityInput = "";

    /** The service claimed: SPE_CONS or GEN_CONS for a consultation, LAB for an order. */
    private String claimService() {
        if (this.doctorAbout == null) {
            return "LAB";
        }
        String type = this.doctorAbout.getSpecialistType();
        return "1".equals(type) ? "SPE_CONS" : "2".equals(type) ? "GEN_CONS" : "";
    }

    /**
     * The insurer picked in the list is kept for the claim, and the sample of its card shown, for
     * the patient to find the number on theirs.
     */
    public static void bindInsuranceCard(ClaimInsurancePayViaActivity activity, InsurancePartnerListResponseData partner) {
        activity.selectedInsurancePartner = partner;
        activity.insurancePartnerId = String.valueOf(partner.getId());
        activity.partnerName = partner.getName();
        activity.getGlideRequests().load(partner.getCardSample()).into(activity.binding.placeholderView);
    }

    /** The form for the insurer, the number and the signature. */
    public void showInsuranceForm() {
        this.binding.mcvInsuranceProviderCard.setVisibility(android.view.View.VISIBLE);
        this.binding.submitButton.setVisibility(android.view.View.VISIBLE);
    }

    /** The options for what the insurer leaves to pay. */
    public void showPaymentMethod() {
        RecyclerView options = findViewById(R.id.upload_prescriptions);
        ArrayList<PaymentOption> list = new ArrayList<>();
        list.add(new PaymentOption(1, getString(R.string.payment_option_card)));
        list.add(new PaymentOption(2, getString(R.string.payment_option_orange)));
        list.add(new PaymentOption(3, getString(R.string.payment_option_mtn)));
        list.add(new PaymentOption(4, getString(R.string.payment_option_direct)));
        this.paymentOptionAdapter = new PaymentOptionAdapter(getGlideRequests(), list);
        options.setLayoutManager(new LinearLayoutManager(this));
        options.setAdapter(this.paymentOptionAdapter);
        this.binding.payButton.setOnClickListener(new PaymentOptionClickListener(this, (int) this.remainingAmount, 2));
    }

    /**
     * Validates the claim with the backend: the insurance number typed, the insurer picked and the
     * signature (PaymentTokenHandler hands the answer to handleValidateInsuranceResponse).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void submitInsuranceClaim(String service) {
        this.insuranceNumber = String.valueOf(this.binding.insuranceNumberInput.getText()).trim();
        if (this.insuranceNumber.isEmpty() || this.insurancePartnerId.isEmpty()) {
            CommonUtilsKt.showMessage(this, getString(R.string.something_wrong_try_again));
            return;
        }
        CommonUtilsKt.showLoader(this);
        int doctorId = this.doctorAbout != null ? this.doctorAbout.getId() : 0;
        File signature = this.signatureUri != null && this.signatureUri.getPath() != null ? new File(this.signatureUri.getPath()) : null;
        InsuranceValidator validator = new InsuranceValidator(this.transactionId, getApp().profile.getPatientId(), this.insuranceNumber, this.insurancePartnerId, service, 1, doctorId, signature, getApp().profile.getName());
        Function2 block = (scope, continuation) -> validator.invoke((LiveDataScope) scope, (Continuation) continuation);
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, block)
                .observe(this, new ObserverCallbackAdapter(new PaymentTokenHandler((int) this.payableAmount, this, service, this.insuranceNumber)));
    }

    public void requestNumberVerification(String service) {
        submitInsuranceClaim(service);
    }

    /** The insurer's answer: what it covers and what is left to pay. */
    public static void handleValidateInsuranceResponse(ClaimInsurancePayViaActivity activity, Response<?> apiResult, int amount, String service, String insuranceNo) {
        CommonUtilsKt.hideLoader(activity);
        Object body = apiResult.body();
        if (!(body instanceof ValidateInsuranceResponse) || ((ValidateInsuranceResponse) body).getStatus() != 200) {
            String message = body instanceof ValidateInsuranceResponse ? ((ValidateInsuranceResponse) body).getMessage() : apiResult.message();
            CommonUtilsKt.showMessage(activity, message == null || message.isEmpty() ? activity.getString(R.string.something_went_wrong_msg) : message);
            return;
        }
        ValidateInsuranceClaimData claim = ((ValidateInsuranceResponse) body).getValidateInsuranceResponseData().getValidateInsuranceClaimData();
        activity.insuranceNo = insuranceNo;
        activity.coverageAmount = String.valueOf(claim.getCoveragePrice());
        activity.coveragePercent = String.valueOf(claim.getCoverage());
        if (claim.getTotalPrice() > 0) {
            activity.payableAmount = claim.getTotalPrice();
        }
        activity.remainingAmount = Math.max(0.0d, claim.getPayablePrice());
        if (activity.remainingAmount <= 0) {
            // The insurer covers all: the claim is recorded as the payment.
            activity.startPaymentOption(activity.labOrderOption, "0.00");
        } else {
            activity.showPaymentMethod();
        }
    }

    // ---------------------------------------------------------------- recording

    private void recordClaim(String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String paymentType, double amount) {
        recordPayment(transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, paymentType, amount, null);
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
     * mode and pay token) for the lab order option, recorded with the backend. Bits of mask leave
     * a value out: 2 the external id, 4 the reference id, 8 the Orange mode, 16 the pay token.
     */
    public static void startPaymentFlow(ClaimInsurancePayViaActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, int labOrderOption, String amount, int mask) {
        String external = (mask & 2) != 0 || externalId == null ? "" : externalId;
        String reference = (mask & 4) != 0 || referenceId == null ? "" : referenceId;
        String mode = (mask & 8) != 0 || orangeTxnMode == null ? "" : orangeTxnMode;
        String payToken = (mask & 16) != 0 || orangePayToken == null ? "" : orangePayToken;
        activity.labOrderOption = labOrderOption;
        activity.recordClaim(transactionId, external, reference, mode, payToken, mode.isEmpty() ? "mtn" : "orange", amountOf(amount));
    }

    public static void startPaymentFlow$default(ClaimInsurancePayViaActivity activity, String transactionId, String externalId, String referenceId, String orangeTxnMode, String orangePayToken, int labOrderOption, String amount, int mask) {
        startPaymentFlow(activity, transactionId, externalId, referenceId, orangeTxnMode, orangePayToken, labOrderOption, amount, mask);
    }

    /**
     * The claim with what is left to pay: nothing left records the claim as the payment; a
     * remainder goes to the card payment screen.
     */
    public void startPaymentOption(int labOrderOption, String amount) {
        this.labOrderOption = labOrderOption;
        double value = amountOf(amount);
        if (value <= 0) {
            recordClaim("", "", "", "", "", "insurance", 0.0d);
            return;
        }
        CommonUtilsKt.hideLoader(this);
        Intent intent = new Intent(this, PayViaCreditCardActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("amount", value);
        startActivity(intent);
    }

    /** Option 4: the remainder paid on site, recorded unpaid with the backend. */
    public void processPayment(int amount) {
        recordClaim("", "", "", "", "", "direct", amount);
    }

    public void startDirectPayment(int amount) {
        processPayment(amount);
    }

    // ---------------------------------------------------------------- steps before a payment

    private void prepare(Object next) {
        prepareGatewayPayment(String.valueOf(this.remainingAmount), next);
    }

    public void payDoctorConsultation(Object next) {
        prepare(next);
    }

    public void payLabOrder(Object next) {
        prepare(next);
    }

    public void payPinLab(Object next) {
        prepare(next);
    }

    public void submitConsultationPayment(Object next) {
        prepare(next);
    }

    public void submitLabOrderPayment(Object next) {
        prepare(next);
    }

    // ---------------------------------------------------------------- MTN MoMo

    public void fetchAuthToken(Object callback) {
        requestAccessToken(callback);
    }

    public void fetchSessionToken(Object callback) {
        requestAccessToken(callback);
    }

    /** Checks that the MTN account of the number is active; the callback gets ("msisdn", number, active). */
    public static void checkPaymentStatus(ClaimInsurancePayViaActivity activity, String msisdn, String token, Object callback) {
        activity.payerName = msisdn;
        activity.checkMtnAccount(msisdn, token, callback);
    }

    public void verifyMtnPaymentStatus(Object callback, String referenceId, String token) {
        this.mtnReferenceId = referenceId;
        checkMtnStatus(callback, referenceId, token);
    }

    /** Asks again for the status of the MTN request in progress (it was pending). */
    public static void pollMtnPaymentStatus(ClaimInsurancePayViaActivity activity) {
        if (activity.paymentCompleted || activity.isFinishing() || activity.referenceId.isEmpty()) {
            return;
        }
        activity.checkMtnStatus(new ClaimMtnStatusHandler((int) activity.remainingAmount, activity, activity.referenceId, activity.payerName), activity.referenceId, activity.accessToken);
    }

    public static void pollPaymentStatus(ClaimInsurancePayViaActivity activity) {
        if (activity.paymentCompleted || activity.isFinishing() || activity.referenceId.isEmpty()) {
            return;
        }
        activity.checkMtnStatus(new ClaimInsurancePollHandler((int) activity.remainingAmount, activity, activity.referenceId, activity.payerName), activity.referenceId, activity.accessToken);
    }

    // ---------------------------------------------------------------- Orange Money

    public static void requestAccessToken(Object callback, Object owner, String token) {
        ((ClaimInsurancePayViaActivity) owner).requestOrangePayToken(callback, token);
    }

    /** Asks Orange to charge the number (the payer's references kept); the callback gets the pay data. */
    public static void payWithOrangeMoney(ClaimInsurancePayViaActivity activity, String payerName, String payerEmail, String payerPhone, String phoneNumber, String xAuthToken, String amount, String description, Object callback) {
        activity.payerName = payerName;
        activity.patientName = payerEmail;
        activity.partnerName = payerPhone;
        activity.payWithOrange(phoneNumber, xAuthToken, amount, description, callback);
    }

    /** Asks again for the status of the Orange payment in progress (it was pending). */
    public static void resetLabPoller(ClaimInsurancePayViaActivity activity) {
        activity.checkOrangeStatus(new ClaimOrangePayStatusHandler((int) activity.remainingAmount, activity.paymentNumber, activity));
    }

    public static void resumePaymentFlow(ClaimInsurancePayViaActivity activity) {
        resetLabPoller(activity);
    }

    public void showProgressDialog() {
        CommonUtilsKt.showLoader(this);
    }

    /** The lab order requests (the payment view model holds them). */
    public app.payment.PaymentRepository getLabOrderViewModel() {
        return getPaymentViewModel();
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

    /** The confirm button of the claim dialog: goes on with the claim. */
    public static final class ConfirmPaymentAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        public final ClaimInsurancePayViaActivity activity;

        public ConfirmPaymentAction(ClaimInsurancePayViaActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            this.activity.submitInsuranceClaim(this.activity.claimService());
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The cancel button of the claim dialog: only closes it. */
    public static final class CancelPaymentAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        public final ClaimInsurancePayViaActivity activity;

        public CancelPaymentAction(ClaimInsurancePayViaActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Shows the claim form (activity_claim_insurance_pay_via) for what the starter pays for: a
     * consultation (doctorAbout, isSpecialist) or a lab order (payment_for, labOrderOption, the
     * order), and loads the insurers. The submit button claims, the pay button pays what the insurer
     * leaves (showPaymentMethod), and a touch on the insurer card opens the insurer list.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = androidx.databinding.DataBindingUtil.setContentView(this, com.ixrevio.R.layout.activity_claim_insurance_pay_via);
        readOrder(getIntent());
        // The insurers to pick from (InsurancePartnersHandler fills the list).
        new ViewModelProvider(this).get(InsuranceViewModel.class).getInsurancePartners().observe(this, new ObserverCallbackAdapter(new app.consultation3.InsurancePartnersHandler(this)));
        // The submit button claims: a consultation after its form check, an order after the
        // number is confirmed. The insurer card opens the insurer list.
        if (this.doctorAbout != null) {
            this.binding.submitButton.setOnClickListener(new app.consultation3.ClaimInsuranceSubmitClickListener(this, 1));
        } else {
            this.binding.submitButton.setOnClickListener(new app.consultation3.ClaimInsurancePayConfirmClickListener(this, 1));
        }
        this.binding.insuranceProviderButton.setOnClickListener(new app.consultation3.ClaimInsurancePayConfirmClickListener(this, 0));
        this.binding.mcvInsuranceProviderCard.setOnTouchListener(new app.consultation3.ClaimInsuranceTouchListener(this));
    }
}

package com.ixrevio.ui.consultation;

import app.callbacks2.BaseActivity;
import android.content.Intent;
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
 * signature), with any remainder paid by Orange Money or MTN MoMo.
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway and backend steps hold no call yet: they answer nothing, so no
 * payment is marked paid through them.
 */
public class ClaimInsurancePayViaActivity extends BaseActivity {
    public static int CODE;
    public static int DEFAULT_INT;
    public static int REQUEST_CODE;
    public static int U;
    public CompositeHandler adController;
    public ActivityClaimInsurancePayViaBinding binding;
    public DoctorAboutResponse.DoctorAboutData doctorAbout;
    public ActivityResultLauncher<Intent> flutterwaveLauncher;
    public static int initMarker;
    public String insuranceNumber = "";
    public ArrayList<InsurancePartnerListResponseData> insurancePartners = new ArrayList<>();
    public boolean isCashPayment;
    public boolean isLoading;
    public boolean isSpecialist;
    public boolean isSpecialistReady;
    public Parcelable labOrder;
    public int labOrderOption;
    public Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
    public String mtnExternalId = "";
    public String mtnReferenceId = "";
    public boolean numberCheckEnabled;
    public String partnerName = "";
    public String patientName = "";
    public String payerName = "";
    public int paymentFor;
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
    public String transactionId = "";

    public static void bindInsuranceCard(ClaimInsurancePayViaActivity p0, String p1) {}
    public static void checkPaymentStatus(ClaimInsurancePayViaActivity p0, String p1, String p2, Object p3) {}
    public void fetchAuthToken(Object p0) {}
    public void fetchSessionToken(Object p0) {}
    public void getLabOrderViewModel() {}
    public void getPaymentViewModel() {}
    public void payDoctorConsultation(Object p0) {}
    public void payLabOrder(Object p0) {}
    public void payPinLab(Object p0) {}
    public void payWithMtn(String p0, String p1, String p2, String p3, int p4, String p5, Object p6) {}
    public static void payWithOrangeMoney(ClaimInsurancePayViaActivity p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, Object p8) {}
    public static void pollMtnPaymentStatus(ClaimInsurancePayViaActivity p0) {}
    public static void pollPaymentStatus(ClaimInsurancePayViaActivity p0) {}
    public void processPayment(int p0) {}
    public static void requestAccessToken(Object p0, Object p1, String p2) {}
    public void requestNumberVerification(String p0) {}
    public static void resetLabPoller(ClaimInsurancePayViaActivity p0) {}
    public static void resumePaymentFlow(ClaimInsurancePayViaActivity p0) {}
    public void showInsuranceForm() {}
    public void showOrangeErrorDescription(Object p0) {}
    public void showPaymentMethod() {}
    public void showProgressDialog() {}
    public void startDirectPayment(int p0) {}
    public void startPayment(int p0, String p1) {}
    public static void startPaymentFlow(ClaimInsurancePayViaActivity p0, String p1, String p2, String p3, Object p4, Object p5, int p6, String p7, int p8) {}
    public static void startPaymentFlow$default(ClaimInsurancePayViaActivity p0, String p1, Object p2, Object p3, String p4, String p5, int p6, String p7, int p8) {}
    public static void startPaymentFlow$default(ClaimInsurancePayViaActivity p0, String p1, String p2, String p3, Object p4, Object p5, int p6, String p7, int p8) {}
    public void startPaymentOption(int p0, String p1) {}
    public void submitConsultationPayment(Object p0) {}
    public void submitInsuranceClaim(String p0) {}
    public void submitLabOrderPayment(Object p0) {}
    public void verifyMtnPaymentStatus(Object p0, String p1, String p2) {}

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
            this.activity.submitInsuranceClaim(this.activity.insuranceNumber);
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
     * order). The submit button checks the form, the pay button confirms the number, and a touch on
     * the insurer card opens the insurer list.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = androidx.databinding.DataBindingUtil.setContentView(this, com.ixrevio.R.layout.activity_claim_insurance_pay_via);
        Intent intent = getIntent();
        this.doctorAbout = intent.getParcelableExtra("doctorAbout");
        this.isSpecialist = intent.getBooleanExtra("isSpecialist", false);
        this.paymentFor = intent.getIntExtra("payment_for", 0);
        this.labOrderOption = intent.getIntExtra("labOrderOption", 0);
        this.labOrder = intent.getParcelableExtra("lab_order");
        this.binding.submitButton.setOnClickListener(new app.consultation3.ClaimInsuranceSubmitClickListener(this, 0));
        this.binding.payButton.setOnClickListener(new app.consultation3.ClaimInsurancePayClickListener2(this, 0));
        this.binding.mcvInsuranceProviderCard.setOnTouchListener(new app.consultation3.ClaimInsuranceTouchListener(this));
    }
}

package com.ixrevio.ui.insuranceProduct.payment;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import app.insurance.payment.AccountHolderCheckCallback;
import app.insurance.payment.MtnStatusCheckHandler;
import app.insurance.payment.OrangePayRequestLauncher;
import app.payment.PaymentRequestsKt;
import app.payment2.BottomSheetStyles;
import app.payment2.NumberPickedCallback;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.insuranceProduct.payment.InsuranceProductPaymentRequest;
import com.ixrevio.ui.consultation.PayViaCreditCardActivity;
import com.ixrevio.ui.payment.GatewayPaymentActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;

import android.os.Handler;
import app.chat.CompositeHandler;
import app.timer.CountdownTimer;
import app.ui.binding.InsuranceProductPaymentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import kotlin.Lazy;

/**
 * Pays an insurance product (the answers' calculation the product screen hands over as "model"):
 * a promo code may take part or all of it off; the rest is paid by Orange Money, MTN MoMo or card.
 * The payment record goes to the backend (api/insurance-product-payment); only its status 200
 * completes the payment.
 */
public class InsuranceProductPaymentActivity extends GatewayPaymentActivity {
    public CompositeHandler ads;
    public BottomSheetDialogFragment bottomSheet;
    public ResponseData calculationModel;
    public CompositeHandler compositeHandler;
    public Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
    public boolean paymentInProgress;
    public CountdownTimer pollingTask;
    public static int requestCode;
    public InsuranceProductPaymentBinding screen;
    public static int stableFlag;
    public Lazy viewModel;
    /** The number picked for Orange Money or MTN MoMo. */
    public PaymentNumber selectedPaymentNumber;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = InsuranceProductPaymentBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());
        this.calculationModel = getIntent().getParcelableExtra("model");
        if (this.calculationModel != null) {
            this.payableAmount = this.calculationModel.getAmount();
            this.remainingAmount = this.payableAmount;
            screen.tvFinalPrice.setText(this.calculationModel.getAmount() + " " + this.calculationModel.getCurrency());
        }
        findViewById(R.id.btn_pay).setOnClickListener(new app.article.detail.ActionClickListener(this, 21));
    }

    public ResponseData getCalculationModel() {
        return this.calculationModel;
    }

    public PaymentNumber getSelectedPaymentNumber() {
        return this.selectedPaymentNumber;
    }

    /** The methods for the product: Orange Money or MTN MoMo with a number picked, or card. */
    public static void selectPaymentMethod(InsuranceProductPaymentActivity activity) {
        String[] methods = {activity.getString(R.string.payment_option_orange), activity.getString(R.string.payment_option_mtn), activity.getString(R.string.payment_option_card)};
        new AlertDialog.Builder(activity).setItems(methods, (dialog, which) -> {
            if (which == 0) {
                activity.pickNumber(true);
            } else if (which == 1) {
                activity.pickNumber(false);
            } else {
                activity.submitVisaPayment();
            }
        }).show();
    }

    /**
     * The number sheet; the number picked gets an access token, then Orange's pay token and the
     * payment (OrangePayRequestLauncher), or MTN's account check and the request to pay
     * (MtnStatusCheckHandler, AccountHolderCheckCallback).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void pickNumber(boolean orange) {
        PaymentNumberSheet sheet = new PaymentNumberSheet(orange ? BottomSheetStyles.DefaultSheetType.INSTANCE : BottomSheetStyles.MtnStyle.INSTANCE, new NumberPickedCallback((Function1) picked -> {
            PaymentNumber number = (PaymentNumber) picked;
            this.selectedPaymentNumber = number;
            CommonUtilsKt.showLoader(this);
            requestAccessToken((Function1) token -> {
                if (orange) {
                    requestOrangePayToken((Function2) (xAuthToken, payToken) -> new OrangePayRequestLauncher(number, this, (String) token, (String) xAuthToken, (String) payToken).invoke(), (String) token);
                } else {
                    PaymentOption option = new PaymentOption(3, getString(R.string.payment_option_mtn));
                    String msisdn = number.mtnPhoneNumber();
                    observe(getPaymentViewModel().checkMtnAccountActive(msisdn, "Bearer " + token), new MtnStatusCheckHandler(this, new AccountHolderCheckCallback(this, (String) token, option), msisdn), false);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        sheet.show(getSupportFragmentManager(), orange ? "orange" : "mtn");
        this.bottomSheet = sheet;
    }

    /** The product paid by card: the card payment screen for what is to pay (after a promo code). */
    public void submitVisaPayment() {
        Intent intent = new Intent(this, PayViaCreditCardActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("amount", this.calculationModel != null ? Double.parseDouble(this.calculationModel.getPayable()) : this.remainingAmount);
        startActivity(intent);
    }

    /** An Orange payment is about to be sent. */
    public void prepareForPayment() {
        this.paymentInProgress = true;
        this.paymentCompleted = false;
    }

    public void checkTransactionStatus(Object callback, String referenceId, String token) {
        checkMtnStatus(callback, referenceId, token);
    }

    /** An MTN request to pay from the account holder; the callback gets the reference id. */
    public static void startMtnPayment(InsuranceProductPaymentActivity activity, String accountHolderId, String token, String amount, String currency, int optionId, String transactionId, Object callback) {
        activity.payWithMtn("msisdn", accountHolderId, token, amount, optionId, transactionId, callback);
    }

    /** An Orange step that failed: the loader closes and the gateway's reason shows. */
    public static void handleOrangePayError(InsuranceProductPaymentActivity activity, Object response) {
        activity.paymentInProgress = false;
        activity.showFailure(response);
    }

    public static void handleOrangePayResponse(InsuranceProductPaymentActivity activity, Object response) {
        handleOrangePayError(activity, response);
    }

    public static void handleOrangePayStatus(InsuranceProductPaymentActivity activity, Object response) {
        handleOrangePayError(activity, response);
    }

    /** Records the product payment the gateway made; only the backend's status 200 completes it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void submitPaymentRequest(InsuranceProductPaymentRequest request) {
        CommonUtilsKt.showLoader(this);
        Function2 block = (scope, continuation) -> PaymentRequestsKt.InsuranceProductPaymentFlow((LiveDataScope) scope, request, (Continuation) continuation);
        observe(CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, block), (Function1<Object, Object>) answer -> {
            Object body = answer instanceof Response ? ((Response<?>) answer).body() : null;
            this.paymentInProgress = false;
            if (body instanceof BaseResponse && ((BaseResponse) body).getStatus() == 200) {
                onPaymentRecorded();
            } else {
                showFailure(answer);
            }
            return Unit.INSTANCE;
        }, false);
    }

    /** Lets a handler of the payment flow be registered as a LiveData observer. */
    public static final class CallbackObserver implements androidx.lifecycle.Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public CallbackObserver(kotlin.jvm.functions.Function1 function) {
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

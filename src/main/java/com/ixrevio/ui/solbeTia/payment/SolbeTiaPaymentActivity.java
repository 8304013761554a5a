package com.ixrevio.ui.solbeTia.payment;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import app.payment.PaymentRequestsKt;
import app.payment.callbacks2.DispatchingLambda;
import app.payment2.BottomSheetStyles;
import app.payment2.NumberPickedCallback;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest;
import com.ixrevio.ui.consultation.PayViaCreditCardActivity;
import com.ixrevio.ui.payment.GatewayPaymentActivity;
import extras.DispatchLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;

import android.os.Handler;
import app.chat.CompositeHandler;
import app.timer.CountdownTimer;
import app.ui.binding.SolbeTiaPaymentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import kotlin.Lazy;

/**
 * Pays a family health package (the calculation the package screen hands over as "model"): a
 * promo code may take part or all of it off; the rest is paid by Orange Money, MTN MoMo or card.
 * The payment record goes to the backend (api/family-package-payment); only its status 200
 * completes the payment.
 */
public class SolbeTiaPaymentActivity extends GatewayPaymentActivity {
    public static int DEFAULT_STATE;
    public static int DEFAULT_VALUE;
    public SolbeTiaPaymentBinding binding;
    public BottomSheetDialogFragment bottomSheetDialog;
    public CalculationData calculationModel;
    public CompositeHandler compositeHandler;
    public CountdownTimer countdownTimer;
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    /** The payment method being used: 2 Orange Money, 3 MTN MoMo. */
    public static int mode;
    public CompositeHandler paymentDialog;
    public PaymentNumber paymentNumber;
    public BottomSheetDialogFragment paymentSheet;
    public boolean paymentSucceeded;
    public CountdownTimer paymentTimer;
    public android.app.Dialog progressLoader;
    public static int requestCode;
    public SolbeTiaPaymentBinding screen;
    public PaymentNumber selectedPaymentNumber;
    public Object statusChecker;
    public Lazy viewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = SolbeTiaPaymentBinding.inflate(getLayoutInflater());
        binding = screen;
        setContentView(screen.getRoot());
        this.calculationModel = getIntent().getParcelableExtra("model");
        if (this.calculationModel != null) {
            this.payableAmount = this.calculationModel.getAmount();
            this.remainingAmount = this.payableAmount;
            screen.tvFinalPrice.setText(this.calculationModel.getAmount() + " " + this.calculationModel.getCurrency());
        }
        findViewById(R.id.btn_pay).setOnClickListener(new app.article.detail.ActionClickListener(this, 5));
    }

    /** The methods for the package: Orange Money or MTN MoMo with a number picked, or card. */
    public static void selectPaymentMethod(SolbeTiaPaymentActivity activity) {
        String[] methods = {activity.getString(R.string.payment_option_orange), activity.getString(R.string.payment_option_mtn), activity.getString(R.string.payment_option_card)};
        new AlertDialog.Builder(activity).setItems(methods, (dialog, which) -> {
            if (which == 0) {
                activity.pickNumber(2, BottomSheetStyles.DefaultSheetType.INSTANCE);
            } else if (which == 1) {
                activity.pickNumber(3, BottomSheetStyles.MtnStyle.INSTANCE);
            } else {
                activity.submitVisaPayment();
            }
        }).show();
    }

    /** The number sheet; the number picked gets an access token, then the method's steps. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void pickNumber(int method, BottomSheetStyles style) {
        mode = method;
        PaymentNumberSheet sheet = new PaymentNumberSheet(style, new NumberPickedCallback((Function1) number -> {
            this.selectedPaymentNumber = (PaymentNumber) number;
            this.paymentNumber = (PaymentNumber) number;
            if (method == 2) {
                requestAccessToken(new DispatchingLambda(this, number, 1));
            } else {
                requestAccessToken(new DispatchLambda(this, number, new PaymentOption(3, getString(R.string.payment_option_mtn)), 2));
            }
            return Unit.INSTANCE;
        }));
        sheet.show(getSupportFragmentManager(), method == 2 ? "orange" : "mtn");
        this.paymentSheet = sheet;
    }

    /** The package paid by card: the card payment screen for what is to pay (after a promo code). */
    public void submitVisaPayment() {
        Intent intent = new Intent(this, PayViaCreditCardActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("amount", this.calculationModel != null ? (double) this.calculationModel.getPayable() : this.remainingAmount);
        startActivity(intent);
    }

    /** A new payment attempt starts: nothing of an earlier one counts. */
    public void prepareRequest() {
        this.paymentCompleted = false;
        this.paymentSucceeded = false;
    }

    /** The status of an MTN request to pay; the handler gets the MTNGetPaymentRequestResponse. */
    public void checkPaymentStatus(Object callback, String referenceId, String token) {
        checkMtnStatus(callback, referenceId, token);
    }

    public void processPaymentReference(Object callback, String referenceId, String tag) {
        checkMtnStatus(callback, referenceId, this.accessToken);
    }

    /** An MTN request to pay from the account holder's number; the callback gets the reference id. */
    public static void requestMtnPayment(SolbeTiaPaymentActivity activity, String accountHolderId, String token, String amount, String currency, int optionId, String transactionId, Object callback) {
        activity.payWithMtn("msisdn", accountHolderId, token, amount, optionId, transactionId, callback);
    }

    /** Records the package payment the gateway made; only the backend's status 200 completes it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void submitPayment(Object request) {
        CommonUtilsKt.showLoader(this);
        Function2 block = (scope, continuation) -> PaymentRequestsKt.SolbeTiaPaymentFlow((LiveDataScope) scope, (SolbeTiaPaymentRequest) request, (Continuation) continuation);
        observe(CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, block), (Function1<Object, Object>) answer -> {
            Object body = answer instanceof Response ? ((Response<?>) answer).body() : null;
            if (body instanceof BaseResponse && ((BaseResponse) body).getStatus() == 200) {
                this.paymentSucceeded = true;
                onPaymentRecorded();
            } else {
                showFailure(answer);
            }
            return Unit.INSTANCE;
        }, false);
    }

    public void showProgress() {
        CommonUtilsKt.showLoader(this);
    }

    /** The Orange payment push failed: the loader closes and Orange's reason shows when it gave one. */
    public static void handlePushError(SolbeTiaPaymentActivity activity, Response result) {
        OrangePayResponse pay = readOrangeAnswer(activity, result, OrangePayResponse.Companion.serializer());
        activity.showFailure(pay != null ? pay : result);
    }

    /** The Orange payment could not be opened (no pay token): the loader closes and the failure shows. */
    public static void handleInitError(SolbeTiaPaymentActivity activity, Response result) {
        activity.showFailure(result);
    }

    /** Lets a handler of the payment flow be registered as a LiveData observer. */
    public static final class ObserverAdapter implements androidx.lifecycle.Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public ObserverAdapter(kotlin.jvm.functions.Function1 function) {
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

package com.ixrevio.ui.insuranceProduct.payment;

import app.callbacks2.BaseActivity;
import android.os.Handler;
import app.chat.CompositeHandler;
import app.timer.CountdownTimer;
import app.ui.binding.InsuranceProductPaymentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import kotlin.Lazy;

/**
 * Pays an insurance product (promo code, Orange Money, MTN MoMo or card).
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway and backend steps hold no call yet: they answer nothing, so no
 * payment is marked paid through them.
 */
public class InsuranceProductPaymentActivity extends BaseActivity {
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

    public void checkTransactionStatus(Object p0, String p1, String p2) {}
    public String getCalculationModel() { return null; }
    public void getPaymentViewModel() {}
    public PaymentNumber getSelectedPaymentNumber() { return null; }
    public static void handleOrangePayError(InsuranceProductPaymentActivity p0, Object p1) {}
    public static void handleOrangePayResponse(InsuranceProductPaymentActivity p0, Object p1) {}
    public static void handleOrangePayStatus(InsuranceProductPaymentActivity p0, Object p1) {}
    public void prepareForPayment() {}
    public static void selectPaymentMethod(InsuranceProductPaymentActivity p0) {}
    public static void startMtnPayment(InsuranceProductPaymentActivity p0, String p1, String p2, String p3, String p4, int p5, String p6, Object p7) {}
    public void submitVisaPayment() {}

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = InsuranceProductPaymentBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());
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

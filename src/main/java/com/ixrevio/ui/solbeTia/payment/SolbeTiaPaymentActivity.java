package com.ixrevio.ui.solbeTia.payment;

import app.callbacks2.BaseActivity;
import android.os.Handler;
import app.chat.CompositeHandler;
import app.timer.CountdownTimer;
import app.ui.binding.SolbeTiaPaymentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import kotlin.Lazy;

/**
 * Pays a family health package (promo code, Orange Money, MTN MoMo or card).
 * Its fields, methods and observer adapters are those its handlers (click listeners, observers and
 * gateway callbacks) use. The gateway and backend steps hold no call yet: they answer nothing, so no
 * payment is marked paid through them.
 */
public class SolbeTiaPaymentActivity extends BaseActivity {
    public static int DEFAULT_STATE;
    public static int DEFAULT_VALUE;
    public SolbeTiaPaymentBinding binding;
    public BottomSheetDialogFragment bottomSheetDialog;
    public CalculationData calculationModel;
    public CompositeHandler compositeHandler;
    public CountdownTimer countdownTimer;
    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public int mode;
    public boolean paymentCompleted;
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

    public void checkPaymentStatus(Object p0, String p1, String p2) {}
    public void prepareRequest() {}
    public void processPaymentReference(Object p0, String p1, String p2) {}
    public static void requestMtnPayment(SolbeTiaPaymentActivity p0, String p1, String p2, String p3, String p4, int p5, String p6, Object p7) {}
    public static void selectPaymentMethod(SolbeTiaPaymentActivity p0) {}
    public void showLoading() {}
    public void showProgress() {}
    public void submitPayment(Object p0) {}
    public void submitVisaPayment() {}

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = SolbeTiaPaymentBinding.inflate(getLayoutInflater());
        binding = screen;
        setContentView(screen.getRoot());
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

package app.ui.callbacks3;

import app.consultation3.OrangePayStatusHandler;
import app.consultation3.PaymentStatusObserver;
import app.payment.PaymentRepository;
import app.support.CommonUtilsKt;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ViewModelStoreOwner;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zendesk.conversationkit.android.model.User;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import kotlin.text.StringsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Library-internal cases of the R8-merged {@link MultiActivityLambda}, moved here verbatim: zendesk messaging's user event (kind 2) and androidx window's layout-component check (kind 3), a minified library value (kind 4) and zendesk's conversations list (kind 6). The app creates MultiActivityLambda only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class MultiActivityLambdaLibraryCases extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    MultiActivityLambdaLibraryCases(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The try covers every case so that checked reflection exceptions from case 3 reach the
        // caller unchanged, without being wrapped.
        try {
            boolean isSupported = false;
            Object value = this.target;
            switch (this.caseId) {
                case 4:
                    return (ha.d_2) value;
                case 6: {
                    ((Function0) ((ConversationsListScreenView) value).A.b_5).invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    User user = ((Td.t_2.u_2) value).a;
                    return new Sd.d_2.l_2(user);
                }
                case 3: {
                    // Checks that the window layout component offers public listener methods.
                    ClassLoader loader = (ClassLoader) value;
                    // A missing class or method throws here instead of returning false.
                    Class<?> componentClass = loader.loadClass("androidx.window.extensions.layout.WindowLayoutComponent");
                    Class<Consumer> consumerClass = Consumer.class;
                    Method addListenerMethod = componentClass.getMethod("addWindowLayoutInfoListener", Activity.class, consumerClass);
                    Method removeListenerMethod = componentClass.getMethod("removeWindowLayoutInfoListener", Consumer.class);
                    Intrinsics.checkNotNullExpressionValue(addListenerMethod, "addListenerMethod");
                    // Both listener methods must be public; if either is not, the result is false.
                    if (Modifier.isPublic(addListenerMethod.getModifiers())) {
                        Intrinsics.checkNotNullExpressionValue(removeListenerMethod, "removeListenerMethod");
                        if (Modifier.isPublic(removeListenerMethod.getModifiers())) {
                            isSupported = true;
                        }
                    }
                    return isSupported;
                }
                default: {
                    // The other case ids are MultiActivityLambda's own.
                    throw new IllegalStateException("case " + this.caseId);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Passes checked reflection exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast only satisfies the compiler. At runtime the original throwable is
        // thrown as it is, and the return type lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Produces a value for case 3 only, reaching through target's field a and that value's field a to
 * a Conversation and wrapping it in a new Sd.d_2.g_2. Every other case id throws
 * IllegalStateException naming the id.
 */
package app.ui.callbacks3;

import app.lab.status.WrappedAction;
import app.payment.PaymentRepository;
import app.payment.callbacks.OrangePayObserver;
import app.payment.callbacks.OrangePayResultHandler;
import app.support.CommonUtilsKt;
import app.ui.binding.PopularLabScreen;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.ui.activation.ProductActivationActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity.FunctionObserver;
import com.ixrevio.ui.scanner.ScannerActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import zendesk.conversationkit.android.model.Conversation;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Library-internal case of the R8-merged {@link MultiActionLambda}, moved here verbatim: zendesk messaging's conversation (kind 3). The app creates MultiActionLambda only with its own kinds; the served library or its stand-in holds it. This file stays out of the build.
 */
final class MultiActionLambdaLibraryCases extends Lambda implements Function0 {
    /**
     * Fixed at construction and compared once per invoke; only 3 returns a value.
     */
    public final int caseId;
    /**
     * For case 3 this must be a Td.t_2.g_2 whose a is a Sd.g_2.b_2 holding a Conversation, or the
     * call fails with ClassCastException.
     */
    public final Object target;

    /**
     * super(0) declares a lambda of zero arguments, matching Function0; obj and i are stored
     * without checks.
     */
    MultiActionLambdaLibraryCases(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Each call builds a new wrapper; nothing is cached between calls.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 3: {
                // The casts are only checked at run time, so a wrong shape in target surfaces
                // here, not in the constructor.
                Conversation conversation = (Conversation) ((Sd.g_2.b_2) ((Td.t_2.g_2) this.target).a).a;
                return new Sd.d_2.g_2(conversation);
            }
            default: {
                // The other case ids are MultiActionLambda's own.
                throw new IllegalStateException("case " + this.caseId);
            }
        }
    }
}

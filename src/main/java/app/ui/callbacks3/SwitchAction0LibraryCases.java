package app.ui.callbacks3;

import kotlin.jvm.internal.Intrinsics;
import app.support.CommonUtilsKt;
import app.chat.CompositeHandler;
import app.payment.PaymentRepository;
import app.payment.callbacks2.OrangePayResultCallback;
import app.payment.callbacks2.PaymentStatusObserver;
import app.views.ViewerCallbackHolder;
import android.app.ActivityOptions;
import android.content.Intent;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LiveData;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity$a$a;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Library-internal cases of the R8-merged {@link SwitchAction0}, moved here verbatim: zendesk messaging (kinds 2, 10, 11), androidx lifecycle's LiveData reset (kind 6) and datastore's preferences-file check (kind 8). The app creates SwitchAction0 only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class SwitchAction0LibraryCases extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object receiver;

    SwitchAction0LibraryCases(Object obj, int i10) {
        super(0);
        this.caseIndex = i10;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 2:
                // This assumes the result is the b_2 subtype holding a String. Any other subtype
                // throws ClassCastException.
                return new Sd.d_2.f_2((String) ((Sd.g_2.b_2) ((Td.t_2.f_2) this.receiver).a).a);
            case 6:
                ((LiveData) this.receiver).m = null;
                return Unit.INSTANCE;
            case 8:
                // The file's extension must be exactly "preferences_pb"; anything else throws
                // IllegalStateException.
                File file = (File) ((j0.b_2) this.receiver).invoke();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String extension = StringsKt.substringAfterLast(name, '.', "");
                if (extension.equals("preferences_pb")) {
                    return file;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
            case 10:
                ((ImageViewerActivity$a$a) ((ViewerCallbackHolder) this.receiver).callback).invoke();
                return Unit.INSTANCE;
            case 11:
                MutableStateFlow stateFlow = ((app.conversations.A_2) this.receiver).n;
                Object value;
                // Retry until the IDLE state is written without a concurrent change in between
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), re.d_2.a((re.d_2) value, null, null, null, app.conversations.D_2.IDLE, null, false, 0, null, 15871))) {
                }
                return Unit.INSTANCE;
            default:
                // The other kinds are SwitchAction0's own.
                throw new IllegalStateException("kind " + this.caseIndex);
        }
    }
}

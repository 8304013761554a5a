/*
 * Zero-argument callback that, depending on kind, either performs a screen action or supplies a
 * value. The actions are: checkout with no partner, start a video call, accept an incoming call,
 * close the chat, go back from the insurance form, or reload payment. The values are a
 * ViewModelStore, a ViewModelStoreOwner, or a path taken from a chat message URL.
 */
package extras;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.callbacks3.MultiCallLambda;

import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.chat.ChatMessage;

import app.support.CommonUtilsKt;


/**
 * kind selects the action. Cases 1, 2 and 6 return a value their caller uses. The rest return
 * Unit after a side effect. The zendesk conversations-list cases (7, 9) are in MultiThunkLibraryCases.
 */
public final class MultiThunk extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public MultiThunk(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Null partner data is what the insurance partner dialog's second action passes,
                // as opposed to the chosen partner sent by MultiActionLambda.
                LabOrderDetailActivity.launchCheckout((LabOrderDetailActivity) this.target, null);
                return Unit.INSTANCE;
            case 1:
                // target must be a Lazy whose value is a ViewModelStoreOwner; the store is read
                // from that owner at call time.
                return ((ViewModelStoreOwner) ((Lazy) this.target).getValue()).getViewModelStore();
            case 2:
                // target is a MultiCallLambda whose result is cast to ViewModelStoreOwner and
                // returned.
                return (ViewModelStoreOwner) ((MultiCallLambda) this.target).invoke();
            case 3:
                ((DoctorDetailActivity) this.target).startVideoCall();
                return Unit.INSTANCE;
            case 4:
                InComingCallActivity.sendCallAccepted((InComingCallActivity) this.target);
                return Unit.INSTANCE;
            case 5:
                ((ConsultationChatActivity) this.target).finish();
                return Unit.INSTANCE;
            case 6:
                return CommonUtilsKt.extractUrlPath(((ChatMessage) this.target).url());
            case 8:
                ((InsuranceProductFormActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                // Every kind without its own case lands here and casts target to PayViaActivity.
                PayViaActivity.loadPayment((PayViaActivity) this.target, 1, 0, null, 6);
                return Unit.INSTANCE;
        }
    }
}

package app.ui.callbacks3;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import app.home.PopularLabTestsHost;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import java.io.File;
import java.util.Set;
import java.util.regex.Pattern;

import zendesk.conversationkit.android.model.Conversation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.content.res.AppCompatResources;
import okhttp3.MediaType;

/**
 * Zero-argument callback; kind selects the action run on target.
 */
public final class ViewLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ViewLambda(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) this.target).getValue()).getViewModelStore();
            case 1:
                Conversation conversation = (Conversation) ((Sd.g_2.b_2) ((Td.t_2.e_2) this.target).a).a;
                return new Sd.d_2.d_3(conversation);
            case 2:
                return new Sd.d_2.i_2((Sd.g_2) this.target);
            case 3:
                Td.t_2.x_2 state = (Td.t_2.x_2) this.target;
                return new Sd.d_2.o_2(state.a, state.b);
            case 4:
                ClaimPromoCodePayActivity.onPayClicked((ClaimPromoCodePayActivity) this.target, "0.0");
                return Unit.INSTANCE;
            case 5:
                DoctorDetailActivity.openSpecialities((DoctorDetailActivity) this.target);
                return Unit.INSTANCE;
            case 6:
                return AppCompatResources.getDrawable((Context) this.target, 2131231947);
            case 7:
                ((ConsultationChatActivity) this.target).finish();
                return Unit.INSTANCE;
            case 8:
                // Registers the DataStore file path and refuses a second active store on the same file.
                File file = (File) ((h0.m_2) this.target).a.invoke();
                String absolutePath = file.getAbsolutePath();
                synchronized (h0.m_2.k) {
                    Set activeFiles = h0.m_2.j_3;
                    if (activeFiles.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    activeFiles.add(absolutePath);
                }
                return file;
            case 9:
                return (PopularLabTestsHost) this.target;
            case 10:
                ((ne.s_2) this.target).j_3.f(ne.d_2.a_2.a);
                return Unit.INSTANCE;
            case 11:
                ((conversation.ui.G_2) this.target).f(ne.d_2.f_2.a);
                return Unit.INSTANCE;
            case 12:
                ((app.conversations.A_2) this.target).k.invoke();
                return Unit.INSTANCE;
            default:
                String contentType = ((w1.a_2) this.target).f.a("Content-Type");
                if (contentType != null) {
                    Pattern pattern = MediaType.d;
                    return MediaType.parse(contentType);
                }
                return null;
        }
    }
}

package app.ui.callbacks3;

import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.util.Set;
import java.util.regex.Pattern;

import zendesk.conversationkit.android.model.Conversation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.MediaType;

/**
 * Library-internal cases of the R8-merged {@link ViewLambda}, moved here verbatim: androidx
 * fragment's viewModels store (kind 0), zendesk messaging's conversation screen (kinds 1, 2, 3, 10,
 * 11, 12), androidx datastore's single-file check (kind 8) and a response's Content-Type parse
 * (other kinds). The app creates ViewLambda only with its own kinds; the served library or its
 * stand-in holds these. This file stays out of the build.
 */
final class ViewLambdaLibraryCases extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    ViewLambdaLibraryCases(Object target, int kind) {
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

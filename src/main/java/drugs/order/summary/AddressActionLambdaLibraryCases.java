/*
 * Keeps three captured objects and a source, and picks its work by mode: mode 1 builds an updated
 * copy of source and may start a coroutine, mode 2 acts on a message entry by its status, and any
 * other mode throws. All fields are final.
 */
package drugs.order.summary;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ee.r_2;
import java.util.LinkedHashMap;
import app.messaging.n_2;
import conversation.ui.G_2;
import conversation.ui.J_2;
import conversation.ui.s_2;
import conversation.ui.w_2;
import zendesk.conversationkit.android.model.MessageContent;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library-internal cases of the R8-merged {@link AddressActionLambda}, moved here verbatim: zendesk
 * messaging's form field state (mode 1) and message attachment retry/open (mode 2, the former
 * default branch). The app creates AddressActionLambda only with mode 0; the served library or its
 * stand-in holds these. This file stays out of the build.
 */
final class AddressActionLambdaLibraryCases extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Object extra;
    public final Object holder;
    public final Object source;

    AddressActionLambdaLibraryCases(Object target, Object extra, Object holder, Object source, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 1:
                // The argument is only checked for null; mode 1 builds its result from the fields,
                // not from it.
                Intrinsics.checkNotNullParameter((w_2) obj, "it");
                s_2 host = (s_2) this.target;
                boolean enabled = host.f.d();
                boolean visible = host.f.c();
                G_2 viewModel = (G_2) this.extra;
                // getClass() throws NullPointerException when extra is null, before any job is
                // launched.
                viewModel.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                String str = (String) this.holder;
                // The map is always created, and the same instance goes to the launched job and
                // into the returned copy; a null holder only skips the launch.
                if (str != null) {
                    BuildersKt.launch(Be.h_2.i(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new J_2(viewModel, str, linkedHashMap, null));
                }
                // Besides visible, enabled, the map and host.k.a, every argument is null, false or
                // 0; the last integer is passed as it stands.
                return w_2.a((w_2) this.source, null, null, null, null, null, null, false, 0, null, visible, enabled, null, linkedHashMap, null, false, null, false, false, host.k.a, 1037311);
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ye.d_2.b_2 messageEntry = (ye.d_2.b_2) this.target;
                r_2 messageStatus = messageEntry.i;
                // FAILED sends the entry back to the callback in extra, SENT hands fileUpload.b to
                // holder as an image, and any other status does nothing.
                if (messageStatus == r_2.FAILED) {
                    ((Function1) this.extra).invoke(messageEntry);
                } else if (messageStatus == r_2.SENT) {
                    MessageContent.FileUpload fileUpload = (MessageContent.FileUpload) this.source;
                    Nd.c_2 attachmentType = Nd.c_2.IMAGE;
                    ((n_2) this.holder).b(fileUpload.b, attachmentType);
                }
                return Unit.INSTANCE;
            // Any mode but 1 or 2 ends here, with no message.
            default:
                throw new IllegalArgumentException();
        }
    }
}

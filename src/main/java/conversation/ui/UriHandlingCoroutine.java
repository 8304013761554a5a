/*
 * Coroutine that handles a URI by sorting it by prefix into phone, mail or other links and then
 * calling the supplied callback. It runs in one step without suspending. create and invoke copy
 * the URI, callback and source into a new instance and resume it with Unit.
 */
package conversation.ui;

import app.ui.attachment.AttachmentType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity$g;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator$handleUri$1", f = "ConversationScreenCoordinator.kt", l = {}, m = "invokeSuspend")
public final class UriHandlingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uri;
    public final ConversationActivity$g onAction;
    // Stored with the coroutine and checked for non-null only on the other-link path.
    public final AttachmentType urlSource;

    public UriHandlingCoroutine(String uri, ConversationActivity$g onAction, AttachmentType urlSource,
            Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.onAction = onAction;
        this.urlSource = urlSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ConversationActivity$g onAction = this.onAction;
        AttachmentType urlSource = this.urlSource;
        return (Continuation<Unit>) (Continuation) new UriHandlingCoroutine(uri, onAction, urlSource, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UriHandlingCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the URI is inspected.
        ResultKt.throwOnFailure(result);
        String uri = this.uri;
        // Prefix tests are case-sensitive, so TEL: or MAILTO: fall through to the other-link
        // branch.
        boolean isPhoneUri = StringsKt.startsWith(uri, "tel:", false);
        ConversationActivity$g onAction = this.onAction;
        // Phone and mail URIs reach onAction with no check on urlSource.
        if (isPhoneUri) {
            onAction.invoke();
        } else if (StringsKt.startsWith(uri, "mailto:", false)) {
            onAction.invoke();
        } else {
            // A null urlSource throws here, but only for URIs that start with neither tel: nor
            // mailto:.
            Intrinsics.checkNotNullParameter(urlSource, "urlSource");
            onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}

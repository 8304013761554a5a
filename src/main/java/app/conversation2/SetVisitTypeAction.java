/*
 * Suspend block that records a VisitType through the storage's visit type delegate. invoke creates
 * a fresh instance with create, carrying storage and visitType, and runs invokeSuspend at once
 * with Unit. The value is stored as the text returned by name() and not as the object itself, so
 * whatever reads it must map that text back to a VisitType.
 */
package app.conversation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlin.Unit;
import visits.VisitType;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$setVisitType$2", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class SetVisitTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationKitStorage storage;
    public final VisitType visitType;

    public SetVisitTypeAction(ConversationKitStorage storage, VisitType visitType, Continuation<? super SetVisitTypeAction> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.visitType = visitType;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // visitType has to be copied into the new instance, because the original is never run.
        return (Continuation<Unit>) (Continuation) new SetVisitTypeAction(storage, visitType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetVisitTypeAction) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure in result is rethrown before anything is stored.
        ResultKt.throwOnFailure(result);
        // Calling name() on a null visitType throws NullPointerException, so callers must supply a
        // value.
        String name = visitType.name();
        ConversationKitStorage storage = this.storage;
        // Index 1 selects the visit type property, whereas index 0 is used for the push token.
        KProperty<Object> property = ConversationKitStorage.delegatedProperties[1];
        storage.visitTypeDelegate.setValue(storage, property, name);
        return Unit.INSTANCE;
    }
}

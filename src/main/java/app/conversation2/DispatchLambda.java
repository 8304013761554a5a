/*
 * One-argument callback whose branch is chosen by kind at construction, with target holding the
 * object that branch needs. Kind 0 adds an event to a collector after a successful result, and
 * kind 1 tests whether two conversations share the same field a. Kind 2 turns a visibility flag
 * into show or hide events, and any other kind passes a value to the screen view's callback when
 * visible. A target or argument of the wrong type for the chosen kind fails with
 * ClassCastException only when invoke runs.
 */
package app.conversation2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks3.MultiActionLambda;
import chat.impl.ConversationKitResult;
import kotlin.collections.CollectionsKt;
import conversation.ui.StateEvent;
import conversation.ui.StateViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Kinds 0, 1 and 2 have their own cases; every other value, negatives included, takes the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    // kind selects which captured target the argument is applied to
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    EventCollector collector = (EventCollector) o;
                    Effect.ResultReceived effect = (Effect.ResultReceived) target;
                    // Only a Success result adds an event; any other result leaves
                    // collector.events unchanged, and Unit is returned either way.
                    if (effect.result instanceof ConversationKitResult.Success) {
                        MultiActionLambda action = new MultiActionLambda(effect, 3);
                        collector.events.add(action.invoke());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Conversation conversation = (Conversation) o;
                    String id = ((Conversation) target).a;
                    // Returns a Boolean and not Unit; Intrinsics.areEqual is null-safe, so two
                    // null values of a count as equal.
                    return Intrinsics.areEqual(conversation.a, id);
                }
            case 2:
                {
                    boolean visible = (Boolean) o;
                    StateViewModel stateViewModel = (StateViewModel) target;
                    // Unboxing a null argument throws NullPointerException, so callers must pass a
                    // real Boolean.
                    if (visible) {
                        stateViewModel.emit(StateEvent.Show.INSTANCE);
                    } else {
                        stateViewModel.emit(StateEvent.Hide.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean visible = (Boolean) o;
                    ConversationScreenView view = (ConversationScreenView) target;
                    Conversation conversation = view.a.r.f;
                    // Nothing is sent when no conversation is present or visible is false.
                    if (conversation != null && visible) {
                        // CollectionsKt.last throws NoSuchElementException on an empty list, so
                        // this step needs conversation.l to hold at least one element.
                        double received = CollectionsKt.last(conversation.l).f;
                        view.a.p.invoke(received);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Acts as a one-argument function whose behaviour is fixed at construction by kind, with target as
 * the object each kind reads from or calls into. invoke casts both the argument and target to the
 * types its kind expects, so a mismatched pairing throws ClassCastException on the first call.
 * Kinds 1, 2, 3 and the default run for their effect and return Unit. Kinds 4 and 6 return a newly
 * built value made from the argument and target, and kind 5 returns a Boolean match result.
 */
package app.consultation.labs;


import app.ui.callbacks3.SwitchFunction1;


import kotlin.Unit;

import Td.C_2;
import Td.t_2;
import Td.y_2;

import app.payment.callbacks.NavigationAction;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import android.text.Editable;



import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.ui.android.conversation.composer.MessageComposerView;
import kotlin.jvm.functions.Function1;

/**
 * Library-internal cases of the R8-merged {@link ScreenUpdateHandler}: zendesk messaging's composer, conversation events, message rendering, conversations list and list entries (kinds 1 to 6 and any other kind), moved here verbatim. The app creates
 * ScreenUpdateHandler only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class ScreenUpdateHandlerLibraryCases extends Lambda implements Function1 {

    /**
     * Set once in the constructor, it selects the case in invoke and never changes.
     */
    public final int kind;
    /**
     * Held untyped because each kind casts it differently: a MessageComposerView for kind 1, a
     * ConversationsListScreenView for kind 6, and other types for the rest.
     */
    public final Object target;

    public ScreenUpdateHandlerLibraryCases(Object target, int kind) {
        // Declares arity 1 to Lambda, matching the single-argument invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 1 to 6 falls to the default case instead of failing.
        switch (this.kind) {
            case 1:
                Editable editable = (Editable) obj;
                MessageComposerView messageComposerView = (MessageComposerView) this.target;
                // b(true) is called only for non-null text that passes StringsKt.isBlank. The text is
                // forwarded after that either way.
                if (editable != null && !StringsKt.isBlank(editable)) {
                    int ignored = MessageComposerView.g;
                    messageComposerView.b(true);
                }
                // Runs whether or not the text was blank. String.valueOf turns a null editable
                // into the string "null", so that, not an empty string, is what gets forwarded.
                // Surrounding whitespace is trimmed, so "  hi " goes on as "hi".
                messageComposerView.d.d_4.invoke(StringsKt.trim(String.valueOf(editable)).toString());
                return Unit.INSTANCE;
            case 2:
                C_2 eventListBuilder = (C_2) obj;
                // checkNotNullParameter throws on a null argument before target is touched; the
                // same guard opens every kind below except the first.
                Intrinsics.checkNotNullParameter(eventListBuilder, "$this$mapEvents");
                eventListBuilder.a(((t_2.q_2) this.target).c, y_2.a);
                return Unit.INSTANCE;
            case 3:
                C_2 eventListBuilder2 = (C_2) obj;
                Intrinsics.checkNotNullParameter(eventListBuilder2, "$this$mapEvents");
                t_2.A_2 chatEventSubmit = (t_2.A_2) this.target;
                // Only a target whose a is an Sd.g_2.b_2 adds an entry. Any other target leaves
                // the builder's list unchanged and still returns Unit.
                if (chatEventSubmit.a instanceof Sd.g_2.b_2) {
                    eventListBuilder2.a.add(new NavigationAction(chatEventSubmit, 1).invoke());
                }
                return Unit.INSTANCE;
            case 4:
                Ve.b_2 composerState = (Ve.b_2) obj;
                Intrinsics.checkNotNullParameter(composerState, "state");
                Xe.b_2 imageViewerState = ((Xe.d_2) this.target).c.b;
                Integer toolbarColor = imageViewerState.e;
                String title = composerState.a;
                Intrinsics.checkNotNullParameter(title, "title");
                // The result keeps the argument's title, b, c and f, but its fourth and fifth
                // slots come from the target's viewer state (e and f), so whatever the argument
                // held in those slots is dropped.
                return new Ve.b_2(title, composerState.b, composerState.c, toolbarColor, imageViewerState.f, composerState.f);
            case 5:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                // Returns true when the message's j matches the target message's j under Intrinsics.areEqual.
                return Boolean.valueOf(Intrinsics.areEqual(message.j, ((Td.b_2.v_2) this.target).a.j));
            case 6:
                ve.k_2 listRendering = (ve.k_2) obj;
                Intrinsics.checkNotNullParameter(listRendering, "listRendering");
                ve.k_2.a_2 builder = new ve.k_2.a_2();
                // Copying first and overwriting afterwards means only c_4 keeps the argument's
                // value as is. a_5 and b_5 are replaced with the screen's handlers, d is set
                // fresh, and e is passed through SwitchFunction1 kind 7.
                builder.a_5 = listRendering.a_5;
                builder.b_5 = listRendering.b_5;
                builder.c_4 = listRendering.c_4;
                builder.e = listRendering.e;
                ConversationsListScreenView conversationsListScreenView = (ConversationsListScreenView) this.target;
                Lambda onRetryItemClick = conversationsListScreenView.A.e_4;
                Intrinsics.checkNotNullParameter(onRetryItemClick, "onRetryItemClickLambda");
                builder.b_5 = onRetryItemClick;
                Lambda onListItemClick = conversationsListScreenView.A.c_4;
                Intrinsics.checkNotNullParameter(onListItemClick, "onListItemClickLambda");
                builder.a_5 = onListItemClick;
                Lambda onLastItemScrolled = conversationsListScreenView.A.f_4;
                Intrinsics.checkNotNullParameter(onLastItemScrolled, "onLastItemScrolled");
                builder.d = onLastItemScrolled;
                // Must run after e is copied, since it transforms the argument's e rather than the
                // builder's initial value.
                builder.e = (ve.g_2) new SwitchFunction1(conversationsListScreenView, 7).invoke(builder.e);
                // A new rendering is built from the builder; the argument's own fields are never
                // assigned to here.
                return new ve.k_2(builder);
            default:
                // Every kind without its own case lands here and forwards the entry to the
                // target's a, cast to a one-argument function; that cast throws if a is not one.
                ye.a_2.a_3 entry = (ye.a_2.a_3) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                ((Function1) ((ve.c_2) this.target).a).invoke(entry);
                return Unit.INSTANCE;
        }
    }
}

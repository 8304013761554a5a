/*
 * A one-argument callback whose behaviour is fixed at construction by caseIndex, with the value
 * captured as receiver supplying the context for that case. invoke switches on caseIndex and
 * treats both the argument and the receiver as the types that case expects. Cases 1 and 4 append
 * to a collection or layout and return Unit; cases 5, 6 and 7 build and return a new value; case 8
 * forwards the argument to a function held by the receiver. Any index without a branch throws
 * IllegalArgumentException.
 */
package app.ui.callbacks3;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ActivityAction;
import app.ui.lambdas.IndexedFunction1;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.FieldOption;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Library-internal cases of the R8-merged {@link SwitchFunction1}, moved here verbatim: zendesk
 * messaging (kinds 1, 4, 5, 6, 7, 8). The app creates SwitchFunction1 only with its own kinds; the
 * served library or its stand-in holds these. This file stays out of the build.
 */
final class SwitchFunction1LibraryCases extends Lambda implements Function1 {
    /**
     * Read only by invoke's switch, so a given instance always runs the same case.
     */
    public final int caseIndex;
    /**
     * The expected type depends on caseIndex: Td.t_2.e_2 for 1, MessageReceiptView for 4,
     * Field.Select for 5, cf.d_2 for 6, ConversationsListScreenView for 7 and ve.c_2 for 8. A
     * mismatched pair fails with ClassCastException only when invoke runs.
     */
    public final Object receiver;

    SwitchFunction1LibraryCases(Object obj, int i10) {
        // The arity of 1 passed to Lambda matches the single argument of invoke.
        super(1);
        this.caseIndex = i10;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 1:
                Td.C_2 mapEvents = (Td.C_2) obj;
                Intrinsics.checkNotNullParameter(mapEvents, "$this$mapEvents");
                Td.t_2.e_2 action = (Td.t_2.e_2) this.receiver;
                Sd.g_2<Conversation> conversationKitResult = action.a;
                // An Sd.g_2.b_2 result adds the output of ViewLambda kind 1, and an Sd.g_2.a_2
                // result adds the output of ActivityAction kind 1. Any other subtype adds nothing,
                // yet Unit is still returned.
                if (conversationKitResult instanceof Sd.g_2.b_2) {
                    mapEvents.a.add(new ViewLambda(action, 1).invoke());
                } else if (conversationKitResult instanceof Sd.g_2.a_2) {
                    mapEvents.a.add(new ActivityAction(action, 1).invoke());
                }
                return Unit.INSTANCE;
            case 4:
                ViewGroup group = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(group, "$this$null");
                MessageReceiptView receiptView = (MessageReceiptView) this.receiver;
                // The view in field b is always added first. The view in field c follows only when
                // d.a.c is true, so the group gets either one child or two, in that order.
                group.addView(receiptView.b);
                if (receiptView.d.a.c) {
                    group.addView(receiptView.c);
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((Ue.t_2.b_2) obj, "it");
                // Starts from Ue.t_2.b_2(0), and each d call returns a value that replaces
                // builder.a. The steps therefore chain: each one applies to the result of the step
                // before it.
                Ue.t_2.b_2.a_2 builder = new Ue.t_2.b_2.a_2();
                builder.a = new Ue.t_2.b_2(0);
                Field.Select select = (Field.Select) this.receiver;
                builder.a = Ue.t_2.b_2.d(builder.a, null, null, null, select.c, null, null, 55);
                builder.a = Ue.t_2.b_2.d(builder.a, null, null, select.d, null, null, null, 59);
                Iterable<FieldOption> list = (Iterable) select.e;
                // collectionSizeOrDefault sizes the list from a collection's size, or uses 10 for
                // other iterables. Each FieldOption becomes Ue.i0(a, b) in order, and an empty
                // source gives an empty list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FieldOption fieldOption : list) {
                    arrayList.add(new Ue.i0(fieldOption.a, fieldOption.b));
                }
                builder.a = Ue.t_2.b_2.d(builder.a, arrayList, null, null, null, null, null, 62);
                Iterable<FieldOption> list2 = (Iterable) select.g;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (FieldOption fieldOption2 : list2) {
                    arrayList2.add(new Ue.i0(fieldOption2.a, fieldOption2.b));
                }
                builder.a = Ue.t_2.b_2.d(builder.a, null, arrayList2, null, null, null, null, 61);
                return builder.a;
            case 6:
                cf.a_2 typingIndicatorCellRendering = (cf.a_2) obj;
                Intrinsics.checkNotNullParameter(typingIndicatorCellRendering, "typingIndicatorCellRendering");
                cf.a_2.a_3 renderingBuilder = new cf.a_2.a_3();
                renderingBuilder.a = typingIndicatorCellRendering.a;
                cf.d_2 typingIndicatorView = (cf.d_2) this.receiver;
                // Field a of the incoming rendering passes through IndexedFunction1 kind 14, bound
                // to the view. Its result must be a cf.b_2, or the cast throws.
                renderingBuilder.a = (cf.b_2) new IndexedFunction1(typingIndicatorView, 14).invoke(renderingBuilder.a);
                return new cf.a_2(renderingBuilder);
            case 7:
                ve.g_2 state = (ve.g_2) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                // The conversation list comes from the view's A.h.g, not from the incoming state.
                // Only the state's b (load-more status) carries over into the new ve.g_2.
                List<ye.a_2> conversations = ((ConversationsListScreenView) this.receiver).A.h.g;
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                ye.a_2.c_2 loadMoreStatus = state.b;
                Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
                return new ve.g_2(conversations, loadMoreStatus);
            case 8:
                ye.a_2.a_3 messageItem = (ye.a_2.a_3) obj;
                Intrinsics.checkNotNullParameter(messageItem, "it");
                ((Function1) ((ve.c_2) this.receiver).a).invoke(messageItem);
                return Unit.INSTANCE;
            default:
                // The exception carries no message, so the failing index does not appear in the
                // error.
                throw new IllegalArgumentException();
        }
    }
}

/*
 * Turns composer events into store actions for one conversation. Kind 0 treats its argument as the
 * composer's current text and dispatches ComposerTextChanged, and any other kind treats it as a
 * reply action and dispatches SendReply. Instances come from StoreActionFactory, and in both modes
 * nothing is dispatched when the conversation id is null.
 */
package conversation.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zendesk.conversationkit.android.model.MessageAction;

public final class ComposerActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 means composer text, and every other value means reply.
     */
    public final int kind;
    public final String target;
    public final ConversationStore store;

    public ComposerActionHandler(String target, ConversationStore store, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    String composerText = (String) value;
                    Intrinsics.checkNotNullParameter(composerText, "composerText");
                    String target = this.target;
                    // A null conversation id turns the call into a no-op that still returns Unit,
                    // so the caller gets no error for a screen without a conversation.
                    if (target != null) {
                        ConversationScreenAction.ComposerTextChanged action =
                                new ConversationScreenAction.ComposerTextChanged(target, composerText);
                        this.store.dispatch(action);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MessageAction.Reply reply = (MessageAction.Reply) value;
                    Intrinsics.checkNotNullParameter(reply, "replyAction");
                    String target = this.target;
                    if (target != null) {
                        String e = reply.e;
                        Map<String, Object> metadata = reply.b;
                        String c = reply.c;
                        // Reply fields are passed as they stand: c first, then e, then the
                        // conversation id, then the metadata map b.
                        ConversationScreenAction.SendReply action =
                                new ConversationScreenAction.SendReply(c, e, target, metadata);
                        this.store.dispatch(action);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

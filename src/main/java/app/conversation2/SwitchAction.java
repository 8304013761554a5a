/*
 * Zero-argument action whose behaviour is chosen by kind, with first and second holding the
 * captured values. Kind 0 builds a ConversationEvent.MessageList from a message list and the
 * conversation id of a ChatEventMessages effect. Any other kind passes a file's d value to a
 * FileCallback and returns Unit.
 */
package app.conversation2;

import kotlin.jvm.internal.Lambda;
import chat.impl.ConversationEvent;
import files.FileCallback;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;
import zendesk.conversationkit.android.model.MessageContent;

public final class SwitchAction extends Lambda implements Function0 {
    /**
     * Only 0 has its own case; every other value runs the file callback branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchAction(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // In kind 0, second is the effect that supplies the conversation id and first
                    // is the message list.
                    Effect.ChatEventMessages chatEventMessages = (Effect.ChatEventMessages) this.second;
                    List messages = (List) this.first;
                    String conversationId = chatEventMessages.conversationId;
                    return new ConversationEvent.MessageList(conversationId, messages);
                }
            default:
                {
                    // In the default branch the roles swap: first is the FileCallback and second
                    // is the file.
                    MessageContent.File file = (MessageContent.File) this.second;
                    ((FileCallback) this.first).invoke(file.d);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Forwards a submitted form (its field list and the message container holding the form) to the
 * store as a SendFormResponse action for one form key.
 */
package conversation.ui;

import java.util.List;

import app.ui.messagelog.MessageLogEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormSubmitHandler extends Lambda implements Function2 {
    public final String formKey;
    public final ConversationStore store;

    public FormSubmitHandler(String formKey, ConversationStore store) {
        super(2);
        this.formKey = formKey;
        this.store = store;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List fields = (List) first;
        MessageLogEntry.MessageContainer formMessageContainer = (MessageLogEntry.MessageContainer) second;
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(formMessageContainer, "formMessageContainer");
        String formKey = this.formKey;
        // Both arguments must be non-null, but a null form key is allowed and skips dispatch
        // entirely; the call still returns Unit in that case.
        if (formKey != null) {
            ConversationScreenAction.SendFormResponse action =
                    new ConversationScreenAction.SendFormResponse(fields, formMessageContainer, formKey);
            store.dispatch(action);
        }
        return Unit.INSTANCE;
    }
}

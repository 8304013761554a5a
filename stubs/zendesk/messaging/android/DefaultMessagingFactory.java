// Stand-in for Zendesk's DefaultMessagingFactory (zendesk.messaging.android, not served): its
// Messaging starts the plain ConversationActivity.
package zendesk.messaging.android;

import android.content.Context;
import android.content.Intent;

import zendesk.android.messaging.Messaging;
import zendesk.android.messaging.MessagingFactory;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

/**
 * Ignores appContext; the returned Messaging only starts the placeholder ConversationActivity with
 * the given flags and sets up no conversation.
 */
public final class DefaultMessagingFactory implements MessagingFactory {
    @Override
    public Messaging create(Context appContext) {
        return new Messaging() {
            @Override
            public void showMessaging(Context context) {
                showMessaging(context, Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            @Override
            public void showMessaging(Context context, int intentFlags) {
                context.startActivity(new Intent(context, ConversationActivity.class).setFlags(intentFlags));
            }
        };
    }
}

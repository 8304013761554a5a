/*
 * Builds the Intent that opens ConversationActivity, carrying the channel credentials and, when
 * known, the conversation id as extras. The credentials extra is written through the shared Key
 * and property reference from CredentialsExtraKeys, while the conversation id is written directly
 * with putExtra.
 */
package conversation.ui;

import android.content.Context;
import android.content.Intent;

import app.extras.Key;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sdk.ZendeskCredentials;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ConversationIntentBuilder {
    /**
     * Holds the property reference for the conversation id extra; the shown code only passes it to
     * the non-null check before that extra is written.
     */
    public static final KProperty<Object>[] properties;
    public final Intent intent;

    static {
        MutablePropertyReference1Impl conversationIdProperty = new MutablePropertyReference1Impl(CallableReference.NO_RECEIVER, ConversationIntentBuilder.class,
                "conversationId", "getConversationId(Landroid/content/Intent;)Ljava/lang/String;", 0);
        properties = new KProperty[]{conversationIdProperty};
    }

    public ConversationIntentBuilder(Context context, ZendeskCredentials credentials, String conversationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        intent = new Intent(context, ConversationActivity.class);
        // The channel key is prefixed with its name, so a key abc is stored as channelKey=abc.
        String credentialsValue = "channelKey=".concat(credentials.channelKey);
        KProperty<Object> credentialsProperty = CredentialsExtraKeys.properties[0];
        CredentialsExtraKeys.credentialsKey.setValue(intent, credentialsProperty, credentialsValue);
        // With a null id the extra is left out, so the activity receives only the credentials.
        if (conversationId != null) {
            // Inlined delegate setter for the conversation id extra
            Intrinsics.checkNotNullParameter(properties[0], "property");
            intent.putExtra("CONVERSATION_ID", conversationId);
        }
    }
}

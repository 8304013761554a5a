// Stand-in for Zendesk's Messaging (zendesk.android.messaging, not served): opens the conversation
// screen; see sdk.CallManager.
package zendesk.android.messaging;

import android.content.Context;

public interface Messaging {
    void showMessaging(Context context);

    void showMessaging(Context context, int intentFlags);
}

// Stand-in for Zendesk's MessagingFactory (zendesk.android.messaging, not served); see
// sdk.CallManager.
package zendesk.android.messaging;

import android.content.Context;

public interface MessagingFactory {
    Messaging create(Context context);
}

// Stand-in for the Zendesk SDK's entry class (zendesk.android.Zendesk of Zendesk messaging, not
// served), which this app's build names sdk.CallManager: a support-chat service that cannot be
// reached here. initialize accepts a non-blank channel key and makes the instance; its messaging
// opens a plain conversation screen (ConversationActivity).
package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import zendesk.android.FailureCallback;
import zendesk.android.SuccessCallback;
import zendesk.android.messaging.Messaging;
import zendesk.android.messaging.MessagingFactory;
import zendesk.messaging.android.DefaultMessagingFactory;

/**
 * Only getMessaging is offered on the instance in this stub, while the real class also has members
 * such as loginUser, logoutUser and invalidate.
 */
public final class CallManager {
    public static final CallManagerCompanion Companion = new CallManagerCompanion();
    private static CallManager instance;

    private final String channelKey;
    private final Messaging messaging;

    private CallManager(String channelKey, Messaging messaging) {
        this.channelKey = channelKey;
        this.messaging = messaging;
    }

    public Messaging getMessaging() {
        return messaging;
    }

    public static CallManager getInstance() {
        return CallManagerCompanion.getInstance();
    }

    public static void initialize(Context context, String channelKey, SuccessCallback<CallManager> successCallback,
                                  FailureCallback<Throwable> failureCallback, MessagingFactory messagingFactory) {
        CallManagerCompanion.initialize(context, channelKey, successCallback, failureCallback, messagingFactory);
    }

    public static final class CallManagerCompanion {
        private CallManagerCompanion() {
        }

        public static synchronized CallManager getInstance() {
            if (instance == null) {
                throw new IllegalStateException("Zendesk is not initialized");
            }
            return instance;
        }

        public static void initialize(Context context, String channelKey, SuccessCallback<CallManager> successCallback,
                                      FailureCallback<Throwable> failureCallback, MessagingFactory messagingFactory) {
            Handler main = new Handler(Looper.getMainLooper());
            if (channelKey == null || channelKey.trim().isEmpty()) {
                main.post(() -> failureCallback.onFailure(new IllegalArgumentException("Invalid channel key")));
                return;
            }
            MessagingFactory factory = messagingFactory != null ? messagingFactory : new DefaultMessagingFactory();
            CallManager made = new CallManager(channelKey,
                    factory.create(context.getApplicationContext()));
            synchronized (CallManagerCompanion.class) {
                instance = made;
            }
            main.post(() -> successCallback.onSuccess(made));
        }
    }
}

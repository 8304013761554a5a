/*
 * Defines a Runnable holding a kind code, a target and an argument; its run switches on kind and
 * calls one library or app routine with the two objects. The routines cover Firebase auth token
 * and connection callbacks, a callback list completion, an event dispatcher that records a
 * ColorInfo and fans it out, a login button update, an executor task that completes or fails a
 * result source, Firestore and gRPC helpers, Firebase Messaging, and a connectivity broadcast.
 * Each case casts the objects to its own types, so kind and objects must be paired correctly at
 * construction. A kind with no case, such as 3 or anything above 10, makes run return without
 * doing anything.
 */
package app.callback;

import app.callbacks.CallbackHost;
import app.callbacks.CallbackList;

import app.future.ResultSource;

import app.listeners.ConnectivityListener;

import app.login.LoginSettings;

import app.media.MathUtils;

import app.monitor.ConnectivityMonitor2;

import app.player.RequestHost;

import app.shared.ColorInfo;
import app.shared.EventDispatcher;

import app.translate.PostDetailTranslateCallback;

import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.RegistrationFormBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.concurrent.h_2$a;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library-internal cases that R8 merged into TaskRunner (firebase database/firestore/messaging/
 * concurrency, facebook request batch and login button, exoplayer colour info, a connectivity monitor).
 * Kept verbatim; nothing in the app creates these kinds. Stays out of the build.
 */
public final class TaskRunnerLibraryCases implements Runnable {
    /**
     * Picks the case in run; negative values also match no case and do nothing.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnerLibraryCases(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Both fields are read into locals once before the switch, and every case works on these
        // copies.
        Object arg = this.argument;
        Object thiz = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 forwards the internal token result to the token change listener through
                // AndroidAuthTokenProvider's static c.
                AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) thiz, (InternalTokenResult) arg);
                return;
            case 1:
                CallbackList.Callback callback = (CallbackList.Callback) thiz;
                CallbackHost owner = (CallbackHost) arg;
                // Both objects are null-checked, so a null one throws before onComplete is called.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                callback.onComplete();
                return;
            case 2:
                EventDispatcher eventDispatcher = (EventDispatcher) thiz;
                // getClass() serves as a null check on the dispatcher before its listener chain is
                // followed.
                eventDispatcher.getClass();
                int mathDefault = MathUtils.DEFAULT_VALUE;
                // Kind 2 stores the colour info on the outer host first, then dispatches it to the
                // host's callbacks under event 25, wrapped in a CallbackAdapter of kind 5;
                // listeners that read host.colorInfo during dispatch therefore see the new value.
                RequestHost host = eventDispatcher.listener.this$0;
                ColorInfo info = (ColorInfo) arg;
                host.colorInfo = info;
                CallbackAdapter callbackAdapter = new CallbackAdapter((Object) info, 5);
                host.callbacks.dispatch(25, callbackAdapter);
                return;
            case 4:
                // Kind 4 applies the login settings argument to the login button through a static
                // helper.
                LoginButton.b((LoginButton) thiz, (LoginSettings) arg);
                return;
            case 5:
                Runnable runnable = (Runnable) thiz;
                ResultSource resultSource = ((h_2$a) arg).this$0;
                // Kind 5 runs the task and completes the result source with null on success; any
                // Exception fails the source instead, so exactly one of complete or fail runs
                // unless an Error escapes.
                try {
                    runnable.run();
                    resultSource.complete(null);
                    return;
                } catch (Exception e) {
                    resultSource.fail(e);
                    return;
                }
            case 6:
                ((ConnectionTokenProvider.GetTokenCallback) thiz).onSuccess((String) arg);
                return;
            case 7:
                QueryListener queryListener = (QueryListener) arg;
                // Kind 7 passes the query listener to FirestoreClient's static r along with the
                // client.
                FirestoreClient.r((FirestoreClient) thiz, queryListener);
                return;
            case 8:
                // Kind 8 hands the translate callback argument to GrpcCallProvider's static c.
                GrpcCallProvider.c((GrpcCallProvider) thiz, (PostDetailTranslateCallback) arg);
                return;
            case 9:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                // Kind 9 gives the TaskCompletionSource to FirebaseMessaging's static d together
                // with the messaging instance.
                FirebaseMessaging.d((FirebaseMessaging) thiz, taskCompletionSource);
                return;
            case 10:
                List listeners = (List) thiz;
                ConnectivityMonitor2 monitor = (ConnectivityMonitor2) arg;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                // Kind 10 pushes the monitor's currentState to each listener in list order. The
                // state is read again for each listener, so a change during the loop reaches only
                // the later listeners, and an empty list does nothing.
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((ConnectivityListener) iterator.next()).onStateChanged(monitor.currentState);
                }
                return;
        }
    }
}

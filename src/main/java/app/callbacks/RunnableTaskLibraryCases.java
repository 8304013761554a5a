/*
 * Defines a Runnable that carries a type code, a target and a payload; its run switches on type to
 * perform one deferred job. The jobs are: deliver a batch of request results and then notify list
 * listeners, dispatch an app event, handle a click on an EditText, flush pending session items,
 * log a custom analytics event, or call Firebase component and Firestore helpers. Cases 1 to 4
 * first ask ErrorReporter whether the class involved is disabled and return at once if it is. They
 * then run their work in a try block that reports any Throwable against that class instead of
 * letting it escape. Type 5 and values above 9 match no case and do nothing.
 */
package app.callbacks;

import kotlin.text.StringsKt;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

/**
 * Library-internal cases that R8 merged into RunnableTask (facebook SDK request callbacks, app events,
 * codeless clicks, session tracking and analytics; firebase components and firestore queues).
 * Kept verbatim; nothing in the app creates these types. Stays out of the build.
 */
public final class RunnableTaskLibraryCases implements Runnable {
    /**
     * Selects the case in run; target and payload must have the types that the chosen case casts
     * them to.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Stores the values unchecked, so wrong types show up only as ClassCastException inside run.
     */
    public RunnableTaskLibraryCases(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                java.util.ArrayList arrayList = (java.util.ArrayList) this.target;
                app.callbacks.CallbackList callbackList = (app.callbacks.CallbackList) this.payload;
                // Type 0 calls each pair's callback with its second element before notifying the
                // list's listeners, so every listener runs only after all callbacks have run.
                Intrinsics.checkNotNullParameter(callbackList, "$requests");
                for (android.util.Pair pair : (java.util.ArrayList<android.util.Pair>) arrayList) {
                    app.callbacks.GraphPathInfo.Callback callback = (app.callbacks.GraphPathInfo.Callback) pair.first;
                    Object second = pair.second;
                    // A null second element throws here, which stops the loop before the later
                    // callbacks and before any listener runs.
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    callback.onSuccess((app.callbacks.ReportDialogClickListener) second);
                }
                for (app.callbacks.CallbackList.Listener listener : (java.util.ArrayList<app.callbacks.CallbackList.Listener>) callbackList.listeners) {
                    listener.onChanged(callbackList);
                }
                return;
            case 1:
                app.events.EventSnapshot eventSnapshot = (app.events.EventSnapshot) this.target;
                app.events.EventContext eventContext = (app.events.EventContext) this.payload;
                // When the event logger class is disabled, the event is dropped without being
                // dispatched.
                if (app.errors.ErrorReporter.isDisabled(app.events.EventLogger.class)) {
                    return;
                }
                // Any Throwable from dispatch, Errors included, is reported against EventLogger
                // and then swallowed.
                try {
                    app.events.EventDispatcher.dispatch(eventSnapshot, eventContext);
                    return;
                } catch (Throwable th) {
                    app.errors.ErrorReporter.report(app.events.EventLogger.class, th);
                    return;
                }
            case 2:
                android.view.View view = (android.view.View) this.target;
                app.ui.clicks.ViewClickHandler viewClickHandler = (app.ui.clicks.ViewClickHandler) this.payload;
                if (app.errors.ErrorReporter.isDisabled(app.ui.clicks.ViewClickHandler.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(viewClickHandler, "this$0");
                    // Only EditText views reach handleClick; other views are ignored once they
                    // pass the null checks.
                    if (view instanceof android.widget.EditText) {
                        viewClickHandler.handleClick(view);
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    app.errors.ErrorReporter.report(app.ui.clicks.ViewClickHandler.class, th2);
                    return;
                }
            case 3:
                app.chat.SessionTracker sessionTracker = (app.chat.SessionTracker) this.target;
                app.chat.SessionInfo sessionInfo = (app.chat.SessionInfo) this.payload;
                if (app.errors.ErrorReporter.isDisabled(app.chat.SessionTracker.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(sessionTracker, "this$0");
                    // A copy of pendingItems is passed, so changes to the tracker's own list
                    // during the flush do not affect the items being flushed.
                    sessionTracker.flushPending(new java.util.ArrayList(sessionTracker.pendingItems), sessionInfo);
                    return;
                } catch (Throwable th3) {
                    app.errors.ErrorReporter.report(app.chat.SessionTracker.class, th3);
                    return;
                }
            case 4:
                String str = (String) this.target;
                app.events.EventRecord eventRecord = (app.events.EventRecord) this.payload;
                // Type 4 has two guard levels: AnalyticsTracker gates the whole case and
                // AnalyticsCore gates the logging call, each with its own try, so a failure is
                // reported against the class whose step failed.
                if (app.errors.ErrorReporter.isDisabled(app.analytics.AnalyticsTracker.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(str, "$applicationId");
                    Intrinsics.checkNotNullParameter(eventRecord, "$event");
                    app.analytics.AnalyticsCore analyticsCore = app.analytics.AnalyticsCore.INSTANCE;
                    // The event list is built before the second guard, so it is created even when
                    // AnalyticsCore turns out to be disabled.
                    java.util.List buildEventList = app.chat.BarcodeFormatSets.buildEventList(eventRecord);
                    if (app.errors.ErrorReporter.isDisabled(app.analytics.AnalyticsCore.class)) {
                        return;
                    }
                    try {
                        app.analytics.AnalyticsCore.INSTANCE.logEvent(app.analytics.AnalyticsCore.AnalyticsEventType.CUSTOM_APP_EVENTS, str, buildEventList);
                        return;
                    } catch (Throwable th4) {
                        app.errors.ErrorReporter.report(app.analytics.AnalyticsCore.class, th4);
                        return;
                    }
                } catch (Throwable th5) {
                    app.errors.ErrorReporter.report(app.analytics.AnalyticsTracker.class, th5);
                    return;
                }
            case 6:
                // Types 6 to 9 call static helpers with target and payload and have no disabled
                // check or catch, so their exceptions propagate to whoever called run.
                com.google.firebase.components.ComponentRuntime.b((com.google.firebase.components.p_2) this.target, (com.google.firebase.inject.Provider) this.payload);
                return;
            case 7:
                // Type 7 passes the activity and the runnable to ActivityScope's static a.
                com.google.firebase.firestore.core.ActivityScope.a((FragmentActivity) this.target, (java.lang.Runnable) this.payload);
                return;
            case 8:
                // Type 8 hands the list payload to FirestoreClient's static q along with the
                // client.
                com.google.firebase.firestore.core.FirestoreClient.q((com.google.firebase.firestore.core.FirestoreClient) this.target, (java.util.List) this.payload);
                return;
            case 9:
                // Type 9 passes the runnable to BackgroundQueue's static a together with the
                // queue.
                com.google.firebase.firestore.util.BackgroundQueue.a((com.google.firebase.firestore.util.BackgroundQueue) this.target, (java.lang.Runnable) this.payload);
                return;
        }
    }
}

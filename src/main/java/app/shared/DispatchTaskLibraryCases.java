/*
 * Runs one of several library tasks chosen by type, with first and second as that task's operands;
 * run casts both to what the chosen case needs. Types 1, 3 and 4 delegate to private helpers that
 * read the same two fields. Types 5 and 6, and any unlisted type, match no case, so run returns
 * doing nothing. Three paths enter an empty synchronized block on an operand before reading it.
 */
package app.shared;

import H2.x_2;

import L3.I_2;
import L3.M_2;
import L3.i0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.Surface;


import bb.K_2;

import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.concurrent.h_2$a;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.AndroidConnectivityMonitor;
import com.google.firebase.firestore.remote.GrpcCallProvider;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Library-internal cases of the R8-merged {@link DispatchTask}: ExoPlayer's event and counter delivery and spherical surface (types 0, 2, 3, 4), Facebook app events (type 1), androidx.lifecycle's dispatch queue (type 7), Firebase App Check, Firestore and messaging (types 8, 10 to 14) and an executor's reporting task (type 9), moved here verbatim. The app creates
 * DispatchTask only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class DispatchTaskLibraryCases implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchTaskLibraryCases(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Adds the event to the state for its app id while holding the collection's lock, then decides
     * whether to flush now or later. It does nothing when a3.a_2.b reports H2.j.class, and any
     * throwable goes to a3.a_2.a instead of escaping.
     */
    private final void addAppEvent() {
        H2.a_2 accessTokenAppId = (H2.a_2) first;
        H2.d_2 appEvent = (H2.d_2) second;
        if (!a3.a_2.b(H2.j.class)) {
            try {
                Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                H2.e_2 eventCollection = H2.j.c;
                synchronized (eventCollection) {
                    x_2 eventState = eventCollection.d(accessTokenAppId);
                    // An id with no state gets nothing added, but the flush check below still
                    // runs.
                    if (eventState != null) {
                        eventState.a(appEvent);
                    }
                }
                ScheduledThreadPoolExecutor executor = H2.o_2.c;
                // An immediate flush needs the mode to differ from EXPLICIT_ONLY and the count to
                // exceed H2.j.b: were that 100, 101 pending events would flush and 100 would not.
                // In EXPLICIT_ONLY mode only the delayed flush is ever scheduled here.
                if (H2.o_2.a_2.b() != H2.l_2.EXPLICIT_ONLY && H2.j.c.c() > H2.j.b) {
                    H2.j.d(H2.s_2.EVENT_THRESHOLD);
                } else if (H2.j.e == null) {
                    // Flush later if nothing forced an immediate flush.
                    H2.j.e = H2.j.d.schedule(H2.j.f, 15L, TimeUnit.SECONDS);
                }
            } catch (Throwable th) {
                a3.a_2.a(H2.j.class, th);
            }
        }
    }

    private final void deliverMessage() {
        i0 message = (i0) second;
        ((M_2) first).getClass();
        try {
            // The empty block takes and releases the message's monitor before its fields are read.
            synchronized (message) {
            }
            try {
                // b(true) sits in the finally block, so it runs whether r returns or throws. An
                // L3.o_2 from r is logged and rethrown as RuntimeException.
                message.a.r(message.d, message.e);
            } finally {
                message.b(true);
            }
            return;
        } catch (L3.o_2 e) {
            pb.c_2.l("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    private final void dispatchCounters() {
        N3.n_2 dispatcher = (N3.n_2) first;
        O3.f_2 counters = (O3.f_2) second;
        dispatcher.getClass();
        // Takes the same empty lock on the counters as type 0, but then passes them to C rather
        // than c.
        synchronized (counters) {
        }
        I_2.b_2 listener = dispatcher.b;
        int ignored = F4.M_2.a;
        listener.this$0.r.C(counters);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0: {
                EventDispatcher eventDispatcher = (EventDispatcher) first;
                O3.f_2 input = (O3.f_2) second;
                eventDispatcher.getClass();
                // Acquires the monitor so that writes made under it are visible here.
                synchronized (input) {
                }
                I_2.b_2 listener = eventDispatcher.listener;
                int ignored = F4.M_2.a;
                listener.this$0.r.c(input);
                return;
            }
            case 1:
                addAppEvent();
                return;
            case 2: {
                H4.j view = (H4.j) first;
                // The old texture and surface are saved before the fields change. They are
                // released only after every listener has been given the new surface.
                SurfaceTexture oldTexture = view.g;
                Surface oldSurface = view.p;
                SurfaceTexture texture = (SurfaceTexture) second;
                Surface surface = new Surface(texture);
                view.g = texture;
                view.p = surface;
                for (H4.j.b_2 surfaceListener : view.a) {
                    surfaceListener.b(surface);
                }
                // Both are null on the first call, when no earlier pair exists.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 3:
                deliverMessage();
                return;
            case 4:
                dispatchCounters();
                return;
            case 7: {
                androidx.lifecycle.k_2 queue = (androidx.lifecycle.k_2) first;
                Intrinsics.checkNotNullParameter(queue, "this$0");
                Runnable runnable = (Runnable) second;
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // A false return from offer means the queue in d refused the runnable; that throws
                // instead of dropping it, and a() runs only after a successful add.
                if (queue.d.offer(runnable)) {
                    queue.a();
                    return;
                } else {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
            }
            case 8:
                // Cases 8 and 10 to 13 each forward both operands to one static library routine.
                DefaultFirebaseAppCheck.a((DefaultFirebaseAppCheck) first, (AppCheckToken) second);
                return;
            case 9: {
                Runnable task = (Runnable) first;
                try {
                    // Only Exception is caught: it is reported through this$0.m and then rethrown
                    // unchanged, so an Error skips the report.
                    task.run();
                    return;
                } catch (Exception e) {
                    ((h_2$a) second).this$0.m(e);
                    throw e;
                }
            }
            case 10:
                FirestoreClient.o((FirestoreClient) first, (QueryListener) second);
                return;
            case 11:
                LocalStore.p((LocalStore) first, (List) second);
                return;
            case 12: {
                AndroidConnectivityMonitor.d_2 callback = (AndroidConnectivityMonitor.d_2) second;
                AndroidConnectivityMonitor.b((AndroidConnectivityMonitor) first, callback);
                return;
            }
            case 13:
                GrpcCallProvider.a((GrpcCallProvider) first, (K_2) second);
                return;
            case 14: {
                // Only the intent reaches the static call; first is used solely for getClass,
                // which throws on null.
                Intent intent = (Intent) second;
                ((com.google.firebase.messaging.d_2) first).getClass();
                com.google.firebase.messaging.d_2.a(intent);
                return;
            }
        }
    }
}

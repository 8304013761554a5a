/*
 * Runs one of several library callbacks chosen by type, with first and second as that callback's
 * two operands. run casts them to the types the chosen case expects, so a mismatched pair fails
 * with ClassCastException when run, not when built. Most cases forward both operands to a single
 * static library routine, while cases 2, 4 and 10 carry their own logic. Type 3 has no case and,
 * like any unlisted type, falls through to the default accessibility announcement.
 */
package app.shared;

import F4.M_2;

import G2.x_2;

import L3.I_2;

import V2.L_2;

import kotlin.jvm.internal.Intrinsics;


import android.graphics.Typeface;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.ixrevio.R;

import java.util.Date;
import java.util.concurrent.Callable;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import kotlin.text.Charsets;
import androidx.core.content.res.ResourcesCompat;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Library-internal cases of the R8-merged {@link CallbackTask}: ExoPlayer's counters (type 0), androidx core's font callback and biometric result (types 1, 4), a minified library's callback (type 2), Firebase Realtime Database and Firestore (types 5 to 10) and zendesk messaging's accessibility announcement (any other type), moved here verbatim. The app creates
 * CallbackTask only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class CallbackTaskLibraryCases implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public CallbackTaskLibraryCases(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0: {
                // The host is reached through listener.this$0, so eventDispatcher.listener must be
                // non-null or this case throws NullPointerException.
                EventDispatcher eventDispatcher = (EventDispatcher) first;
                eventDispatcher.getClass();
                int ignored = M_2.a;
                I_2 requestHost = eventDispatcher.listener.this$0;
                requestHost.getClass();
                requestHost.r.c0((O3.f_2) second);
                return;
            }
            case 1:
                ((ResourcesCompat.e_2) first).c((Typeface) second);
                return;
            case 2: {
                String text = (String) first;
                K2.g_2 listener = (K2.g_2) second;
                // Returns before any hashing when a3.a_2.b reports the K2.g_2 class. Any throwable
                // raised later is passed to a3.a_2.a with that class instead of escaping run.
                if (a3.a_2.b(K2.g_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(listener, "this$0");
                    L_2.a.getClass();
                    // The MD5 digest is taken over the bytes in charset Charsets.UTF_8, so identical
                    // text gives an identical hash.
                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    // A null hash always counts as changed, so the text is sent even when hashing
                    // yields nothing.
                    String hash_new = L_2.u("MD5", bytes);
                    Date expiry = G2.a_2.t;
                    G2.a_2 token = G2.a_2.b_2.b();
                    // Only send when the content changed since the last time.
                    if (hash_new == null || !hash_new.equals(listener.d)) {
                        String tag = K2.g_2.e;
                        // The new hash is passed along with the request built from the text, the
                        // token and x_2.b().
                        listener.b(K2.g_2.a_2.a(text, token, x_2.b()), hash_new);
                    }
                } catch (Throwable th) {
                    a3.a_2.a(K2.g_2.class, th);
                }
                return;
            }
            case 4: {
                androidx.biometric.o_2 viewModel = ((androidx.biometric.l_2) first).a;
                // The field is created on first use, so the first result delivered also creates
                // the object that receives it.
                if (viewModel.b == null) {
                    viewModel.b = new androidx.biometric.n_2();
                }
                viewModel.b.c((BiometricPrompt.AuthenticationResult) second);
                return;
            }
            case 5:
                DatabaseKt$childEvents$1$listener$1.b((ProducerScope) first, (DataSnapshot) second);
                return;
            case 6: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                FirebaseFirestore.a((FirebaseFirestore) first, taskCompletionSource);
                return;
            }
            case 7:
                FirestoreClient.t((FirestoreClient) first, (User) second);
                return;
            case 8:
                LocalStore.h((LocalStore) first, (BundleMetadata) second);
                return;
            case 9:
                RemoteStore.a((RemoteStore) first, (ConnectivityMonitor.NetworkStatus) second);
                return;
            case 10: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) first;
                Callable callable = (Callable) second;
                try {
                    // Whatever call returns, null included, completes the source. An Exception
                    // instead fails the source and is rethrown wrapped in RuntimeException, so
                    // both the task and the running thread see it.
                    taskCompletionSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    throw new RuntimeException(e);
                }
            }
            // Reached for type 3 and for any type below 0 or above 10.
            default: {
                int ignored = MessageLogView.g;
                MessageLogView messageLogView = (MessageLogView) first;
                Intrinsics.checkNotNullParameter(messageLogView, "this$0");
                ye.d_2.b_2 lastMessageEntry = (ye.d_2.b_2) second;
                Intrinsics.checkNotNullParameter(lastMessageEntry, "$lastMessageEntry");
                View view = messageLogView.a;
                // The announcement is the string resource formatted with lastMessageEntry.j.b.c
                // and spoken through the view in messageLogView.a.
                view.announceForAccessibility(view.getContext().getString(R.string.zma_message_accessibility_order_confirm_result, lastMessageEntry.j.b.c));
                return;
            }
        }
    }
}

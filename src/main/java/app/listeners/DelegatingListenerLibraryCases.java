/*
 * Forwards Firebase callbacks to one stored target, handing it, together with the callback's
 * argument, to a static method on the target's own class. apply passes a session event to
 * EventGDTLogger's a and returns the value it gets back. onSuccess passes a result map to
 * FirestoreClient's d, with the target as a TaskCompletionSource. The two then overloads differ
 * only by parameter type: a Task goes to Query's a, and any other object goes to
 * FirebaseMessaging's h, with the target as a String. Because each method casts target when it is
 * called, one instance serves only the interface whose cast its target fits; the other methods
 * throw ClassCastException.
 */
package app.listeners;

import app.consultation.fragments.LabDetailFragment2;
import app.notification.handlers.NotificationRefreshListTask;
import app.ui.binding.NotificationBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.PhoneFormBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.q_2;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.lab.LabDetailActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.notificationHistory.NotificationListAppendCallback;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.walkThrough.WalkThroughActivity;
import app.callbacks2.ActivityResultObserver;
import app.callbacks2.BaseFragment;
import kotlinx.coroutines.Dispatchers;
import java.util.ArrayList;
import java.util.Map;
import app.auth.AuthViewModel;
import app.auth.FileNameCoroutineKt;
import androidx.lifecycle.LiveDataScope;
import kotlin.jvm.functions.Function2;
import x3.g_2;
import app.deeplink.DynamicLinkRouter;
import app.support.CommonUtilsKt;
import app.pdfpreview.PdfPreviewSheet;
import app.lab.pin.PopularLabTestsFragment;
import app.notification.handlers.NotificationRecyclerVisibilityTask;
import app.notification.handlers.NotificationVisibilityTask;
import app.notification.handlers.NotificationFrameToggleTask;
import app.notification.handlers.UnitNoOpLambda;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.CoroutineLiveDataKt;
import com.google.android.material.navigation.NavigationBarView;
import timber.log.Timber;

/**
 * Library-internal members of the R8-merged {@link DelegatingListener}, moved here verbatim: Firebase Sessions' event logger (apply), Firestore's client and query task steps, and Firebase Messaging's token continuation. The app creates DelegatingListener only for its own kinds and interfaces; the served library or its stand-in holds these. This file stays out of the build.
 */
final class DelegatingListenerLibraryCases implements m3.a_2, Continuation, OnSuccessListener, SuccessContinuation {
    /**
     * Its type is fixed by the interface the instance is handed to: an EventGDTLogger, a
     * TaskCompletionSource, a Query or a String.
     */
    public final Object target;
    public final int kind;

    /**
     * Nothing checks that target matches kind or any interface.
     */
    DelegatingListenerLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object sessionEvent) {
        // The argument must be a SessionEvent; whatever a returns is passed back unchanged.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) sessionEvent);
    }
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The success value must be a Map, or the cast throws before d is called.
        FirestoreClient.d((TaskCompletionSource) this.target, (Map) obj);
    }
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Java picks this overload for a Task argument, as the Continuation interface declares it;
        // the result of a becomes the continuation's value.
        return Query.a((Query) this.target, task);
    }
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The incoming value is cast to q_2 and the stored target to a String; the Task that h
        // returns is what the chain continues with.
        return FirebaseMessaging.h((String) this.target, (q_2) obj);
    }
}

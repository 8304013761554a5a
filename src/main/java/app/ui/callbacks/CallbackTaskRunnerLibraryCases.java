/*
 * Sends an untyped target to one of several fixed actions by integer kind, casting it to the type
 * each case expects. Any kind without an explicit case, such as 0, 1, 3 or 7 through 15, reaches
 * the default branch, which treats the target as a ConversationsListView, so a mismatched target
 * throws ClassCastException instead of being ignored. The cases keep no shared state. Kinds 4 and
 * 6 wrap their call so that a Throwable never leaves run. Kind 18 does its font work on the
 * calling thread and reports success or failure through a callback held by its target.
 */
package app.ui.callbacks;

import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.DrawableTransformer;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.RegistrationFormBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ScreenState;
import app.ui.binding.SearchDoctorBinding;
import app.audio.player.DismissListener;
import app.consultation.ConsultationListFragment;
import app.consultation.list.OpenConsultationFragment;
import app.notification.handlers.NotificationBottomSheetFragment;
import app.sharing.TimelineFragment;
import app.ui.callbacks3.BrivaLixFragment;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import db.S0_2;
import layout.CardBinding;
import runnables.WorkerTaskRunner;
import tasks.BackgroundWorker;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.P;
import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.Surface;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.nio.MappedByteBuffer;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library-internal cases of the R8-merged CallbackTaskRunner (WorkManager's worker executor, the Facebook SDK's crash-guarded reporters, ExoPlayer's spherical surface view, AndroidX activity, biometric, emoji2 and fragment internals, Firestore's local store and schema, Zendesk's conversations list), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class CallbackTaskRunnerLibraryCases {
    public static void run(Object target, int kind) {
        switch (kind) {
            case 2:
                BackgroundWorker worker = (BackgroundWorker) target;
                // getClass() is called only for its null check: a null target throws
                // NullPointerException here, before any task is created.
                worker.getClass();
                WorkerTaskRunner workerTask = new WorkerTaskRunner(worker, 2);
                // The task goes to the worker's own taskExecutor, so run returns without waiting
                // for it.
                worker.taskExecutor.execute(workerTask);
                return;
            case 4:
                H2.s_2 reason = (H2.s_2) target;
                // The body runs only when a3.a_2.b returns false for the class; otherwise the call
                // is skipped silently. Any Throwable thrown inside, including from the null check,
                // is passed to a3.a_2.a with the class instead of propagating.
                if (!a3.a_2.b(H2.j.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        H2.j.d(reason);
                    } catch (Throwable th) {
                        a3.a_2.a(H2.j.class, th);
                    }
                    return;
                }
                return;
            case 5:
                H4.j surfaceView = (H4.j) target;
                // The surface is kept in a local before the fields are cleared, so it can still be
                // released after p is set to null.
                Surface surface = surfaceView.p;
                if (surface != null) {
                    // Listeners are called only when a surface exists, and always before that
                    // surface is released.
                    for (H4.j.b_2 listener : surfaceView.a) {
                        listener.a();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields after release means a second kind-5 run finds nulls, and
                // then neither notifies nor releases again.
                surfaceView.g = null;
                surfaceView.p = null;
                return;
            case 6:
                K2.d_2 reporter = (K2.d_2) target;
                // The same guard as kind 4, applied to the reporter's class: b() runs only when
                // the check returns false, and a Throwable from it is handed on with K2.d_2.class
                // rather than rethrown.
                if (!a3.a_2.b(K2.d_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reporter, "this$0");
                        reporter.b();
                    } catch (Throwable th2) {
                        a3.a_2.a(K2.d_2.class, th2);
                    }
                    return;
                }
                return;
            case 16:
                ComponentActivity.p((ComponentActivity) target);
                return;
            case 17:
                ((androidx.biometric.l_2) target).a.u = false;
                return;
            case 18:
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) target;
                Object lock = loader.d;
                synchronized (lock) {
                    // A null h means no callback is waiting, so the whole load is skipped and
                    // loader.b() is not called on this path.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // Everything from the font fetch to delivery sits in one try. A failure at any
                    // step, including the result-code and null checks below, goes to the
                    // callback's a method, and loader.b() still runs afterwards.
                    R.j fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Only result code 0 passes. Any other code, for example 1, becomes a
                    // RuntimeException carrying that code and is reported through the outer catch.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.m_2 metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontHelper = loader.c;
                        Context context = loader.a;
                        fontHelper.getClass();
                        R.j[] fontInfos = {fontInfo};
                        Typeface typeface = K.h_2.a.b(context, fontInfos, 0);
                        MappedByteBuffer buffer = K.p_2.e(loader.a, fontInfo.a);
                        // A null buffer or typeface aborts before the inner trace section begins,
                        // so the outer catch ends only the one section that was opened.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Trace sections nest here. On success, the inner section ends right after
                        // the repository is built and the outer one ends just after it. On a
                        // failure inside the inner try, both catches end a section before
                        // rethrowing, so begin and end calls stay paired.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.m_2(typeface, C1.b_2.M(buffer));
                        } catch (Throwable th3) {
                            Trace.endSection();
                            throw th3;
                        }
                        Trace.endSection();
                    } catch (Throwable th4) {
                        Trace.endSection();
                        throw th4;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock rather than reused from the first
                    // check, and a null callback simply drops the repository.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.g_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs after both success and failure, once the callback has been
                    // told.
                    loader.b();
                } catch (Throwable th5) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.g_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th5);
                        }
                    }
                    loader.b();
                }
                return;
            case 19:
                Fragment.f((Fragment) target);
                return;
            case 20:
                LocalStore.o((LocalStore) target);
                return;
            case 21:
                ((P) target).a.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                return;
            case 22:
                S0_2 outerInstance = ((S0_2.c_2) target).this$0;
                // The qualified new binds the fresh a_2 instance to the outer S0_2 object reached
                // through this$0, which is then passed to b.a.
                outerInstance.b.a(outerInstance.new a_2());
                return;
            default:
                // A null target reaches ConversationsListView.b unchanged, because casting null
                // succeeds.
                ConversationsListView.b((ConversationsListView) target);
                return;
            // --moved cases end--
        }
    }
}

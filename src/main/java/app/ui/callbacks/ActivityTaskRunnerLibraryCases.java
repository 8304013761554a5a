/*
 * Runs one fixed action on an untyped target chosen by an integer kind. The static run casts the
 * target to the type its case expects, so a target of another type throws ClassCastException. A
 * kind without a case (anything but 1, 2, 11, 12 and 13) falls through the switch and does
 * nothing. The cases share no state, and each reads only the target it is given. All of them run
 * on the caller's thread except kind 2, which hands its work to a new executor.
 */
package app.ui.callbacks;

import app.support.CommonUtilsKt;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.CallScreenBinding;
import app.ui.binding.ChooseSpecialistBinding;
import app.ui.binding.DrawableTransformer;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ScreenState;
import app.ui.binding.SearchDoctorBinding;
import app.ui.binding.StateLayoutBinding;
import app.api.ApiService;
import app.consultation.ConsultationListFragment;
import app.consultation.list.OpenConsultationFragment;
import app.network.ApiClient;
import app.ui.callbacks2.CollapsingPanel;
import com.google.firebase.firestore.local.P;
import com.ixrevio.App;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity$f;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import chat.attachment.BaseAudioChatActivity;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import videocall.CallAvatarBitmapTarget;
import videocall.SecondBaseResponseLogger;
import videocall.UiRefreshTimerTask;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Library-internal cases of the R8-merged ActivityTaskRunner (ExoPlayer's control layout, a single-thread context task executor, Firestore's schema, Firebase Messaging's bind request, an accessibility focus announcement), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class ActivityTaskRunnerLibraryCases {
    public static void run(Object target, int kind) {
        switch (kind) {
            // Kind 1 passes the fixed value 2 to the panel's setState without looking at the
            // panel's current state.
            case 1:
                ((CollapsingPanel) target).setState(2);
                return;
            case 2:
                // The pool has zero core threads, at most one thread, zero keep-alive and an
                // unbounded queue, so it runs the task on a single worker thread that ends once
                // the queue is empty. A new pool is built on every call, so two kind-2 calls get
                // separate pools, and execute returns without waiting for the task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new ContextTaskRunner((Context) target, 3));
                return;
            case 11:
                // Kind 11 runs its statements one after another on the database held in the
                // target's field a. No statement uses IF NOT EXISTS, so on a database that already
                // has any of these tables or indexes, execSQL throws SQLException after the
                // earlier statements have taken effect.
                SQLiteDatabase sQLiteDatabase = ((P) target).a;
                sQLiteDatabase.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
                // Each index follows the table it covers, because SQLite rejects CREATE INDEX on a
                // table that does not exist yet.
                sQLiteDatabase.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
                sQLiteDatabase.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
                // target_documents is keyed on the pair (target_id, path), so a path can appear
                // once per target; document_targets indexes the same columns in reverse order for
                // lookups that start from the path.
                sQLiteDatabase.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
                sQLiteDatabase.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
                return;
            case 12:
                com.google.firebase.messaging.u_2.a_2 bindRequest = (com.google.firebase.messaging.u_2.a_2) target;
                // The warning names the action of the intent in field a; a null action is printed
                // as "null" by the string concatenation. Afterwards b is completed with a null
                // result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
                bindRequest.b.trySetResult(null);
                return;
            case 13:
                LinearLayout linearLayout = (LinearLayout) target;
                // Type 8 is TYPE_VIEW_FOCUSED. The event is sent before focus is requested.
                // requestFocusFromTouch, unlike plain requestFocus, lets a view that is not
                // focusable in touch mode take focus.
                linearLayout.sendAccessibilityEvent(8);
                linearLayout.requestFocusFromTouch();
                return;
            // --moved cases end--
        }
    }
}

/*
 * Runs one of a fixed set of actions on a target object, chosen by an integer kind. Most cases
 * hand the target straight to a member of its own class. Case 12 syncs a dropdown's end icon with
 * its popup state, case 16 creates three SQLite tables, case 17 saves a joined set of strings to
 * preferences, and case 21 starts an animation.
 */
package app.ui.callbacks;

import app.ui.binding.ActivityRateReviewBinding;
import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.CommentRepliesBinding;
import app.ui.binding.CountryPhoneBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.LottieLoaderBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.SearchDoctorBinding;
import layouts.CreateSignatureBinding;
import dropdown.AlphaHolder;
import anim.StartableAnimation;
import app.article.detail.ActionClickListener;
import app.consultation.list.OpenConsultationFragment;
import app.consultation.labs.BrivaLixFragment;
import app.profile.ViewClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.login.DeviceAuthDialog;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.SQLiteSchema;
import com.hbb20.CountryCodePicker;
import com.jsibbold.zoomage.ZoomageView;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import com.ixrevio.ui.signature.CreateSignatureActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library-internal cases of the R8-merged ActionRunnable2 (ExoPlayer's control view, Material's exposed dropdown, the Facebook SDK's device-auth dialog, Firebase App Check, Firestore, Firebase Messaging, a startable animation), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class ActionRunnable2LibraryCases {
    public static void run(Object target, int kind) {
        // A kind with no case returns without doing anything. Each case first casts target to its
        // own type, so a target of any other type throws ClassCastException before any work is
        // done.
        switch (kind) {
            // Cases 1, 13, 14 and 15 do nothing themselves except pass the target to a member of
            // its own class.
            case 1:
                ((com.google.android.exoplayer2.ui.d_2) target).n();
                return;
            case 12:
                AlphaHolder alphaHolder = (AlphaHolder) target;
                // The popup state is read only once, so the end icon and the stored flag are set
                // from the same value and cannot disagree, even if the popup opens or closes in
                // between.
                boolean isPopupShowing = alphaHolder.autoCompleteTextView.isPopupShowing();
                alphaHolder.updateEndIcon(isPopupShowing);
                alphaHolder.popupShowing = isPopupShowing;
                return;
            case 13:
                DeviceAuthDialog.g((DeviceAuthDialog) target);
                return;
            case 14:
                DefaultTokenRefresher.b((DefaultTokenRefresher) target);
                return;
            case 15:
                FirestoreClient.p((FirestoreClient) target);
                return;
            case 16:
                // These are plain CREATE TABLE statements, so an error is thrown if any table
                // already exists, and the tables created before the failing statement stay unless
                // the caller wraps this in a transaction. The primary keys allow one queue row per
                // uid, one mutations row per uid and batch_id, and one document_mutations row per
                // uid, path and batch_id.
                SQLiteDatabase sQLiteDatabase = ((SQLiteSchema) target).db;
                sQLiteDatabase.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
                sQLiteDatabase.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
                sQLiteDatabase.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
                return;
            case 17:
                com.google.firebase.messaging.k_2 queue = (com.google.firebase.messaging.k_2) target;
                // The lock on queue.d is held while the set is read and written out, so other code
                // that locks the same object cannot change the set partway through. Every element
                // is followed by queue.c, including the last one. For example, elements "x" and
                // "y" with "," give "x,y,".
                synchronized (queue.d) {
                    SharedPreferences.Editor edit = queue.a.edit();
                    String str = queue.b;
                    StringBuilder sb = new StringBuilder();
                    for (String str2 : queue.d) {
                        sb.append(str2);
                        sb.append(queue.c);
                    }
                    // commit() writes synchronously before the lock is released, and its boolean
                    // result is not checked.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            case 21:
                ((StartableAnimation) target).start();
                return;
            // --moved cases end--
        }
    }
}

/*
 * Runs one of several unrelated side effects on a stored target object when the runnable executes,
 * and the integer action id picks which one. The constructor only stores the pair. run casts the
 * target to the type that id expects, so a mismatched target throws ClassCastException, and an id
 * with no case does nothing. The cases act on state held outside this object: UserDataStore's
 * preferences, view visibility and animation, a Firestore listener registration and a SQLite
 * table.
 */
package app.ui.callbacks2;

import app.ui.callbacks3.ActionLambda;
import com.facebook.appevents.UserDataStore;
import app.ui.binding.ArticleReplyBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.PanelBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.VideoCallBinding;
import app.ui.binding.FrameListBaseBinding;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ProfileFormBinding;
import app.doctordetail.callbacks.NoOpCallback;
import app.consultation.list.OpenConsultationFragment;
import app.consultation.labs.BrivaLixFragment;
import app.prescription.list.PrescriptionListFragment;
import app.consultation.ConsultationListFragment;
import app.signature.CreateSignatureFragment;
import app.sharing.TimelineFragment;
import app.ui.callbacks.TaskRunnable;
import app.callbacks.RunnableTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import a3.a_2;
import kotlin.text.StringsKt;
import app.ui.signature.CreateSignatureBinding;
import app.ui.card.CardBinding;
import app.support.CommonUtilsKt;
import app.consultation3.StatusDialog;
import chat.attachment.BaseAudioChatActivity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.local.P;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrevio.R;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import java.util.Date;
import java.util.TimeZone;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;

/**
 * Library-internal cases that R8 merged into {@link ViewActionRunnable}: the Facebook SDK's UserDataStore write (4), Zendesk UI's connection banner (8) and message receipt animation (16), Firestore's listener removal (17) and schema step (18), Firebase Messaging (19) and AppCompat Toolbar's overflow menu (27), ExoPlayer's control layout refresh (0).
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class ViewActionRunnableLibraryCases implements Runnable {
    /**
     * The object each case acts on. Its required type depends on actionId, and the constructor
     * does not check it.
     */
    public final Object target;
    /**
     * Selects the branch in run. Only 0, 4, 8, 16, 17, 18, 19 and 27 do anything.
     */
    public final int actionId;

    public ViewActionRunnableLibraryCases(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void run() {
        switch (actionId) {
            case 0:
                ((CollapsingPanel) target).refresh();
                break;
            case 4:
                // In case 4 the target is the string to be persisted.
                String internalUserData = (String) target;
                // The whole write runs only when a_2.b returns false for UserDataStore. Any
                // Throwable raised inside goes to a_2.a instead of propagating, so a failed write
                // ends the case quietly.
                if (!a_2.b(UserDataStore.class)) {
                    try {
                        // UserDataStore.a.b() is called only while the initialized flag reads
                        // false. The null check below still guards the preferences field in either
                        // case.
                        if (!UserDataStore.initialized.get()) {
                            UserDataStore.a.b();
                        }
                        SharedPreferences sharedPreferences = UserDataStore.sharedPreferences;
                        if (sharedPreferences != null) {
                            // The value is stored under the fully qualified key with apply(),
                            // which queues the disk write, so this returns before the data is
                            // saved.
                            sharedPreferences.edit().putString("com.facebook.appevents.UserDataStore.internalUserData", internalUserData).apply();
                            break;
                        } else {
                            // A null preferences field raises Kotlin's uninitialized-property
                            // exception. The throw null after it is never reached but ends the
                            // branch for the compiler. The exception is then caught below and
                            // passed to a_2.a.
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                    } catch (Throwable th) {
                        a_2.a(UserDataStore.class, th);
                        break;
                    }
                }
                break;
            case 8:
                int i = ConnectionBannerView.p;
                ConnectionBannerView connectionBannerView = (ConnectionBannerView) target;
                // Fails fast on a null target, reporting it under the parameter name this$0.
                Intrinsics.checkNotNullParameter(connectionBannerView, "this$0");
                // The value 0 is View.VISIBLE, so the banner becomes shown.
                connectionBannerView.setVisibility(0);
                break;
            case 16:
                int i3 = MessageReceiptView.e;
                MessageReceiptView messageReceiptView = (MessageReceiptView) target;
                Intrinsics.checkNotNullParameter(messageReceiptView, "this$0");
                View view = messageReceiptView.c;
                // Pivot coordinates are in pixels, so the scale is anchored 1.5 px right and 1 px
                // down from the view's top-left corner.
                view.setPivotX(1.5f);
                view.setPivotY(1.0f);
                // Scales to full size (1.0) over 600 ms with an accelerating curve. A view already
                // at scale 1 shows no visible change. When the animation ends, a TaskRunnable with
                // id 13 runs on the same receipt view and chains the next step.
                view.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(new AccelerateInterpolator()).setDuration(600L).withEndAction(new TaskRunnable(messageReceiptView, 13)).start();
                break;
            case 17:
                ((ListenerRegistration) target).remove();
                break;
            case 18:
                ((P) target).a.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                break;
            case 19:
                FirebaseMessaging.e((FirebaseMessaging) target);
                break;
            case 27:
                ((Toolbar) target).o();
                break;
        }
    }
}

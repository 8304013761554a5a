/*
 * Routes task completions, activity results and tab setup from several screens into one object.
 * The constructor stores a target screen and an integer type. Each callback method switches on
 * type, casts the target to the screen that branch expects, and then works on that screen's fields
 * and views. The same type value means different things in each method: onComplete singles out
 * only 6, onActivityResult singles out 1, 3 and 9, and onConfigureTab ignores type. If a type is
 * paired with the wrong target, the cast throws ClassCastException. No state is kept beyond the
 * two final fields.
 */
package app.callback;


import android.view.View;
import app.support.CommonUtilsKt;


import app.ui.callbacks3.MultiScreenLambda;

import app.notification.handlers.NotificationExtras;

import kotlin.collections.CollectionsKt;

import app.ui.binding.NewPackageDetailBinding;
import app.ui.binding.ChatScreenBinding;
import binding.ActivityArticleReplyBinding;
import layouts.UploadSignatureBinding;


import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.ExtraData;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;

import kotlin.text.StringsKt;

import java.util.List;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bumptech.glide.RequestBuilder;
import timber.log.Timber;

// One callback object shared by several screens; "type" selects the behaviour.
public final class CallbackAdapter2 implements
    ActivityResultCallback,
    OnCompleteListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Screen the callbacks act on. It is cast separately in each branch, so its class must match
     * what the chosen type expects in whichever callback fires.
     */
    public final Object target;
    /**
     * Picks the branch in onComplete and onActivityResult. For example, in onComplete 6 expects
     * AdminProfileActivity, while any other value, including 1, expects ConsultationChatActivity.
     */
    public final int type;


    /**
     * For type 6 the task result is a ShortDynamicLink that is shared through a text/plain
     * chooser. Otherwise the result is a QuerySnapshot holding a page of chat documents for the
     * chat screen.
     */
    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 6: {
                AdminProfileActivity adminProfileActivity = (AdminProfileActivity) target;
                if (task.isSuccessful()) {
                    // The progress dialog is dismissed on both outcomes before anything else is
                    // shown.
                    CommonUtilsKt.dismissActivityDialog(adminProfileActivity);
                    ShortDynamicLink shortDynamicLink = (ShortDynamicLink) task.getResult();
                    if (shortDynamicLink != null) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        // The link Uri is turned into text for the EXTRA_TEXT payload. The app
                        // name serves as both the subject and the chooser title.
                        String shortLink = String.valueOf(shortDynamicLink.getShortLink());
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", adminProfileActivity.getString(R.string.app_name));
                        intent.putExtra("android.intent.extra.TEXT", shortLink);
                        adminProfileActivity.startActivity(Intent.createChooser(intent, adminProfileActivity.getString(R.string.app_name)));
                    } else {
                        String string3 = adminProfileActivity.getString(R.string.could_not_generate_link);
                        CommonUtilsKt.showMessage(adminProfileActivity, string3, true, true);
                    }
                } else {
                    Exception exception2 = task.getException();
                    if (exception2 != null) {
                        exception2.printStackTrace();
                    }
                    CommonUtilsKt.dismissActivityDialog(adminProfileActivity);
                    // Falls back to could_not_generate_link when there is no exception or the
                    // exception has no message, so showMessage always gets text.
                    String message2 = exception2 != null ? exception2.getMessage() : null;
                    if (message2 == null) {
                        message2 = adminProfileActivity.getString(R.string.could_not_generate_link);
                    }
                    CommonUtilsKt.showMessage(adminProfileActivity, message2, true, true);
                }
                return;
            }
            // Every type other than 6 falls through to here and needs a
            // ConsultationChatActivity target.
            default: {
                ConsultationChatActivity activity = (ConsultationChatActivity) target;
                // The paging cursor is cleared before the outcome is known. After an error or
                // a null snapshot they stay null.
                activity.oldestSnapshot = null;
                ChatScreenBinding binding = activity.screen;
                // The offline banner is hidden whatever the outcome.
                binding.offlineBanner.setVisibility(View.GONE);
                Exception exception = task.getException();
                if (exception != null) {
                    String message = exception.getMessage();
                    if (message == null) {
                        message = activity.getString(R.string.error_msg);
                    }
                    String string = activity.getString(R.string.ok_message);
                    // The error text falls back to error_msg when the exception has no message,
                    // and is then shown in a confirm dialog with the ok_message label.
                    CommonUtilsKt.showConfirmDialog(activity, null, message, null, string, null, new MultiScreenLambda(activity, 6), 21);
                } else {
                    QuerySnapshot querySnapshot = (QuerySnapshot) task.getResult();
                    // With a null snapshot nothing else happens. The progress bar is hidden, but
                    // isLoadingMore keeps its previous value.
                    if (querySnapshot != null) {
                        // isLoadingMore is cleared only once a non-null snapshot arrives.
                        activity.isLoadingMore = false;
                        List<DocumentSnapshot> documents = querySnapshot.getDocuments();
                        // An empty page shows no_chat_found and leaves oldestSnapshot null, so the
                        // cursor stays cleared.
                        if (documents.isEmpty()) {
                            String string2 = activity.getString(R.string.no_chat_found);
                            activity.showEmptyMessage(string2);
                        } else {
                            // The last document of the page becomes the new cursor, so a page of
                            // 20 documents sets it to the 20th. The page is then passed to
                            // parseNewChats with false.
                            activity.oldestSnapshot = CollectionsKt.last(documents);
                            activity.parseNewChats(documents, false);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores target and type exactly as given. Nothing here checks that the two fit each other.
     */
    public CallbackAdapter2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * obj is cast to ActivityResult in every branch, so each registered launcher must deliver that
     * type.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (type) {
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                Activity activity = (PopularLabTestsCheckoutActivity) target;
                // Any other code, including cancel, leaves the screen
                // open.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Passes RESULT_OK up to this screen's own caller before closing it.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                DoctorDetailActivity activity = (DoctorDetailActivity) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        String string = activity.getString(2131952827);
                        CommonUtilsKt.showMessage(activity, string, true, true);
                    } else {
                        // On API 33 and above the extra is read through the typed lookup. Older
                        // releases use the untyped getParcelableExtra.
                        DoctorAboutResponse.DoctorAboutData doctorAbout = (DoctorAboutResponse.DoctorAboutData) (Build.VERSION.SDK_INT
                                >= 33 ? intent.getParcelableExtra("doctorAbout", DoctorAboutResponse.DoctorAboutData.class) : intent.getParcelableExtra("doctorAbout"));
                        // A missing extra is replaced with an empty DoctorAboutData, so
                        // doctorAbout is not left null here.
                        activity.doctorAbout = doctorAbout == null
                                ? new DoctorAboutResponse.DoctorAboutData() : doctorAbout;
                        QuickAction pendingConsultation = activity.pendingConsultation;
                        // pendingConsultation must already be set, since its ExtraData is changed
                        // in place.
                        ExtraData extraData = pendingConsultation.getExtraData();
                        String sessionId = intent.getStringExtra("sessionId");
                        // A missing sessionId is stored as an empty string. That value is blank,
                        // so the status check below leaves the status unchanged.
                        extraData.setSessionId(sessionId == null ? "" : sessionId);
                        // The status becomes "complete" only when StringsKt.isBlank returns false for the
                        // stored session id.
                        if (!StringsKt.isBlank(activity.pendingConsultation.getExtraData().getSessionId())) {
                            activity.pendingConsultation.getExtraData().setStatus("complete");
                        }
                        // The paid pending session is called as a voice call ("2"), as the screen's own
                        // consultation launcher does.
                        activity.setCallType("2");
                        activity.startRtmCall();
                    }
                }
                return;
            }
            case 9: {
                ActivityResult result = (ActivityResult) obj;
                NewPackageDetailActivity activity = (NewPackageDetailActivity) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    NewPackageDetailBinding binding = activity.binding;
                    // On success the action button's click handler runs again in code, as if the
                    // user had tapped it.
                    binding.actionButton.callOnClick();
                } else {
                    String string = activity.getString(2131952857);
                    // Any result other than RESULT_OK, including cancel, shows this message with
                    // both flags false.
                    CommonUtilsKt.showMessage(activity, string, false, false);
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                UploadSignatureActivity activity = (UploadSignatureActivity) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // Extras default to an empty Bundle so the lookups below need no null
                        // check. An empty Bundle simply gives no uri.
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        Parcelable parcelable;
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) NotificationExtras.getUri(extras);
                        } else {
                            parcelable = extras.getParcelable("uri");
                        }
                        Uri uri;
                        // A value that is not a Uri is dropped, and a missing one becomes
                        // Uri.EMPTY, so signatureUri always gets a non-null value on this path.
                        if (parcelable instanceof Uri) {
                            uri = (Uri) parcelable;
                        } else {
                            uri = null;
                        }
                        if (uri == null) {
                            uri = Uri.EMPTY;
                        }
                        Timber.Forest log = Timber.Forest;
                        log.d("signature pad image : Found");
                        log.d("signature pad image : Setting");
                        // The uri is stored on the screen before Glide starts loading it into
                        // signatureImage.
                        activity.signatureUri = uri;
                        RequestBuilder request = activity.getGlideRequests().load(uri);
                        UploadSignatureBinding binding = activity.binding;
                        request.into(binding.signatureImage);
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs for each tab that a TabLayoutMediator sets up on ArticleReplyActivity. It moves the
     * vpFeed pager to the index from tab.getPosition() rather than to the position parameter, and
     * it does not read type.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) target;
        ActivityArticleReplyBinding articleReplyBinding = articleReplyActivity.screen;
        int tabPosition = tab.getPosition();
        articleReplyBinding.vpFeed.setCurrentItem(tabPosition);
    }

}

/*
 * Routes callbacks from six Android, Google Play services and UI-library listener interfaces to
 * one stored target object. The kind code passed to the constructor picks the target.
 * onActivityResult, onRefresh and onComplete switch on kind. onNavigationItemSelected, onReaction
 * and onCountrySelected ignore kind and assume one fixed target type. Every method casts target to
 * the type it expects, so a dispatcher built with a mismatched kind and target fails with
 * ClassCastException on its first callback. Several branches read a lateinit view binding of the
 * target and throw if it has not been assigned, so those callbacks must only fire after the target
 * has inflated its views.
 */
package app.ui.callbacks3;

import app.callbacks2.BaseFragment;
import app.comment.ui.LikeCommentTask;
import app.discussion.handlers.LikeResponseHandler;
import app.lab.pin.PopularLabTestsFragment;
import logging.Logger2;
import dalrezo.DalreZoFragment;
import app.reaction.ReactionTypes;
import reactions.Reaction;
import reactions.ReactionListener;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.CommentRepliesBinding;
import app.ui.binding.SolbeTiaBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.ViewActionRunnable;
import app.ui.listeners.ActivityAction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.hbb20.CountryCodePicker;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.checkout.CheckoutSolbeTiaActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.yalantis.ucrop.UCrop;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * One instance implements every listener interface, but only the methods matching the stored
 * target's type can run without a cast failure.
 */
public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, ReactionListener, NavigationBarView.OnItemSelectedListener, OnCompleteListener, CountryCodePicker.OnCountryChangeListener {
    /**
     * Selects the branch in the switching callbacks. onActivityResult handles 1, 13, 14 and any
     * other value. onRefresh handles 0 and any other value. onComplete handles 7, 12 and any other
     * value.
     */
    public final int kind;
    /**
     * Screen, fragment or future that the callbacks act on; each method casts it to its own
     * expected type.
     */
    public final Object target;


    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        PharmacyDetailActivity pharmacyDetailActivity = (PharmacyDetailActivity) this.target;
        Intrinsics.checkNotNullParameter(pharmacyDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        int itemId = menuItem.getItemId();
        // Only the second menu id swaps in profileFragment. The first id is consumed by returning
        // true with no further work here. Any other id returns false, so the bar does not mark
        // that item as selected.
        if (itemId != 2131362033) {
            if (itemId != 2131362044) {
                return false;
            }
            DalreZoFragment profileFragment = pharmacyDetailActivity.profileFragment;
            if (profileFragment == null) {
                // profileFragment is lateinit: reading it before assignment throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached because that call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
                throw null;
            }
            PharmacyDetailActivity.showFragment(pharmacyDetailActivity, profileFragment);
        }
        return true;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                PopularLabTestsFragment popularLabTestsFragment = (PopularLabTestsFragment) this.target;
                Intrinsics.checkNotNullParameter(popularLabTestsFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "onPaymentResult");
                // -1 is Activity.RESULT_OK, so only a successful payment result resets the list; a
                // cancel or error result is ignored.
                if (activityResult.getResultCode() == -1) {
                    popularLabTestsFragment.resetList();
                    return;
                }
                return;
            case 13:
                ActivityResult activityResult3 = (ActivityResult) obj;
                BaseFragment baseFragment = (BaseFragment) this.target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult3, "result");
                Intent data = activityResult3.getData();
                // Without the returned intent neither the crop output nor the crop error can be
                // read, so the result is dropped with a warning.
                if (data == null) {
                    Logger2.tree.warn("onActivityResult: intent uCrop data is null");
                    return;
                }
                int i2 = activityResult3.getResultCode();
                if (i2 == -1) {
                    Uri output = UCrop.getOutput(data);
                    // A crop that reports success but yields a null or empty Uri is logged and not
                    // passed to onImagePicked.
                    if (output == null || output.equals(Uri.EMPTY)) {
                        Logger2.tree.warn("onActivityResult: uCrop uri is null or Uri.EMPTY");
                        return;
                    } else {
                        Logger2.tree.info("onActivityResult: Crop uri is " + output);
                        baseFragment.onImagePicked(output);
                        return;
                    }
                }
                // 96 is UCrop.RESULT_ERROR; the library's error is read from the intent and only
                // printed, and the fragment is not told.
                if (i2 == 96) {
                    Throwable error = UCrop.getError(data);
                    if (error != null) {
                        error.printStackTrace();
                        return;
                    }
                    return;
                }
                // Any other result code only logs a warning.
                Logger2.tree.warn("onActivityResult: uCrop weird resultCode found: " + i2);
                return;
            case 14:
                ActivityResult activityResult4 = (ActivityResult) obj;
                CheckoutSolbeTiaActivity checkoutSolbeTiaActivity = (CheckoutSolbeTiaActivity) this.target;
                Intrinsics.checkNotNullParameter(checkoutSolbeTiaActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                // On success the screen's action button is clicked through code, which runs its
                // click listener again. Any other result shows a message instead.
                if (activityResult4.getResultCode() == -1) {
                    SolbeTiaBinding solbeTiaBinding = checkoutSolbeTiaActivity.binding;
                    if (solbeTiaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    solbeTiaBinding.actionButton.callOnClick();
                    return;
                }
                String string = checkoutSolbeTiaActivity.getString(2131952857);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showMessage(checkoutSolbeTiaActivity, string, false, false);
                return;
            default:
                ActivityResult activityResult5 = (ActivityResult) obj;
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult5, "activityResult");
                Intent resultData = activityResult5.getData();
                // Read the Google sign-in result from the returned intent
                Task<GoogleSignInAccount> googleSignInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(resultData);
                Intrinsics.checkNotNullExpressionValue(googleSignInAccountFromIntent, "getSignedInAccountFromIntent(...)");
                try {
                    // getResult(ApiException.class) rethrows a failed sign-in as ApiException,
                    // which the catch below logs with its status code. A non-null account is
                    // handed to the login screen.
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) googleSignInAccountFromIntent.getResult(ApiException.class);
                    if (googleSignInAccount != null) {
                        loginActivity.onGoogleSignIn(googleSignInAccount);
                        return;
                    }
                    // A null account with no exception shows an error message, then logs every
                    // extra of the returned intent. A null intent becomes an empty Bundle, so the
                    // loop runs zero times.
                    Logger2.tree.warn("onActivityResult: GoogleSignInAccount null");
                    String string2 = loginActivity.getString(2131952353);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showMessage(loginActivity, string2, true, true);
                    Intent intent = resultData;
                    Bundle extras = intent != null ? intent.getExtras() : null;
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    Iterator<String> it = extras.keySet().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        Logger2.tree.debug("key " + next + ", value " + extras.get(next));
                    }
                    return;
                } catch (ApiException e) {
                    Logger2.tree.error(e, "signInResult:failed code=" + e.getStatusCode());
                    return;
                }
        }
    }

    @Override
    public void onReaction(Reaction reaction) {
        CommentRepliesActivity commentRepliesActivity = (CommentRepliesActivity) this.target;
        Intrinsics.checkNotNullParameter(commentRepliesActivity, "this$0");
        // reaction.type is the newly chosen reaction and may be null; the screen's own reaction
        // field still holds the previous one at this point.
        String reactionType = reaction.type;
        // The count goes up by one only when the previous reaction is in
        // ReactionTypes.excludedTypes, the new type is non-null and isLiked is 0. It goes down by
        // one only in the mirror case: previous reaction not excluded, new type null and isLiked
        // 1. Any other combination leaves isLiked and likeCount unchanged, e.g. switching from one
        // non-excluded type to another non-null type.
        if (ReactionTypes.excludedTypes.contains(commentRepliesActivity.reaction) && reactionType != null && commentRepliesActivity.isLiked == 0) {
            commentRepliesActivity.isLiked = 1;
            commentRepliesActivity.likeCount++;
            CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
            if (commentRepliesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            commentRepliesBinding.reactButton.setText(CommonUtilsKt.formatCompactNumber(commentRepliesActivity.likeCount));
        } else if (!ReactionTypes.excludedTypes.contains(commentRepliesActivity.reaction) && reactionType == null && commentRepliesActivity.isLiked == 1) {
            commentRepliesActivity.isLiked = 0;
            commentRepliesActivity.likeCount--;
            CommentRepliesBinding commentRepliesBinding2 = commentRepliesActivity.screen;
            if (commentRepliesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            commentRepliesBinding2.reactButton.setText(CommonUtilsKt.formatCompactNumber(commentRepliesActivity.likeCount));
        }
        // The stored reaction is replaced only after the checks above, because they compare
        // against the old value.
        commentRepliesActivity.reaction = reactionType;
        commentRepliesActivity.isCommentEdited = true;
        commentRepliesActivity.updateReactionView();
        int i2 = commentRepliesActivity.commentId;
        // A user id that does not parse as an int, e.g. "abc", is sent as 0; "42" is sent as 42.
        Integer integer = StringsKt.toIntOrNull(commentRepliesActivity.getApp().getUserId());
        int iIntValue = integer != null ? integer.intValue() : 0;
        // The like request runs as LiveData observed with the activity as lifecycle owner, so
        // LikeResponseHandler gets the result only while the activity is at least started, and the
        // observer is removed when it is destroyed.
        LiveData liveData = CommonUtilsKt.toLiveData(new LikeCommentTask(i2, iIntValue, reactionType, null));
        LikeResponseHandler likeResponseHandler = new LikeResponseHandler(commentRepliesActivity);
        liveData.observe(commentRepliesActivity, new FunctionObserver(likeResponseHandler));
    }

    @Override
    public void onCountrySelected() {
        AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) this.target;
        Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
        ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
        if (profileFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding is checked for initialization again before each read.
        String selectedCountryNameCode = profileFormBinding.countryPicker.getSelectedCountryNameCode();
        Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
        addFamilyMemberActivity.countryNameCode = selectedCountryNameCode;
        ProfileFormBinding profileFormBinding2 = addFamilyMemberActivity.binding;
        if (profileFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The dial code is the picker's country code with a leading "+", so a code of "91" is
        // stored as "+91". countryNameCode keeps the picker's name code unchanged.
        addFamilyMemberActivity.dialCode = "+" + profileFormBinding2.countryPicker.getSelectedCountryCode();
        Logger2.LogTree logTree = Logger2.tree;
        logTree.debug("countryCode: " + addFamilyMemberActivity.countryNameCode);
        logTree.debug("dialCode: " + addFamilyMemberActivity.dialCode);
    }

    @Override
    public void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) obj;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                ListScreenBinding listScreenBinding = brivaLixFragment.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The runnable is posted on the refresh layout instead of run inline, so it
                // executes on a later pass of the main thread's queue, after resetAndReload below
                // has already been called.
                DispatchRunnable2 dispatchRunnable = new DispatchRunnable2(brivaLixFragment, 3);
                listScreenBinding.refreshLayout.post(dispatchRunnable);
                brivaLixFragment.resetAndReload();
                return;
            default:
                TopicListingActivity topicListingActivity = (TopicListingActivity) obj;
                Intrinsics.checkNotNullParameter(topicListingActivity, "this$0");
                ActivityTopicListingBinding activityTopicListingBinding = topicListingActivity.binding;
                if (activityTopicListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewActionRunnable viewActionRunnable = new ViewActionRunnable(topicListingActivity, 9);
                activityTopicListingBinding.swipeRefreshLayout.post(viewActionRunnable);
                // A refresh while a load is in progress does not start a second load, though the
                // posted runnable still runs.
                if (!topicListingActivity.isLoading) {
                    topicListingActivity.refreshList();
                    return;
                }
                return;
        }
    }


    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 7:
                EditablePhoneVerificationActivity editablePhoneVerificationActivity = (EditablePhoneVerificationActivity) this.target;
                Intrinsics.checkNotNullParameter(editablePhoneVerificationActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // The progress dialog is dismissed before the task's outcome is checked, so it
                // closes on success and on failure alike.
                CommonUtilsKt.dismissActivityDialog(editablePhoneVerificationActivity);
                Logger2.tree.debug("addOnCompleteListener::addOnCompleteListener");
                if (task.isSuccessful()) {
                    Logger2.tree.debug("addOnCompleteListener: task.isSuccessful");
                    editablePhoneVerificationActivity.handleLaunchAction();
                    return;
                }
                Logger2.tree.debug("addOnCompleteListener: task failed");
                Throwable exception = task.getException();
                if (exception != null) {
                    exception.printStackTrace();
                }
                // The alert shows the exception's message, or a fixed string resource when the
                // task failed with no exception or with a null message.
                String string = exception != null ? exception.getMessage() : null;
                if (string == null) {
                    string = editablePhoneVerificationActivity.getString(2131952341);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
                CommonUtilsKt.showSimpleAlertDialog(editablePhoneVerificationActivity, null, string, false, null, null, 61);
                return;
            // Cancels the stored ScheduledFuture once the task completes, whatever its outcome,
            // without interrupting a run already in progress.
            case 12:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            default:
                ConsultationChatActivity consultationChatActivity = (ConsultationChatActivity) this.target;
                Intrinsics.checkNotNullParameter(consultationChatActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // The screen's own page handler resets its loading flag and paging cursor and
                // shows the page, or the error, as this case did.
                consultationChatActivity.onMessagesLoaded((Task<QuerySnapshot>) task);
                return;
        }
    }

}

/*
 * Routes callbacks from several Android, Material, toggle, reaction and Play services listener
 * interfaces to one of several screens, through one final class that implements all of them. Each
 * instance holds a target and an integer kind, both fixed at construction. Every callback casts
 * the target to the screen type its kind selects, then calls that screen's fields and methods.
 * onCountrySelected, onRefresh, onConfigureTab and onSwitched switch on kind and send every
 * unlisted kind to a default branch; onActivityResult ignores unlisted kinds; onReaction and
 * onComplete always treat the target as an article screen.
 */
package app.callback;

import android.app.Activity;
import com.ixrevio.R;
import app.consultation.fragments.LiveDataObserverAdapter;

import app.ui.callbacks.ActionRunnable2;


import app.support.CommonUtilsKt;


import app.ui.binding.ConsultationDetailBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.InsuranceProductBinding;
import app.ui.binding.CountryPhoneBinding;
import databinding.ActivityLabListBinding;
import databinding.AddWaspitoUserBinding;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.hbb20.CountryCodePicker;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.dataPrivacy.AccessToggleHandler;
import com.ixrevio.ui.auth.dataPrivacy.DataPrivacyActivity;
import com.ixrevio.ui.auth.dataPrivacy.FunctionObserver;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.solbeTia.addIxrevioUser.AddIxrevioUserActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.documentsAndContracts.DocumentAndContractsActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.lab.LabListActivity;
import com.ixrevio.ui.payment.PaymentHistoryActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;

import app.callbacks2.BaseActivity;

import app.article.CommentViewModel;

import app.article.detail.LikeArticleHandler;


import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.auth.AuthViewModel;
import app.auth.AnonymousSetter;
import app.auth.AnonymousSwitchListener;
import app.auth.GrantAccessCoroutineKt;
import app.support.ApiRequest;
import com.ixrevio.entities.BaseResponse;
import kotlin.jvm.functions.Function1;

import app.reaction.ReactionTypes;
import app.payment2.PaymentNumberSheet;
import app.consultation.list.OpenConsultationFragment;
import app.consultation.detail.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import lab.ActivityRunnable;
import logging.Logger2;
import reactions.Reaction;
import reactions.ReactionListener;
import kotlin.text.StringsKt;

/**
 * A unified callback dispatcher that routes callback events to the appropriate
 * handlers based on internal dispatch logic.
 * Implements multiple callback interfaces commonly used in Android view and
 * lifecycle events.
 */
public final class CallbackDispatcher implements OnToggledListener, CountryCodePicker.OnCountryChangeListener, TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener, ReactionListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Selects the branch each callback takes. It must agree with the runtime type of target,
     * because every branch casts target without checking it first.
     */
    private final int kind;
    /**
     * Held as Object and cast per callback, so a target of the wrong type fails with a
     * ClassCastException only when a callback fires, not when the instance is built.
     */
    private final Object target;

    /**
     * The arguments are target then kind. Nothing is validated here, so a mismatched pair only
     * shows up when a callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles activity and permission results.
     *
     * @param obj The result object.
     */
    @Override
    public void onActivityResult(Object obj) {
        // Kind 8 and 10 expect an ActivityResult, 16 a Boolean.
        switch (this.kind) {
            case 8: {
                ActivityResult activityResult = (ActivityResult) obj;
                PaymentNumberSheet paymentNumberSheet = (PaymentNumberSheet) this.target;
                // checkNotNullParameter throws at once if the cast target is null, so a null sheet
                // fails here rather than inside loadPaymentNumbers.
                Intrinsics.checkNotNullParameter(paymentNumberSheet, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Any other result code, including a cancel, leaves the
                // payment numbers as they are.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Unlike kind 10, this reload needs only a success code; the result's data
                    // Intent is never read.
                    paymentNumberSheet.loadPaymentNumbers();
                    return;
                }
                return;
            }
            case 10: {
                ActivityResult activityResult = (ActivityResult) obj;
                int i = DrugsOrderSummaryActivity.DEFAULT_FLAG;
                DrugsOrderSummaryActivity drugsOrderSummaryActivity = (DrugsOrderSummaryActivity) this.target;
                Intrinsics.checkNotNullParameter(drugsOrderSummaryActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                // -1 is the platform value of Activity.RESULT_OK. This branch needs both success
                // and a non-null data Intent, so a success with no data is ignored just like a
                // cancel.
                if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
                    // The data Intent is only checked for presence; none of its extras are copied
                    // onto the HomeActivity Intent, which gets just the flag value passed to
                    // addFlags.
                    drugsOrderSummaryActivity.startActivity(new Intent(drugsOrderSummaryActivity, HomeActivity.class).addFlags(268468224));
                    return;
                }
                return;
            }
            case 16: {
                // The Boolean is unboxed directly, so a null result would throw a
                // NullPointerException before the helper is called.
                BaseActivity.handleMicPermissionResult((BaseActivity) this.target, ((Boolean) obj).booleanValue());
                return;
            }
        }
    }

    /**
     * Updates the article's like state for the picked reaction and submits the
     * reaction.
     *
     * @param reaction The picked reaction.
     */
    @Override
    public void onReaction(Reaction reaction) {
        int i = ArticleDetailActivity.initialPage;
        ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
        Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
        // Whether the like count may change depends on whether the stored reaction is in this
        // list, not on isLiked alone.
        List<String> list = ReactionTypes.excludedTypes;
        ArticleModel articleModel = articleDetailActivity.item;
        // item is a lateinit property, so a reaction that arrives before it is set raises
        // UninitializedPropertyAccessException rather than a NullPointerException.
        if (articleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // A new like is counted only when the stored reaction is in the list, the picked type is
        // non-null and isLiked is 0. For example, likesCount 4 becomes 5 and isLiked becomes 1.
        if (list.contains(articleModel.getReaction()) && reaction.type != null && articleModel.isLiked() == 0) {
            articleModel.setLiked(1);
            articleModel.setLikesCount(articleModel.getLikesCount() + 1);
            articleDetailActivity.bindLikesCount();
        } else if (!list.contains(articleModel.getReaction()) && reaction.type == null && articleModel.isLiked() == 1) {
            articleModel.setLiked(0);
            articleModel.setLikesCount(articleModel.getLikesCount() - 1);
            articleDetailActivity.bindLikesCount();
        }
        // The new reaction is stored only after both checks, because they compare against the
        // previous value; storing it first would make them read the new one.
        articleModel.setReaction(reaction.type);
        ArticleDetailActivity.LikeToggleHandler likeToggleHandler = new ArticleDetailActivity.LikeToggleHandler(articleDetailActivity);
        CommentViewModel commentViewModel = articleDetailActivity.getCommentViewModel();
        // Sends the article id as a string, the app's user id and the picked type. The type is
        // null when the reaction was cleared.
        LiveData liveData = commentViewModel.fetchCommentsFiltered(String.valueOf(articleModel.getId()), articleDetailActivity.getApp().getUserId(), reaction.type);
        LikeArticleHandler likeArticleHandler = new LikeArticleHandler(likeToggleHandler, articleDetailActivity);
        // The activity is the lifecycle owner, so the response is delivered only while the
        // activity is active. LikeArticleHandler wraps the toggle handler built above.
        liveData.observe(articleDetailActivity, new LiveDataObserverAdapter(likeArticleHandler));
    }

    /**
     * Handles a country selection.
     */
    @Override
    public void onCountrySelected() {
        // Only kind 9 is named; every other value reaches the sign-up branch and must come with a
        // SignUpWithEmailActivity target.
        switch (this.kind) {
            case 9: {
                int i = EditablePhoneVerificationActivity.INITIAL_VALUE;
                EditablePhoneVerificationActivity editablePhoneVerificationActivity = (EditablePhoneVerificationActivity) this.target;
                Intrinsics.checkNotNullParameter(editablePhoneVerificationActivity, "this$0");
                // The verification screen does not read the newly picked country here; it only
                // resets its verification state.
                editablePhoneVerificationActivity.resetVerification();
                return;
            }
            default: {
                int i2 = SignUpWithEmailActivity.NO_VALUE;
                SignUpWithEmailActivity signUpWithEmailActivity = (SignUpWithEmailActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithEmailActivity, "this$0");
                CountryPhoneBinding countryPhoneBinding = signUpWithEmailActivity.binding;
                // A country event that arrives before binding is set throws
                // UninitializedPropertyAccessException naming binding.
                if (countryPhoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // countryCode keeps the picker's country name code, not the dial code. Both fields
                // are rewritten on every selection, so they always describe the same country.
                String selectedCountryNameCode = countryPhoneBinding.countryCodePicker.getSelectedCountryNameCode();
                Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
                signUpWithEmailActivity.countryCode = selectedCountryNameCode;
                CountryPhoneBinding countryPhoneBinding2 = signUpWithEmailActivity.binding;
                if (countryPhoneBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // dialCode is the picker's numeric code with a leading plus, e.g. a selected code
                // of 44 gives "+44".
                signUpWithEmailActivity.dialCode = "+" + countryPhoneBinding2.countryCodePicker.getSelectedCountryCode();
                Logger2.LogTree logger = Logger2.tree;
                logger.info("countryCode: " + signUpWithEmailActivity.countryCode);
                logger.info("dialCode: " + signUpWithEmailActivity.dialCode);
                return;
            }
        }
    }

    /**
     * Reloads the screen's content on pull-to-refresh.
     */
    @Override
    public void onRefresh() {
        // Kinds 1, 7, 17 and 22 are named; any other kind reaches the lab list branch and must
        // carry a LabListActivity target.
        switch (this.kind) {
            case 1: {
                OpenConsultationFragment openConsultationFragment = (OpenConsultationFragment) this.target;
                Intrinsics.checkNotNullParameter(openConsultationFragment, "this$0");
                // The binding must be set before a refresh can arrive, otherwise
                // UninitializedPropertyAccessException is thrown.
                PanelBinding panelBinding = openConsultationFragment.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((SwipeRefreshLayout) panelBinding.errorView).post(new ActionRunnable2(openConsultationFragment, 2));
                // A refresh during an ongoing load only queues the runnable above and does not
                // start a second load.
                if (!openConsultationFragment.isLoading) {
                    // searchQuery is set to the fixed string "1" just before resetAndLoad, so that
                    // call sees the new value.
                    openConsultationFragment.searchQuery = "1";
                    openConsultationFragment.resetAndLoad();
                    return;
                }
                return;
            }
            case 7: {
                int i = PaymentHistoryActivity.ZERO_VALUE;
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) this.target;
                Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
                // Reloading goes entirely through the pager's own refresh; nothing is cleared or
                // notified here.
                paymentHistoryActivity.paymentPager.refresh();
                return;
            }
            case 17: {
                int i2 = AddIxrevioUserActivity.INITIAL_PAGE;
                AddIxrevioUserActivity addIxrevioUserActivity = (AddIxrevioUserActivity) this.target;
                Intrinsics.checkNotNullParameter(addIxrevioUserActivity, "this$0");
                // The size is read before clear() so notifyItemRangeRemoved can report the removed
                // range; e.g. 12 patients give a removal of positions 0 to 11.
                int size = addIxrevioUserActivity.patients.size();
                addIxrevioUserActivity.patients.clear();
                addIxrevioUserActivity.getAdapter().notifyItemRangeRemoved(0, size);
                AddWaspitoUserBinding screen = addIxrevioUserActivity.screen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // With a blank search box the list stays empty and the spinner is stopped at once,
                // without any request.
                if (StringsKt.isBlank(String.valueOf(screen.searchInput.getText()))) {
                    AddWaspitoUserBinding screen2 = addIxrevioUserActivity.screen;
                    if (screen2 != null) {
                        screen2.swipeRefresh.setRefreshing(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                }
                // Loading restarts from page 1, and isLoading is set true before loadPatients is
                // called.
                addIxrevioUserActivity.currentPage = 1;
                addIxrevioUserActivity.isLoading = true;
                addIxrevioUserActivity.loadPatients();
                return;
            }
            case 22: {
                DocumentAndContractsActivity documentAndContractsActivity = (DocumentAndContractsActivity) this.target;
                Intrinsics.checkNotNullParameter(documentAndContractsActivity, "this$0");
                // Reloading goes entirely through the adapter's own refresh; no list state is
                // touched here.
                documentAndContractsActivity.documentsAdapter.refresh();
                return;
            }
            default: {
                LabListActivity labListActivity = (LabListActivity) this.target;
                Intrinsics.checkNotNullParameter(labListActivity, "this$0");
                ActivityLabListBinding bindPrescriptionImage = labListActivity.binding;
                if (bindPrescriptionImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // post() defers the runnable, while refreshList runs at once with the current
                // query. The list request is therefore issued before the queued runnable runs.
                bindPrescriptionImage.swipeRefresh.post(new ActivityRunnable(labListActivity, 0));
                labListActivity.refreshList(labListActivity.getQuery());
                return;
            }
        }
    }

    /**
     * Configures the tab at the given position.
     *
     * @param gVar The tab.
     * @param i The position of the tab.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab gVar, int i) {
        // Only kind 2 is named; every other kind syncs the insurance product banner pager.
        switch (this.kind) {
            case 2: {
                int i2 = ConsultationDetailActivity.initialValue;
                ConsultationDetailActivity consultationDetailActivity = (ConsultationDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(consultationDetailActivity, "this$0");
                // Titles follow position: 0 gets text_7, 1 gets text_5, and any other position,
                // e.g. 2, gets text_9.
                gVar.setText(i != 0 ? i != 1 ? consultationDetailActivity.getResources().getString(R.string.callback_dispatcher_text_9) : consultationDetailActivity.getResources().getString(R.string.callback_dispatcher_text_5) : consultationDetailActivity.getResources().getString(R.string.callback_dispatcher_text_7));
                ConsultationDetailBinding consultationDetailBinding = consultationDetailActivity.binding;
                if (consultationDetailBinding != null) {
                    // Each configured tab also moves the pager to its own position. When the
                    // mediator configures tabs in order, the last tab configured decides the
                    // visible page.
                    consultationDetailBinding.viewPager.setCurrentItem(gVar.getPosition());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                InsuranceProductDetailActivity insuranceProductDetailActivity = (InsuranceProductDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(insuranceProductDetailActivity, "this$0");
                InsuranceProductBinding insuranceProductBinding = insuranceProductDetailActivity.binding;
                // No tab text is set in this branch, so the tabs stay untitled; each one only
                // moves the banner pager to its position.
                if (insuranceProductBinding != null) {
                    // Kind 24 is attached to the banner indicator and banner pager.
                    insuranceProductBinding.bannerPager.setCurrentItem(gVar.getPosition());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            }
        }
    }

    /**
     * Handles a switch change made by the user.
     *
     * @param z Whether the switch is on.
     */
    @Override
    public void onSwitched(ToggleableView toggleableView, boolean z) {
        // This value is passed to DialogClickListener as its second argument for the dialog's
        // second button.
        int i = 5;
        switch (this.kind) {
            case 20: {
                int i2 = AnonymousProfileActivity.DEFAULT_VALUE;
                AnonymousProfileActivity anonymousProfileActivity = (AnonymousProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(anonymousProfileActivity, "this$0");
                // Turning anonymous mode on saves at once behind a progress indicator; turning it
                // off first shows a confirmation dialog.
                if (z) {
                    CommonUtilsKt.showProgress(anonymousProfileActivity, null, 0.0f, 3);
                    // z is always true on this path, so the setting is sent as "1" and
                    // AnonymousSetter receives the int 1.
                    anonymousProfileActivity.patientSettings("anonymous", String.valueOf(z ? 1 : 0), new AnonymousSetter(anonymousProfileActivity, z ? 1 : 0));
                    return;
                }
                String string = anonymousProfileActivity.getString(2131951754);
                String string2 = anonymousProfileActivity.getString(2131952624);
                String string3 = anonymousProfileActivity.getString(2131953368);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The confirming button is handled by AnonymousSwitchListener, built with z, which
                // is always false on this path.
                AnonymousSwitchListener anonymousSwitchListener = new AnonymousSwitchListener(anonymousProfileActivity, z);
                String string4 = anonymousProfileActivity.getString(2131952721);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                CommonUtilsKt.showAlertDialog(anonymousProfileActivity, string, string2, false, null, string3, anonymousSwitchListener, true, string4, new DialogClickListener(anonymousProfileActivity, i), null, 3596);
                return;
            }
            default: {
                // Every kind other than 20 treats target as the data privacy screen and sends the
                // new switch state right away, with no confirmation.
                int i3 = DataPrivacyActivity.INITIAL_STATE;
                DataPrivacyActivity dataPrivacyActivity = (DataPrivacyActivity) this.target;
                Intrinsics.checkNotNullParameter(dataPrivacyActivity, "this$0");
                CommonUtilsKt.showProgress(dataPrivacyActivity, null, 0.0f, 3);
                AuthViewModel authViewModel = dataPrivacyActivity.getAuthViewModel();
                String userId = dataPrivacyActivity.getApp().getUserId();
                // getClass() throws NullPointerException if the view model is null, before any
                // request is built.
                authViewModel.getClass();
                Intrinsics.checkNotNullParameter(userId, "userId");
                // The switch state becomes 1 for on and 0 for off, which is the form
                // grantAccessCoroutine receives.
                int restoreId = z ? 1 : 0;
                // The lambda captures restoreId and userId, so both must be effectively final.
                // Wrapping the call as a Function1 over a continuation lets liveDataFrom run the
                // suspend request.
                Function1 grantRequest = new ApiRequest<BaseResponse>(continuation -> GrantAccessCoroutineKt.grantAccessCoroutine(restoreId, userId, continuation));
                LiveData liveData = CommonUtilsKt.liveDataFrom(grantRequest);
                AccessToggleHandler accessToggleHandler = new AccessToggleHandler(dataPrivacyActivity, z);
                // The response is observed with the activity as lifecycle owner.
                // AccessToggleHandler also receives the switch state that was requested.
                liveData.observe(dataPrivacyActivity, new FunctionObserver(accessToggleHandler));
                return;
            }
        }
    }

    /**
     * Shares the generated short link, or shows an error message.
     *
     * @param task The result task.
     */
    @Override
    public void onComplete(Task task) {
        // Every instance, whatever its kind, treats target as the article reply screen here.
        ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) this.target;
        Intrinsics.checkNotNullParameter(articleReplyActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "linkTask");
        // Progress is hidden on both success and failure. A successful task with a null result
        // still ends in the generic error message below.
        if (task.isSuccessful()) {
            CommonUtilsKt.hideProgress(articleReplyActivity);
            ShortDynamicLink shortDynamicLink = (ShortDynamicLink) task.getResult();
            if (shortDynamicLink != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                String string = String.valueOf(shortDynamicLink.getShortLink());
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", articleReplyActivity.getResources().getString(2131951746));
                intent.putExtra("android.intent.extra.TEXT", string);
                // The same resource string is used as both the share subject and the chooser
                // title; the text holds only the short link.
                articleReplyActivity.startActivity(Intent.createChooser(intent, articleReplyActivity.getResources().getString(2131951746)));
                return;
            }
            String string2 = articleReplyActivity.getResources().getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CommonUtilsKt.showMessage(articleReplyActivity, string2, false, false);
            return;
        }
        // On failure the stack trace is printed first, then progress is hidden and a message is
        // shown.
        Exception exception = task.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
        CommonUtilsKt.hideProgress(articleReplyActivity);
        String message;
        // The exception's own message is preferred. A null exception, or one with no message,
        // falls back to the generic error string.
        if (exception == null || (message = exception.getMessage()) == null) {
            message = articleReplyActivity.getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        CommonUtilsKt.showMessage(articleReplyActivity, message, false, false);
    }
}

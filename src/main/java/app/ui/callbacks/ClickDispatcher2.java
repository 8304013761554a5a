/*
 * Routes a view click to one of many screen actions: the integer given at construction picks a
 * switch case, and the stored object is cast to the screen, dialog or view holder that case works
 * on. One listener class therefore serves many activities, fragments, dialogs and a list row, each
 * creating its own instance with its own id. The cases start activities, perform back presses,
 * toggle view visibility, build share links through Firebase Dynamic Links, observe LiveData
 * requests and start a Facebook login. The id and the target's runtime type must match, or the
 * cast fails with ClassCastException when the view is clicked. Many cases read lateinit-style
 * binding fields and throw UninitializedPropertyAccessException if that screen has not set its
 * binding yet.
 */
package app.ui.callbacks;

import app.support.CommonUtilsKt;


import app.ui.binding.CallScreenBinding;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.InsurancePartnerBinding2;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.ProductActivationBinding;
import app.ui.binding.VideoCallBinding;
import app.ui.binding.SearchBindings;
import binding.ActivityArticleReplyBinding;
import app.ui.binding.DependencyBinder;
import databinding.ActivityLabOrderDetailBinding;

import app.postlisting.handlers.ShareDynamicLinkConfig;
import app.prescription.PrescriptionMenuItemListener;
import app.family.data.FamilySwitchDialog;
import app.list.events.ViewState;
import app.list.holders2.LidMessageViewHolder;
import app.consultation.fragments.LabDetailFragment2;
import app.consultation.fragments.DynamicLinkBuilder;
import app.consultation.ConsultationListFragment;
import extras.DispatchLambda;
import extras.MultiHandler;
import extras.NoOpAction;
import extras.InsurancePartnerDialog;
import app.comment.ui.ImagePickerDialog;
import app.verification.VerifiedProfileInfo;
import app.verification.VerifiedProfileFragment;
import app.lab.status.StatusViewModel;
import app.network.ApiClient;
import kotlin.coroutines.Continuation;
import com.facebook.AccessToken;
import app.article.detail.NoOpRunnable;
import app.mention.MentionInputController;
import app.dialog.PersonDetailsDialog;
import app.insurance.viewmodel.InsuranceViewModel;
import auth.AuthMethod;
import kotlin.text.StringsKt;
import logging.Logger2;
import login.FacebookLoginCallback;

import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import app.mention.MentionRequest;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.R;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.PDFViewActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.activation.ProductActivationActivity;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.doctorDetail.DynamicLinkBuilderAction;
import com.ixrevio.ui.tordeTec.TordeTecActivity;
import com.ixrevio.ui.solbeTia.addFamilyMembers.AddFamilyMemberToPackageActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LiveDataObserverAdapter;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.prescription.StatusTrackHandler;
import com.ixrevio.ui.prescription.FunctionObserver;
import com.ixrevio.ui.settings.ContactUsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Date;
import kotlin.collections.CollectionsKt;

// Shared click listener: the action id selects which handler runs for the target object.
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and never changes after construction. Values 0 through
     * 27 have their own cases; any other value, negatives included, reaches the default branch,
     * which expects a PersonDetailsDialog.
     */
    public final int action;

    /**
     * The object the chosen action works on. It is typed as Object so one class can serve every
     * screen, and each case casts it to its own type, so the runtime type must be the one paired
     * with the action id.
     */
    public final Object target;

    /**
     * The object comes first and the id second. Nothing here checks that the two belong together,
     * and a null object is accepted here but fails the non-null check on the first click.
     */
    public ClickDispatcher2(Object obj, int actionId) {
        this.action = actionId;
        this.target = obj;
    }

    /**
     * Works out everything from action and target alone. The clicked view is used only by case 13,
     * as the anchor of its popup menu.
     */
    @Override
    public final void onClick(View view) {
        // Cases 10 and 22 use str as their result and test it with length checks. It stays empty
        // when no consultation code matches or when the reply has no usable text.
        String str = "";
        // Never assigned after this line. Case 3 uses it as the fallback when no lab data is
        // present.
        Integer missingId = null;
        // Each case first checks that the cast target is non-null and fails before any other work
        // if it is null. Every case ends with return except case 22, whose break also leaves the
        // method.
        switch (this.action) {
            case 0:
                int defaultIndex = SearchDoctorActivity.DEFAULT_INDEX;
                // Opens FilterActivity and passes the five current filter fields (availability,
                // sort order, language, my-doctors flag, location) as extras. The chosen filters
                // come back to this activity's result handler under request code 1445.
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) this.target;
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                Intent intent = new Intent(searchDoctorActivity, (Class<?>) FilterActivity.class);
                intent.putExtra("isAvailable", searchDoctorActivity.isAvailable);
                intent.putExtra("sortBy", searchDoctorActivity.sortBy);
                intent.putExtra("language", searchDoctorActivity.language);
                intent.putExtra("myDoctors", searchDoctorActivity.myDoctors);
                intent.putExtra("location", searchDoctorActivity.location);
                searchDoctorActivity.startActivityForResult(intent, 1445);
                return;
            case 1:
                int defaultCode = LabOrderDetailActivity.DEFAULT_CODE;
                LabOrderDetailActivity labOrderDetailActivity = (LabOrderDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(labOrderDetailActivity, "this$0");
                // A submitted order only hides the clinic order button (visibility 8, GONE), and
                // no checkout or request starts. An unsubmitted insurance-claim order goes
                // straight to checkout with a null second argument. Any other order first loads
                // the insurance partners.
                if (labOrderDetailActivity.labOrder.getOrderSubmitted()) {
                    ActivityLabOrderDetailBinding fragmentDetailBinding = labOrderDetailActivity.binding;
                    if (fragmentDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View orderButton = fragmentDetailBinding.btnOrderFromClinic;
                    Intrinsics.checkNotNullExpressionValue(orderButton, "btnOrderFromClinic");
                    orderButton.setVisibility(8);
                } else {
                    if (labOrderDetailActivity.labOrder.isInsuranceClaim()) {
                        LabOrderDetailActivity.launchCheckout(labOrderDetailActivity, null);
                    } else {
                        // A loading indicator is shown before the request, so it is visible while
                        // the partner list loads. The MultiHandler and a NoOpAction are both
                        // handed to the DispatchLambda that receives the result.
                        MultiHandler multiHandler = new MultiHandler(labOrderDetailActivity, 0);
                        CommonUtilsKt.showActivityLoading(labOrderDetailActivity, null, 0.0f, 3);
                        // getValue() on statusViewModel yields the InsuranceViewModel. Observing
                        // with the activity as lifecycle owner ties delivery of the partner list
                        // to the activity's lifecycle.
                        LiveData data = ((InsuranceViewModel) labOrderDetailActivity.statusViewModel.getValue()).getInsurancePartners();
                        NoOpAction noOpAction = NoOpAction.INSTANCE;
                        data.observe(labOrderDetailActivity, new LiveDataObserverAdapter(new DispatchLambda(labOrderDetailActivity, noOpAction, multiHandler, 0)));
                    }
                }
                return;
            case 2:
                // Replaces the loading view with the partner list: the loading container becomes
                // GONE (8) and the partner list VISIBLE (0). The screen field is read and checked
                // before each use.
                InsurancePartnerDialog insurancePartnerDialog = (InsurancePartnerDialog) this.target;
                Intrinsics.checkNotNullParameter(insurancePartnerDialog, "this$0");
                InsurancePartnerBinding2 insurancePartnerBinding2 = insurancePartnerDialog.screen;
                if (insurancePartnerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                LinearLayout linearLayout = (LinearLayout) insurancePartnerBinding2.loadingContainer;
                linearLayout.setVisibility(8);
                InsurancePartnerBinding2 insurancePartnerBinding22 = insurancePartnerDialog.screen;
                if (insurancePartnerBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) insurancePartnerBinding22.partnerList;
                linearLayoutCompat.setVisibility(0);
                return;
            case 3:
                // Builds a lab share Uri with path en/discussion-explore-join/<lab id> and query
                // parameters labName and labId. It shows a loading indicator, then asks Firebase
                // Dynamic Links to build a link, with DynamicLinkBuilder receiving both the Uri
                // and the fragment.
                LabDetailFragment2 labDetailFragment2 = (LabDetailFragment2) this.target;
                Intrinsics.checkNotNullParameter(labDetailFragment2, "this$0");
                Uri.Builder labLinkBuilder = Uri.parse("https://www.clinic.example/").buildUpon().appendPath("en").appendPath("discussion-explore-join");
                LabResponse.Paging.LabData labData = labDetailFragment2.labData;
                // When labData is null the ternary yields a null Integer, and String.valueOf then
                // produces the text "null" as the path segment. A lab with id 42 gives the segment
                // "42".
                labLinkBuilder.appendPath(String.valueOf(labData != null ? Integer.valueOf(labData.getId()) : null));
                LabResponse.Paging.LabData labData2 = labDetailFragment2.labData;
                labLinkBuilder.appendQueryParameter("labName", labData2 != null ? labData2.getName() : null);
                LabResponse.Paging.LabData labData3 = labDetailFragment2.labData;
                // Uses the same fallback as the path segment: lab id 42 becomes labId=42, and
                // missing lab data becomes the text "null".
                String labId = String.valueOf(labData3 != null ? Integer.valueOf(labData3.getId()) : missingId);
                Uri labShareUri = labLinkBuilder.appendQueryParameter("labId", labId).build();
                CommonUtilsKt.showFragmentLoading(labDetailFragment2);
                FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new DynamicLinkBuilder(labShareUri, labDetailFragment2));
                return;
            case 4:
                // Clears the search field, resets the search keys and reloads the consultation
                // list unless a load is already running.
                ConsultationListFragment consultationListFragment = (ConsultationListFragment) this.target;
                Intrinsics.checkNotNullParameter(consultationListFragment, "this$0");
                ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
                if (articleListScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                Editable text = articleListScreenBinding.etSearch.getText();
                // getText() can return null, so the field is cleared only when it holds an
                // Editable.
                if (text != null) {
                    text.clear();
                }
                // The keys are reset to a list holding a single empty string, not to an empty
                // list.
                consultationListFragment.searchKeys = CollectionsKt.arrayListOf(new String[]{""});
                // While a load is in progress, only the keys are reset and no second request
                // starts.
                if (!consultationListFragment.isLoading) {
                    consultationListFragment.reloadConsultations();
                    return;
                }
                return;
            case 5:
                int zeroValue = PostListingActivity.ZERO_VALUE;
                // Builds a topic share Uri: the topic id is both the last path segment and the
                // topicId parameter. The group title, topic name, member count, banner image,
                // description, total posts and follow state are added as query parameters. For
                // example, topic 7 gives the path en/discussion-explore-join/7 and topicId=7.
                PostListingActivity postListingActivity = (PostListingActivity) this.target;
                Intrinsics.checkNotNullParameter(postListingActivity, "this$0");
                Uri.Builder postLinkBuilder = Uri.parse("https://www.clinic.example/").buildUpon().appendPath("en").appendPath("discussion-explore-join");
                postLinkBuilder.appendPath(String.valueOf(postListingActivity.topicId));
                postLinkBuilder.appendQueryParameter("groupName", postListingActivity.groupTitle);
                postLinkBuilder.appendQueryParameter("topicId", String.valueOf(postListingActivity.topicId));
                postLinkBuilder.appendQueryParameter("topicName", postListingActivity.topicName);
                postLinkBuilder.appendQueryParameter("memberCount", String.valueOf(postListingActivity.memberCount));
                postLinkBuilder.appendQueryParameter("bannerImage", postListingActivity.bannerImage);
                postLinkBuilder.appendQueryParameter("description", postListingActivity.description);
                postLinkBuilder.appendQueryParameter("totalPosts", postListingActivity.totalPosts);
                // String.valueOf turns the boolean into "true" or "false". The parameter name is
                // written in upper case here, unlike the other keys.
                postLinkBuilder.appendQueryParameter("ISFOLLOWING", String.valueOf(postListingActivity.isFollowing));
                Uri postShareUri = postLinkBuilder.build();
                // The loading indicator is shown before the asynchronous link build.
                // ShareDynamicLinkConfig receives the Uri and the activity.
                CommonUtilsKt.showActivityLoading(postListingActivity, null, 0.0f, 3);
                FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new ShareDynamicLinkConfig(postShareUri, postListingActivity));
                return;
            case 6:
                int newPostId = WriteANewPostActivity.NEW_POST_ID;
                // Going through the OnBackPressedDispatcher lets any registered back callbacks run
                // before the default back action. Cases 12, 15 and 20 work the same way for their
                // own screens.
                WriteANewPostActivity writeANewPostActivity = (WriteANewPostActivity) this.target;
                Intrinsics.checkNotNullParameter(writeANewPostActivity, "this$0");
                writeANewPostActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                int noValue = CommentRepliesActivity.NO_VALUE;
                // Calls the activity's own onBackPressed directly instead of going through the
                // dispatcher.
                CommentRepliesActivity commentRepliesActivity = (CommentRepliesActivity) this.target;
                Intrinsics.checkNotNullParameter(commentRepliesActivity, "this$0");
                commentRepliesActivity.onBackPressed();
                return;
            case 8:
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                // Opens WriteANewPostActivity with the current post's title, description, id and
                // profile image as extras. postDetail and its data must already be loaded. The
                // result returns to this activity under its replyRequestCode.
                PostDetailActivity postDetailActivity = (PostDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                Intent intent2 = new Intent(postDetailActivity, (Class<?>) WriteANewPostActivity.class);
                intent2.putExtra("PostTitle", postDetailActivity.postDetail.getData().getTitle());
                intent2.putExtra("PostDesc", postDetailActivity.postDetail.getData().getDescription());
                intent2.putExtra("PostId", postDetailActivity.postDetail.getData().getId());
                intent2.putExtra("PostImage", postDetailActivity.postDetail.getData().getProfileImage());
                postDetailActivity.startActivityForResult(intent2, postDetailActivity.replyRequestCode);
                return;
            case 9:
                int callDefault = IxrevioCallActivity.INIT_MARKER;
                // Toggles the speakerphone. The engine receives the negated flag before the flag
                // is flipped, so the engine and the flag end up agreeing. For example, speakerOn
                // false sends true to the engine, sets the flag to true and shows vc_speaker.
                // Flipping the flag first would send the old state to the engine.
                IxrevioCallActivity ixrevioCallActivity = (IxrevioCallActivity) this.target;
                Intrinsics.checkNotNullParameter(ixrevioCallActivity, "this$0");
                ixrevioCallActivity.rtcEngine().setEnableSpeakerphone(!ixrevioCallActivity.speakerOn);
                ixrevioCallActivity.speakerOn = !ixrevioCallActivity.speakerOn;
                CallScreenBinding callScreenBinding = ixrevioCallActivity.screen;
                if (callScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                callScreenBinding.speakerButton.setImageDrawable(ContextCompat.getDrawable(ixrevioCallActivity, ixrevioCallActivity.speakerOn ? R.drawable.vc_speaker : R.drawable.vc_no_speaker));
                return;
            case 10:
                int promoDefault = ClaimPromoCodePayActivity.DEFAULT_VALUE;
                // Maps the doctor's specialist type to a consultation code: "1" gives SPE_CONS and
                // "2" gives GEN_CONS. Any other value, including null (areEqual handles null),
                // leaves str empty, so the no-consultation message is shown and no promo code is
                // validated.
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.target;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                String specialistType = claimPromoCodePayActivity.doctor.getSpecialistType();
                if (Intrinsics.areEqual(specialistType, "1")) {
                    str = "SPE_CONS";
                } else if (Intrinsics.areEqual(specialistType, "2")) {
                    str = "GEN_CONS";
                }
                if (str.length() > 0) {
                    claimPromoCodePayActivity.validatePromoCode(str);
                } else {
                    String string = claimPromoCodePayActivity.getString(R.string.no_consultation_and_refund_not_allowed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(claimPromoCodePayActivity, string, false, false);
                }
                return;
            case 11:
                int defaultSourceType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                // Shows a loading indicator, then builds a doctor share link whose only query
                // parameter is doctorId. Unlike cases 3 and 5, the unbuilt Uri.Builder is passed
                // to DynamicLinkBuilderAction together with the activity.
                DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(doctorDetailActivity, "this$0");
                CommonUtilsKt.showActivityLoading(doctorDetailActivity, null, 0.0f, 3);
                Uri.Builder doctorLinkBuilder = Uri.parse("https://www.clinic.example/en/").buildUpon().appendQueryParameter("doctorId", String.valueOf(doctorDetailActivity.doctor.getId()));
                FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new DynamicLinkBuilderAction(doctorLinkBuilder, doctorDetailActivity));
                return;
            case 12:
                int defaultMode = TordeTecActivity.DEFAULT_MODE;
                TordeTecActivity tordeTecActivity = (TordeTecActivity) this.target;
                Intrinsics.checkNotNullParameter(tordeTecActivity, "this$0");
                tordeTecActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 13:
                int prescriptionDefaultCode = PatientPrescriptionActivity.DEFAULT_CODE;
                // Anchors a popup at the clicked view, fills it from the prescription_menu
                // resource and sends item clicks to PrescriptionMenuItemListener, which receives
                // the activity.
                PatientPrescriptionActivity patientPrescriptionActivity = (PatientPrescriptionActivity) this.target;
                Intrinsics.checkNotNullParameter(patientPrescriptionActivity, "this$0");
                PopupMenu popupMenu = new PopupMenu(patientPrescriptionActivity, view);
                popupMenu.getMenuInflater().inflate(R.menu.prescription_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PrescriptionMenuItemListener(patientPrescriptionActivity));
                popupMenu.show();
                return;
            case 14:
                // Dismisses the dialog at once. The follow-up, a DispatchRunnable3 with id 16 for
                // the same dialog, is posted to the main looper to run on the UI thread 200 ms
                // later.
                FamilySwitchDialog familySwitchDialog = (FamilySwitchDialog) this.target;
                Intrinsics.checkNotNullParameter(familySwitchDialog, "this$0");
                familySwitchDialog.dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(familySwitchDialog, 16), 200L);
                return;
            case 15:
                PDFViewActivity pDFViewActivity = (PDFViewActivity) this.target;
                Intrinsics.checkNotNullParameter(pDFViewActivity, "this$0");
                pDFViewActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 16:
                int initialState = VideoCallActivity.INITIAL_STATE;
                // Shows or hides the local video view, the small video list and the local controls
                // together. The old flag is saved before the flip, so the branch follows the
                // previous state. For example, enabled true sets the flag to false and makes all
                // three INVISIBLE (4), which keeps their layout space, while the other branch
                // makes them VISIBLE (0).
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                boolean wasLocalViewEnabled = videoCallActivity.isLocalViewEnabled;
                videoCallActivity.isLocalViewEnabled = !wasLocalViewEnabled;
                if (wasLocalViewEnabled) {
                    VideoCallBinding videoCallBinding = videoCallActivity.binding;
                    if (videoCallBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding.localVideoView.setVisibility(4);
                    VideoCallBinding videoCallBinding2 = videoCallActivity.binding;
                    if (videoCallBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding2.smallVideoList.setVisibility(4);
                    VideoCallBinding videoCallBinding3 = videoCallActivity.binding;
                    if (videoCallBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding3.localVideoControls.setVisibility(4);
                } else {
                    VideoCallBinding videoCallBinding4 = videoCallActivity.binding;
                    if (videoCallBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding4.localVideoView.setVisibility(0);
                    VideoCallBinding videoCallBinding5 = videoCallActivity.binding;
                    if (videoCallBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding5.smallVideoList.setVisibility(0);
                    VideoCallBinding videoCallBinding6 = videoCallActivity.binding;
                    if (videoCallBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding6.localVideoControls.setVisibility(0);
                }
                return;
            case 17:
                int familyInitialPage = AddFamilyMemberToPackageActivity.INITIAL_PAGE;
                // Clears the search input by setting empty text. The field is checked before use
                // and throws if it is unset.
                AddFamilyMemberToPackageActivity addFamilyMemberToPackageActivity = (AddFamilyMemberToPackageActivity) this.target;
                Intrinsics.checkNotNullParameter(addFamilyMemberToPackageActivity, "this$0");
                SearchBindings searchBindings = addFamilyMemberToPackageActivity.binding;
                if (searchBindings != null) {
                    searchBindings.searchInput.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 18:
                int activationInitialPage = ProductActivationActivity.INITIAL_PAGE;
                // Moves the pager one page forward with smooth scrolling, for example from page 2
                // to page 3. On the last page, ViewPager clamps the index, so the click leaves the
                // page unchanged.
                ProductActivationActivity productActivationActivity = (ProductActivationActivity) this.target;
                Intrinsics.checkNotNullParameter(productActivationActivity, "this$0");
                ProductActivationBinding productActivationBinding = productActivationActivity.binding;
                if (productActivationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager viewPager = productActivationBinding.pager;
                int nextItem = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(nextItem, true);
                return;
            case 19:
                // Sends the row's absolute adapter position, paired with false, to requestAction.
                // If the holder is not bound, RecyclerView reports NO_POSITION (-1), and that
                // value is passed on unchanged.
                LidMessageViewHolder lidMessageViewHolder = (LidMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(lidMessageViewHolder, "this$0");
                int absoluteAdapterPosition = lidMessageViewHolder.getAbsoluteAdapterPosition();
                lidMessageViewHolder.requestAction.invoke(new ViewState.IndexFlagItem(absoluteAdapterPosition, false));
                return;
            case 20:
                int adminDefault = AdminProfileActivity.DEFAULT_VALUE;
                AdminProfileActivity adminProfileActivity = (AdminProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(adminProfileActivity, "this$0");
                adminProfileActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 21:
                int articleInitialPage = ArticleDetailActivity.initialPage;
                // Opens VerifiedProfileFragment for the article's author. The author's name and
                // verified date are packed into a parcelable under "verified_profile_info". The
                // dialog tag is the name plus a suffix, so an author named X gets the tag
                // X_verified_profile_info.
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                FragmentManager supportFragmentManager = articleDetailActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ArticleModel articleModel = articleDetailActivity.item;
                if (articleModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                String name = articleModel.getAuthor().getName();
                ArticleModel articleModel2 = articleDetailActivity.item;
                if (articleModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                VerifiedProfileInfo verifiedProfileInfo = new VerifiedProfileInfo(name, articleModel2.getAuthor().getVerifiedDate());
                VerifiedProfileFragment verifiedProfileFragment = new VerifiedProfileFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("verified_profile_info", verifiedProfileInfo);
                verifiedProfileFragment.setArguments(bundle);
                verifiedProfileFragment.show(supportFragmentManager, name.concat("_verified_profile_info"));
                return;
            case 22:
                // Sends the reply only when its trimmed text is not empty. A
                // MentionInputController, if present, takes over sending. Otherwise the anonymous
                // flags decide between posting directly and opening the image picker dialog.
                ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) this.target;
                Intrinsics.checkNotNullParameter(articleReplyActivity, "this$0");
                Logger2.LogTree logTree = Logger2.tree;
                ActivityArticleReplyBinding articleReplyBinding = articleReplyActivity.screen;
                if (articleReplyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Logs the number of doctor mentions in the input for diagnostics and has no
                // effect on the flow.
                logTree.info("init mentions: " + articleReplyBinding.edText.getDoctorMentions().size());
                ActivityArticleReplyBinding articleReplyBinding1 = articleReplyActivity.screen;
                if (articleReplyBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Each null check leaves str empty, so a missing Editable and whitespace-only text
                // both lead to the enter-comment message. For example, "  hi " becomes "hi".
                Editable replyText = articleReplyBinding1.edText.getText();
                if (replyText != null) {
                    String rawReply = replyText.toString();
                    if (rawReply != null) {
                        String trimmedReply = StringsKt.trim(rawReply).toString();
                        if (trimmedReply != null) {
                            str = trimmedReply;
                        }
                    }
                }
                if (str.length() == 0) {
                    String emptyMessage = articleReplyActivity.getString(R.string.enter_comment);
                    Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
                    CommonUtilsKt.showMessage(articleReplyActivity, emptyMessage, true, true);
                } else {
                    // When the controller exists, its onSendClick does the sending, and the
                    // anonymous checks below are skipped.
                    MentionInputController mentionInputController = articleReplyActivity.attachmentLoader;
                    if (mentionInputController != null) {
                        mentionInputController.onSendClick();
                    } else {
                        // Stays 0 when the profile value does not parse as an integer. For
                        // example, "1" gives 1, while an empty or non-numeric string gives 0. A
                        // switched profile reads the value from its header data, and the account's
                        // own profile reads it from profile.
                        int anonymousFlag = 0;
                        if (articleReplyActivity.getApp().isSwitchedProfile()) {
                            Integer parsedAnonymous = StringsKt.toIntOrNull(articleReplyActivity.getApp().switchedHeader.getData().isAnonymous());
                            if (parsedAnonymous != null) {
                                anonymousFlag = parsedAnonymous;
                            }
                        } else {
                            Integer parsedAnonymous2 = StringsKt.toIntOrNull(articleReplyActivity.getApp().profile.isAnonymous());
                            if (parsedAnonymous2 != null) {
                                anonymousFlag = parsedAnonymous2;
                            }
                        }
                        // Trace of the condition below: an app flag of 1 with a parsed value of 0
                        // opens the picker. An app flag of 1 with a parsed value of 1 posts
                        // directly, and any other app flag posts directly whatever the parsed
                        // value is.
                        boolean notAnonymous = anonymousFlag == 0;
                        // The reply is posted directly unless the active profile has anonymous mode
                        // on (flag 1) without an anonymous id yet. Only that combination opens the picker dialog, which carries
                        // the reply text in its MentionRequest.
                        if (articleReplyActivity.getApp().getAnonymousFlag() != 1 || !notAnonymous) {
                            ActivityArticleReplyBinding articleReplyBinding2 = articleReplyActivity.screen;
                            if (articleReplyBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            // The empty-state view goes away now that a reply is on its way.
                            LinearLayout linearLayout2 = articleReplyBinding2.inc.getRoot();
                            // Posting the hide to the view's message queue runs it after the
                            // current UI work instead of immediately.
                            Runnable runnable = () -> linearLayout2.setVisibility(8);
                            linearLayout2.post(runnable);
                            ActivityArticleReplyBinding articleReplyBinding3 = articleReplyActivity.screen;
                            if (articleReplyBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            logTree.info("x ;ention: " + articleReplyBinding3.edText.getDoctorMentions());
                            // Sends the trimmed text, not the raw input. ReplySubmittedHandler
                            // receives the activity to handle the result.
                            articleReplyActivity.sendReply(str, new com.ixrevio.ui.feed.ReplySubmittedHandler(articleReplyActivity));
                        } else {
                            // Camera and gallery store the dialog's callback on the activity, whose
                            // onImageResult hands the picked image to it once.
                            final String replyText2 = str;
                            // The two lambdas differ only in which picker they start. Each stores
                            // the dialog's callback before launching the picker, so the callback
                            // is already in place when the image arrives. The trimmed reply
                            // travels in the MentionRequest.
                            new ImagePickerDialog(articleReplyActivity,
                                    (Function1<Function1<? super Uri, Unit>, Unit>) imageCallback -> {
                                        articleReplyActivity.imageCallback = imageCallback;
                                        articleReplyActivity.takeImageFromCamera$app_release();
                                        return Unit.INSTANCE;
                                    },
                                    (Function1<Function1<? super Uri, Unit>, Unit>) imageCallback -> {
                                        articleReplyActivity.imageCallback = imageCallback;
                                        articleReplyActivity.takeImageFromGallery$app_release();
                                        return Unit.INSTANCE;
                                    },
                                    new NoOpRunnable(),
                                    new MentionRequest(8, articleReplyActivity, replyText2));
                        }
                    }
                }
                break;
            case 23:
                int initialMode = ForgotPasswordActivity.INITIAL_MODE;
                // Switches the password reset between the email and phone forms. From email it
                // shows the phone layout, updates the subtitle, sets mode to Phone(false) and
                // focuses the mobile input. From phone it does the reverse. Any other mode leaves
                // the screen unchanged.
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                AuthMethod authMethod = forgotPasswordActivity.mode;
                if (authMethod instanceof AuthMethod.Email) {
                    // The OTP state is reset before the forms are swapped, in both directions, so
                    // no earlier verification progress carries over to the other method.
                    ForgotPasswordActivity.resetOtpState(forgotPasswordActivity);
                    ForgotPasswordBinding forgotPasswordBinding = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    forgotPasswordBinding.emailLayout.setVisibility(8);
                    ForgotPasswordBinding forgotPasswordBinding2 = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    forgotPasswordBinding2.phoneLayout.setVisibility(0);
                    ForgotPasswordBinding forgotPasswordBinding3 = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    forgotPasswordBinding3.subtitleText.setText(forgotPasswordActivity.getString(R.string.please_enter_your_phone_number_so_we_can_send_a_verification_code));
                    forgotPasswordActivity.mode = new AuthMethod.Phone(false);
                    ForgotPasswordBinding forgotPasswordBinding4 = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding4 != null) {
                        forgotPasswordBinding4.mobileInput.requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                }
                if (authMethod instanceof AuthMethod.Phone) {
                    ForgotPasswordActivity.resetOtpState(forgotPasswordActivity);
                    ForgotPasswordBinding forgotPasswordBinding5 = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    forgotPasswordBinding5.phoneLayout.setVisibility(8);
                    ForgotPasswordBinding forgotPasswordBinding6 = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    forgotPasswordBinding6.emailLayout.setVisibility(0);
                    ForgotPasswordBinding forgotPasswordBinding7 = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    forgotPasswordBinding7.subtitleText.setText(forgotPasswordActivity.getString(R.string.please_enter_your_email_so_we_can_send_a_verification_code));
                    forgotPasswordActivity.mode = new AuthMethod.Email(false);
                    ForgotPasswordBinding forgotPasswordBinding8 = forgotPasswordActivity.screen;
                    if (forgotPasswordBinding8 != null) {
                        forgotPasswordBinding8.emailInput.requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                }
                return;
            case 24:
                int requestCode = ProfileActivity.DEFAULT_VALUE;
                // Delegates to the activity's own popup menu.
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                profileActivity.showPopupMenu();
                return;
            case 25:
                // Shows a loading indicator and fetches the order timeline for this prescription.
                // The id is read into a local int before the lambda, so the lambda captures that
                // value. The result is delivered to StatusTrackHandler through a FunctionObserver
                // bound to the activity's lifecycle.
                PrescriptionDetailActivity prescriptionDetailActivity = (PrescriptionDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(prescriptionDetailActivity, "this$0");
                CommonUtilsKt.showActivityLoading(prescriptionDetailActivity, null, 0.0f, 3);
                StatusViewModel statusViewModel = (StatusViewModel) prescriptionDetailActivity.prescriptionViewModel.getValue();
                int id = prescriptionDetailActivity.prescriptionData.getId();
                // The timeline request's response is read as an ApiResult, which the handler takes.
                LiveData timelineData = CommonUtilsKt.asLiveData(continuation -> CommonUtilsKt.fetchResult(
                        call -> ApiClient.apiService().getPrescriptionOrderTimeline(id, (Continuation) call), continuation));
                StatusTrackHandler statusTrackHandler = new StatusTrackHandler(prescriptionDetailActivity);
                timelineData.observe(prescriptionDetailActivity, new FunctionObserver(statusTrackHandler));
                return;
            case 26:
                int paymentDefault = SolbeTiaPaymentActivity.DEFAULT_VALUE;
                // Opens the contact screen with a plain startActivity, so no result comes back.
                SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) this.target;
                Intrinsics.checkNotNullParameter(solbeTiaPaymentActivity, "this$0");
                solbeTiaPaymentActivity.startActivity(new Intent(solbeTiaPaymentActivity, (Class<?>) ContactUsActivity.class));
                return;
            case 27:
                int loginDefault = LoginActivity.DEFAULT_INT;
                // Skips the Facebook login when a current, unexpired access token exists and
                // passes that token to handleAccessToken. Otherwise it starts a login that asks
                // for public_profile and email, then registers FacebookLoginCallback on the
                // activity's CallbackManager through the same LoginManager singleton.
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                AccessToken currentToken = AccessToken.Companion.getCurrentAccessToken();
                if (currentToken == null || currentToken.isExpired()) {
                    LoginManager instance = LoginManager.Companion.getInstance();
                    instance.logInWithReadPermissions(loginActivity, (Collection<String>) CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                    LoginManager callbackInstance = LoginManager.Companion.getInstance();
                    CallbackManager callbackManager = loginActivity.callbackManager;
                    if (callbackManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                        throw null;
                    }
                    callbackInstance.registerCallback(callbackManager, new FacebookLoginCallback(loginActivity));
                } else {
                    loginActivity.handleAccessToken(currentToken);
                }
                return;
            default:
                // Reached by any id outside 0 through 27. The dialog is dismissed first, and its
                // onCancel callback is invoked after that.
                PersonDetailsDialog personDetailsDialog = (PersonDetailsDialog) this.target;
                Intrinsics.checkNotNullParameter(personDetailsDialog, "this$0");
                personDetailsDialog.dismiss();
                personDetailsDialog.onCancel.invoke();
                return;
        }
    }
}

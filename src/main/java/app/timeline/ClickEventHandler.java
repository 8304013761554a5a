/*
 * Routes each timeline click event to its action for the TimelineFragment it holds. Most event
 * types start an activity with extras copied from the event or its model. Some start a request
 * whose LiveData result is observed with the fragment as lifecycle owner and handed to
 * LikeArticleHandler, DoctorRequestHandler or JoinTopicHandler. The translation events call
 * translateContent with a TranslationResultHandler. The checks form one instanceof chain, so the
 * first matching type decides the action. The EmptyState branch updates the footer, a shared
 * preference and the fragment's refreshPending flag.
 */
package app.timeline;

import app.comment.ui.FollowDoctorTask;
import app.ui.binding.SearchResultsBinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.Topic;
import com.ixrevio.entities.timelineResponse.helperModels.TopicModel;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;

import app.consultation3.ConsultationViewModel;
import app.sharing.ClickHandler;
import app.support.CommonUtilsKt;
import app.verification.VerifiedProfileFragment;
import app.verification.VerifiedProfileInfo;
import kotlin.text.StringsKt;
import androidx.core.text.HtmlCompat;
import app.contenttranslation.ContentTranslation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;

/**
 * Function1 over a single TimelineEvent; the 1 passed to Lambda is its arity.
 */
public final class ClickEventHandler extends Lambda implements Function1 {
    /**
     * Fragment used as the context, the lifecycle owner for observers and the holder of the
     * binding, view models, adapter and request codes.
     */
    public final /* synthetic */ TimelineFragment this$0;

    public ClickEventHandler(TimelineFragment timelineFragment) {
        super(1);
        this.this$0 = timelineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException, while null is caught by checkNotNullParameter.
        TimelineEvent timelineEvent = (TimelineEvent) obj;
        Intrinsics.checkNotNullParameter(timelineEvent, "clickEvent");
        boolean z = timelineEvent instanceof TimelineEvent.PostClicked;
        TimelineFragment timelineFragment = this.this$0;
        if (z) {
            Context requireContext = timelineFragment.requireContext();
            // Starting for a result with articleRequestCode lets the fragment match the return
            // from the article screen to this request.
            timelineFragment.startActivityForResult(new Intent(requireContext, ArticleDetailActivity.class).putExtra("item", ((TimelineEvent.PostClicked) timelineEvent).getModel()), timelineFragment.articleRequestCode);
        } else if (timelineEvent instanceof TimelineEvent.ShareRequested) {
            Context requireContext2 = timelineFragment.requireContext();
            // Opens the same article screen as PostClicked; the only difference is the extra
            // comment set to true.
            timelineFragment.startActivityForResult(new Intent(requireContext2, ArticleDetailActivity.class).putExtra("item", ((TimelineEvent.ShareRequested) timelineEvent).getModel()).putExtra("comment", true), timelineFragment.articleRequestCode);
        } else if (timelineEvent instanceof TimelineEvent.ImageClicked) {
            TimelineEvent.ImageClicked imageClicked = (TimelineEvent.ImageClicked) timelineEvent;
            // Sends the article id as a string, the current user id and the event's label; the
            // LiveData it returns is read by LikeArticleHandler as a like result.
            LiveData likeArticle = timelineFragment.getPatientViewModel().fetchCommentsFiltered(String.valueOf(imageClicked.getModel().getId()), timelineFragment.getApp2().getUserId(), imageClicked.getLabel());
            // Keeps the listener, row position, model and the event's count so that a failed
            // request can revert the like on that exact row.
            LikeArticleHandler likeArticleHandler = new LikeArticleHandler(imageClicked.getListener(), imageClicked.getPosition(), imageClicked.getModel(), imageClicked.getCount(), timelineFragment);
            // With the fragment as lifecycle owner, LiveData delivers results only while the
            // fragment is active and removes the observer when it is destroyed.
            likeArticle.observe(timelineFragment, new TimelineFragment.ObserverAdapter(likeArticleHandler));
        } else if (timelineEvent instanceof TimelineEvent.DoctorSelected) {
            Context requireContext3 = timelineFragment.requireContext();
            Intent intent = new Intent(requireContext3, DoctorDetailActivity.class);
            // The doctor model is converted with transformToDoctorResponse, and that converted
            // object is what goes under the doctor extra.
            intent.putExtra("doctor", ((TimelineEvent.DoctorSelected) timelineEvent).getDoctor().transformToDoctorResponse());
            timelineFragment.startActivity(intent);
        } else if (timelineEvent instanceof TimelineEvent.ProfileClicked) {
            Context requireContext4 = timelineFragment.requireContext();
            Intent intent2 = new Intent(requireContext4, AdminProfileActivity.class);
            // The model from the event goes under the admin extra as it stands.
            intent2.putExtra("admin", ((TimelineEvent.ProfileClicked) timelineEvent).getModel());
            timelineFragment.startActivity(intent2);
        } else if (timelineEvent instanceof TimelineEvent.FollowRequested) {
            TimelineEvent.FollowRequested followRequested = (TimelineEvent.FollowRequested) timelineEvent;
            // DoctorRequestHandler hides this loader when the result arrives, whatever its type.
            CommonUtilsKt.showLoader(timelineFragment);
            int targetId = followRequested.getTargetId();
            String valueOf = String.valueOf(targetId);
            // The follow task receives the target id as a string and null as its second argument;
            // launchAsLiveData exposes the task's outcome as LiveData.
            LiveData launchAsLiveData = CommonUtilsKt.launchAsLiveData(new FollowDoctorTask(valueOf, null));
            Function0<Unit> onSuccess = followRequested.getOnSuccess();
            // The int id is kept so the handler can call updateDoctorFollow for this doctor;
            // onSuccess lets the caller update its own row.
            DoctorRequestHandler doctorRequestHandler = new DoctorRequestHandler(timelineFragment, onSuccess, targetId);
            launchAsLiveData.observe(timelineFragment, new TimelineFragment.ObserverAdapter(doctorRequestHandler));
        } else if (timelineEvent instanceof TimelineEvent.GroupTopicSelected) {
            TimelineEvent.GroupTopicSelected groupTopicSelected = (TimelineEvent.GroupTopicSelected) timelineEvent;
            // Unpacks the topic for openPostListing; the group name comes from the event, not the
            // topic, and the posts count is passed as a string.
            Topic item = groupTopicSelected.getItem();
            int id = item.getId();
            String name = item.getName();
            int membersCount = item.getMembersCount();
            String bannerImage = item.getBannerImage();
            String description = item.getDescription();
            String valueOf2 = String.valueOf(item.getPostsCount());
            int isFollowed = item.isFollowed();
            TimelineFragment.openPostListing(timelineFragment, id, groupTopicSelected.getGroupName(), name, membersCount, bannerImage, description, valueOf2, isFollowed);
        } else if (timelineEvent instanceof TimelineEvent.LikeToggled) {
            // Opens the same post listing as GroupTopicSelected, but every value, including the
            // group name, is read from the model's topic.
            TopicModel topicModel = ((TimelineEvent.LikeToggled) timelineEvent).getModel().getTopicModel();
            int id2 = topicModel.getId();
            String groupName = topicModel.getGroupName();
            String name2 = topicModel.getName();
            int membersCount2 = topicModel.getMembersCount();
            String bannerImage2 = topicModel.getBannerImage();
            String description2 = topicModel.getDescription();
            String valueOf3 = String.valueOf(topicModel.getPostsCount());
            int isFollowed2 = topicModel.isFollowed();
            TimelineFragment.openPostListing(timelineFragment, id2, groupName, name2, membersCount2, bannerImage2, description2, valueOf3, isFollowed2);
        } else {
            boolean z2 = timelineEvent instanceof TimelineEvent.ConfirmAction;
            // Default user id for joinTopic; it stays 0 when the stored user id is not a number,
            // for example "42" gives 42 and "abc" gives 0.
            int i2 = 0;
            if (z2) {
                TimelineEvent.ConfirmAction confirmAction = (TimelineEvent.ConfirmAction) timelineEvent;
                // JoinTopicHandler hides this loader once the join result comes back.
                CommonUtilsKt.showLoader(timelineFragment);
                String userId = timelineFragment.getApp2().getUserId();
                Integer intOrNull = StringsKt.toIntOrNull(userId);
                if (intOrNull != null) {
                    i2 = intOrNull.intValue();
                }
                int position = confirmAction.getPosition();
                // joinTopic receives the event's position and the parsed user id; the same
                // position is handed to JoinTopicHandler for updateTopicFollow.
                LiveData launchAsLiveData2 = timelineFragment.getTimelineViewModel().joinTopic(position, i2);
                Function0<Unit> onSuccess2 = confirmAction.getOnSuccess();
                JoinTopicHandler joinTopicHandler = new JoinTopicHandler(timelineFragment, onSuccess2, position);
                launchAsLiveData2.observe(timelineFragment, new TimelineFragment.ObserverAdapter(joinTopicHandler));
            } else if (timelineEvent instanceof TimelineEvent.ReportRequested) {
                TimelineEvent.ReportRequested reportRequested = (TimelineEvent.ReportRequested) timelineEvent;
                // TopicListingActivity is sent a GroupTopicListData under GroupItem, so the
                // timeline model's id, counts, name and banner are copied into a new one.
                GroupTopicListResponse.Paging.GroupTopicListData groupTopicListData = new GroupTopicListResponse.Paging.GroupTopicListData();
                TimelineResponseDataModel model = reportRequested.getModel();
                groupTopicListData.setId(model.getId());
                groupTopicListData.setMembersCount(model.getMembersCount());
                // The group item's setter takes the posts count as a string, so the number is
                // converted here.
                groupTopicListData.setPostsCount(String.valueOf(model.getPostsCount()));
                groupTopicListData.setName(model.getName());
                groupTopicListData.setBannerImage(model.getBannerImage());
                Context requireContext5 = timelineFragment.requireContext();
                Intent intent3 = new Intent(requireContext5, TopicListingActivity.class);
                intent3.putExtra("GroupItem", groupTopicListData);
                // groupRequestCode lets the fragment recognise the result that comes back from the
                // topic listing.
                timelineFragment.startActivityForResult(intent3, timelineFragment.groupRequestCode);
            } else if (timelineEvent instanceof TimelineEvent.TagSelected) {
                Context requireContext6 = timelineFragment.requireContext();
                Intent intent4 = new Intent(requireContext6, HomeSearchActivity.class);
                // The selected tag is passed as the search extra, so the search screen gets the
                // tag as its query.
                intent4.putExtra("search", ((TimelineEvent.TagSelected) timelineEvent).getTag());
                timelineFragment.startActivity(intent4);
            } else if (timelineEvent instanceof TimelineEvent.ScrollPositionChanged) {
                Context requireContext7 = timelineFragment.requireContext();
                Intent intent5 = new Intent(requireContext7, InsuranceProductDetailActivity.class);
                TimelineEvent.ScrollPositionChanged scrollPositionChanged = (TimelineEvent.ScrollPositionChanged) timelineEvent;
                // The event's from value is sent as the product id and its to value as the partner
                // id.
                timelineFragment.startActivity(intent5.putExtra("extra_product_id", scrollPositionChanged.getFrom()).putExtra("extra_partner_id", scrollPositionChanged.getTo()));
            } else if (timelineEvent instanceof TimelineEvent.DeleteRequested) {
                TimelineEvent.DeleteRequested deleteRequested = (TimelineEvent.DeleteRequested) timelineEvent;
                // The preview text sits in an ObjectRef so that DynamicLinkConfigurer can read it
                // when it builds the link.
                Ref.ObjectRef ref$ObjectRef = new Ref.ObjectRef();
                TimelineResponseDataModel model2 = deleteRequested.getModel();
                // Renders the HTML content to plain text in legacy mode and keeps at most its
                // first 100 characters; for example, a 250-character text keeps characters 0 to
                // 99, and a 40-character text stays whole.
                ref$ObjectRef.element = StringsKt.take(HtmlCompat.fromHtml(model2.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), 100);
                int id3 = model2.getId();
                // The article id goes in both the path and the articleId query parameter, so id 57
                // gives a path ending in 57?articleId=57.
                Uri parse = Uri.parse("https://www.app-host.example/en/articles-details/" + id3 + "?articleId=" + id3);
                // The loader is shown before the link is built, because the build below does not
                // finish within this call.
                CommonUtilsKt.showLoader(timelineFragment);
                // Builds the link through Firebase's dynamic links instance; DynamicLinkConfigurer
                // receives the long URI, the fragment, the model and the preview text to configure
                // it.
                FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new DynamicLinkConfigurer(parse, timelineFragment, model2, ref$ObjectRef));
            } else if (timelineEvent instanceof TimelineEvent.ItemRemoved) {
                Context requireContext8 = timelineFragment.requireContext();
                Intent intent6 = new Intent(requireContext8, NewPackageDetailActivity.class);
                // Only the id is set on the new object, and the event's position is used as that
                // id.
                SolbeTia solbeTia = new SolbeTia();
                solbeTia.setId(((TimelineEvent.ItemRemoved) timelineEvent).getPosition());
                intent6.putExtra("model", solbeTia);
                timelineFragment.startActivity(intent6);
            } else {
                if (timelineEvent instanceof TimelineEvent.Retry) {
                    Context requireContext9 = timelineFragment.requireContext();
                    new Intent(requireContext9, ConsultationDetailActivity.class);
                    TimelineEvent.Retry retry = (TimelineEvent.Retry) timelineEvent;
                    throw null;
                }
                // Dismiss and Loading are single instances, so they are matched with equals
                // instead of instanceof.
                if (timelineEvent.equals(TimelineEvent.Dismiss.INSTANCE)) {
                    Context requireContext10 = timelineFragment.requireContext();
                    timelineFragment.startActivity(new Intent(requireContext10, ConsultationHistoryActivity.class));
                } else if (timelineEvent instanceof TimelineEvent.ToggleTitleTranslation) {
                    // A row showing its translation goes back to the original; one whose
                    // translation is already fetched shows it; otherwise the translation is
                    // fetched as for PositionItemUpdated.
                    TimelineResponseDataModel toggled = ((TimelineEvent.ToggleTitleTranslation) timelineEvent).getModel();
                    ContentTranslation titleTranslation = toggled.getTitleTranslation();
                    // The row index comes from the view model's list, so the model must be the
                    // same item the adapter shows for the redraw to hit the right row.
                    int position = timelineFragment.getTimelineViewModel().getTimelineItems().indexOf(toggled);
                    // Example: showing false with translatedContent already set flips to true with
                    // no request; showing false with blank content takes the fetch branch below.
                    if (titleTranslation.showingTranslatedContent || !StringsKt.isBlank(titleTranslation.translatedContent)) {
                        titleTranslation.showingTranslatedContent = !titleTranslation.showingTranslatedContent;
                        timelineFragment.getAdapter().notifyItemChanged(position);
                    } else {
                        // Set before the request, so the row redraws in its translated state right
                        // away; TranslationResultHandler sets it back to false if the request
                        // fails.
                        titleTranslation.showingTranslatedContent = true;
                        timelineFragment.getAdapter().notifyItemChanged(position);
                        // Wrapped in a PositionItemUpdated because TranslationResultHandler casts
                        // its event to that type to find the model and the row.
                        TimelineEvent.PositionItemUpdated fetch = new TimelineEvent.PositionItemUpdated(position, toggled);
                        timelineFragment.translateContent(toggled.getTitle(), new TranslationResultHandler(fetch, timelineFragment));
                    }
                } else if (timelineEvent instanceof TimelineEvent.PositionItemUpdated) {
                    // The event is passed on as it stands; the handler writes the translated title
                    // into this model and redraws the row at the event's position.
                    timelineFragment.translateContent(((TimelineEvent.PositionItemUpdated) timelineEvent).getModel().getTitle(), new TranslationResultHandler(timelineEvent, timelineFragment));
                } else if (timelineEvent instanceof TimelineEvent.Refresh) {
                    TimelineEvent.Refresh refresh = (TimelineEvent.Refresh) timelineEvent;
                } else if (timelineEvent.equals(TimelineEvent.Loading.INSTANCE)) {
                    Context requireContext11 = timelineFragment.requireContext();
                    timelineFragment.startActivity(new Intent(requireContext11, QuickActionActivity.class));
                } else if (timelineEvent instanceof TimelineEvent.EmptyState) {
                    // A null model changes nothing; a count of zero or less hides the empty-state
                    // layout; a positive count updates the footer and the layout.
                    TimelineResponseDataModel model3 = ((TimelineEvent.EmptyState) timelineEvent).getModel();
                    if (model3 != null) {
                        if (model3.getCount() > 0) {
                            SearchResultsBinding searchResultsBinding = timelineFragment.binding;
                            if (searchResultsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The footer shows the shortened count string; counts over 99 also get
                            // a smaller text size, so 150 uses 9.4 while 99 keeps the default.
                            searchResultsBinding.footerText.setText(model3.getMinifyCount());
                            if (model3.getCount() > 99) {
                                searchResultsBinding.footerText.setTextSize(9.4f);
                            }
                            Timber.d("status: " + timelineFragment.refreshPending);
                            // refreshPending makes the reveal and pulse happen once: after the
                            // first positive count it is true, so later events only update the
                            // text, the stored count and the click listener.
                            if (!timelineFragment.refreshPending) {
                                SearchResultsBinding searchResultsBinding2 = timelineFragment.binding;
                                if (searchResultsBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RelativeLayout relativeLayout = searchResultsBinding2.emptyStateLayout;
                                // 0 is View.VISIBLE.
                                relativeLayout.setVisibility(0);
                                // Posted to the layout's queue, so the pulse starts after this
                                // handler returns and the visibility change has taken effect.
                                relativeLayout.post(new ScrollOrShowTopRunnable(timelineFragment, 1));
                                timelineFragment.refreshPending = true;
                            }
                            Context requireActivity = timelineFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            // Stores the raw count in AuthPrefs under quick_actions_count; apply
                            // writes it to disk in the background and does not block this call.
                            requireActivity.getSharedPreferences("AuthPrefs", 0).edit().putInt("quick_actions_count", model3.getCount()).apply();
                            SearchResultsBinding searchResultsBinding3 = timelineFragment.binding;
                            if (searchResultsBinding3 != null) {
                                // The click listener is set again on every positive-count event;
                                // the 13 passed to ClickHandler selects its action.
                                searchResultsBinding3.emptyStateLayout.setOnClickListener(new ClickHandler(timelineFragment, 13));
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SearchResultsBinding searchResultsBinding4 = timelineFragment.binding;
                        if (searchResultsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE, so a zero count removes the layout from the screen
                        // instead of just hiding its content.
                        searchResultsBinding4.emptyStateLayout.setVisibility(8);
                        return Unit.INSTANCE;
                    }
                } else if (timelineEvent instanceof TimelineEvent.VerifiedUser) {
                    // VerifiedUser shows VerifiedProfileFragment as a dialog on the parent
                    // fragment manager, with the name and date packed in a parcelable argument.
                    FragmentManager parentFragmentManager = timelineFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    TimelineEvent.VerifiedUser verifiedUser = (TimelineEvent.VerifiedUser) timelineEvent;
                    String userName = verifiedUser.getUserName();
                    String verifiedDate = verifiedUser.getVerifiedDate();
                    VerifiedProfileInfo verifiedProfileInfo = new VerifiedProfileInfo(userName, verifiedDate);
                    VerifiedProfileFragment verifiedProfileFragment = new VerifiedProfileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("verified_profile_info", verifiedProfileInfo);
                    verifiedProfileFragment.setArguments(bundle);
                    // The dialog's tag is the user name followed by _verified_profile_info.
                    verifiedProfileFragment.show(parentFragmentManager, userName.concat("_verified_profile_info"));
                } else if (timelineEvent instanceof TimelineEvent.BookmarkToggled) {
                    Timber.Forest logger = Timber.Forest;
                    TimelineEvent.BookmarkToggled bookmarkToggled = (TimelineEvent.BookmarkToggled) timelineEvent;
                    // Logs the clicked model through Timber before the post detail opens.
                    logger.d("clicked: " + bookmarkToggled.getModel());
                    FragmentActivity requireActivity2 = timelineFragment.requireActivity();
                    // The activity is the context here; the extras carry the post's topic and
                    // group names, ids, banners, colour, counts and the timeline flag.
                    Intent intent8 = new Intent(requireActivity2, PostDetailActivity.class);
                    TimelineResponseDataModel model4 = bookmarkToggled.getModel();
                    intent8.putExtra("TopicTitle", model4.getTopicName());
                    intent8.putExtra("groupTitle", model4.getGroupName());
                    // The same id goes in twice: as a string under PostId and as an int under
                    // TopicId.
                    intent8.putExtra("PostId", String.valueOf(model4.getId()));
                    intent8.putExtra("PostImage", model4.getProfileImage());
                    // isJoin of the model is passed as the ISFOLLOWING extra.
                    intent8.putExtra("ISFOLLOWING", model4.isJoin());
                    intent8.putExtra("TopicId", model4.getId());
                    intent8.putExtra("banner_color", model4.getColor());
                    intent8.putExtra("bannerImage", model4.getBannerImage());
                    // timeline is set to true, so the detail screen receives a constant true for
                    // every post opened from here.
                    intent8.putExtra("timeline", true);
                    intent8.putExtra("groupId", model4.getForumId());
                    intent8.putExtra("subForumId", model4.getSubForumId());
                    intent8.putExtra("members", model4.getMembersCount());
                    intent8.putExtra("posts", model4.getPostsCount());
                    intent8.putExtra("topicBanner", model4.getTopicBanner());
                    timelineFragment.startActivity(intent8);
                } else {
                    boolean z3 = timelineEvent instanceof TimelineEvent.LoadMore;
                }
            }
        }
        // Function1 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}

/*
 * Shows one discussion group as a header row above a paged list of its topics, from which the user
 * can join a topic or open its posts. onCreate takes the group from the launch intent, puts it at
 * index 0 of a list shared with the adapter, and requests page 1. loadTopics runs each page
 * request as LiveData and, on a 200 response, records the server total and passes the topics to a
 * callback that appends them. The scroll listener, refreshList and the result handler share
 * currentPage, totalCount and isLoading, which hold off scroll loads while a request is pending
 * and stop paging at the total.
 */
package com.ixrevio.ui.discussionForum.topic;

import com.ixrevio.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.BaseActivity;

import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.ActionRunnable2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse.Paging.GroupTopicListData;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.util.ReadMoreTextView;

import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.ItemTopicBinding;

import extras.ParcelableExtras;

import app.comment.ui.CommentSubmitKt;
import app.comment.ui.GetAllGroupTopicsTask;
import app.comment.ui.JoinTopicTask;

import app.faq.binding.GlideRequests;

import app.ui.products.DispatchClickListener;

import app.ui.binding.TopicHeaderBinding;

import android.view.LayoutInflater;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.callbacks2.ClickDispatcher;

import logging.Logger2;

import kotlin.text.StringsKt;

import app.ui.callbacks3.CallbackDispatcher;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.share.links.TopicFollowObserver;
import app.share.links.TopicJoinClickListener;
import app.share.links.TopicListingHideRunnable;
import app.share.links.TopicListingShowRunnable;

import app.consultation3.ConsultationViewModel;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class TopicListingActivity extends BaseActivity {

    /**
     * Request code for opening a topic's post list; onActivityResult only reloads for results that
     * carry this code.
     */
    public final int REQUEST_CODE;
    /**
     * Lazily resolves a CommentSubmitKt view model from this activity's store on the first
     * getValue call, which joinTopic and loadTopics make.
     */
    public final ViewModelLazy topicViewModel;
    /**
     * Lazily resolves a ConsultationViewModel scoped to this activity, built the same way as
     * topicViewModel.
     */
    public final ViewModelLazy sharedViewModel;

    /**
     * Topic rows in the order they were loaded, with the group header at index 0. After onCreate
     * the adapter holds this same list, so changes made here are what the adapter displays.
     */
    public ArrayList<GroupTopicListData> items;
    public ActivityTopicListingBinding binding;

    /**
     * Replaced in onCreate by the group from the intent; that same object sits at index 0 of items
     * and supplies the header text.
     */
    public GroupTopicListData groupItem = new GroupTopicListData();

    /**
     * Last page requested: set to 1 on create and on refresh, then raised by one for each
     * scroll-triggered load.
     */
    public int currentPage;
    /**
     * Topic total reported by the last successful page response; it is compared with the number of
     * loaded topics to decide whether another page exists.
     */
    public int totalCount;
    /**
     * Set before each page request and cleared when any result arrives, so the scroll listener
     * does not ask for more while a request is pending.
     */
    public boolean isLoading;
    /**
     * Snapshots of the layout manager's item and child counts, written by the scroll listener on
     * each downward scroll.
     */
    public int totalItemCount;
    public int visibleItemCount;

    public TopicAdapter adapter;

    /**
     * Each ViewModelLazy gets three small lambdas that return this activity's view model store,
     * default factory and default creation extras. Passing lambdas defers those calls until the
     * view model is first used, since they are not usable while the constructor runs and the
     * activity is not yet attached.
     */
    public TopicListingActivity() {
        final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
            public ActivityViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TopicListingActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        Function0 f = new ActivityViewModelFactoryProvider();
        final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
            public ActivityViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TopicListingActivity.this.getViewModelStore();
            }
        }
        final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
            public ActivityCreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TopicListingActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Argument order is the class, the store supplier, the factory supplier and the extras
        // supplier; f holds the factory supplier built above.
        ViewModelLazy vmLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(CommentSubmitKt.class),
                        new ActivityViewModelStoreProvider(),
                        f,
                        new ActivityCreationExtrasProvider());
        this.topicViewModel = vmLazy;
        final class ActivityViewModelFactoryProvider2 extends Lambda implements Function0 {
            public ActivityViewModelFactoryProvider2() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TopicListingActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        f = new ActivityViewModelFactoryProvider2();
        final class ActivityViewModelStoreProvider2 extends Lambda implements Function0 {
            public ActivityViewModelStoreProvider2() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TopicListingActivity.this.getViewModelStore();
            }
        }
        final class ActivityCreationExtrasProvider2 extends Lambda implements Function0 {
            public ActivityCreationExtrasProvider2() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TopicListingActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        vmLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ConsultationViewModel.class),
                        new ActivityViewModelStoreProvider2(),
                        f,
                        new ActivityCreationExtrasProvider2());
        this.sharedViewModel = vmLazy;
        this.items = new ArrayList<>();
        // Starting at 0 keeps paging off until the first response sets the real total. The list
        // holds only the header (0 topics loaded), and 0 < 0 is false.
        this.totalCount = 0;
        this.REQUEST_CODE = 1552;
    }

    /**
     * Static so that row actions such as JoinTopicAction can start a join with an explicit
     * activity. It shows a loading overlay and sends the join request for topicId as the current
     * patient. The result is observed by a TopicFollowObserver bound to the activity's lifecycle,
     * which also receives the topic, its row position and the callback.
     */
    public static final void joinTopic(TopicListingActivity activity, int topicId, GroupTopicListData data,
            int position, Function0 callback) {
        CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
        CommentSubmitKt viewModel = (CommentSubmitKt) activity.topicViewModel.getValue();
        // The patient id is held as a string. A non-numeric value such as "" makes toIntOrNull
        // return null, so the request goes out with user id 0, while "42" is sent as 42.
        Integer patientId = StringsKt.toIntOrNull(activity.getApp().getPatientId());
        int userId = patientId != null ? patientId.intValue() : 0;
        CommonUtilsKt.launchAsLiveData(new JoinTopicTask(topicId, userId, null))
                .observe(activity, new TopicFollowObserver(activity, data, position, callback));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Manual view binding looks up each required child in turn and sets missingId to that
        // child's id first. If any lookup returns null, control falls through to the exception at
        // the end, which names the view that was missing.
        View view = getLayoutInflater().inflate(2131558535, null, false);
        int missingId = 2131362529;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout);
        if (frameLayout != null) {
            missingId = 2131362648;
            View includedView = ViewBindings.findChildViewById(view, R.id.title_binding);
            if (includedView != null) {
                DependencyBinder includedLayout = DependencyBinder.bind(includedView);
                missingId = 2131362679;
                AppCompatImageButton imageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                if (imageButton != null) {
                    missingId = 2131363000;
                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.join_button);
                    if (actionButton != null) {
                        missingId = 2131363450;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_5);
                        if (recyclerView != null) {
                            // The layout's root is the SwipeRefreshLayout itself, so it is passed
                            // both as the binding root and as the refresh layout.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                            // This view is only checked for presence and is not kept in the
                            // binding.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.topic_listing_view_2) != null) {
                                binding = new ActivityTopicListingBinding(swipeRefreshLayout, frameLayout,
                                        includedLayout, imageButton, actionButton, recyclerView, swipeRefreshLayout);
                                setContentView(swipeRefreshLayout);
                                ((MaterialTextView) binding.includedLayout.visiting).setText(getString(R.string.title_text_text_3));
                                Intent intent = this.getIntent();
                                GroupTopicListData data;
                                // On API 33 and later the extra is read through
                                // ParcelableExtras.getGroupItem, and on earlier versions through
                                // getParcelableExtra("GroupItem"). With no intent or no extra an
                                // empty GroupTopicListData is used instead, so groupItem is never
                                // null.
                                if (intent == null
                                        || (data = (GroupTopicListData) (Build.VERSION.SDK_INT >= 33
                                        ? (Parcelable) ParcelableExtras.getGroupItem(intent)
                                        : intent.getParcelableExtra("GroupItem"))) == null) {
                                    data = new GroupTopicListData();
                                }
                                this.groupItem = data;
                                // Type 1 is what getItemViewType reports for this item, and
                                // onCreateViewHolder builds the header row for view type 1; data
                                // and groupItem are the same object here.
                                data.setType(1);
                                // The analytics impression is logged only for a group with a
                                // positive id; a group with id 0 or below logs nothing.
                                if (this.groupItem.getId() > 0) {
                                    int id = this.groupItem.getId();
                                    String name = this.groupItem.getName();
                                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                                    Bundle params = new Bundle();
                                    params.putInt("id", id);
                                    params.putString("name", name);
                                    analytics.logEvent("ixrevio_groups_impressions", params);
                                }

                                binding.imageButton.setOnClickListener(new ActionClickListener2(this, 13));
                                // A fresh list that is handed to the adapter below; from here on
                                // the activity and the adapter change this one list.
                                this.items = new ArrayList<>();
                                // The third argument is a function reference bound to
                                // onGroupSubItem. The adapter stores it as onSubItemClick, so a
                                // topic click lands in onGroupSubItem with the row position and
                                // the topic.
                                adapter = new TopicAdapter(this.getGlideRequests(), this.items,
                                        new OpenPostListingCallback(2, this,
                                        TopicListingActivity.class, "onGroupSubItem",
                                        "onGroupSubItem(ILcom/ixrevio/ui/discussionForum/models/GroupTopicListResponse$Paging$GroupTopicListData;)V",
                                        0));
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                binding.recyclerView.setAdapter(this.adapter);
                                // Requests further pages as the user scrolls toward the end of the
                                // list.
                                binding.recyclerView.addOnScrollListener(new OnTopicScrollListener(this, layoutManager));
                                binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 5));
                                binding.actionButton.setOnClickListener(new ClickDispatcher(this, 10));
                                // The group itself is the header item of the list
                                this.items.add(this.groupItem);
                                // Each change to the shared list is followed at once by its notify
                                // call, so the adapter's count stays in step with items.
                                this.adapter.notifyItemInserted(0);
                                this.currentPage = 1;
                                // isLoading is raised before the request so the scroll listener
                                // cannot start page 2 before page 1 arrives. NewPageResultAction
                                // handles page 1 because it also chooses between the empty and the
                                // non-empty display.
                                this.isLoading = true;
                                this.loadTopics(1, new NewPageResultAction());
                                return;
                            }
                            missingId = 2131363749;
                        }
                    }
                }
            }
        }
        // Reached only when a required view was null; missingId holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reloads the list from page 1 after a topic's post list reports changes. The show and hide
     * runnables are posted to the views' message queues, so they run after this method returns
     * rather than inline.
     */
    public final void refreshList() {
        TopicListingShowRunnable showRunnable = new TopicListingShowRunnable(this, 0);
        binding.frameLayout.post(showRunnable);
        DependencyBinder includedList = binding.includedLayout;
        TopicListingHideRunnable hideRunnable = new TopicListingHideRunnable(this, 0);
        ((LinearLayout) includedList.pool).post(hideRunnable);
        // The size is read before clear because notifyItemRangeRemoved needs the old count. With a
        // header and 20 topics it removes positions 0 to 20, which is 21 items.
        int size = items.size();
        items.clear();
        adapter.notifyItemRangeRemoved(0, size);
        // Re-adding the header keeps it at index 0 before any topics come back.
        items.add(groupItem);
        adapter.notifyItemInserted(0);
        currentPage = 1;
        isLoading = true;
        // TopicListUpdateHandler receives the new page-1 topics in place of NewPageResultAction.
        loadTopics(1, new TopicListUpdateHandler(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only for this activity's request code, RESULT_OK (-1) and an isRefresh extra
        // of 1. A null result intent counts as isRefresh 0, so nothing reloads.
        if (requestCode == this.REQUEST_CODE && resultCode == -1
                && (data != null ? data.getIntExtra("isRefresh", 0) : 0) == 1) {
            this.refreshList();
        }
    }

    /**
     * Opens the clicked topic's post list, passing the group name and the topic's details as
     * extras. It is started for a result so that onActivityResult can reload the topics when that
     * screen asks for it. ISFOLLOWING carries the topic's isJoin value, which the adapter treats
     * as joined when it equals 1.
     */
    public void onGroupSubItem(final int itemPosition, final GroupTopicListData item) {
        Logger2.tree.debug("position: " + itemPosition + ", item: " + item);
        Context ctx = this;
        Intent intent = new Intent(ctx, PostListingActivity.class);
        intent.putExtra("TopicId", item.getId());
        intent.putExtra("groupTitle", groupItem.getName());
        intent.putExtra("TopicName", item.getName());
        intent.putExtra("MemberCount", item.getMembersCount());
        intent.putExtra("bannerImage", item.getBannerImage());
        intent.putExtra("description", item.getDescription());
        intent.putExtra("totalPosts", item.getPostsCount());
        intent.putExtra("ISFOLLOWING", item.isJoin());
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public final void onBackPressed() {
        // Item 0 is the header, the same object as groupItem, so the copy below mainly normalizes
        // postsCount. A numeric string such as "12" stays "12", while a non-numeric one such as ""
        // becomes "0". items.get(0) throws if the list is empty.
        GroupTopicListData itemData = this.items.get(0);
        Integer postsValue = StringsKt.toIntOrNull(itemData.getPostsCount());
        int postsCount = postsValue != null ? postsValue.intValue() : 0;
        int membersCount = itemData.getMembersCount();
        this.groupItem.setPostsCount(String.valueOf(postsCount));
        this.groupItem.setMembersCount(membersCount);
        // The group goes back under the same "GroupItem" key it arrived with, with result code -1
        // (RESULT_OK).
        Intent resultIntent = new Intent();
        resultIntent.putExtra("GroupItem", (Parcelable) this.groupItem);
        this.setResult(-1, resultIntent);
        this.finish();
        super.onBackPressed();
    }

    /**
     * Fetches one page of this group's topics and, on success, hands the page's topic list to
     * callback. The LiveData is observed with this activity as lifecycle owner, so results are not
     * delivered after the activity is destroyed.
     */
    public final void loadTopics(int page, Function1<? super List<GroupTopicListData>, Unit> callback) {
        CommentSubmitKt viewModel = (CommentSubmitKt) topicViewModel.getValue();
        int groupId = groupItem.getId();
        String patientId = getApp().getPatientId();
        LiveData liveData = CommonUtilsKt.launchAsLiveData(new GetAllGroupTopicsTask(page, groupId, patientId, null));

        final class TopicsResultAction extends Lambda implements Function1 {
            public TopicsResultAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object var1) {
                ApiResult result = (ApiResult) var1;
                TopicListingActivity activity = TopicListingActivity.this;
                // Every result, error or success, stops the refresh spinner and clears isLoading,
                // so a failed page does not block later scroll loads.
                activity.binding.swipeRefreshLayout.setRefreshing(false);
                activity.isLoading = false;
                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
                } else if (result instanceof ApiResult.Success) {
                    GroupTopicListResponse response = (GroupTopicListResponse) ((ApiResult.Success) result).data;
                    // Only status 200 updates totalCount and calls the callback; any other status
                    // shows the server's message and leaves the list unchanged.
                    if (response.getStatus() == 200) {
                        GroupTopicListResponse.Paging paging = response.getPaging();
                        activity.totalCount = paging.getTotal();
                        callback.invoke(paging.getData());
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        TopicsResultAction resultAction = new TopicsResultAction();
        // LiveData needs an Observer, so the Kotlin lambda is wrapped in one.
        liveData.observe(this, new FunctionObserverWrapper(resultAction));
    }

    /**
     * Kotlin function reference with arity 2 to onGroupSubItem, bound to this activity. The
     * untyped invoke unboxes the position and casts the topic before calling the typed overload.
     */
    public final class OpenPostListingCallback extends FunctionReference implements Function2 {
        OpenPostListingCallback(final int arity, final Object receiver, Class<?> clazz, String name, String signature, int flags) {
            super(arity, receiver, clazz, name, signature, flags);
        }

        @Override
        public Object invoke(Object object1, Object object2) {
            invoke(((Number) object1).intValue(), (GroupTopicListData) object2);
            return Unit.INSTANCE;
        }

        public final void invoke(final int position, final GroupTopicListData data) {
            TopicListingActivity.this.onGroupSubItem(position, data);
        }

    }

    /**
     * Result handler for page 1 requested in onCreate. Besides appending the topics, it picks one
     * of two display states depending on whether any topics came back.
     */
    final class NewPageResultAction extends Lambda implements Function1 {

        NewPageResultAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object var1) {
            List newList = (List) var1;
            TopicListingActivity activity = TopicListingActivity.this;

            DispatchRunnable2 emptyAction = new DispatchRunnable2(activity, 9);
            activity.binding.frameLayout.post(emptyAction);
            // Captured before addAll, so it serves as the insertion start and equals 1 when only
            // the header is present.
            int count = activity.adapter.items.size();
            // This sum is 1 only when the header is alone and the page is empty. For example, 0
            // topics give 0 + 1 = 1 and take the empty branch, while 5 topics give 6 and take the
            // other branch.
            if (newList.size() + count == 1) {
                DependencyBinder includedList = activity.binding.includedLayout;
                ActionRunnable showEmpty = new ActionRunnable(activity, 8);
                ((LinearLayout) includedList.pool).post(showEmpty);
            } else {
                ActionRunnable2 runnable2 = new ActionRunnable2(activity, 8);
                activity.binding.recyclerView.post(runnable2);
            }

            // New topics are appended after the header, and the notify range starts at the old
            // size: with 1 row and 5 new topics, positions 1 to 5 are inserted.
            activity.adapter.items.addAll((Collection) newList);
            activity.adapter.notifyItemRangeInserted(count, newList.size());
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders the shared items list as a group header row followed by topic cards, each with a
     * join control. Topic clicks go to onSubItemClick.
     */
    public final class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final GlideRequests glideRequests;
        public final ArrayList<GroupTopicListData> items;
        public final OpenPostListingCallback onSubItemClick;

        public TopicAdapter(GlideRequests glideRequests, ArrayList items, OpenPostListingCallback onSubItemClick) {
            super();
            this.glideRequests = glideRequests;
            this.items = items;
            this.onSubItemClick = onSubItemClick;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        /**
         * The view type comes from each item's type field. The header has 1, and
         * onCreateViewHolder treats every other value as a topic row.
         */
        @Override
        public final int getItemViewType(int position) {
            super.getItemViewType(position);
            return this.items.get(position).getType();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binds by holder class rather than by position: header rows take their text from
            // activity.groupItem, topic rows from items.get(position).
            Context context = holder.itemView.getContext();
            boolean isHeader = holder instanceof HeaderViewHolder;
            int postsRes = 2131952911;
            int membersRes = 2131952561;
            TopicListingActivity activity = TopicListingActivity.this;
            if (isHeader) {
                TopicHeaderBinding headerBinding = ((HeaderViewHolder) holder).headerBinding;
                ((AppCompatTextView) headerBinding.titleText).setText(activity.groupItem.getName());
                TextView countsView = (AppCompatTextView) headerBinding.subtitleText;
                String compactCount = CommonUtilsKt.formatCompactNumber(activity.groupItem.getMembersCount());
                // The singular resource is chosen only for exactly one member; 0, or 2 and above,
                // use the other resource.
                String member = context.getString(activity.groupItem.getMembersCount() == 1 ? 2131952320 : membersRes);
                // postsCount must be a numeric string, because Integer.parseInt throws
                // NumberFormatException otherwise, while the singular check below falls back to 0
                // through toIntOrNull.
                String compactPostCount = CommonUtilsKt.formatCompactNumber(Integer.parseInt(activity.groupItem.getPostsCount()));
                Integer val = StringsKt.toIntOrNull(activity.groupItem.getPostsCount());
                // Fills the pattern as "( <members> <label>, <posts> <label> )" from the four
                // values.
                countsView.setText(String.format("( %s %s, %s %s )",
                        Arrays.copyOf(new Object[]{compactCount, member, compactPostCount,
                        context.getString((val != null ? val.intValue() : 0) == 1 ? 2131952321 : postsRes)}, 4)));
            } else if (holder instanceof TopicViewHolder) {
                Object var2 = items.get(position);
                GroupTopicListData topic = (GroupTopicListData) var2;
                ItemTopicBinding topicBinding = ((TopicViewHolder) holder).itemBinding;
                topicBinding.titleText.setText(topic.getName());
                // Same pattern for each topic: a compact member count plus a label that is
                // singular only for exactly one member.
                topicBinding.membersCountText.setText(String.format("%s %s",
                        Arrays.copyOf(new Object[]{CommonUtilsKt.formatCompactNumber(Integer.valueOf(topic.getMembersCount())),
                        topic.getMembersCount() == 1 ? context.getString(2131952320) : context.getString(2131952561)}, 2)));
                TextView postsView = topicBinding.postsCountText;
                // As for the header, postsCount must parse as an integer here or binding throws.
                String compactPostCount = CommonUtilsKt.formatCompactNumber(Integer.parseInt(topic.getPostsCount()));
                Integer intVal = StringsKt.toIntOrNull(topic.getPostsCount());
                postsView.setText(String.format("%s %s",
                        Arrays.copyOf(new Object[]{compactPostCount,
                        context.getString((intVal != null ? intVal.intValue() : 0) == 1 ? 2131952321 : postsRes)}, 2)));
                int join = topic.isJoin();
                ImageView icon = topicBinding.joinIcon;
                MaterialCardView joinCard = topicBinding.joinCard;
                TextView joinText = topicBinding.joinText;
                // isJoin is an int flag. A value of 1 shows the joined style with the icon hidden
                // and red text; any other value shows the join style with the icon visible.
                if (join == 1) {
                    icon.setVisibility(View.GONE);
                    joinCard.setCardBackgroundColor(ContextCompat.getColor(activity, 2131099866));
                    joinText.setText(activity.getString(2131952497));
                    joinText.setTextColor(ContextCompat.getColor(activity, android.R.color.holo_red_light));
                } else {
                    icon.setVisibility(View.VISIBLE);
                    SharedPreferences pref = activity.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE);
                    if (pref.getInt("Theme", 0) != 0) {
                        SharedPreferences pref1 = activity.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE);
                        if (pref1.getInt("Theme", 0) != 1) {
                            joinCard.setCardBackgroundColor(ContextCompat.getColor(activity, 2131099682));
                            joinText.setText(activity.getString(2131952323));
                            joinText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                        } else {
                            joinCard.setCardBackgroundColor(ContextCompat.getColor(activity, 2131099682));
                            joinText.setText(activity.getString(2131952323));
                            joinText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                        }
                    } else {
                        joinCard.setCardBackgroundColor(ContextCompat.getColor(activity, 2131099682));
                        joinText.setText(activity.getString(2131952323));
                        joinText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                    }
                }
                // Listeners are set on every bind because holders are recycled and must refer to
                // the topic now shown.
                topicBinding.contentLayout.setOnClickListener(new DispatchClickListener(5, holder, this));
                topicBinding.joinLayout.setOnClickListener(new TopicJoinClickListener(holder, this, activity, topic));
                boolean empty = TextUtils.isEmpty(topic.getDescription());
                ReadMoreTextView descriptionView = topicBinding.descriptionText;
                // A null or empty description hides the view. The text is still set, with "" in
                // place of null, so a recycled row never shows the previous topic's description.
                if (empty || topic.getDescription() == null) {
                    Logger2.tree.debug("description is null or empty");
                    descriptionView.setVisibility(View.GONE);
                } else {
                    descriptionView.setVisibility(View.VISIBLE);
                }
                String description = topic.getDescription();
                descriptionView.setText(description == null ? "" : description);
                // Glide shows the placeholder drawable until the banner has loaded.
                glideRequests.load(topic.getBannerImage()).placeholder(2131231607).into(topicBinding.bannerImage);
            }
        }

        /**
         * View type 1 inflates the header layout and every other type inflates the topic card.
         * Both use the same missingId pattern as onCreate and throw with the missing view's name
         * if a required child is absent.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_topic_listing_3, parent, false);
                int missingId = 2131363853;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.title_view_2);
                if (titleView != null) {
                    missingId = 2131363854;
                    AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.description_view_3);
                    if (descriptionView != null) {
                        LinearLayout rootLayout = (LinearLayout) itemView;
                        TopicHeaderBinding itemBinding = new TopicHeaderBinding(rootLayout, titleView, descriptionView);
                        return new HeaderViewHolder(itemBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_topic_listing_2, parent, false);
            int missingId = 2131362021;
            // Checked for presence only; this view is not part of ItemTopicBinding.
            if ((MaterialButton) ViewBindings.findChildViewById(itemView, R.id.topic_listing_view) != null) {
                missingId = 2131362218;
                LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(itemView, R.id.fragment_container);
                if (contentLayout != null) {
                    missingId = 2131362291;
                    ReadMoreTextView descriptionView = (ReadMoreTextView) ViewBindings.findChildViewById(itemView, R.id.description_view_2);
                    if (descriptionView != null) {
                        missingId = 2131362549;
                        RelativeLayout joinLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.join_layout);
                        if (joinLayout != null) {
                            missingId = 2131362550;
                            MaterialCardView cardViewJoin = (MaterialCardView) ViewBindings.findChildViewById(itemView, R.id.card_view_join);
                            if (cardViewJoin != null) {
                                missingId = 2131362552;
                                TextView joinText = (TextView) ViewBindings.findChildViewById(itemView, R.id.join_text);
                                if (joinText != null) {
                                    missingId = 2131362611;
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.resource_id_2);
                                    if (icon != null) {
                                        missingId = 2131362636;
                                        AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.banner_image);
                                        if (bannerImage != null) {
                                            missingId = 2131363938;
                                            AppCompatTextView txtMembersCount = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.txt_members_count);
                                            if (txtMembersCount != null) {
                                                missingId = 2131363939;
                                                AppCompatTextView txtPostCount = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.txt_post_count);
                                                if (txtPostCount != null) {
                                                    missingId = 2131363940;
                                                    AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.txt_title);
                                                    if (txtTitle != null) {
                                                        MaterialCardView rootView = (MaterialCardView) itemView;
                                                        ItemTopicBinding itemBinding = new ItemTopicBinding(rootView, contentLayout,
                                                                descriptionView, joinLayout, cardViewJoin, joinText, icon, bannerImage,
                                                                txtMembersCount, txtPostCount, txtTitle);
                                                        return new TopicViewHolder(itemBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        /**
         * Keeps the header's binding so onBindViewHolder can set the group title and counts.
         */
        public final class HeaderViewHolder extends RecyclerView.ViewHolder {
            public final TopicHeaderBinding headerBinding;

            public HeaderViewHolder(TopicHeaderBinding headerBinding) {
                super((LinearLayout) headerBinding.root);
                this.headerBinding = headerBinding;
            }
        }

        /**
         * Keeps the topic card's binding; JoinTopicAction reaches joinCard through it.
         */
        public final class TopicViewHolder extends RecyclerView.ViewHolder {
            public final ItemTopicBinding itemBinding;

            public TopicViewHolder(ItemTopicBinding itemBinding) {
                super(itemBinding.root);
                this.itemBinding = itemBinding;
            }
        }
    }

    /**
     * Page callback for scroll-triggered loads. It appends the new topics after the current last
     * row and notifies that range, without the empty-state handling done for page 1. For example,
     * 21 rows plus 20 new topics insert positions 21 to 40.
     */
    public final class LoadMoreCallback extends Lambda implements Function1 {
        public final TopicListingActivity activity;

        LoadMoreCallback(TopicListingActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object object) {
            List<GroupTopicListData> newItems = (List<GroupTopicListData>) object;
            final int start = activity.adapter.items.size();
            activity.adapter.items.addAll((Collection) newItems);
            activity.adapter.notifyItemRangeInserted(start, newItems.size());
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. equals and hashCode go through the wrapped
     * function, so two wrappers around the same lambda count as equal observers.
     */
    public static final class FunctionObserverWrapper implements Observer, FunctionAdapter {
        public final Lambda callback;

        public FunctionObserverWrapper(Function1 callback) {
            // The cast requires a Lambda subclass such as TopicsResultAction; any other Function1
            // throws ClassCastException here.
            this.callback = (Lambda) callback;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return callback;
        }

        @Override
        public final boolean equals(Object object) {
            return object instanceof Observer && object instanceof FunctionAdapter
                    && callback.equals(((FunctionAdapter) object).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return callback.hashCode();
        }

        @Override
        public final void onChanged(Object t) {
            ((Function1) callback).invoke(t);
        }
    }

    /**
     * Starts the next page request when a downward scroll reaches the end of the list and more
     * topics remain.
     */
    final class OnTopicScrollListener extends RecyclerView.OnScrollListener {
        final TopicListingActivity activity;
        final LinearLayoutManager layoutManager;

        public OnTopicScrollListener(TopicListingActivity activity, LinearLayoutManager layoutManager) {
            this.activity = activity;
            this.layoutManager = layoutManager;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Upward and purely horizontal scrolls (dy <= 0) never trigger loading.
            if (dy > 0) {
                this.activity.visibleItemCount = this.layoutManager.getChildCount();
                this.activity.totalItemCount = this.layoutManager.getItemCount();
                final int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached
                if (!activity.isLoading && activity.visibleItemCount + firstVisible >= activity.totalItemCount) {
                    // items.size() - 1 is the number of loaded topics without the header. A header
                    // plus 20 topics against a total of 45 gives 20 < 45, so page 2 is requested,
                    // while 45 loaded topics stop paging.
                    if (activity.adapter.items.size() - 1 < activity.totalCount) {
                        activity.isLoading = true;
                        // currentPage is pre-incremented, so it names the page being requested: 1
                        // becomes 2 on the first scroll load.
                        final int nextPage = ++activity.currentPage;
                        activity.loadTopics(nextPage, new LoadMoreCallback(activity));
                    }
                }
            }
        }
    }
}

/*
 * Shows one forum group as a list: a header row built from the group in the launching intent, then
 * that group's topics, fetched page by page. onCreate binds the views by hand and installs the
 * adapter over allGroupList, the same list the adapter holds as items. It then requests page 1,
 * and the scroll listener requests later pages through loadTopics and LoadMoreCallback. The
 * adapter's row callback opens a topic for a result, and a RESULT_OK reply with isRefresh 1 makes
 * reloadTopics rebuild the list from page 1. binding, adapter and forumsViewModel must be set in
 * onCreate before the other methods run, or they throw.
 */
package com.ixrevio.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.BaseActivity;
import app.ui.binding.ActivityGroupBinding;

import databinding.EmptyStateBinding;

import common.NumberFormatUtils;
import common.SpacingItemDecoration;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.R;
import com.ixrevio.ui.forum.models.GroupTopicListResponse;
import com.ixrevio.util.ReadMoreTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import forums.AdapterClickListener;
import forums.AllGroupsViewModel;
import forums.FeedViewModel;
import forums.JoinButtonClickListener;
import forums.ViewStateRunnable;

import app.consultation3.ConsultationViewModel;

import coroutines.CoroutineDispatchers;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class GroupActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Set in onCreate through ViewModelProvider. joinGroup and loadTopics throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public AllGroupsViewModel forumsViewModel;
    /**
     * Built by hand in onCreate. Every later access checks it and throws
     * UninitializedPropertyAccessException if onCreate has not reached that point.
     */
    public ActivityGroupBinding binding;
    /**
     * Passed to startActivityForResult by GroupSubItemClickHandler and matched in
     * onActivityResult. Both sides read this field, so they stay in step.
     */
    public final int requestCode = 1552;
    /**
     * Placeholder until onCreate replaces it with the intent's GroupItem. The header row, the
     * analytics event and onBackPressed all read this object, and the same instance is added at
     * list index 0.
     */
    public GroupTopicListResponse.Paging.GroupTopicListData group = new GroupTopicListResponse.Paging.GroupTopicListData(0, null, 0, null, null, 0, 0, null, 0, 0, null, null, null, 0, null, 32767, null);
    /**
     * Renders each entry by its type. An entry whose getType() is 1 gets the header layout, which
     * is filled from the activity's group. Every other entry gets a topic card filled from the
     * entry itself.
     */
    public final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Loads each topic card's banner image.
         */
        public final app.faq.binding.GlideRequests glideRequests;

        /**
         * Same list object as the activity's allGroupList. Appends made by the activity's
         * callbacks become visible here once they call the notify methods.
         */
        public final ArrayList<GroupTopicListResponse.Paging.GroupTopicListData> items;

        /**
         * Row callback taking a position and the item at that position. GroupActivity supplies a
         * GroupSubItemClickHandler, and ItemClickAction invokes it.
         */
        public final Function2<Integer, GroupTopicListResponse.Paging.GroupTopicListData, Unit> onItemClick;

        /**
         * Header holder; onBindViewHolder sets its title and stats text views from the activity's
         * group.
         */
        public final class HeaderViewHolder extends RecyclerView.ViewHolder {

            public final layoutbinding.HeaderBinding binding;

            public HeaderViewHolder(layoutbinding.HeaderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Topic card holder. JoinClickAction casts its holder to this type to reach the binding.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {

            public final bindings.SubGroupItemBinding binding;

            public ItemViewHolder(bindings.SubGroupItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public GroupAdapter(app.faq.binding.GlideRequests glideRequests, ArrayList items, GroupSubItemClickHandler onItemClick) {
            super();
            this.glideRequests = glideRequests;
            this.items = items;
            this.onItemClick = onItemClick;
        }

        @Override
        public final int getItemCount() {
            // The count includes the header row as well as the topics.
            return this.items.size();
        }

        /**
         * The base call's result is discarded. The view type comes only from the item, so the
         * header entry must carry type 1, which onCreate sets, to get the header layout.
         */
        @Override
        public final int getItemViewType(int position) {
            super.getItemViewType(position);
            return this.items.get(position).getType();
        }

        /**
         * Type 1 inflates the header layout; any other value inflates a topic card.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sub_group_header, parent, false);
                // missingId is moved forward before each lookup. If a required child is absent,
                // the exception below then names the first view that could not be found.
                int missingId = R.id.tvHeaderSubGroupStats;
                AppCompatTextView appCompatTextView = (AppCompatTextView) viewutils.ViewBindingUtils.findChildViewById(R.id.tvHeaderSubGroupStats, headerView);
                if (appCompatTextView != null) {
                    missingId = R.id.tvHeaderSubGroupTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewutils.ViewBindingUtils.findChildViewById(R.id.tvHeaderSubGroupTitle, headerView);
                    if (appCompatTextView2 != null) {
                        return new HeaderViewHolder(new layoutbinding.HeaderBinding(14, (LinearLayout) headerView, appCompatTextView, appCompatTextView2));
                    }
                }
                // Reached only when a header child lookup returned null. The message names the
                // child id held in missingId at that point.
                throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId)));
            } else {
                View bodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sub_group_body, parent, false);
                // Same chain for the card: join button, description, image, people count, reply
                // count and title are all required, in that order.
                int missingId = R.id.bnJoin;
                MaterialButton materialButton = (MaterialButton) viewutils.ViewBindingUtils.findChildViewById(R.id.bnJoin, bodyView);
                if (materialButton != null) {
                    missingId = R.id.description;
                    ReadMoreTextView readMoreTextView = (ReadMoreTextView) viewutils.ViewBindingUtils.findChildViewById(R.id.description, bodyView);
                    if (readMoreTextView != null) {
                        missingId = R.id.img;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) viewutils.ViewBindingUtils.findChildViewById(R.id.img, bodyView);
                        if (appCompatImageView != null) {
                            missingId = R.id.tvSubGroupPeople;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) viewutils.ViewBindingUtils.findChildViewById(R.id.tvSubGroupPeople, bodyView);
                            if (appCompatTextView3 != null) {
                                missingId = R.id.tvSubGroupReply;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) viewutils.ViewBindingUtils.findChildViewById(R.id.tvSubGroupReply, bodyView);
                                if (appCompatTextView4 != null) {
                                    missingId = R.id.tvSubGroupTitle;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) viewutils.ViewBindingUtils.findChildViewById(R.id.tvSubGroupTitle, bodyView);
                                    if (appCompatTextView5 != null) {
                                        return new ItemViewHolder(new bindings.SubGroupItemBinding((MaterialCardView) bodyView, materialButton, readMoreTextView, appCompatImageView, appCompatTextView3, appCompatTextView4, appCompatTextView5, 9));
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any card child is missing; missingId names the first one not found.
                throw new NullPointerException("Missing required view with ID: ".concat(bodyView.getResources().getResourceName(missingId)));
            }
        }

        /**
         * Binds by holder class; a holder of neither class is left untouched. postRes starts at
         * R.string.post and switches to R.string.forum_post only when the parsed post count is
         * exactly 1. postsValue starts at 0 on every call, so one row's count never leaks into the
         * next.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String membersLabel;
            String str;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Context context = holder.itemView.getContext();
            boolean isHeader = holder instanceof HeaderViewHolder;
            int postRes = R.string.post;
            int memberRes = R.string.forum_member;
            int postsValue = 0;
            GroupActivity groupActivity = GroupActivity.this;
            // The header text comes from the activity's group, not from items[position].
            if (isHeader) {
                layoutbinding.HeaderBinding headerBinding = ((HeaderViewHolder) holder).binding;
                ((AppCompatTextView) headerBinding.title).setText(groupActivity.group.getName());
                AppCompatTextView appCompatTextView = (AppCompatTextView) headerBinding.stats;
                String string = context.getString(R.string.members);
                // Exactly one member selects forum_member; zero or more than one keeps members.
                if (groupActivity.group.getMembersCount() == 1) {
                    string = context.getString(R.string.forum_member);
                }
                // Both counts go through NumberFormatUtils.formatCount before being shown.
                String membersText = NumberFormatUtils.formatCount(groupActivity.group.getMembersCount());
                String postsText = NumberFormatUtils.formatCount(Integer.parseInt(groupActivity.group.getPostsCount()));
                if (StringsKt.toIntOrNull(groupActivity.group.getPostsCount()) != null) {
                    postsValue = StringsKt.toIntOrNull(groupActivity.group.getPostsCount()).intValue();
                }
                if (postsValue == 1) {
                    postRes = R.string.forum_post;
                }
                String string2 = context.getString(postRes);
                // The result has the shape "( A L1, B L2 )". A and B are the formatted member and
                // post counts, and L1 and L2 are the labels chosen above.
                str = String.format("( %s %s, %s %s )", Arrays.copyOf(new Object[]{membersText, string, postsText, string2}, 4));
                Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
                appCompatTextView.setText(str);
                return;
            } else if (holder instanceof ItemViewHolder) {
                // Topic rows are bound from items[position], the entry this row stands for.
                GroupTopicListResponse.Paging.GroupTopicListData groupTopicListData = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(groupTopicListData, "items[position]");
                GroupTopicListResponse.Paging.GroupTopicListData groupTopicListData2 = groupTopicListData;
                bindings.SubGroupItemBinding itemBinding = ((ItemViewHolder) holder).binding;
                ((AppCompatTextView) itemBinding.title).setText(groupTopicListData2.getName());
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemBinding.people;

                str = NumberFormatUtils.formatCount(Integer.valueOf(groupTopicListData2.getMembersCount()));
                // The singular label is used only for exactly one member; 0 or 2 and above use
                // members.
                if (groupTopicListData2.getMembersCount() == 1) {
                    membersLabel = context.getString(memberRes);
                } else {
                    membersLabel = context.getString(R.string.members);
                }
                // Yields "count label", for example the formatted count followed by forum_member
                // when the count is 1.
                String format = String.format("%s %s", Arrays.copyOf(new Object[]{str, membersLabel}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                appCompatTextView2.setText(format);

                AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemBinding.reply;
                // The post label follows the same rule as in the header: a count of exactly 1
                // selects forum_post.
                String postsText = NumberFormatUtils.formatCount(Integer.parseInt(groupTopicListData2.getPostsCount()));
                if (StringsKt.toIntOrNull(groupTopicListData2.getPostsCount()) != null) {
                    postsValue = StringsKt.toIntOrNull(groupTopicListData2.getPostsCount()).intValue();
                }
                if (postsValue == 1) {
                    postRes = R.string.forum_post;
                }
                String string3 = context.getString(postRes);
                String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{postsText, string3}, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                appCompatTextView3.setText(format2);

                // Only isJoin equal to 1 counts as joined. Both branches set text, icon, text
                // colour and background, so a recycled card never keeps the other state's look.
                int isJoin = groupTopicListData2.isJoin();
                Object joinButton = itemBinding.joinButton;
                if (isJoin == 1) {
                    MaterialButton materialButton = (MaterialButton) joinButton;
                    materialButton.setText(groupActivity.getString(R.string.leave));
                    materialButton.setIcon(null);
                    materialButton.setTextColor(androidx.core.content.ContextCompat.getColor(groupActivity, R.color.grey_8e8e8e));
                    materialButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(groupActivity, R.color.grey_eaeaea));
                } else {
                    MaterialButton materialButton2 = (MaterialButton) joinButton;
                    materialButton2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(groupActivity, R.color.appColorAccent));
                    materialButton2.setText(groupActivity.getString(R.string.forum_sub_group_join));
                    materialButton2.setIcon(androidx.core.content.ContextCompat.getDrawable(groupActivity, R.drawable.ic_add));
                    materialButton2.setTextColor(androidx.core.content.ContextCompat.getColor(groupActivity, R.color.white));
                }
                // Both listeners are created anew on every bind, so each captures this holder and
                // this row's item rather than those of an earlier row.
                itemBinding.getRoot().setOnClickListener(new AdapterClickListener(0, holder, this));
                ((MaterialButton) joinButton).setOnClickListener(new JoinButtonClickListener(holder, this, groupActivity, groupTopicListData2, 1));
                Object descriptionView = itemBinding.description;
                String description = groupTopicListData2.getDescription();
                ((ReadMoreTextView) descriptionView).setText(description == null ? "" : description);

                String description1 = groupTopicListData2.getDescription();
                // GONE (8) for a null or empty description, VISIBLE (0) otherwise.
                if (description1 == null || description1.length() == 0) {
                    ((ReadMoreTextView) descriptionView).setVisibility(8);
                } else {
                    // recycled rows may have been hidden before
                    ((ReadMoreTextView) descriptionView).setVisibility(0);
                }
                // The placeholder drawable stays in place until the banner image has loaded.
                this.glideRequests.load(groupTopicListData2.getBannerImage()).placeholder(R.drawable.ic_person_placeholder).into((AppCompatImageView) itemBinding.image);
                return;
            }
        }

    }

    /**
     * Calls NumberFormatUtils.showLoading, then requests AllGroupsViewModel.updateMembership for
     * groupId and the patient id. The result is observed for the activity's lifecycle, and
     * ActionResultObserver receives item, index and onItemClick; JoinClickAction supplies a
     * JoinCompletedAction as that last argument. If forumsViewModel is still null, this throws
     * after showLoading has already run.
     */
    public static final void joinGroup(
            GroupActivity activity,
            int groupId,
            GroupTopicListResponse.Paging.GroupTopicListData item,
            int index,
            Function0<Unit> onItemClick
    ) {
        NumberFormatUtils.showLoading(activity);
        AllGroupsViewModel allGroupsViewModel = activity.forumsViewModel;
        if (allGroupsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forumsViewModel");
            throw null;
        }

        // A patient id that is not an integer string falls back to 0. For example, "42" sends 42
        // and "abc" sends 0.
        Integer patientId = StringsKt.toIntOrNull(activity.getApp().getPatientId());
        AllGroupsViewModel.updateMembership(
                groupId,
                patientId != null
                        ? patientId.intValue()
                        : 0
        )
                .observe(activity, new observers.ActionResultObserver(activity, item, index, onItemClick, 2));
    }

    /**
     * Backing list of the adapter. Index 0 is the header group, and later indices hold topics in
     * the order their pages arrived. onCreate replaces it before building the adapter so both
     * refer to one list.
     */
    public ArrayList<GroupTopicListResponse.Paging.GroupTopicListData> allGroupList = new ArrayList<>();

    /**
     * Upper bound compared with the adapter's item count, header included, before another page is
     * requested. At its initial 1, the header alone fills it, so no further page is requested
     * until it is raised.
     */
    public int totalCount = 1;

    /**
     * Set in onCreate. Callbacks that run before that throw UninitializedPropertyAccessException.
     */
    public GroupAdapter adapter;

    /**
     * Last page requested. onCreate and reloadTopics reset it to 1, and the scroll listener
     * increments it before each further request.
     */
    public int currentPage;

    /**
     * Scratch values written on each downward scroll and read only by the end-of-list test that
     * follows.
     */
    public int totalItemCount;

    public int firstVisiblePosition;

    public int visibleItemCount;

    /**
     * Set to true before each request. While it is true, the scroll listener starts no further
     * request.
     */
    public boolean isLoading;

    /**
     * Fetches one page of topics for the current group as LiveData running on the background
     * dispatcher, observed for this activity's lifecycle; the observer is given onResult. liveData
     * keeps its block alive for 5000 ms after losing its last active observer before cancelling
     * it, so a brief stop and restart of the activity does not abort the request. Throws if
     * forumsViewModel is not yet set.
     */
    public final void loadTopics(int paging, Function1<? super List<GroupTopicListResponse.Paging.GroupTopicListData>, Unit> onResult) {
        AllGroupsViewModel allGroupsViewModel = this.forumsViewModel;
        if (allGroupsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forumsViewModel");
            throw null;
        }
        int groupId = this.group.getId();
        String patientId = getApp().getPatientId();
        // patientId must not be null; the check throws if it is.
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        CoroutineLiveDataKt.liveData(CoroutineDispatchers.background, 5000L, new forums.GroupTopicsRequest(paging, groupId, "", patientId, null)).observe(this, new base.ResultObserver(23, this, onResult));
    }

    /**
     * Binds the layout by hand and reads the group from the intent. It then sets up the list and
     * its scroll, refresh, back and share handlers, adds the header row and requests page 1. The
     * order matters: binding must be set before any binding access, forumsViewModel before
     * loadTopics, and allGroupList before the adapter is built so that both share one list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Used as the threshold for the analytics check and as the back-button listener's
        // argument.
        final int defaultValue = 0;

        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_group, null, false);
        // Required children are looked up one after another. If any lookup fails, control falls
        // out of the nested ifs to the throw at the end, which names the id held in missingId.
        int missingId = R.id.flLoading;
        FrameLayout frameLayout = (FrameLayout) viewutils.ViewBindingUtils.findChildViewById(R.id.flLoading, inflate);
        if (frameLayout != null) {
            missingId = R.id.inc;
            View includeView = viewutils.ViewBindingUtils.findChildViewById(R.id.inc, inflate);
            if (includeView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(includeView);
                missingId = R.id.ivBackArrow;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) viewutils.ViewBindingUtils.findChildViewById(R.id.ivBackArrow, inflate);
                if (appCompatImageButton != null) {
                    missingId = R.id.ll_share;
                    MaterialButton materialButton = (MaterialButton) viewutils.ViewBindingUtils.findChildViewById(R.id.ll_share, inflate);
                    if (materialButton != null) {
                        missingId = R.id.rvGroupSubList;
                        RecyclerView recyclerView = (RecyclerView) viewutils.ViewBindingUtils.findChildViewById(R.id.rvGroupSubList, inflate);
                        if (recyclerView != null) {
                            // The inflated root is itself the SwipeRefreshLayout. It serves both
                            // as the content view and as the binding's refresh view.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewutils.ViewBindingUtils.findChildViewById(R.id.title, inflate);
                            if (linearLayoutCompat != null) {
                                ActivityGroupBinding newBinding = new ActivityGroupBinding(swipeRefreshLayout, frameLayout, emptyState, appCompatImageButton, materialButton, recyclerView, swipeRefreshLayout, linearLayoutCompat);
                                this.binding = newBinding;
                                setContentView(swipeRefreshLayout);

                                ActivityGroupBinding bindingForEmpty = this.binding;
                                if (bindingForEmpty == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((EmptyStateBinding) bindingForEmpty.inc).message.setText(getString(R.string.no_data_forum_group));

                                Intent intent = getIntent();
                                // The group comes from the GroupItem parcelable extra. A missing
                                // intent or a missing extra falls back to a default-constructed
                                // group, so group is never null.
                                GroupTopicListResponse.Paging.GroupTopicListData parcelableExtra = intent != null ? (GroupTopicListResponse.Paging.GroupTopicListData) intent.getParcelableExtra("GroupItem") : null;
                                if (parcelableExtra == null) {
                                    parcelableExtra = new GroupTopicListResponse.Paging.GroupTopicListData(0, null, 0, null, null, 0, 0, null, 0, 0, null, null, null, 0, null, 32767, null);
                                }
                                this.group = parcelableExtra;

                                // Type 1 makes getItemViewType choose the header layout for this
                                // entry.
                                parcelableExtra.setType(1);

                                // The impressions event is logged only for ids above 0, with the
                                // id and name as its parameters.
                                if (group.getId() > defaultValue) {
                                    final int id = group.getId();
                                    final String name = group.getName();
                                    // The group name must not be null here, or the check throws
                                    // before anything is logged.
                                    Intrinsics.checkNotNullParameter(name, "groupName");
                                    final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                    final Bundle bundle = new Bundle();
                                    bundle.putInt("id", id);
                                    bundle.putString("name", name);
                                    Unit unit = Unit.INSTANCE;
                                    firebaseAnalytics.logEvent("ixrevio_groups_impressions", bundle);
                                }

                                ActivityGroupBinding bindingForBack = this.binding;
                                if (bindingForBack == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageButton) bindingForBack.ivBackArrow).setOnClickListener(new FeedViewModel(this, defaultValue));
                                // Used both as the first page number and as the share listener's
                                // argument.
                                final int firstPage = 1;
                                // This must come before the loadTopics call below, which throws
                                // while forumsViewModel is unset.
                                this.forumsViewModel = (AllGroupsViewModel) new ViewModelProvider(this).get(AllGroupsViewModel.class);
                                // A fresh list is created before the adapter, so adapter.items and
                                // allGroupList are the same object from here on.
                                this.allGroupList = new ArrayList<>();

                                // GroupSubItemClickHandler becomes the adapter's row callback; it
                                // launches topics with this activity's requestCode.
                                this.adapter = new GroupAdapter(getGlideRequests(), this.allGroupList, new GroupSubItemClickHandler(this));
                                // Vertical orientation (1), not reversed.
                                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);

                                ActivityGroupBinding bindingForLayout = this.binding;
                                if (bindingForLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RecyclerView) bindingForLayout.rvGroupSubList).setLayoutManager(linearLayoutManager);

                                ActivityGroupBinding bindingForDecoration = this.binding;
                                if (bindingForDecoration == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RecyclerView) bindingForDecoration.rvGroupSubList).addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen._12sdp)));
                                ActivityGroupBinding bindingForAdapter = this.binding;
                                if (bindingForAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView2 = (RecyclerView) bindingForAdapter.rvGroupSubList;
                                GroupAdapter groupAdapter = this.adapter;
                                if (groupAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                recyclerView2.setAdapter(groupAdapter);

                                final LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
                                ActivityGroupBinding bindingForScroll = this.binding;
                                if (bindingForScroll == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RecyclerView) bindingForScroll.rvGroupSubList).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    // Requests the next page only when all of these hold: the user
                                    // is scrolling down (dy > 0), no request is marked running,
                                    // the last item is on screen, and fewer items are held than
                                    // totalCount. For example, with 20 items held, first visible
                                    // position 15 and 5 children visible, 15 + 5 >= 20; with
                                    // totalCount 40, page currentPage + 1 is then requested.
                                    @Override
                                    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                        super.onScrolled(recyclerView, dx, dy);
                                        if (dy > 0) {
                                            visibleItemCount = linearLayoutManager2.getChildCount();
                                            totalItemCount = linearLayoutManager2.getItemCount();
                                            firstVisiblePosition = linearLayoutManager2.findFirstVisibleItemPosition();

                                            if (!isLoading && (visibleItemCount + firstVisiblePosition) >= totalItemCount) {
                                                GroupAdapter groupAdapter3 = adapter;
                                                if (groupAdapter3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }

                                                // items.size() includes the header row, so the
                                                // header counts toward totalCount.
                                                if (groupAdapter3.items.size() < totalCount) {
                                                    // The page number and the flag are updated before
                                                    // the request starts, so a second scroll event
                                                    // arriving meanwhile does not ask for the same page
                                                    // again.
                                                    currentPage++;
                                                    isLoading = true;
                                                    final int nextPage = currentPage;

                                                    // LoadMoreCallback appends the returned page to the
                                                    // end of the shared list.
                                                    loadTopics(nextPage, new LoadMoreCallback(GroupActivity.this));
                                                }
                                            }
                                        }
                                    }
                                });

                                ActivityGroupBinding bindingForRefresh = this.binding;
                                if (bindingForRefresh == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                ((SwipeRefreshLayout) bindingForRefresh.swipeRefresh).setOnRefreshListener(new com.google.firebase.firestore.local.u_2(this, 27));
                                ActivityGroupBinding bindingForShare = this.binding;
                                if (bindingForShare == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                ((MaterialButton) bindingForShare.llShare).setOnClickListener(new FeedViewModel(this, firstPage));
                                // The header row is added first, so topics always start at
                                // position 1.
                                this.allGroupList.add(group);

                                RecyclerView.Adapter recyclerAdapter = this.adapter;
                                if (recyclerAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }

                                // Announces the header alone, before any topic arrives.
                                recyclerAdapter.notifyItemInserted(0);
                                this.currentPage = firstPage;
                                // Marks page 1 as in flight before the request is made.
                                this.isLoading = true;

                                // First-page callback: it posts the view-state changes, shows the
                                // empty state when the header would be the only row, then appends
                                // the page.
                                loadTopics(1, new Function1<List<GroupTopicListResponse.Paging.GroupTopicListData>, Unit>() {
                                    @Override
                                    public final Unit invoke(List<GroupTopicListResponse.Paging.GroupTopicListData> newList) {
                                        Intrinsics.checkNotNullParameter(newList, "newList");

                                        ActivityGroupBinding resultBinding = binding;
                                        if (resultBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        ((FrameLayout) resultBinding.flLoading).post(new ViewStateRunnable(GroupActivity.this, 3));
                                        GroupAdapter groupAdapter = adapter;
                                        if (groupAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        // Taken before appending, so it gives both the start of
                                        // the insert and the row count before this page.
                                        int itemCount = groupAdapter.getItemCount();
                                        // For example, header only (itemCount 1) plus an empty
                                        // page sums to 1, so the empty state is shown. Any topic
                                        // raises the sum to at least 2, and the list is shown
                                        // instead.
                                        if (newList.size() + itemCount == 1) {
                                            ActivityGroupBinding emptyStateBinding = binding;
                                            if (emptyStateBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((EmptyStateBinding) emptyStateBinding.inc).getRoot().post(new ViewStateRunnable(GroupActivity.this, 4));
                                        } else {
                                            ActivityGroupBinding listBinding = binding;
                                            if (listBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((RecyclerView) listBinding.rvGroupSubList).post(new ViewStateRunnable(GroupActivity.this, 5));
                                        }
                                        GroupAdapter groupAdapter2 = adapter;
                                        if (groupAdapter2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        // The page is appended to the shared list, which is also
                                        // allGroupList.
                                        groupAdapter2.items.addAll(newList);
                                        RecyclerView.Adapter recyclerAdapter = adapter;
                                        if (recyclerAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        // For example, itemCount 1 and a 10-item page insert
                                        // positions 1 to 10.
                                        recyclerAdapter.notifyItemRangeInserted(itemCount, newList.size());
                                        return Unit.INSTANCE;
                                    }
                                });

                                return;
                            }
                            // Reached only when the title view is missing. Unlike the other
                            // lookups, its id is recorded after the failure rather than before.
                            missingId = R.id.title;
                        }
                    }
                }
            }
        }
        // Thrown when any required child is missing; missingId names the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Rebuilds the list from page 1. It posts view-state changes to the loading and empty-state
     * views and removes every row. It then puts the group back as the header at position 0, resets
     * the paging fields and requests page 1, with a callback that runs the same empty-state test
     * and append as the first load in onCreate.
     */
    public final void reloadTopics() {
        ActivityGroupBinding loadingBinding = this.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) loadingBinding.flLoading).post(new ViewStateRunnable(this, 0));
        ActivityGroupBinding emptyBinding = this.binding;
        if (emptyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EmptyStateBinding) emptyBinding.inc).getRoot().post(new ViewStateRunnable(this, 1));
        // The size is read before clearing, so the removal notice covers every old row, header
        // included.
        int size = this.allGroupList.size();
        this.allGroupList.clear();
        GroupAdapter groupAdapter = this.adapter;
        if (groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (groupAdapter != null) {
            // Tells the RecyclerView that all old positions are gone before the header is
            // re-added, so its positions match the cleared list.
            groupAdapter.notifyItemRangeRemoved(0, size);
            // The same group instance goes back to index 0, keeping the header-first order that
            // getItemViewType and the emptiness test rely on.
            this.allGroupList.add(group);
            GroupAdapter groupAdapter2 = this.adapter;
            if (groupAdapter2 != null) {
                groupAdapter2.notifyItemInserted(0);
                // The paging state returns to page 1 with a request marked in flight, as in
                // onCreate.
                this.currentPage = 1;
                this.isLoading = true;

                loadTopics(1, new Function1<List<GroupTopicListResponse.Paging.GroupTopicListData>, Unit>() {
                    @Override
                    public final Unit invoke(List<GroupTopicListResponse.Paging.GroupTopicListData> newList) {
                        Intrinsics.checkNotNullParameter(newList, "newList");
                        ActivityGroupBinding resultBinding = binding;
                        if (resultBinding != null) {
                            ((FrameLayout) resultBinding.flLoading).post(new ViewStateRunnable(GroupActivity.this, 6));
                            GroupAdapter groupAdapter3 = adapter;
                            if (groupAdapter3 != null) {
                                // Read before appending; it is 1 here because the list holds only
                                // the re-added header.
                                int itemCount = groupAdapter3.getItemCount();
                                // Header only plus an empty page gives 1, which selects the empty
                                // state.
                                if (newList.size() + itemCount == 1) {
                                    ActivityGroupBinding emptyStateBinding = binding;
                                    if (emptyStateBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((EmptyStateBinding) emptyStateBinding.inc).getRoot().post(new ViewStateRunnable(GroupActivity.this, 7));
                                } else {
                                    ActivityGroupBinding listBinding = binding;
                                    if (listBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) listBinding.rvGroupSubList).post(new ViewStateRunnable(GroupActivity.this, 8));
                                }
                                GroupAdapter groupAdapter4 = adapter;
                                if (groupAdapter4 != null) {
                                    groupAdapter4.items.addAll(newList);
                                    RecyclerView.Adapter recyclerAdapter = adapter;
                                    if (recyclerAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    // The new topics are inserted starting right after the header.
                                    recyclerAdapter.notifyItemRangeInserted(itemCount, newList.size());
                                    return Unit.INSTANCE;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                });
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Reloads only when the result answers this activity's own requestCode, is RESULT_OK (-1) and
     * carries isRefresh equal to 1. A null intent counts as 0 and reloads nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.requestCode && resultCode == -1) {
            if ((intent != null ? intent.getIntExtra("isRefresh", 0) : 0) == 1) {
                reloadTopics();
            }
        }
    }

    /**
     * Returns the group to the caller under the same GroupItem key it was read from, with
     * RESULT_OK, then finishes. Index 0 must exist; it holds the header entry added from group.
     */
    @Override
    public final void onBackPressed() {
        GroupTopicListResponse.Paging.GroupTopicListData groupTopicListData = this.allGroupList.get(0);
        Intrinsics.checkNotNullExpressionValue(groupTopicListData, "allGroupList[0]");
        GroupTopicListResponse.Paging.GroupTopicListData groupTopicListData2 = groupTopicListData;
        // The post count passes through toIntOrNull and is written back as a string. For example,
        // "12" stays "12", while a non-integer value becomes "0".
        int postsCount = 0;
        if (StringsKt.toIntOrNull(groupTopicListData2.getPostsCount()) != null) {
            postsCount = StringsKt.toIntOrNull(groupTopicListData2.getPostsCount()).intValue();
        }
        // The member count is copied back unchanged.
        int membersCount = groupTopicListData2.getMembersCount() + 0;
        String postsText = String.valueOf(postsCount + 0);
        group.setPostsCount(postsText);
        group.setMembersCount(membersCount);

        Intent intent = new Intent();
        intent.putExtra("GroupItem", group);
        Unit unit = Unit.INSTANCE;
        // -1 is RESULT_OK, the code the caller would test before reading GroupItem.
        setResult(-1, intent);
        finish();
    }
}

/*
 * Shows forum groups in a two-column grid that loads page by page as the user scrolls down, and
 * reloads from page 1 when the trimmed search text changes to a different effective query.
 * loadGroups is the single entry for requests; the first-load, scroll and reload callbacks each
 * append the returned list to the one list shared by the activity and GroupsAdapter and notify the
 * inserted range. The page, loading and search fields coordinate these paths: loading blocks new
 * scroll and search requests, and lastSearchText lets reloadGroups skip a query already requested.
 * GroupClickHandler, given to the adapter, opens a group screen for result, and onActivityResult
 * copies the returned member and post counts back into the matching row.
 */
package com.ixrevio.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ActivityAllGroupsBinding;
import databinding.EmptyStateBinding;
import databinding.ItemViewAllGroupBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse;
import com.ixrevio.ui.forum.models.GroupTopicListResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.callbacks2.BaseActivity;
import base.ResultObserver;
import callback.IndexedCallback;
import files.FileUtils;
import forum.AllGroupsViewModel;
import forum.DeferredAction;
import forum.ForumClickListener;
import forum.GetAllGroupsRequest;
import app.comment.ui.ImagePickerDialog;
import app.faq.binding.GlideRequests;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import listener.GroupItemClickListener;
import util.ItemSpacingDecoration;
import util.NumberFormatUtils;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class AllGroupsActivity extends BaseActivity {

    /**
     * Built once in onCreate from the inflated layout; the listeners, callbacks and reloadGroups
     * dereference it without a check, so they rely on onCreate having run.
     */
    public ActivityAllGroupsBinding binding;

    /**
     * Assigned in onCreate before the first loadGroups call; loadGroups throws if it is still
     * null, so no request can be made before that point.
     */
    public AllGroupsViewModel viewModel;
    
    /**
     * Its items list is the same object as groups, and the load callbacks and onActivityResult
     * throw if it is still null.
     */
    public GroupsAdapter adapter;

    /**
     * Passed to GroupsAdapter as its items list, so clearing or appending through adapter.items
     * changes this list too, and an index here is also the adapter position.
     */
    public final ArrayList<GetAllGroupsResponse.Paging.GetAllGroupsData> groups = new ArrayList<>();

    /**
     * Last page loaded. It is reset to 1 on the first load and on every reload, and incremented
     * once each further page arrives.
     */
    public int page = 0;
    /**
     * Upper bound for paging: the scroll listener asks for another page only while fewer items are
     * held than this. At 0, scrolling never starts a request.
     */
    public int totalCount = 0;
    /**
     * Layout snapshot taken from the grid manager on each downward scroll and used only for the
     * end-of-list test.
     */
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    public int firstVisibleItem = 0;

    /**
     * Set true before the first load and before each reload or page request; while it is true,
     * neither the scroll listener nor the search watcher starts a request.
     */
    public boolean loading = false;

    /**
     * Handed over by the image picker just before the camera or gallery opens, and cleared by
     * onImageResult after one call, so each pick reaches one callback at most once.
     */
    public Function1<? super Uri, Unit> imageCallback;

    /**
     * Single-element list holding the effective query; the watcher replaces the whole list on each
     * edit instead of changing its element. An empty string means no filter.
     */
    public ArrayList<String> searchText = CollectionsKt.arrayListOf(new String[]{""});

    /**
     * Query of the most recent request, recorded as soon as loadGroups starts it, whatever the
     * outcome; reloadGroups compares against it to skip repeats.
     */
    public String lastSearchText = "";

    /**
     * Starts one request for the given page and query and observes it with this activity's
     * lifecycle, so delivery stops once the activity is destroyed. The callbacks in this class
     * take the delivered value as the page's list of groups and append it.
     */
    public final void loadGroups(
            int page,
            String searchText,
            Function1<? super List<GetAllGroupsResponse.Paging.GetAllGroupsData>, Unit> callback
    ) {
        // Recorded before the request runs, so a later reloadGroups with the same text returns
        // early even if this request failed.
        lastSearchText = searchText;

        // Throws if called before onCreate has assigned the view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forumsViewModel");
            throw null;
        }

        // The request block runs on the IO dispatcher, and the liveData builder keeps it running
        // for 5000 ms after the last active observer goes away before cancelling it.
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new GetAllGroupsRequest(page, searchText, null)).observe(this, new ResultObserver(20, this, callback));
    }

    /**
     * Inflates and wires the screen, then issues the first page request and, for a user whose
     * forum profile status is 0 or not a number, shows the image picker dialog.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the screen and look up its required views
        inflate:
        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.activity_all_groups, null, false);
            // missingId is set to each view's id before that view is sought, so when a lookup
            // fails the exception below names the first absent view.
            int missingId = R.id.btn_following;
            AppCompatImageView btnFollowing = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_following);
            if (btnFollowing != null) {
                missingId = R.id.edSearch;
                TextInputEditText edSearch = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edSearch);
                if (edSearch != null) {
                    missingId = R.id.flLoading;
                    FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flLoading);
                    if (flLoading != null) {
                        missingId = R.id.flSearch;
                        FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flSearch);
                        if (flSearch != null) {
                            missingId = R.id.inc;
                            View incView = ViewBindings.findChildViewById(view, R.id.inc);
                            if (incView != null) {
                                EmptyStateBinding inc = EmptyStateBinding.bind(incView);
                                missingId = R.id.ivBackArrow;
                                AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                                if (ivBackArrow != null) {
                                    missingId = R.id.ivClose;
                                    AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                                    if (ivClose != null) {
                                        missingId = R.id.ivToolTip;
                                        AppCompatImageView ivToolTip = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivToolTip);
                                        if (ivToolTip != null) {
                                            missingId = R.id.rvGroupList;
                                            RecyclerView rvGroupList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvGroupList);
                                            if (rvGroupList != null) {
                                                missingId = R.id.swipe_view;
                                                SwipeRefreshLayout swipeView = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_view);
                                                if (swipeView != null) {
                                                    missingId = R.id.tv_following_notifications;
                                                    MaterialTextView tvFollowingNotifications = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_following_notifications);
                                                    if (tvFollowingNotifications != null) {
                                                        binding = new ActivityAllGroupsBinding((ConstraintLayout) view, btnFollowing,
                                                                edSearch, flLoading, flSearch, inc, ivBackArrow, ivClose, ivToolTip,
                                                                rvGroupList, swipeView, tvFollowingNotifications);
                                                        // All required views were found; leaving the
                                                        // labelled block skips the exception below.
                                                        break inflate;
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
            // Reached only when one lookup returned null; missingId still holds that view's id.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.root);
        binding.ivBackArrow.setOnClickListener(new ForumClickListener(this, 0));
        // Must be assigned before loadGroups runs further down, which throws otherwise.
        viewModel = new ViewModelProvider(this).get(AllGroupsViewModel.class);

        // The adapter gets the groups list itself, not a copy, and a click handler bound to this
        // activity.
        adapter = new GroupsAdapter(getGlideRequests(), groups, new GroupClickHandler(this));
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        
        binding.rvGroupList.setLayoutManager(layoutManager);
        binding.rvGroupList.setAdapter(adapter);
        binding.rvGroupList.addItemDecoration(new ItemSpacingDecoration(this));
        binding.rvGroupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging; upward scrolls and passes with dy 0
                // are ignored.
                if(dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (!loading) {
                        // End test: with 6 children shown starting at position 14 of 20 items, 6 +
                        // 14 = 20 >= 20, so the last row is visible.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // reach end of the list
                            if (adapter.items.size() < totalCount) {
                                // Set before the request so that further scroll events during it
                                // cannot ask for the same page again.
                                loading = true;
                                // Asks for the page after the last one loaded, with the current
                                // effective query.
                                loadGroups(page + 1,
                                        searchText.get(0),
                                        new Function1() {

                                            @Override
                                            public Object invoke(Object o) {
                                                final List<GetAllGroupsResponse.Paging.GetAllGroupsData> list = (List<GetAllGroupsResponse.Paging.GetAllGroupsData>) o;
                                                Intrinsics.checkNotNullParameter(list, "newList");
                                                // The old size is the insert position; with 20 items
                                                // held and 10 arriving, rows 20 to 29 are reported
                                                // as inserted.
                                                final int initialSize = adapter != null ?
                                                        adapter.getItemCount() :
                                                        0;

                                                if (adapter != null) {
                                                    // The page number advances only once its groups arrive.
                                                    page++;
                                                    adapter.items.addAll(list);
                                                    adapter.notifyItemRangeInserted(initialSize, list.size());
                                                    return Unit.INSTANCE;
                                                }

                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                        }
                                );
                            }
                        }
                    }
                }
            }
        });


        binding.ivClose.setOnClickListener(new ForumClickListener(this, 1));
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; the query is trimmed so surrounding spaces never count
                // toward its length or make a new query.
                if (s != null) {
                    final String query = StringsKt.trim(s.toString()).toString();
                    binding.ivClose.post(new Runnable() {
                        public final void run() {
                            // View.GONE (8) hides the clear icon for an empty query and
                            // View.VISIBLE (0) shows it; posting runs the change on the UI thread
                            // after the current pass.
                            binding.ivClose.setVisibility(query.length() == 0 ? 8 : 0);
                        }
                    });

                    // Queries under 3 characters fall back to no filter: 'ab' becomes '', while
                    // 'abc' is used as typed.
                    searchText = query.length() < 3 ?
                            CollectionsKt.arrayListOf(new String[]{""}) :
                            CollectionsKt.arrayListOf(new String[]{query});

                    // Skipped while a request is in flight; reloadGroups also returns when the
                    // effective query equals the last one requested, so typing 'a' then 'ab' after
                    // an unfiltered load sends nothing.
                    if (!loading) {
                        reloadGroups();
                    }
                }
            }
        });
        binding.swipeView.setOnRefreshListener(new com.google.firebase.firestore.local.u_2(this, 23));

        // Page 1 is recorded and loading raised before the first request, matching what the scroll
        // listener expects.
        this.page = 1;
        this.loading = true;
        loadGroups(1, searchText.get(0), new Function1() {
            @Override
            public Object invoke(Object o) {
                final List<GetAllGroupsResponse.Paging.GetAllGroupsData> list = (List<GetAllGroupsResponse.Paging.GetAllGroupsData>) o;
                Intrinsics.checkNotNullParameter(list, "newList");

                // Posted for every first-page response, before the list is changed.
                binding.flLoading.post(new DeferredAction(AllGroupsActivity.this, 5));

                final int initialSize = adapter != null ?
                        adapter.getItemCount() :
                        0;

                // Empty check on the combined count: 0 held and 0 arriving picks the inc root
                // branch, any other total picks the list branch.
                int total = initialSize + list.size();
                if (total == 0) {
                    binding.inc.getRoot().post(new DeferredAction(AllGroupsActivity.this, 6));
                } else {
                    binding.rvGroupList.post(new DeferredAction(AllGroupsActivity.this, 7));
                }

                if (adapter != null) {
                    // Appends after anything already held; normally that is nothing, so the range
                    // starts at 0.
                    adapter.items.addAll(list);
                    adapter.notifyItemRangeInserted(initialSize, list.size());
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        });

        binding.btnFollowing.setOnClickListener(new ForumClickListener(this, 2));
        binding.ivToolTip.setOnClickListener(new ForumClickListener(this, 3));

        // A missing or non-numeric status counts as 0: 'abc' gives null, then 0, and the dialog is
        // shown.
        Integer userPosition = StringsKt.toIntOrNull(getApp().getForumProfileStatus());
        if ((userPosition != null ? userPosition.intValue() : 0) == 0) {
            new ImagePickerDialog(this,
                    new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            Function1 callback = (Function1) o;
                            Intrinsics.checkNotNullParameter(callback, "imageCallback");
                            // The callback is stored before the camera opens so that onImageResult
                            // has it when the image comes back.
                            imageCallback = callback;
                            takeImageFromCamera$app_release();
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            Function1 callback = (Function1) o;
                            Intrinsics.checkNotNullParameter(callback, "imageCallback");
                            // Same order for the gallery path.
                            imageCallback = callback;
                            takeImageFromGallery$app_release();
                            return Unit.INSTANCE;
                        }
                    },
                    new DeferredAction(this, 0), new IndexedCallback(29)
            );
        }
    }

    /**
     * Replaces the list with page 1 of the current effective query. Returns early when that query
     * is the one last requested, so repeated edits mapping to the same text cost no request.
     */
    public final void reloadGroups() {
        // Example: after an unfiltered load lastSearchText is '', and a 2-character query also
        // maps to '', so nothing happens.
        if (Intrinsics.areEqual(lastSearchText, searchText.get(0))) {
            return;
        }

        // Paging restarts at page 1; while loading stays set, scroll paging and further search
        // reloads are blocked.
        this.page = 1;
        this.loading = true;

        // Taken before clearing, as the size of the range reported removed.
        final int previousSize = adapter != null ?
                adapter.getItemCount() :
                0;
        
        // Clears the shared list, so groups is emptied too.
        adapter.items.clear();
        adapter.notifyItemRangeRemoved(0, previousSize);

        // One action each is posted to the loading frame, the inc root and the list before the
        // request starts.
        binding.flLoading.post(new DeferredAction(this, 1));
        binding.inc.getRoot().post(new DeferredAction(this, 2));
        binding.rvGroupList.post(new DeferredAction(this, 3));

        // page was just set to 1, so this always asks for the first page.
        loadGroups(page,
                searchText.get(0),
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        final List<GetAllGroupsResponse.Paging.GetAllGroupsData> list= (List<GetAllGroupsResponse.Paging.GetAllGroupsData>) o;
                        Intrinsics.checkNotNullParameter(list, "newList");

                        binding.flLoading.post(new DeferredAction(AllGroupsActivity.this, 8));

                        // Read after the clear above, so it counts only items added since then.
                        final int initialSize = adapter != null ?
                                adapter.getItemCount() :
                                0;

                        int total = initialSize + list.size();
                        if (total == 0) {
                            binding.inc.getRoot().post(new DeferredAction(AllGroupsActivity.this, 9));
                        } else {
                            binding.rvGroupList.post(new DeferredAction(AllGroupsActivity.this, 10));
                        }

                        if (adapter != null) {
                            adapter.items.addAll(list);
                            adapter.notifyItemRangeInserted(initialSize, list.size());
                            return Unit.INSTANCE;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
        );
    }

    /**
     * Handles the result of the group screen opened by GroupClickHandler, refreshing one row's
     * counts.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 987 is the request code GroupClickHandler uses; -1 is RESULT_OK, so cancelled returns
        // change nothing.
        if (requestCode == 987 && resultCode == -1) {
            GroupTopicListResponse.Paging.GroupTopicListData groupItem = data != null ?
                    (GroupTopicListResponse.Paging.GroupTopicListData) data.getParcelableExtra("GroupItem") :
                    null;
            // Without a returned item a fallback built from zero and null arguments is used, so
            // the search below still runs instead of failing on null.
            if (groupItem == null) {
                groupItem = new GroupTopicListResponse.Paging.GroupTopicListData(0, null, 0, null, null, 0, 0,
                        null, 0, 0, null, null, null, 0, null, 32767, null);
            }
            ArrayList<GetAllGroupsResponse.Paging.GetAllGroupsData> groups = this.groups;
            GetAllGroupsResponse.Paging.GetAllGroupsData foundByGroupId = null;

            // Linear search for the first group whose id matches the returned item.
            Iterator iterator = groups.iterator();
            while(iterator.hasNext()) {
                GetAllGroupsResponse.Paging.GetAllGroupsData obj = (GetAllGroupsResponse.Paging.GetAllGroupsData)iterator.next();
                if ((obj).getId() == groupItem.getId()) {
                    foundByGroupId = obj;
                    break;
                }
            }
            // Index in the shared list, which is also the adapter position of that row; -1 when no
            // group matched.
            int foundAtIndex = foundByGroupId != null ? groups.indexOf(foundByGroupId) : -1;

            if (foundAtIndex > -1) {
                if (foundByGroupId != null) {
                    // Only the posts and members counts are copied back; name and other fields
                    // stay as loaded.
                    foundByGroupId.setPostsCount(groupItem.getPostsCount());
                }

                if (foundByGroupId != null) {
                    int updatedMemCount = groupItem.getMembersCount();
                    foundByGroupId.setMembersCount(updatedMemCount);
                }

                RecyclerView.Adapter updateGroupAdapter = adapter;
                if (updateGroupAdapter != null) {
                    // Rebinds just this row so the new counts are shown.
                    updateGroupAdapter.notifyItemChanged(foundAtIndex);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
        }
    }

    /**
     * Delivers a picked or captured image to the callback stored by the picker, then drops it so a
     * later result cannot reach it.
     */
    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        // Resolves the URI to a file only to log its length in bytes and its name.
        File path = FileUtils.getFileFromUri(this, uri);
        String size = String.valueOf(path.length());
        String name = path.getName();
        Timber.i("onActivityResult: Crop file size is: " + size + ", " + name);
        Function1<? super Uri, Unit> callback = imageCallback;
        if(callback != null) {
            callback.invoke(uri);
        }
        imageCallback = null;
    }

    /**
     * Binds each group to a card with banner, name, member count and post count. It keeps no list
     * of its own: items is the activity's groups list.
     */
    public final class GroupsAdapter extends RecyclerView.Adapter {

        public final GlideRequests glideRequests;
        public final ArrayList<GetAllGroupsResponse.Paging.GetAllGroupsData> items;
        public final Function2<Integer, GetAllGroupsResponse.Paging.GetAllGroupsData, Unit> onGroupClick;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_view_all_group,
                    parent,
                    false
            );
            // As in onCreate, missingId names the view sought so the exception reports the first
            // one absent.
            int missingId = R.id.ivForumLogo;
            AppCompatImageView ivForumLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivForumLogo);
            if (ivForumLogo != null) {
                missingId = R.id.mcv_card_holder;
                MaterialCardView mcvCardHolder = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcv_card_holder);
                if (mcvCardHolder != null) {
                    missingId = R.id.tvAllGroupTitle;
                    AppCompatTextView tvAllGroupTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAllGroupTitle);
                    if (tvAllGroupTitle != null) {
                        missingId = R.id.tvMembers;
                        AppCompatTextView tvMembers = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMembers);
                        if (tvMembers != null) {
                            missingId = R.id.tvPosts;
                            AppCompatTextView tvPosts = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPosts);
                            if (tvPosts != null) {
                                final ItemViewAllGroupBinding binding = new ItemViewAllGroupBinding((ConstraintLayout) view,
                                        ivForumLogo, mcvCardHolder, tvAllGroupTitle, tvMembers, tvPosts, 7);
                                return new GroupViewHolder(binding);
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            GroupViewHolder holder = (GroupViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Reads from the shared list at bind time, so a row shows counts changed in place by
            // onActivityResult once it is notified.
            final GetAllGroupsResponse.Paging.GetAllGroupsData viewItem = this.items.get(position);
            final ItemViewAllGroupBinding binding = holder.binding;
            final Context context = (binding.root).getContext();

            final String url = viewItem.getBannerImage();
            // Banner loaded through Glide without a crossfade animation.
            glideRequests.load(url).dontAnimate().into(binding.ivForumLogo);
            binding.tvAllGroupTitle.setText(viewItem.getName());
            final AppCompatTextView membersView = binding.tvMembers;
            final String format = "%s %s";
            // Singular label only for exactly one member: 1 gives the forum_member string, 0 or 2
            // give members; the text is count, space, label.
            final Object[] membersArgs = new Object[]{
                    NumberFormatUtils.formatCount(viewItem.getMembersCount()),
                    context.getString(viewItem.getMembersCount() == 1 ?
                            R.string.forum_member :
                            R.string.members
                    )
            };
            final String membersText = String.format(format, Arrays.copyOf(membersArgs, 2));
            Intrinsics.checkNotNullExpressionValue(membersText, "format(format, *args)");
            membersView.setText(membersText);
            final AppCompatTextView postsView = binding.tvPosts;
            final String format2 = "%s %s";
            final Object[] postsArgs = new Object[2];
            // The posts count is text. A value yielding no number is treated as 0, both for the
            // shown count and for the singular check below.
            Integer postsCount = StringsKt.toIntOrNull(viewItem.getPostsCount());
            postsArgs[0] = NumberFormatUtils.formatCount(postsCount != null ? postsCount.intValue() : 0);
            postsArgs[1] = context.getString((postsCount != null ? postsCount.intValue() : 0) == 1 ?
                    R.string.forum_post :
                    R.string.post
            );

            final String postsText = String.format(format2, Arrays.copyOf(postsArgs, 2));
            Intrinsics.checkNotNullExpressionValue(postsText, "format(format, *args)");

            postsView.setText(postsText);

            // The position is captured at bind time, and the listener is rebuilt on each bind.
            holder.itemView.setOnClickListener(new GroupItemClickListener(this, position, 1));
        }

        @Override
        public final int getItemCount() {
            // Size of the shared list, so it follows clears and appends made through groups or
            // items.
            return this.items.size();
        }

        /**
         * The Glide loader and the list are checked for null; onGroupClick is stored unchecked.
         */
        public GroupsAdapter(GlideRequests glideRequests,
                             ArrayList items,
                             GroupClickHandler onGroupClick
        ) {
            super();
            Intrinsics.checkNotNullParameter(glideRequests, "glideRequests");
            Intrinsics.checkNotNullParameter(items, "items");
            this.glideRequests = glideRequests;
            this.items = items;
            this.onGroupClick = onGroupClick;
        }

        /**
         * Holds the row's view binding, with its root used as itemView.
         */
        public final class GroupViewHolder extends RecyclerView.ViewHolder {

            public GroupViewHolder(ItemViewAllGroupBinding binding) {
                super(binding.root);
                this.binding = binding;
            }

            public final ItemViewAllGroupBinding binding;
        }
    }
}

/*
 * Shows a paged timeline of articles in a RecyclerView backed by the fragment's own items list.
 * onCreateView inflates or reuses the view binding. onViewCreated wires the adapter, spacing,
 * click handling, swipe-to-refresh and a scroll listener; that listener calls loadPage for the
 * next page once the last row is reached and currentPage is below lastPage. loadPage observes an
 * article request, appends each successful page and toggles between the list and the empty-state
 * layout. Row clicks open ArticleDetailActivity with request code 455, and onActivityResult copies
 * the returned like, reaction and comment values back onto the matching row.
 */
package app.sharing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.TimelineResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import app.callbacks2.BaseFragment;

import app.article.ArticlesLambda;
import app.article.CommentViewModel;

import app.labs.ListenerDispatcher;

import app.support.BottomSpacingDecoration;
import app.support.CommonUtilsKt;

import app.ssl.ApiResult;

import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.TaskRunnable;

import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.DependencyBinder;

import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBindings;

public final class TimelineFragment extends BaseFragment {
    /**
     * Holds the inflated views. It is created once in onCreateView and then kept, so a recreated
     * view reuses the same widgets.
     */
    public ChatViewModelProvider binding;
    public TimelineAdapter adapter;
    /**
     * Sent as the user id with every page request.
     */
    public int userId;
    /**
     * Backing list for all loaded rows. Pages are appended to it, and it is kept across view
     * recreation because only the adapter is rebuilt.
     */
    public final ArrayList<TimelineResponseDataModel> items = new ArrayList<>();

    public final ViewModelLazy viewModel;

    /**
     * currentPage is the last requested page, and lastPage comes from the latest successful
     * response and bounds paging. isLoading is true while a request is pending, which stops the
     * scroll listener from starting another one.
     */
    public int currentPage;
    public boolean isLoading;
    /**
     * Counts sampled from the layout manager on each downward scroll.
     */
    public int totalItemCount, visibleItemCount;
    public int lastPage;
    /**
     * Remembered across view recreations so that the old instance can be removed from the reused
     * RecyclerView.
     */
    private BottomSpacingDecoration spacingDecoration;
    private RecyclerView.OnScrollListener pageScrollListener;

    /**
     * Sets up a lazily created CommentViewModel whose store owner, creation extras and factory all
     * come from this fragment. Nothing is resolved until viewModel.getValue() is first called.
     */
    public TimelineFragment() {
        final TimelineFragment fragment = this;
        final FragmentSelfProvider selfProvider = new FragmentSelfProvider(fragment);

        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved on one thread
        // only.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(selfProvider));

        // Picks the owner's default factory when the owner provides a non-null one, and otherwise
        // falls back to this fragment's default factory. Because the fragment itself is the owner,
        // both paths yield the fragment's factory.
        final class DefaultFactoryProducer extends Lambda implements Function0 {
            DefaultFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultViewModelProviderFactory != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                return fragment.getDefaultViewModelProviderFactory();
            }
        }

        // The store getter, extras getter and factory producer all share ownerLazy, so they
        // resolve the same owner.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(CommentViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new DefaultFactoryProducer()
        );
    }

    /**
     * Requests one page of articles for userId and the app's patient id. The scroll listener sets
     * isLoading before calling this method, and the response handler clears it on every result.
     */
    public final void loadPage(int page) {
        // Resolves the view model before the page request is started.
        CommentViewModel viewModel = (CommentViewModel) this.viewModel.getValue();
        int userId = this.userId;
        String patientId = getApp().getPatientId();
        // Throws if the app has no patient id, before any request is launched.
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        LiveData data = CommonUtilsKt.launchAsLiveData(new ArticlesLambda(page, userId, patientId, null));
        // Observing with the view lifecycle owner ties delivery to the current view, so results
        // that arrive after that view is destroyed are not delivered.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Applies one page response. It clears isLoading and shows errors or non-200 messages. On
        // status 200 it records lastPage, appends the rows and updates which layout is visible.
        final class PageResponseHandler extends Lambda implements Function1 {
            PageResponseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p0) {
                ApiResult response = (ApiResult) p0;
                TimelineFragment fragment = TimelineFragment.this;
                // Cleared first so that even an error lets the scroll listener request again.
                fragment.isLoading = false;
                if (response instanceof ApiResult.Error) {
                    CommonUtilsKt.showFragmentMessage(fragment, ((ApiResult.Error) response).value, false, false);
                } else if (response instanceof ApiResult.Success) {
                    TimelineResponse body = (TimelineResponse) ((ApiResult.Success) response).value;
                    if (body.getStatus() == 200) {
                        // Refreshed from every successful page, so the scroll listener's
                        // currentPage < lastPage check uses the latest value.
                        fragment.lastPage = body.getTimelineResponseData().getLastPage();
                        final TimelineAdapter adapter = fragment.adapter;
                        String str = "adapter";
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                        // Row count before this page is added; it becomes the start of the
                        // inserted range. Example: with 10 rows shown and 10 new rows, the call is
                        // notifyItemRangeInserted(10, 10), covering positions 10 to 19.
                        int count = adapter.getItemCount();
                        ArrayList<TimelineResponseDataModel> array = body.getTimelineResponseData().getTimelineResponseDataModels();
                        ChatViewModelProvider binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }

                        ProgressBar progressBar = (ProgressBar) binding.dispatcherProvider;
                        // View.post queues the runnable on the UI thread instead of running it
                        // immediately.
                        progressBar.post(new TaskRunnable(fragment, 23));

                        // The sum is zero only when both the existing rows and the new page are
                        // empty. In that case the runnable goes to the empty-state layout;
                        // otherwise it goes to the list.
                        if (array.size() + count == 0) {
                            ChatViewModelProvider binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }

                            DependencyBinder dependencyBinder = (DependencyBinder) binding2.settingsProvider;
                            LinearLayout emptyView = (LinearLayout) dependencyBinder.pool;
                            Runnable rf = new DispatchRunnable2(fragment, 19);
                            emptyView.post(rf);
                        } else {
                            ChatViewModelProvider binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }

                            RecyclerView recyclerView = (RecyclerView) binding2.repositoryProvider;
                            Runnable rf = new ActionRunnable(fragment, 22);
                            recyclerView.post(rf);
                        }

                        ArrayList<TimelineResponseDataModel> list = fragment.items;
                        // New rows are appended after the existing ones and do not replace them.
                        list.addAll(array);
                        TimelineAdapter adapter2 = fragment.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyItemRangeInserted(count, array.size());
                            // list.isEmpty() ^ true means !isEmpty(). With rows present, the list
                            // is shown and the empty-state layout hidden; with no rows, the
                            // reverse.
                            if (list.isEmpty() ^ true) {
                                ChatViewModelProvider binding3 = fragment.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }

                                ((RecyclerView) binding3.repositoryProvider).setVisibility(View.VISIBLE);
                                ChatViewModelProvider binding4 = fragment.binding;
                                if (binding4 != null) {
                                    LinearLayout it = (LinearLayout) ((DependencyBinder) binding4.settingsProvider).pool;
                                    it.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            } else {
                                ChatViewModelProvider binding5 = fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }

                                ((RecyclerView) binding5.repositoryProvider).setVisibility(View.GONE);
                                ChatViewModelProvider binding6 = fragment.binding;
                                if (binding6 != null) {
                                    LinearLayout it = (LinearLayout) ((DependencyBinder) binding6.settingsProvider).pool;
                                    it.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    } else {
                        // A non-200 response keeps the current rows and only shows the server
                        // message.
                        CommonUtilsKt.showFragmentMessage(fragment, body.getMessage(), false, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // Wraps the handler as a LiveData observer, so each emission runs
        // PageResponseHandler.invoke once.
        data.observe(viewLifecycleOwner, new TimelineFragmentObserver(new PageResponseHandler()));
    }

    /**
     * Applies changes made in ArticleDetailActivity to the matching row. Only request code 455,
     * which the click handler uses to open that activity, together with result -1
     * (Activity.RESULT_OK), is handled; anything else is ignored.
     */
    @Override
    public final void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        if (req == 455) {
            if (res == -1) {
                // A missing extra, or a null result from StringsKt.toIntOrNull, leaves 0, so only a row whose
                // id is 0 could match.
                int postId = 0;
                String rawId = data != null ? data.getStringExtra("id") : null;
                if (rawId != null) {
                    Integer parsed = StringsKt.toIntOrNull(rawId);
                    if (parsed != null) {
                        postId = parsed.intValue();
                    }
                }
                // Missing extras or a null intent give 0 for the flags and counts and an empty
                // reaction, and these values then overwrite the row's values.
                int isLiked = data != null ? data.getIntExtra("isLiked", 0) : 0;
                int likesCount = data != null ? data.getIntExtra("likesCount", 0) : 0;
                int commentsCount = data != null ? data.getIntExtra("commentsCount", 0) : 0;
                String reaction = data != null ? data.getStringExtra("reaction") : null;
                if (reaction == null) {
                    reaction = "";
                }

                // Stops at the first row whose id matches, so with duplicate ids only the earliest
                // row is updated. If no row matches, nothing changes.
                for (int i = 0, size = this.items.size(); i < size; ++i) {
                    Object element = this.items.get(i);
                    Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                    TimelineResponseDataModel item = (TimelineResponseDataModel) element;
                    if (item.getId() == postId) {
                        item.setReaction(reaction);
                        item.setLiked(isLiked);
                        item.setLikesCount(likesCount);
                        item.setCommentsCount(commentsCount);

                        TimelineAdapter adapter = this.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        // Refreshes only the changed position. Example: a match at index 3 with
                        // isLiked 1 and likesCount 12 sets those values on items[3] and rebinds
                        // row 3.
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reads the user id from the fragment arguments. If there are no arguments or no "id" key, the
     * id is 0.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        this.userId = args != null ? args.getInt("id", 0) : 0;
    }

    /**
     * Inflates the layout once and builds the binding from its children. On later calls it returns
     * the stored binding's root instead, so the same widget instances are reused between view
     * recreations.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.screen, container, false);
            // Each lookup stores its id in id before searching, so on failure id names the view
            // that was not found.
            int missingId = 0;
            int id = R.id.includeNull;

            View includeNull = ViewBindings.findChildViewById(rootView, id);
            if (includeNull != null) {
                DependencyBinder nullBind = DependencyBinder.bind(includeNull);
                id = R.id.rotatingAdView;
                ProgressBar rotatingAdView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (rotatingAdView != null) {
                    id = R.id.v;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The root must be a SwipeRefreshLayout, and it is passed twice when the
                        // binding is built.
                        SwipeRefreshLayout layout = (SwipeRefreshLayout) rootView;
                        binding = new ChatViewModelProvider(layout, nullBind, rotatingAdView, recyclerView, layout);
                        return layout;
                    } else {
                        missingId = id;
                    }
                } else {
                    missingId = id;
                }
            } else {
                missingId = id;
            }

            // Turns the missing id into its resource name for the exception message.
            String res = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        } else {
            ChatViewModelProvider binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            SwipeRefreshLayout root = (SwipeRefreshLayout) binding.viewProvider;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return (View) root;
        }
    }

    /**
     * Wires the list each time a view is created. In order, it sets the empty-state text, a
     * vertical layout manager, spacing, a new adapter over items, the scroll listener and the
     * refresh listener. It then marks a load as pending and posts a runnable to the list.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ChatViewModelProvider binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ((MaterialTextView) ((DependencyBinder) binding.settingsProvider).visiting).setText(getString(R.string.no_posts_available));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        ChatViewModelProvider binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ((RecyclerView) binding3.repositoryProvider).setLayoutManager(layoutManager);
        ChatViewModelProvider binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // Bottom spacing in pixels, taken from the sizes_medium dimension.
        BottomSpacingDecoration divider = new BottomSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.sizes_medium));
        // The previous decoration is removed first; otherwise spacing decorations would pile up on
        // the reused RecyclerView with each view recreation.
        if (this.spacingDecoration != null) ((RecyclerView) binding4.repositoryProvider).removeItemDecoration(this.spacingDecoration);
        this.spacingDecoration = divider;
        ((RecyclerView) binding4.repositoryProvider).addItemDecoration(divider);

        // Routes adapter events. Post and share events open ArticleDetailActivity with the row as
        // "item" under request code 455, and the share event also sets "comment" to true. Image
        // events send a fetchCommentsFiltered request whose result LikeArticleCallback applies.
        // Delete events build a Firebase dynamic link for the article, and title-update events
        // request a translation.
        final class ItemClickHandler extends Lambda implements Function1 {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p0) {
                TimelineEvent itemClick = (TimelineEvent) p0;
                Intrinsics.checkNotNullParameter(itemClick, "itemClick");

                if (itemClick instanceof TimelineEvent.PostClicked) {
                    Context ctx = requireContext();
                    // Request code 455 is the value onActivityResult checks before applying the
                    // returned values.
                    startActivityForResult(new Intent(ctx, ArticleDetailActivity.class).putExtra("item", ((TimelineEvent.PostClicked) itemClick).model), 455);
                } else if (itemClick instanceof TimelineEvent.ShareRequested) {
                    Context ctx = requireContext();
                    startActivityForResult(new Intent(ctx, ArticleDetailActivity.class).putExtra("item", ((TimelineEvent.ShareRequested) itemClick).model).putExtra("comment", true), 455);
                } else if (itemClick instanceof TimelineEvent.ImageClicked) {
                    TimelineEvent.ImageClicked shareRequest = (TimelineEvent.ImageClicked) itemClick;
                    CommentViewModel viewModel = (CommentViewModel) TimelineFragment.this.viewModel.getValue();

                    // The row id is sent as a string, together with the patient id and the event's
                    // label.
                    String idStr = String.valueOf(((TimelineEvent.ImageClicked) itemClick).model.getId());
                    String patientId = getApp().getPatientId();

                    LiveData data = viewModel.fetchCommentsFiltered(idStr, patientId, shareRequest.label);

                    LifecycleOwner owner = TimelineFragment.this;
                    // The event's position and model identify the row to refresh or revert, and
                    // its count is passed as the callback's index.
                    LikeArticleCallback callback = new LikeArticleCallback(shareRequest.listener, shareRequest.position, shareRequest.model, shareRequest.count, TimelineFragment.this);
                    // Observed on the fragment, not the view, so the result is still delivered if
                    // the view is recreated meanwhile.
                    data.observe(owner, new TimelineFragmentObserver(callback));
                } else if (itemClick instanceof TimelineEvent.DeleteRequested) {
                    TimelineEvent.DeleteRequested req = (TimelineEvent.DeleteRequested) itemClick;
                    TimelineFragment this_ = TimelineFragment.this;

                    Ref.ObjectRef title = new Ref.ObjectRef();
                    TimelineResponseDataModel item = req.model;
                    // The title is the article's HTML content rendered to plain text and cut to
                    // its first 100 characters; shorter text is kept whole. It is held in a
                    // Ref.ObjectRef so that TimelineDynamicLink receives a mutable holder.
                    title.element = StringsKt.take(HtmlCompat.fromHtml(item.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), 100);
                    int idVal = item.getId();
                    // The article id appears twice in the link: once in the path and once as the
                    // articleId query parameter.
                    Uri uri = Uri.parse("https://www.health-app.example/en/articles-details/" + idVal + "?articleId=" + idVal);

                    // Shows a loading indicator, then builds the dynamic link, passing
                    // TimelineDynamicLink the uri, this fragment, the row and the title holder.
                    CommonUtilsKt.showFragmentLoading(this_);
                    FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new TimelineDynamicLink(uri, TimelineFragment.this, item, title));
                } else if (itemClick instanceof TimelineEvent.TagSelected) {
                    // no-op left intentionally empty
                } else if (itemClick instanceof TimelineEvent.PositionItemUpdated) {
                    // The translation result for the row's title goes to TranslationCallback,
                    // which updates that row's title translation.
                    TimelineFragment.this.translateContent(((TimelineEvent.PositionItemUpdated) itemClick).model.getTitle(), new TranslationCallback(itemClick, TimelineFragment.this));
                }
                return Unit.INSTANCE;
            }
        }

        Function1 listener = new ItemClickHandler();

        // A new adapter is built on every view creation and given the retained items list.
        this.adapter = new TimelineAdapter(false, listener);
        TimelineAdapter adapter = this.adapter;
        adapter.submitList(this.items);
        ChatViewModelProvider binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        TimelineAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            ((RecyclerView) binding8.repositoryProvider).setAdapter(adapter2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        ChatViewModelProvider binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // Pages only on downward scrolls. When the first visible position plus the visible child
        // count reaches the total item count, no load is pending and currentPage is below
        // lastPage, it increments currentPage, sets isLoading and calls loadPage. Example: 5
        // children visible from position 15 of 20 items gives 15 + 5 >= 20, so page 2 is requested
        // if currentPage is 1 and lastPage is at least 2.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if (!isLoading && pastVisibleItems + visibleItemCount >= totalItemCount) {
                        if (currentPage < lastPage) {
                            ++currentPage;
                            // Set before loadPage so that further scroll events during the request
                            // do not request another page.
                            isLoading = true;
                            loadPage(currentPage);
                        }
                    }
                }
            }
        };

        // The old scroll listener is removed first; otherwise listeners would accumulate on the
        // reused RecyclerView.
        if (this.pageScrollListener != null) ((RecyclerView) binding9.repositoryProvider).removeOnScrollListener(this.pageScrollListener);
        this.pageScrollListener = scrollListener;
        ((RecyclerView) binding9.repositoryProvider).addOnScrollListener(scrollListener);
        ChatViewModelProvider b9b = this.binding;
        if (b9b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ((SwipeRefreshLayout) b9b.scopeProvider).setOnRefreshListener(new ListenerDispatcher(this, 11));
        // Paging restarts at page 1, and isLoading is raised so the scroll listener requests
        // nothing until a response clears it.
        currentPage = 1;
        isLoading = true;
        ChatViewModelProvider b10 = this.binding;
        if (b10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // Posted to the list so that it runs on the UI thread instead of immediately.
        Runnable request = new DispatchRunnable(this, 15);
        ((RecyclerView) b10.repositoryProvider).post(request);
    }
}

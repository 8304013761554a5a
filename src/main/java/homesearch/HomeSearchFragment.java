/*
 * Shows search results for one content type inside the host search activity, reading the current
 * query from that activity. The constructor wires a lazily created CounterViewModel scoped to this
 * fragment and two lazily built adapters. onCreate reads the type, onCreateView builds the
 * binding, onViewCreated attaches an adapter, and onResume starts a fetch unless the query has not
 * changed since the last successful load. Each fetch runs as a coroutine exposed as LiveData and
 * observed with this fragment as lifecycle owner, and its callback hides the spinner, fills the
 * adapter and records lastQuery. Paged searches share hasMore and the view model's count across
 * calls, and clicks go through handleItemClick, which saves a recent search and opens a detail
 * screen.
 */
package homesearch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.callbacks2.BaseFragment;

import app.ui.binding.ApiCallAdapter;

import com.google.gson.Gson;

import logging.Logger2;

import app.picker.HomeSearchAdapter;
import app.picker.HomeSearchTypeAdapter;

import app.ssl.ApiResult;

import app.support.AuthStorage;
import app.support.CommonUtilsKt;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.entities.RecentSearch;
import com.ixrevio.entities.homeAllSearchResponse.HomeAllSearchResponse;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.homeSearchResponse.HomeSearchResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.lab.LabDetailActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;

import java.util.ArrayList;

/**
 * Results screen for the search type given in the "searchType" argument. "all" shows combined
 * results in HomeSearchAdapter; any other type pages through HomeSearchTypeAdapter.
 */
public final class HomeSearchFragment extends BaseFragment {

    /**
     * Set from the "searchType" argument in onCreate; "all" selects the combined path everywhere
     * else in the class.
     */
    public String searchType;
    /**
     * Query text of the last successful response; it stays null until the first one, so onResume
     * always fetches on the first resume.
     */
    public String lastQuery;
    /**
     * May be null; every read of its search text falls back to an empty string.
     */
    public HomeSearchActivity searchActivity;
    public ApiCallAdapter binding;
    public final ViewModelLazy viewModel;
    /**
     * Cleared once a paged response has no next page URL, which stops further fetchSearchResults
     * calls from requesting more.
     */
    public boolean hasMore;
    /**
     * Stored as the query of each recent search that handleItemClick saves.
     */
    public String searchText = "";
    public final Lazy allResultsAdapter;
    public final Lazy searchAdapter;

    /**
     * Both adapter lazies are built on first access, so the HomeSearchAdapter captures
     * searchActivity as it is at that moment.
     */
    public HomeSearchFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // The owner chain resolves to this fragment, so the view model lives in the fragment's own
        // store and factory, and the view model is only created on the first viewModel.getValue().
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CounterViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(ownerLazy));
        this.hasMore = true;
        this.allResultsAdapter = LazyKt.lazy(new AllResultsAdapterProvider());
        this.searchAdapter = LazyKt.lazy(new SearchAdapterProvider());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the argument is missing, searchType stays null, an error message is shown and the
        // host activity is finished.
        final String type = getArguments() != null ? getArguments().getString("searchType") : null;
        if (type != null) {
            this.searchType = type;
        } else {
            final String string = getString(R.string.error_msg);
            CommonUtilsKt.showFragmentMessage(this, string, false, false);
            requireActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built only once and then reused; a later call returns the same root view.
        if (this.binding == null) {
            View view = inflater.inflate(R.layout.fragment_home_search, container, false);
            int idRecyclerView = R.id.recyclerView;
            // Each required view is checked in turn, and the id of the first missing one is kept
            // for the error; for example, if the RecyclerView is absent, the message names
            // R.id.recyclerView.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.resultLayout);
            if (linearLayoutCompat != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        this.binding = new ApiCallAdapter((ConstraintLayout) view, linearLayoutCompat, recyclerView, progressBar);
                    } else {
                        idRecyclerView = R.id.progressBar;
                    }
                } else {
                    idRecyclerView = R.id.recyclerView;
                }
            } else {
                idRecyclerView = R.id.resultLayout;
            }

            if (this.binding == null) {
                // Thrown only when one of the three lookups failed, since binding is assigned only
                // after all three succeed.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idRecyclerView)));
            }
        }

        // The binding's context field holds the inflated ConstraintLayout root.
        return (ConstraintLayout) this.binding.context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reloading when the results already match the query, for example when lastQuery and
        // the current text are both "fever".
        String prevQuery = this.lastQuery;
        if (prevQuery != null) {
            String searchText = this.searchActivity != null ? this.searchActivity.getSearchText() : null;
            if (searchText == null) {
                searchText = "";
            }

            if (Intrinsics.areEqual(prevQuery, searchText)) {
                return;
            }
        }

        // The combined path clears and reloads through fetchAllResults; the paged path empties its
        // adapter here and then restarts from page one with reset set to true.
        if (Intrinsics.areEqual(this.searchType, "all")) {
            fetchAllResults();
        } else {
            // Read before clearing so the removal notice covers every row that was shown.
            int removedPosition = this.getSearchAdapter().items.size();
            this.getSearchAdapter().items.clear();
            this.getSearchAdapter().notifyItemRangeRemoved(0, removedPosition);
            fetchSearchResults(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        ((RecyclerView) this.binding.request).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.request).setAdapter(this.getSearchAdapter());

        // The paged adapter set above is replaced when the type is "all".
        if (Intrinsics.areEqual(this.searchType, "all")) {
            ((RecyclerView) this.binding.request).setAdapter(this.getAllResultsAdapter());
        } else {
            ((RecyclerView) this.binding.request).setAdapter(this.getSearchAdapter());
        }
    }

    /**
     * The first call builds the adapter through SearchAdapterProvider; later calls return the same
     * instance.
     */
    public HomeSearchTypeAdapter getSearchAdapter() {
        return (HomeSearchTypeAdapter) this.searchAdapter.getValue();
    }

    public HomeSearchAdapter getAllResultsAdapter() {
        return (HomeSearchAdapter) this.allResultsAdapter.getValue();
    }

    /**
     * Each branch saves a RecentSearch tagged with its kind and the item serialized by Gson, then
     * starts the matching screen; any other result type throws IllegalArgumentException.
     */
    public static void handleItemClick(HomeSearchFragment fragment, SearchResult item) {
        Context ctx;
        if (item instanceof SearchResult.Article) {
            ctx = fragment.requireContext();
            SearchResult.Article click = (SearchResult.Article) item;

            int itemId1 = click.item.getId();
            String query = fragment.searchText;
            // Takes the first banner image, otherwise the plain image if it is not blank,
            // otherwise "". For example, no banners and an image of "a.png" gives "a.png".
            String image = click.item.getBannerImages().size() > 0 ? (String) click.item.getBannerImages().get(0) : (!StringsKt.isBlank(click.item.getImage()) ? click.item.getImage() : "");
            String name = click.item.getTitle();
            AuthStorage.addRecentSearch(ctx, new RecentSearch(itemId1, query, image, name, "article", new Gson().toJson(click.item)));
            Intent articleDetailIntent = new Intent(fragment.getActivity(), ArticleDetailActivity.class);
            articleDetailIntent.putExtra("articleId", String.valueOf(click.item.getId()));
            fragment.startActivity(articleDetailIntent);
        } else if (item instanceof SearchResult.Doctor) {
            // Copies the search item into a DoctorData, with the last two fields empty, so the
            // recent search and the detail screen get the same object.
            DoctorsResponse.Paging.DoctorData item1 = new DoctorsResponse.Paging.DoctorData(((SearchResult.Doctor) item).item.getConsultatedCount(), ((SearchResult.Doctor) item).item.getExperience(), ((SearchResult.Doctor) item).item.getId(), ((SearchResult.Doctor) item).item.getLat(), ((SearchResult.Doctor) item).item.getLng(), ((SearchResult.Doctor) item).item.getName(), ((SearchResult.Doctor) item).item.getOnlineStatus(), ((SearchResult.Doctor) item).item.getProfileImage(), ((SearchResult.Doctor) item).item.getRatings(), ((SearchResult.Doctor) item).item.getReviews(), ((SearchResult.Doctor) item).item.getSpecialities(), "", "");
            Context context = fragment.requireContext();
            int doctorId = item1.getId();
            String query = fragment.searchText;
            String profileImage = item1.getProfileImage();
            String name = item1.getName();
            String json = (new Gson()).toJson(item1);
            AuthStorage.addRecentSearch(context, new RecentSearch(doctorId, query, profileImage, name, "doctor", json));
            Context doctorsActivityContext = fragment.requireContext();
            Intent doctorDetailIntent = new Intent(doctorsActivityContext, DoctorDetailActivity.class);
            doctorDetailIntent.putExtra("doctor", item1);
            fragment.startActivity(doctorDetailIntent);
        } else if (item instanceof SearchResult.Group) {
            // Track Recent Searches
            GroupTopicListResponse.Paging.GroupTopicListData topicItem = new GroupTopicListResponse.Paging.GroupTopicListData();
            topicItem.setId(((SearchResult.Group) item).item.getId());
            topicItem.setMembersCount(((SearchResult.Group) item).item.getMembersCount());
            // GroupTopicListData keeps the posts count as a string, so the numeric count is
            // converted here.
            topicItem.setPostsCount(String.valueOf(((SearchResult.Group) item).item.getPostsCount()));
            topicItem.setName(((SearchResult.Group) item).item.getName());
            topicItem.setBannerImage(((SearchResult.Group) item).item.getBannerImage());
            ctx = fragment.requireContext();
            int itemId = topicItem.getId();
            String query = fragment.searchText;
            String bannerImage = topicItem.getBannerImage();
            String name = topicItem.getName();
            String json = new Gson().toJson(topicItem);
            AuthStorage.addRecentSearch(ctx, new RecentSearch(itemId, query, bannerImage, name, "group", json));

            Intent topicListingIntent = new Intent(fragment.getActivity(), TopicListingActivity.class);
            topicListingIntent.putExtra("GroupItem", topicItem);
            fragment.startActivity(topicListingIntent);
        } else if (item instanceof SearchResult.Topic) {
            HomeSearchItem item1 = (((SearchResult.Topic) item)).item;
            Context context = fragment.requireContext();
            int itemId = item1.getId();
            String searchTextVal = fragment.searchText;
            String bannerImage = item1.getBannerImage();
            String name = item1.getName();
            String json = (new Gson()).toJson(item1);
            RecentSearch newRecent = new RecentSearch(itemId, searchTextVal, bannerImage, name, "topic", json);
            AuthStorage.addRecentSearch(context, newRecent);
            // The topic screen gets its fields as separate extras, with the posts count passed as
            // a string.
            Intent articleDetailIntent = new Intent(fragment.requireContext(), PostListingActivity.class);
            articleDetailIntent.putExtra("TopicId", item1.getId());
            articleDetailIntent.putExtra("groupTitle", item1.getGroupName());
            articleDetailIntent.putExtra("TopicName", item1.getName());
            articleDetailIntent.putExtra("MemberCount", item1.getMembersCount());
            articleDetailIntent.putExtra("bannerImage", item1.getBannerImage());
            articleDetailIntent.putExtra("description", item1.getDescription());
            articleDetailIntent.putExtra("totalPosts", String.valueOf(item1.getPostsCount()));
            articleDetailIntent.putExtra("ISFOLLOWING", item1.isJoin());
            fragment.startActivity(articleDetailIntent);
        } else if (item instanceof SearchResult.Lab) {
            HomeSearchItem item1 = (((SearchResult.Lab) item)).item;
            Logger2.tree.info(String.valueOf(item1));
            Context context = fragment.requireContext();
            int itemId = item1.getId();
            String searchTextVal = fragment.searchText;
            String bannerImage = item1.getBannerImage();
            String name = item1.getName();
            String json = (new Gson()).toJson(item1);
            RecentSearch newRecent = new RecentSearch(itemId, searchTextVal, bannerImage, name, "lab", json);
            AuthStorage.addRecentSearch(context, newRecent);
            Intent labDetailActivityIntent = new Intent(fragment.requireContext(), LabDetailActivity.class);
            // Lab clicks are recorded as "lab" and open LabDetailActivity with a LabData
            // built from the item.
            labDetailActivityIntent.putExtra("data", new LabResponse.Paging.LabData(item1.getBannerImages(), item1.getCity(), item1.getId(), item1.getLat(), item1.getLng(), item1.getLocation(), item1.getName(), item1.getTimes()));
            fragment.startActivity(labDetailActivityIntent);
        } else if (item instanceof SearchResult.Pharmacy) {
            HomeSearchItem item1 = (((SearchResult.Pharmacy) item)).item;
            Context context = fragment.requireContext();
            int itemId = item1.getId();
            String searchTextVal = fragment.searchText;
            // Without banner images the recent search is stored without a picture.
            String bannerImage = item1.getBannerImages().isEmpty() ? "" : (item1.getBannerImages()).get(0);
            String name = item1.getName();
            String json = (new Gson()).toJson(item1);
            // Pharmacy clicks are recorded as "pharmacy" and open PharmacyDetailActivity.
            RecentSearch newRecent = new RecentSearch(itemId, searchTextVal, bannerImage, name, "pharmacy", json);
            AuthStorage.addRecentSearch(context, newRecent);
            Intent pharmacyDetailActivityIntent = new Intent(fragment.requireContext(), PharmacyDetailActivity.class);
            pharmacyDetailActivityIntent.putExtra("data", new PharmacyResponse.Paging.PharmacyData(item1.getBannerImages(), item1.getCity(), item1.getId(), item1.getLat(), item1.getLng(), item1.getLocation(), item1.getName(), item1.getTimes()));
            fragment.startActivity(pharmacyDetailActivityIntent);
        } else {
            // Reached only by a SearchResult kind not handled above.
            throw new IllegalArgumentException("Unimplemented case");
        }
    }

    public void fetchAllResults() {
        // The combined list is always rebuilt from scratch, so the old rows are removed and
        // reported first.
        int removedPosition = getAllResultsAdapter().items.size();
        getAllResultsAdapter().items.clear();
        getAllResultsAdapter().notifyItemRangeRemoved(0, removedPosition);

        // This always holds right after the clear, so the spinner shows for every combined fetch.
        if (getAllResultsAdapter().items.isEmpty()) {
            ((ProgressBar) this.binding.pendingIntent).setVisibility(View.VISIBLE);
        }

        ((LinearLayoutCompat) this.binding.callback).setVisibility(View.GONE);

        // Passing the view model to the coroutine is what gives it the view model's state.
        CounterViewModel counterViewModel = (CounterViewModel) this.viewModel.getValue();
        String query = this.searchActivity != null ? this.searchActivity.getSearchText() : null;
        if (query == null) {
            query = "";
        }

        // A new LiveData is made for each fetch, so each call adds its own observer tied to this
        // fragment's lifecycle.
        LiveData resource = CommonUtilsKt.launchAsLiveData(new SearchAllContentCoroutine(query, counterViewModel, null));

        final class AllResultsCallback extends Lambda implements Function1 {
            AllResultsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                ApiResult resource = (ApiResult) value;
                ((ProgressBar) HomeSearchFragment.this.binding.pendingIntent).setVisibility(View.GONE);
                // Both outcomes hide the spinner first; an error opens an alert dialog and leaves
                // the list empty.
                if (resource instanceof ApiResult.Error) {
                    String title = HomeSearchFragment.this.getString(R.string.ixrevio_news);
                    String message = HomeSearchFragment.this.getString(R.string.unable_to_get_res);
                    String positive = HomeSearchFragment.this.getString(R.string.ok);
                    CommonUtilsKt.showAlertDialog(HomeSearchFragment.this, title, message, positive, (Function0) null, (Function0) null, false, 52);
                } else if (resource instanceof ApiResult.Success) {
                    HomeAllSearchResponse data = (HomeAllSearchResponse) ((ApiResult.Success) resource).data;
                    // A success wrapper can still carry a non-200 status, and in that case only
                    // the server message is shown.
                    if (data.getStatus() == 200) {
                        String currentQuery = HomeSearchFragment.this.searchActivity != null ? HomeSearchFragment.this.searchActivity.getSearchText() : null;
                        if (currentQuery == null) {
                            currentQuery = "";
                        }
                        // Recorded here so that onResume can skip a reload for the same text.
                        HomeSearchFragment.this.lastQuery = currentQuery;
                        ArrayList<HomeSearchItem> results = data.getCombinedList();
                        HomeSearchAdapter adapter = HomeSearchFragment.this.getAllResultsAdapter();

                        // The list was emptied before the request, so the new rows are inserted
                        // from position 0.
                        adapter.items.addAll(results);
                        adapter.notifyItemRangeInserted(0, results.size());
                    } else {
                        CommonUtilsKt.showFragmentMessage(HomeSearchFragment.this, data.getMessage(), false, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // ObserverWrapper forwards each emitted ApiResult to AllResultsCallback.
        resource.observe(this, new ObserverWrapper(new AllResultsCallback()));
    }

    public void fetchSearchResults(final boolean reset) {
        // A reset always restarts paging at count 1; without one, paging restarts only when a
        // non-empty query differs from lastQuery.
        if (reset) {
            this.hasMore = true;
            ((CounterViewModel) this.viewModel.getValue()).count = 1;
        } else {
            String searchText = this.searchActivity != null ? this.searchActivity.getSearchText() : null;
            if (searchText == null) {
                searchText = "";
            }

            // An empty query keeps the current paging state, so for example clearing the field
            // does not reset count.
            if (searchText.length() > 0) {
                searchText = this.searchActivity != null ? this.searchActivity.getSearchText() : null;
                if (searchText == null) {
                    searchText = "";
                }

                if (!searchText.equals(this.lastQuery)) {
                    this.hasMore = true;
                    ((CounterViewModel) this.viewModel.getValue()).count = 1;
                }
            }
        }

        // When hasMore is false the method does nothing, so no request is made past the last page.
        if (this.hasMore) {
            // On page one the old rows are dropped right away, but the removal notice is posted to
            // the RecyclerView's queue and runs after the current pass.
            if (((CounterViewModel) this.viewModel.getValue()).count == 1) {
                int removedPosition = getSearchAdapter().items.size();
                this.getSearchAdapter().items.clear();
                ((RecyclerView) this.binding.request).post(new RemovedItemsNotifier(this, removedPosition));
            }

            // The spinner shows only for a first page; later pages load while the existing rows
            // stay visible.
            if (this.getSearchAdapter().items.isEmpty()) {
                ((ProgressBar) this.binding.pendingIntent).setVisibility(View.VISIBLE);
            }

            ((LinearLayoutCompat) this.binding.callback).setVisibility(View.GONE);
            CounterViewModel counterViewModel = (CounterViewModel) this.viewModel.getValue();
            String searchText2 = this.searchActivity != null ? this.searchActivity.getSearchText() : null;
            if (searchText2 == null) {
                searchText2 = "";
            }

            // The coroutine gets the query, the type and the view model, and this method itself
            // only ever sets count back to 1.
            LiveData liveData = CommonUtilsKt.launchAsLiveData(new SearchContentCoroutine(searchText2, this.searchType, counterViewModel, null));

            final class SearchResultsCallback extends Lambda implements Function1 {
                SearchResultsCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    ApiResult resource = (ApiResult) value;
                    ((ProgressBar) HomeSearchFragment.this.binding.pendingIntent).setVisibility(View.GONE);
                    if (resource instanceof ApiResult.Error) {
                        // Unlike the combined path, errors here show the error's own message
                        // instead of a dialog.
                        CommonUtilsKt.showFragmentMessage(HomeSearchFragment.this, ((ApiResult.Error) resource).message, true, true);
                    } else if (resource instanceof ApiResult.Success) {
                        HomeSearchResponse data = (HomeSearchResponse) ((ApiResult.Success) resource).data;
                        if (data.getStatus() == 200) {
                            // Recorded on every successful page, so the next non-reset call sees
                            // the query as unchanged and keeps paging.
                            HomeSearchFragment.this.lastQuery = HomeSearchFragment.this.searchActivity != null ? HomeSearchFragment.this.searchActivity.getSearchText() : null;
                            if (HomeSearchFragment.this.lastQuery == null) {
                                HomeSearchFragment.this.lastQuery = "";
                            }

                            ArrayList<HomeSearchItem> newItems = data.getHomeSearchResponseData().getData();
                            HomeSearchTypeAdapter adapter = HomeSearchFragment.this.getSearchAdapter();
                            ArrayList<HomeSearchItem> items = adapter.items;
                            // A reset clears again in the callback, so rows added between the
                            // request and the response do not stay in front of page one.
                            if (reset) {
                                items.clear();
                            }

                            items.addAll(newItems);
                            // After a reset the whole list is refreshed; otherwise only the
                            // appended range is reported.
                            if (reset) {
                                adapter.notifyDataSetChanged();
                            } else {
                                // The new rows start where the old list ended; for example, 20
                                // rows plus 10 new ones gives 30, reported as an insert at 20 with
                                // a count of 10.
                                adapter.notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                            }

                            // The empty-result view only shows when a fresh search returns nothing
                            int visibility = reset && newItems.size() == 0 ? View.VISIBLE : View.GONE;
                            ((LinearLayoutCompat) HomeSearchFragment.this.binding.callback).setVisibility(visibility);
                            // A missing next page URL marks the last page and blocks further
                            // loads.
                            if (data.getHomeSearchResponseData().getNextPageUrl() == null) {
                                HomeSearchFragment.this.hasMore = false;
                            }
                        } else {
                            CommonUtilsKt.showFragmentMessage(HomeSearchFragment.this, data.getMessage(), true, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            liveData.observe(this, new ObserverWrapper(new SearchResultsCallback()));
        }
    }

    /**
     * Prefers the owner's default factory and falls back to this fragment's default factory when
     * the owner offers none.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        ViewModelFactoryProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            // The owner here is this fragment, reached through OwnerProvider and
            // StoreOwnerProvider.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (ownerFactory != null) {
                    return ownerFactory;
                }
            }
            ViewModelProvider.Factory factory = HomeSearchFragment.this.getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    /**
     * Builds the paged adapter with two callbacks bound by name to this fragment.
     */
    private final class SearchAdapterProvider extends Lambda implements Function0 {

        SearchAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            HomeSearchFragment fragment = HomeSearchFragment.this;
            // Binds the adapter's callbacks to the fragment's loadMore and handleItemClick.
            RefreshAction loadMore = new RefreshAction(0, fragment, HomeSearchFragment.class, "loadMore", "loadMore()V", 0);
            // The bound target is the static handleItemClick, which takes the fragment and the
            // clicked SearchResult.
            ItemClickAction onAdapterItemClick = new ItemClickAction(1, fragment, HomeSearchFragment.class, "handleItemClick", "handleItemClick(Lhomesearch/HomeSearchFragment;Lhomesearch/SearchResult;)V", 0);
            return new HomeSearchTypeAdapter(loadMore, onAdapterItemClick);
        }

    }

    /**
     * Builds the combined adapter with the host activity and a click handler holding this
     * fragment.
     */
    private final class AllResultsAdapterProvider extends Lambda implements Function0 {

        AllResultsAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            HomeSearchFragment fragment = HomeSearchFragment.this;
            // searchActivity is read here once, when the lazy is first resolved.
            return new HomeSearchAdapter(fragment.searchActivity, new ItemClickHandler(fragment));
        }

    }


    public static final class Factory {

        /**
         * Stores the type under the "searchType" key that onCreate reads, so fragments should be
         * made through this method.
         */
        public static HomeSearchFragment newInstance(String searchType) {
            HomeSearchFragment fragment = new HomeSearchFragment();
            Bundle args = new Bundle();
            args.putString("searchType", searchType);
            fragment.setArguments(args);
            return fragment;
        }

    }
}

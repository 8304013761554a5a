/*
 * Runs a search screen: a text field above a pager of seven HomeSearchFragment tabs, plus a card
 * of recent searches. onCreate binds the views, forces the lazy pager adapter, and pipes field
 * edits through a 500 ms debounce into onSearchTextChanged. That method reloads the visible tab
 * only when the text differs from searchedText. Each onResume rebuilds the recent list from shared
 * preferences, and tapping an entry decodes its saved data and opens the matching detail screen.
 * Fragments call onResult to jump to a type's tab. Every method reads binding, which onCreate
 * assigns, and throws if it is still null.
 */
package com.ixrevio.ui.homeSearch;

import app.callbacks2.BaseActivity;
import app.ui.binding.HomeSearchBinding;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher6;
import app.solbetia.cost.ClickDispatcher;
import app.forum.ui.ActivityTouchListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.listeners.EventRouter;
import logging.Logger2;
import app.picker.RecentSearchAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.entities.RecentSearch;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.lab.LabDetailActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.util.RecentSearchListType;

import kotlin.text.StringsKt;

import homesearch.HomeSearchFragment;
import homesearch.StringCallback;
import homesearch.TabsPagerAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class HomeSearchActivity extends BaseActivity implements StringCallback {

    /**
     * Builds the TabsPagerAdapter on the first getValue call, which is the setAdapter step in
     * onCreate; onSearchTextChanged later gets the same cached instance to find the visible
     * fragment.
     */
    public final Lazy searchAdapter;
    /**
     * Holds the views found in onCreate and stays null until then; every reader checks it and
     * throws Kotlin's UninitializedPropertyAccessException instead of failing later on a null
     * view.
     */
    public HomeSearchBinding binding;

    /**
     * Lazy initializer for searchAdapter: it creates one HomeSearchFragment per search type, gives
     * each the activity and the current field text, and stores them in the adapter's seven slots.
     */
    final class SearchAdapterFactory extends Lambda implements Function0 {

        public SearchAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            HomeSearchActivity activity = HomeSearchActivity.this;
            HomeSearchBinding binding = activity.binding;
            // Forcing the lazy value before onCreate has assigned binding fails here.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Snapshot of the field when the adapter is first built. onCreate forces the adapter
            // before it puts the intent's search text into the field, so the fragments get the
            // field's text as it is at that moment, not the later extra.
            String query = String.valueOf(((TextInputEditText) binding.searchInput).getText());
            TabsPagerAdapter adapter = new TabsPagerAdapter(activity);
           // The order of slots fragment0 to fragment6 is the numbering that onResult uses: "all"
           // at 0, doctors at 1, and so on to pharmacy at 6.
           HomeSearchFragment allFragment = HomeSearchFragment.Factory.newInstance("all");
            allFragment.searchActivity = activity;
            allFragment.searchText = query;
            adapter.fragment0 = allFragment;
             HomeSearchFragment doctorsFragment = HomeSearchFragment.Factory.newInstance("doctors");
            doctorsFragment.searchActivity = activity;
            doctorsFragment.searchText = query;
            adapter.fragment1 = doctorsFragment;
           HomeSearchFragment articlesFragment = HomeSearchFragment.Factory.newInstance("articles");
            articlesFragment.searchActivity = activity;
           articlesFragment.searchText = query;
            adapter.fragment2 = articlesFragment;
           HomeSearchFragment groupsFragment = HomeSearchFragment.Factory.newInstance("groups");
            groupsFragment.searchActivity = activity;
           groupsFragment.searchText = query;
           adapter.fragment3 = groupsFragment;
           HomeSearchFragment topicsFragment = HomeSearchFragment.Factory.newInstance("topics");
            topicsFragment.searchActivity = activity;
            topicsFragment.searchText = query;
           adapter.fragment4 = topicsFragment;
           HomeSearchFragment laboratoryFragment = HomeSearchFragment.Factory.newInstance("laboratory");
            laboratoryFragment.searchActivity = activity;
            laboratoryFragment.searchText = query;
            adapter.fragment5 = laboratoryFragment;
           HomeSearchFragment pharmacyFragment = HomeSearchFragment.Factory.newInstance("pharmacy");
            pharmacyFragment.searchActivity = activity;
            pharmacyFragment.searchText = query;
            adapter.fragment6 = pharmacyFragment;
            return adapter;
        }
    }

    public HomeSearchActivity() {

        // Only the factory is stored here; it cannot run yet, because binding stays null until
        // onCreate.
        searchAdapter = LazyKt.lazy(new SearchAdapterFactory());  }

        public static final int DEFAULT_PAGE = 0;

    /**
     * Returns the field's live text at call time; String.valueOf would turn a null Editable into
     * the four-letter string "null".
     */
    public final String getSearchText() {
        HomeSearchBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return String.valueOf(binding.searchInput.getText());
    }

    /** Quiet time after the last keystroke before the visible tab searches again. */
    public static final long SEARCH_DEBOUNCE_MS = 500L;

    /**
     * The text this screen last had its visible tab search for: at first the text it opened with,
     * which the first tab searches as it resumes. A tab's lastQuery cannot stand in for it: it is
     * the field's text when an answer came, so an answer to an earlier text that comes after the
     * user typed holds the typed text.
     */
    public String searchedText = "";

    /**
     * Receives the debounced search text on the main thread and reloads the visible tab's results
     * for it, the same way a tab reloads when it resumes with a changed query.
     */
    public final void onSearchTextChanged(String text) {
        HomeSearchBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the same adapter instance the pager was given, because Lazy hands back its one
        // cached value.
        TabsPagerAdapter adapter = (TabsPagerAdapter) this.searchAdapter.getValue();
        // Looks up the fragment at the pager's current position, so only the tab the user can see
        // is refreshed; the other tabs are not touched here.
        HomeSearchFragment fragment = (HomeSearchFragment) adapter.createFragment(binding.viewPager.getCurrentItem());
        // Skips when the tab is not attached or the text equals searchedText. Example:
        // searchedText is "para", and the user types "parac" then deletes the c within 500 ms, so
        // only "para" arrives and nothing reloads. A skip on an unattached tab leaves searchedText
        // unchanged, so it does not block a later emission of that text.
        if (fragment == null || !fragment.isAdded() || text.equals(this.searchedText)) {
            return;
        }
        // Recorded before fetching, so any later emission of this same text is skipped.
        this.searchedText = text;
        // The "all" tab reloads through its own fetchAllResults; every other type clears its list
        // and fetches from scratch.
        if (Intrinsics.areEqual(fragment.searchType, "all")) {
            fragment.fetchAllResults();
        } else {
            // The size is read before clear because it is 0 afterwards. With 12 old rows the
            // adapter is told that rows 0 to 11 were removed, and then fetchSearchResults is
            // called with true.
            int removed = fragment.getSearchAdapter().items.size();
            fragment.getSearchAdapter().items.clear();
            fragment.getSearchAdapter().notifyItemRangeRemoved(0, removed);
            fragment.fetchSearchResults(true);
        }
    }

    /**
     * Reads the saved recent-search list. When it has entries, the card is shown and a fresh
     * RecentSearchAdapter is installed whose click handler opens the tapped item's detail screen.
     */
    public final void showRecentSearch() {
        // Mode 0 is Context.MODE_PRIVATE; the list is read from the recent_search_items key of the
        // AuthPrefs file.
        SharedPreferences sharedPreferences = getSharedPreferences("AuthPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("recent_search_items", "");
        // getString can still return null if null was stored under the key; turning that into an
        // empty string sends the case down the blank branch.
        if (string == null) {
            string = "";
        }

        ArrayList<RecentSearch> recentSearchItems;
        // Blank or missing data gives an empty list without calling Gson, which returns null for
        // empty input and would then fail the not-null check below.
        if (!StringsKt.isBlank(string)) {
            Object o = new Gson().fromJson(string, new RecentSearchListType().getType());
            // A stored value that Gson turns into null, such as the JSON literal null, throws
            // here.
            Intrinsics.checkNotNullExpressionValue(o, "fromJson(...)");
            recentSearchItems = (ArrayList) o;
        } else {
            recentSearchItems = new ArrayList();
        }

        Logger2.tree.info("recent: " + recentSearchItems);
        // With no entries the card's visibility is left as it was; nothing in this method hides
        // it.
        if (!recentSearchItems.isEmpty()) {
            HomeSearchBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cardView.setVisibility(View.VISIBLE);
            HomeSearchBinding bindingRecent = this.binding;
            if (bindingRecent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Maps a tapped RecentSearch to a screen by its type string. Each item is decoded from
            // the entry's saved data, except articles, which pass only the entry's id.
            final class RecentSearchClickHandler extends Lambda implements Function1 {

                public RecentSearchClickHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    RecentSearch search = (RecentSearch) o;
                    Intrinsics.checkNotNullParameter(search, "item");
                    HomeSearchActivity context = HomeSearchActivity.this;
                    String type = search.getType();
                    // The hash comparison only narrows the candidates, and each branch then
                    // confirms the exact literal with equals. A different string that shares a
                    // hash, or any unknown type, returns Unit without opening anything.
                    int hashCode = type.hashCode();
                    if (hashCode != -1676983117) {
                        if (hashCode != -1326477025) {
                            if (hashCode != -732377866) {
                                if (hashCode != 106893) {
                                    if (hashCode != 98629247) {
                                        if (hashCode != 110546223) {
                                            return Unit.INSTANCE;
                                        }
                                        if (!type.equals("topic")) {
                                            return Unit.INSTANCE;
                                        }
                                        // Topics open the post list with the topic's fields copied
                                        // into separate extras. postsCount is turned into a
                                        // string, so the receiving screen must read that extra as
                                        // a String.
                                        HomeSearchItem post = (HomeSearchItem) new Gson()
                                                .fromJson(search.getData(), new HomeSearchItemType().getType());
                                        Intent intent = new Intent(context, PostListingActivity.class);
                                        intent.putExtra("TopicId", post.getId());
                                        intent.putExtra("groupTitle", post.getGroupName());
                                        intent.putExtra("TopicName", post.getName());
                                        intent.putExtra("MemberCount", post.getMembersCount());
                                        intent.putExtra("bannerImage", post.getBannerImage());
                                        intent.putExtra("description", post.getDescription());
                                        intent.putExtra("totalPosts", String.valueOf(post.getPostsCount()));
                                        intent.putExtra("ISFOLLOWING", post.isJoin());
                                        context.startActivity(intent);
                                    } else {
                                        if (!type.equals("group")) {
                                            return Unit.INSTANCE;
                                        }
                                        // Groups pass the whole decoded group record as the single
                                        // GroupItem extra.
                                        GroupTopicListResponse.Paging.GroupTopicListData groupData =
                                                (GroupTopicListResponse.Paging.GroupTopicListData) new Gson().fromJson(search.getData(), new GroupItemType().getType());
                                        Intent intent = new Intent(context, TopicListingActivity.class);
                                        intent.putExtra("GroupItem", groupData);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    if (!type.equals("lab")) {
                                        return Unit.INSTANCE;
                                    }
                                    // Lab and pharmacy entries both use the extra key "data",
                                    // while doctors use "doctor".
                                    LabResponse.Paging.LabData lab = (LabResponse.Paging.LabData) new Gson().fromJson(search.getData(), new LabDataType().getType());
                                    Intent intent = new Intent(context, LabDetailActivity.class);
                                    intent.putExtra("data", lab);
                                    context.startActivity(intent);
                                }
                            } else {
                                if (!type.equals("article")) {
                                    return Unit.INSTANCE;
                                }
                                Intent intent = new Intent(context, ArticleDetailActivity.class);
                                // Articles need no JSON decoding; the entry's id is sent as a
                                // string under articleId.
                                intent.putExtra("articleId", String.valueOf(search.getId()));
                                context.startActivity(intent);
                            }
                        } else {
                            if (!type.equals("doctor")) {
                                return Unit.INSTANCE;
                            }
                            // Doctor entries decode with DoctorDataType into the entity passed
                            // under "doctor".
                            DoctorsResponse.Paging.DoctorData doctor = (DoctorsResponse.Paging.DoctorData) new Gson().fromJson(search.getData(), new DoctorDataType().getType());
                            Intent intent = new Intent(context, DoctorDetailActivity.class);
                            intent.putExtra("doctor", doctor);
                            context.startActivity(intent);
                        }
                    } else {
                        if (!type.equals("pharmacy")) {
                            return Unit.INSTANCE;
                        }
                        PharmacyResponse.Paging.PharmacyData pharmacy = (PharmacyResponse.Paging.PharmacyData) new Gson().fromJson(search.getData(), new PharmacyDataType().getType());
                        Intent intent = new Intent(context, PharmacyDetailActivity.class);
                        intent.putExtra("data", pharmacy);
                        context.startActivity(intent);
                    }

                    // Every matched branch reaches here after starting its activity.
                    return Unit.INSTANCE;
                }
            }

            // A new adapter replaces the previous one on every call, so each resume shows the list
            // as it is currently saved.
            RecentSearchAdapter adapter = new RecentSearchAdapter(recentSearchItems, new RecentSearchClickHandler());
            bindingRecent.recyclerView.setAdapter(adapter);
        }
    }

    // Switches the pager to the tab belonging to the given search type
    @Override
    public final void onResult(String type) {
        // Kotlin's parameter check: a null type throws before the switch.
        Intrinsics.checkNotNullParameter(type, "type");
        // Indices 1 to 6 follow the same numbering as the fragment1 to fragment6 slots filled in
        // SearchAdapterFactory, so keep both in step when adding a tab. "all" and any unknown type
        // leave the pager where it is.
        switch (type) {
            case "doctors":
                HomeSearchBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.viewPager.setCurrentItem(1);
                return;
            case "articles":
                HomeSearchBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.viewPager.setCurrentItem(2);
                return;
            case "groups":
                HomeSearchBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.viewPager.setCurrentItem(3);
                return;
            case "topics":
                HomeSearchBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.viewPager.setCurrentItem(4);
                return;
            case "laboratory":
                HomeSearchBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.viewPager.setCurrentItem(5);
                return;
            case "pharmacy":
                HomeSearchBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.viewPager.setCurrentItem(6);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. The root is cast to LinearLayout and set as the
        // content view only after every required child has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_home_search, null, false);
        // i10 holds the id of the lookup in progress. When a lookup returns null, control drops to
        // the end of the method and that id is named in the exception.
        int i10 = R.id.clLoaderView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.clLoaderView);
        if (textView != null) {
            i10 = R.id.etSearch;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.etSearch);
            if (editText != null) {
                i10 = R.id.headersTabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.headersTabLayout);
                if (tabLayout != null) {
                    i10 = R.id.nsvUser;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.nsvUser);
                    if (viewPager != null) {
                        i10 = R.id.ivBackArrow;
                        AppCompatImageButton imageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ivBackArrow);
                        if (imageButton != null) {
                            i10 = R.id.ivCancel;
                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivCancel);
                            if (imageView != null) {
                                i10 = R.id.llRecentSearch;
                                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.llRecentSearch);
                                if (cardView != null) {
                                    i10 = R.id.rvRecentSearch;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvRecentSearch);
                                    if (recyclerView != null) {
                                        i10 = R.id.scanner;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.scanner);
                                        if (imageView2 != null) {
                                            i10 = R.id.toolbar;
                                            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                            if (layout != null) {
                                                i10 = R.id.tvRecentSearch;
                                                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvRecentSearch);
                                                if (textView2 != null) {
                                                    // The inflated root itself is the LinearLayout used
                                                    // as the content view.
                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                    binding = new HomeSearchBinding(linearLayout, textView, editText, tabLayout, viewPager, imageButton, imageView, cardView, recyclerView, layout);
                                                    setContentView(linearLayout);
                                                    HomeSearchBinding homeSearchBinding = this.binding;
                                                    if (homeSearchBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ViewPager2) homeSearchBinding.viewPager).setUserInputEnabled(true);
                                                    // The setAdapter call below is the first read of
                                                    // searchAdapter, so all seven fragments are built at
                                                    // that point.
                                                    HomeSearchBinding homeSearchBinding2 = this.binding;
                                                    if (homeSearchBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ViewPager2) homeSearchBinding2.viewPager).setAdapter((TabsPagerAdapter) searchAdapter.getValue());
                                                    HomeSearchBinding homeSearchBinding3 = this.binding;
                                                    if (homeSearchBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // TabLayoutMediator links the tab headers to the
                                                    // pager's pages, with EventRouter as its tab
                                                    // configuration strategy. attach throws if the pager
                                                    // has no adapter yet, so it must come after
                                                    // setAdapter.
                                                    EventRouter eventRouter = new EventRouter(this, 11);
                                                    TabLayout tabLayout2 = (TabLayout) homeSearchBinding3.tabLayout;
                                                    ViewPager2 viewPager2 = (ViewPager2) homeSearchBinding3.viewPager;
                                                    new TabLayoutMediator(tabLayout2, viewPager2, eventRouter).attach();
                                                    HomeSearchBinding homeSearchBinding4 = this.binding;
                                                    if (homeSearchBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Stream of search input changes, delivered on the main thread
                                                    TextInputEditText editText2 = (TextInputEditText) homeSearchBinding4.searchInput;
                                                    // Each subscription registers a SearchTextWatcher on
                                                    // the field that forwards to the emitter.
                                                    Observable<String> textChanges = Observable.create(emitter -> editText2.addTextChangedListener(new app.support.SearchTextWatcher(emitter)));
                                                    Scheduler scheduler = AndroidSchedulers.mainThread();
                                                    // A null main-thread scheduler skips all the
                                                    // remaining setup and leads to the throw at the end
                                                    // of this block.
                                                    if (scheduler != null) {
                                                        // debounce waits for 500 ms of quiet on the
                                                        // computation scheduler, observeOn brings results
                                                        // back to the main thread where views may be
                                                        // touched, and subscribeOn registers the watcher on
                                                        // the main thread.
                                                        textChanges.debounce(SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                                                                .observeOn(scheduler)
                                                                .subscribeOn(scheduler)
                                                                .subscribe(this::onSearchTextChanged);
                                                        Intent intent = getIntent();
                                                        // A missing intent and a missing "search" extra both
                                                        // end up as the empty string.
                                                        String stringExtra = intent != null ? intent.getStringExtra("search") : null;
                                                        if (stringExtra == null) {
                                                            stringExtra = "";
                                                        }
                                                        // setText fires the text watcher, which is already
                                                        // subscribed, so this text reaches
                                                        // onSearchTextChanged about 500 ms later.
                                                        if (stringExtra.length() > 0) {
                                                            HomeSearchBinding homeSearchBinding5 = this.binding;
                                                            if (homeSearchBinding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextInputEditText) homeSearchBinding5.searchInput).setText(stringExtra);
                                                        }
                                                        // Setting searchedText to the same value makes that
                                                        // delayed emission a no-op, so a query passed in on
                                                        // opening is not searched a second time. With "" it
                                                        // also skips an emission of empty text.
                                                        this.searchedText = stringExtra;
                                                        HomeSearchBinding homeSearchBinding6 = this.binding;
                                                        if (homeSearchBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The clear button, the back button, a touch
                                                        // listener on the field and the action text each get
                                                        // a listener object that holds this activity.
                                                        ActionClickListener2 actionClickListener2 = new ActionClickListener2(this, 29);
                                                        ((AppCompatImageView) homeSearchBinding6.clearButton).setOnClickListener(actionClickListener2);
                                                        HomeSearchBinding homeSearchBinding7 = this.binding;
                                                        if (homeSearchBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ClickDispatcher6 clickDispatcher6 = new ClickDispatcher6(this, 28);
                                                        ((AppCompatImageButton) homeSearchBinding7.backButton).setOnClickListener(clickDispatcher6);
                                                        HomeSearchBinding homeSearchBinding8 = this.binding;
                                                        if (homeSearchBinding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ActivityTouchListener activityTouchListener = new ActivityTouchListener(this, 2);
                                                        ((TextInputEditText) homeSearchBinding8.searchInput).setOnTouchListener(activityTouchListener);
                                                        HomeSearchBinding homeSearchBinding9 = this.binding;
                                                        if (homeSearchBinding9 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 3);
                                                        homeSearchBinding9.actionText.setOnClickListener(clickDispatcher);
                                                        // Normal exit; only a failed view lookup or a null
                                                        // scheduler reaches the throws below.
                                                        return;
                                                    }
                                                    throw new NullPointerException("scheduler == null");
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
        // Reached only when a lookup returned null; getResourceName turns i10 into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the recent list on every resume, so it shows whatever is saved in preferences
        // at that moment.
        showRecentSearch();
    }

    @Override
    public final void onStart() {
        super.onStart();
        HomeSearchBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout layout = (RelativeLayout) binding.toolbar;
        // checkNotNullExpressionValue throws a NullPointerException naming the view if that
        // binding field is null.
        Intrinsics.checkNotNullExpressionValue(layout, "toolbar");
        HomeSearchBinding homeSearchBinding = this.binding;
        if (homeSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageButton imageButton = (AppCompatImageButton) homeSearchBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "ivBackArrow");
        // changeStatusBar comes from BaseActivity and takes the toolbar and the back button;
        // binding exists here because onCreate runs before onStart.
        changeStatusBar(layout, imageButton);
    }
}

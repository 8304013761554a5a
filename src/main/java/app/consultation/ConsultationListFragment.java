/*
 * Shows a paged, searchable list of the patient's consultations. Each page is fetched by
 * loadConsultations, whose LiveData result goes to LoadObserver. LoadObserver records the total,
 * the chat key and the layout type, clears isLoading, and hands the page's items to a callback:
 * ReloadCallback for page 1, LoadMoreCallback for later pages. It then calls reloadConsultations.
 * The scroll listener, the search watcher and onViewCreated share pageNumber, isLoading,
 * searchKeys and searchQuery. Tapping an item zeroes its badge counters in Firebase and opens the
 * chat or the detail screen.
 */
package app.consultation;

import kotlin.coroutines.Continuation;
import app.callbacks2.BaseFragment;

import app.consultation.detail.ConsultationFlowsKt;
import app.consultation.detail.OpenConsultationCoroutineKt;

import app.misc.CallbackDispatcher;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;


import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.DependencyBinder;

import app.ui.callbacks.ActivityTaskRunner;
import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.ScreenActionRunnable;
import app.ui.callbacks.ViewActionRunnable;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ktx.DatabaseKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

public final class ConsultationListFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every view access in this class goes through it, so it is only
     * usable once the view exists.
     */
    public ArticleListScreenBinding binding;
    /**
     * True while a page request started here is pending; the scroll listener and the search
     * watcher start nothing while it is set, and LoadObserver clears it on every result.
     */
    public boolean isLoading;
    /**
     * Last page requested: set to 1 on view creation and on each search reload, and advanced by
     * the scroll listener before each next-page request.
     */
    public int pageNumber;
    /**
     * Total reported by the last successful response; it stays 0 until then, so no next page is
     * requested before the first page arrives.
     */
    public int totalCount;
    /**
     * Snapshots written by the scroll listener on each downward scroll; nothing else reads them.
     */
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * View model of type ConsultationFlowsKt, resolved from the producers built in the
     * constructor; those producers resolve this fragment as the store owner.
     */
    public final Lazy viewModel;
    public ConsultationAdapter adapter;
    /**
     * Only element 0 is read, holding the search term currently wanted; every assignment keeps
     * exactly one element, so get(0) does not go out of range.
     */
    public ArrayList<String> searchKeys;
    /**
     * Term passed to the latest loadConsultations call; reloadConsultations compares it with
     * searchKeys to decide whether a new search is needed.
     */
    public String searchQuery;
    /**
     * Chat key from the last successful response, forwarded to the chat and detail screens.
     */
    public String chatKey;

    public ConsultationListFragment() {
        super();
        final class FragmentProducer extends Lambda implements Function0 {
            FragmentProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ConsultationListFragment.this;
            }
        }
        final FragmentProducer parentFragmentProvider = new FragmentProducer();
        final class StoreOwnerProducer extends Lambda implements Function0 {
            StoreOwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) parentFragmentProvider.invoke();
            }
        }
        // LazyThreadSafetyMode.NONE skips locking, so this lazy is only consistent when read from
        // one thread.
        final Lazy lazyViewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer());
        final class StoreProducer extends Lambda implements Function0 {
            StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) lazyViewModelOwner.getValue()).getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) lazyViewModelOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelOwner;
                } else {
                    factoryOwner = null;
                }
                // Falls back to empty creation extras when the owner provides no default factory.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) lazyViewModelOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelOwner;
                } else {
                    factoryOwner = null;
                }

                ViewModelProvider.Factory defaultProvider;
                if (factoryOwner != null) {
                    defaultProvider = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultProvider != null) {
                        return defaultProvider;
                    }
                }

                // Used only when the owner has no default factory of its own, or that factory is
                // null.
                defaultProvider = ConsultationListFragment.this.getDefaultViewModelProviderFactory();
                return defaultProvider;
            }
        }

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConsultationFlowsKt.class), new StoreProducer(), new ExtrasProducer(), new FactoryProducer());
        // searchKeys and searchQuery both start empty, so reloadConsultations does nothing until a
        // query of three or more characters is typed.
        this.searchKeys = CollectionsKt.arrayListOf(new String[]{""});
        this.searchQuery = "";
        this.chatKey = "";
    }

    /**
     * Stores search as searchQuery before the request starts. A later reload therefore compares
     * against the term already in flight. Each call creates its own LiveData and observer.
     */
    public final void loadConsultations(int page, String search,
            Function1<? super List<OpenConsultationResponse.Paging.ConsultationData>, Unit> callback) {
        this.searchQuery = search;
        // Creates the view model on first use.
        this.viewModel.getValue();
        // Copied to locals so the coroutine uses the term and patient id as they were at call
        // time.
        String query = this.searchQuery;
        String patientId = this.getApp().getPatientId();
        // Runs OpenConsultationCoroutine in a coroutine and exposes its wrapped outcome as
        // LiveData; LoadObserver treats that outcome as an ApiResult.
        LiveData loadEvent = CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                call -> OpenConsultationCoroutineKt.OpenConsultationCoroutine(page, query, patientId, (Continuation) call), continuation));
        // Observing with the view's lifecycle stops delivery once the view is destroyed, so a late
        // result does not reach a dead binding.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final LoadObserver loadObserver = new LoadObserver(this, callback);
        loadEvent.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object outcome) {
                loadObserver.invoke(outcome);
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so the adapter outlives view recreation;
        // onViewCreated drops its items before page 1 is loaded again. The reference binds this
        // fragment as receiver with three arguments: position, data and flag.
        adapter = new ConsultationAdapter(this.getImageRequestManager(),
                new ItemClickReference(3, this, ConsultationListFragment.class, "onItemClick",
                "onItemClick(ILcom/ixrevio/entities/OpenConsultationResponse$Paging$ConsultationData;I)V", 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_list_screen, container, false);
        int missingId = R.id.etSearch;
        TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etSearch);
        if (searchInput != null) {
            missingId = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer);
            if (fragmentContainer != null) {
                missingId = R.id.layoutDependency;
                View dependencyView = ViewBindings.findChildViewById(view, R.id.layoutDependency);
                if (dependencyView != null) {
                    DependencyBinder dependencyBinding = DependencyBinder.bind(dependencyView);
                    missingId = R.id.search_clr;
                    AppCompatImageView searchClear = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search_clr);
                    if (searchClear != null) {
                        missingId = R.id.viewPagerArticles;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.viewPagerArticles);
                        if (recyclerView != null) {
                            missingId = R.id.viewRefreshAdapter;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.viewRefreshAdapter);
                            if (refreshLayout != null) {
                                FrameLayout root = (FrameLayout) view;
                                this.binding = new ArticleListScreenBinding(root, searchInput, fragmentContainer, dependencyBinding, searchClear, recyclerView, refreshLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        Resources resources = view.getResources();
        StringBuilder message = new StringBuilder();
        message.append("Missing required view with ID: ");
        message.append(resources.getResourceName(missingId));
        throw new NullPointerException(message.toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MaterialTextView) this.binding.layoutDependency.visiting).setText(this.getString(R.string.empty_consultation_title));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        ((RecyclerView) this.binding.viewPagerArticles).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.viewPagerArticles).setAdapter(this.adapter);
        // Loads the next page once the list is scrolled down to its end.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging; upward or horizontal movement is
                // ignored.
                if (dy > 0) {
                    ConsultationListFragment fragment = ConsultationListFragment.this;
                    fragment.visibleItemCount = layoutManager.getChildCount();
                    fragment.totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // For example, 10 children laid out from position 15 in a list of 25 items
                    // gives 10 + 15 = 25 >= 25, so the end is reached.
                    if (!fragment.isLoading && fragment.visibleItemCount + firstVisibleItem >= fragment.totalItemCount) {
                        // Stops once all items are held; with totalCount 25 and 25 items, no
                        // request is made.
                        if (fragment.adapter.items.size() < fragment.totalCount) {
                            int nextPage = ++fragment.pageNumber;
                            fragment.isLoading = true;
                            // The next page keeps the current search term, so the pages appended
                            // to the list share one filter.
                            String searchKey = fragment.searchKeys.get(0);
                            fragment.loadConsultations(nextPage, searchKey, new LoadMoreCallback(fragment));
                        }
                    }
                }
            }
        };
        ((RecyclerView) this.binding.viewPagerArticles).addOnScrollListener(scrollListener);
        ((AppCompatImageView) this.binding.searchClr).setOnClickListener(new ClickDispatcher2(this, 4));
        this.binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Trimmed before use, so whitespace alone counts as an empty query.
                    final String query = StringsKt.trim(editable.toString()).toString();
                    final ConsultationListFragment fragment = ConsultationListFragment.this;
                    ((AppCompatImageView) fragment.binding.searchClr).post(new Runnable() {
                        @Override
                        public final void run() {
                            // Posted to run after this callback returns; the clear icon is visible
                            // only while the trimmed query is non-empty.
                            int visibility = query.length() == 0 ? View.GONE : View.VISIBLE;
                            ((AppCompatImageView) fragment.binding.searchClr).setVisibility(visibility);
                        }
                    });
                    // Queries shorter than three characters search for everything.
                    fragment.searchKeys = query.length() < 3
                            ? CollectionsKt.arrayListOf(new String[]{""})
                            : CollectionsKt.arrayListOf(new String[]{query});
                    // While a page is loading, no reload starts here; LoadObserver reloads after
                    // that result arrives.
                    if (!fragment.isLoading) {
                        fragment.reloadConsultations();
                    }
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        ((SwipeRefreshLayout) this.binding.viewRefreshAdapter).setOnRefreshListener(new CallbackDispatcher(this, 3));
        // isLoading is set before the request, so the scroll and search triggers stay idle until
        // page 1 arrives.
        this.pageNumber = 1;
        this.isLoading = true;
        // The old size is read before clearing so the removal notice covers every previous row.
        int oldSize = this.adapter.items.size();
        this.adapter.items.clear();
        this.adapter.notifyItemRangeRemoved(0, oldSize);
        // Always starts unfiltered and sets searchQuery to "". If searchKeys still holds a longer
        // term such as "abc", LoadObserver's reload sees "" differs from "abc" and fetches that
        // term's page 1.
        this.loadConsultations(1, "", new ReloadCallback(this));
    }

    /**
     * Restarts paging only when the wanted term differs from the last requested one. For example,
     * after loading "abc" with searchKeys ["abc"], it returns at once. Otherwise it clears the
     * list, queues three UI updates and loads page 1 with ReloadCallback. It does not check
     * isLoading itself; its callers handle that.
     */
    public final void reloadConsultations() {
        if (Intrinsics.areEqual(this.searchQuery, this.searchKeys.get(0))) {
            return;
        }
        this.pageNumber = 1;
        this.isLoading = true;
        int size = this.adapter.items.size();
        this.adapter.items.clear();
        this.adapter.notifyItemRangeRemoved(0, size);
        // These runnables are queued on the UI thread and run after this method returns.
        this.binding.fragmentContainer.post(new ScreenActionRunnable(this, 6));
        ((LinearLayout) this.binding.layoutDependency.pool).post(new ActivityTaskRunner(this, 5));
        this.binding.viewPagerArticles.post(new DispatchRunnable(this, 6));
        // The page is always 1 at this point, set just above.
        int page = this.pageNumber;
        String searchKey = this.searchKeys.get(0);
        this.loadConsultations(page, searchKey, new ReloadCallback(this));
    }

    /**
     * Bound function reference with the fragment as receiver. The adapter calls it with position,
     * item and flag, and it acts on that item.
     */
    public static final class ItemClickReference extends FunctionReferenceImpl implements Function3 {
        public ItemClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object positionArg, Object dataArg, Object flagArg) {
            int position = ((Number) positionArg).intValue();
            OpenConsultationResponse.Paging.ConsultationData data = (OpenConsultationResponse.Paging.ConsultationData) dataArg;
            int flag = ((Number) flagArg).intValue();
            ConsultationListFragment fragment = (ConsultationListFragment) this.receiver;
            // Clears the badge counts on the local item before the row is redrawn.
            data.setPrescriptionBadgeCount("");
            data.setLabOrderBadgeCount("");
            DatabaseReference firebaseDatabaseReference = DatabaseKt.getDatabase(Firebase.INSTANCE).getReference();
            // Realtime Database path badge_count/<patientId>/consultation/<consultation id>,
            // holding both counters for this consultation.
            DatabaseReference consultationCountPaths = firebaseDatabaseReference.child("badge_count").child(fragment.getApp().getPatientId()).child("consultation").child(String.valueOf(data.getId()));
            // setValue writes asynchronously; navigation below does not wait for either write.
            consultationCountPaths.child("prescription_count").setValue(0);
            consultationCountPaths.child("lab_order_count").setValue(0);
            // Redraws only the tapped row, passing "badge" as the change payload.
            fragment.adapter.notifyItemChanged(position, "badge");

            // Flag 1 opens the chat screen with closed set to false; any other flag opens the
            // detail screen. Both get the same remaining extras, with the item under both
            // "consultationDetail" and "item".
            if (flag == 1) {
                Intent chatIntent = new Intent(fragment.requireContext(), ConsultationChatActivity.class);
                chatIntent.putExtra("closed", false);
                chatIntent.putExtra("consultationDetail", data);
                chatIntent.putExtra("position", position);
                chatIntent.putExtra("item", data);
                chatIntent.putExtra("flag", flag);
                chatIntent.putExtra("chatKey", fragment.chatKey);
                // Starts the activity with the enter and exit animation resource ids given to
                // makeCustomAnimation.
                fragment.startActivity(chatIntent, ActivityOptions.makeCustomAnimation(fragment.requireActivity(), 17432576, 17432577).toBundle());
            } else {
                Intent detailIntent = new Intent(fragment.requireContext(), ConsultationDetailActivity.class);
                detailIntent.putExtra("consultationDetail", data);
                detailIntent.putExtra("position", position);
                detailIntent.putExtra("item", data);
                detailIntent.putExtra("flag", flag);
                detailIntent.putExtra("chatKey", fragment.chatKey);
                fragment.startActivity(detailIntent, ActivityOptions.makeCustomAnimation(fragment.requireActivity(), 17432576, 17432577).toBundle());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the first page, on start and after each search reload: hides the loader, then shows
     * the empty view or the list, and appends the page.
     */
    public static final class ReloadCallback extends Lambda implements Function1 {
        /**
         * Fragment whose adapter and views receive the page.
         */
        public final ConsultationListFragment fragment;

        public ReloadCallback(ConsultationListFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object outcome) {
            List newList = (List) outcome;
            // Queued before the empty check, so it runs on every first-page result, empty or not.
            fragment.binding.fragmentContainer.post(new CallbackTaskRunner(fragment, 9));
            int size = fragment.adapter.items.size();
            // After a reload the adapter was just cleared, so size is 0. An empty page gives 0 + 0
            // = 0 and shows the empty view; any item shows the list.
            if (newList.size() + size == 0) {
                DependencyBinder emptyView = (DependencyBinder) fragment.binding.layoutDependency;
                ((LinearLayout) emptyView.pool).post(new ViewActionRunnable(fragment, 6));
            } else {
                fragment.binding.viewPagerArticles.post(new DispatchRunnable2(fragment, 4));
            }

            // Inserted after the existing rows; with 0 held and 20 new, positions 0 to 19 are
            // announced.
            fragment.adapter.items.addAll(newList);
            fragment.adapter.notifyItemRangeInserted(size, newList.size());
            return Unit.INSTANCE;
        }
    }

    /**
     * Appends a later page; unlike ReloadCallback it leaves the empty view and list visibility
     * unchanged.
     */
    public static final class LoadMoreCallback extends Lambda implements Function1 {
        public final ConsultationListFragment fragment;

        public LoadMoreCallback(ConsultationListFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object outcome) {
            List newList = (List) outcome;
            // Size is read before adding, so with 20 held and 20 new, positions 20 to 39 are
            // announced.
            int size = fragment.adapter.items.size();
            fragment.adapter.items.addAll(newList);
            fragment.adapter.notifyItemRangeInserted(size, newList.size());
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles each ApiResult from loadConsultations. It shows an alert for an error or a non-200
     * status, or passes the page's items to the given callback.
     */
    public static final class LoadObserver extends Lambda implements Function1 {
        public final ConsultationListFragment fragment;
        public final Function1<? super List<OpenConsultationResponse.Paging.ConsultationData>, Unit> callback;

        public LoadObserver(ConsultationListFragment fragment,
                Function1<? super List<OpenConsultationResponse.Paging.ConsultationData>, Unit> callback) {
            super(1);
            this.fragment = fragment;
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object outcome) {
            ApiResult result = (ApiResult) outcome;
            // Cleared before branching, so errors and results that are neither Error nor Success
            // also re-enable paging and search.
            fragment.isLoading = false;

            // The alert's button finishes the host activity.
            if (result instanceof ApiResult.Error) {
                String message = ((ApiResult.Error) result).message;
                String okBtnTxt = fragment.getString(R.string.ok);
                FinishActivityOnDismiss btnClick = new FinishActivityOnDismiss(fragment);
                CommonUtilsKt.showAlertDialog(fragment, null, message, okBtnTxt, null, btnClick, false, 21);
            } else if (result instanceof ApiResult.Success) {
                OpenConsultationResponse response = (OpenConsultationResponse) ((ApiResult.Success) result).data;
                // Only status 200 counts as success; any other status shows the server's message
                // with a button that finishes the host activity.
                if (response.getStatus() == 200) {
                    OpenConsultationResponse.Paging respPaging = response.getPaging();
                    // Stored before the callback runs, so the callback and later scroll checks see
                    // this response's total, chat key and layout type.
                    fragment.totalCount = respPaging.getTotal();
                    fragment.chatKey = respPaging.getChatKey();
                    fragment.adapter.viewType = respPaging.getLayoutView();
                    callback.invoke(respPaging.getData());
                } else {
                    String message = response.getMessage();
                    String okBtnTxt = fragment.getString(R.string.ok);
                    FinishActivityOnRetry btnClick = new FinishActivityOnRetry(fragment);
                    CommonUtilsKt.showAlertDialog(fragment, null, message, okBtnTxt, null, btnClick, false, 21);
                }
            }

            // Catches up with a search typed while this page was loading.
            fragment.reloadConsultations();
            return Unit.INSTANCE;
        }
    }
}

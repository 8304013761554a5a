/*
 * Shows the patient's consultations in a paged, searchable list. onViewCreated wires the
 * RecyclerView, the search box and the swipe refresh, then requests page 1. loadConsultations
 * turns each request into LiveData, and ConsultationResponseHandler routes its result to one of
 * three item callbacks: the first-page handler, ListUpdateHandler after a search reset, or
 * ConsultationAppendHandler for the next page. The isLoading flag keeps one request in flight at a
 * time for the scroll listener and the search watcher. Comparing searchQuery with
 * searchTerms.get(0) decides whether a search still needs loading, and the adapter built once in
 * onCreate is shared by every handler.
 */
package app.consultation.list;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.callback.CallbackDispatcher;

import app.callbacks2.BaseFragment;

import kotlin.collections.CollectionsKt;

import app.consultation.detail.ClosedConsultationCoroutineKt;
import app.consultation.detail.ConsultationFlowsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.support.CommonUtilsKt;

import kotlin.text.StringsKt;

import app.ui.binding.DependencyBinder;
import app.ui.binding.PanelBinding;

import app.ui.callbacks.ActivityTaskRunner;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.DispatchRunnable3;
import app.ui.callbacks.ScreenActionRunnable;

import app.ui.listeners.ViewActionClickListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class OpenConsultationFragment extends BaseFragment {
    /**
     * Created on the first onCreateView and reused afterwards; every access checks it and throws,
     * naming "screen", if it was never set.
     */
    public PanelBinding binding;

    /**
     * Holds the shown items. The handlers change its items list directly and report exact ranges,
     * so each change to the list must be followed by the matching notification.
     */
    public ConsultationListAdapter adapter;

    // search text of the last request
    public String searchQuery;
    /**
     * Server-reported total for the current term, set on each successful response and used to stop
     * paging.
     */
    public int totalCount;
    /**
     * True from the moment a request is issued until its response arrives. While it is set,
     * scrolling fetches nothing and a typed search only updates searchTerms.
     */
    public boolean isLoading;
    public final Lazy viewModel;

    /**
     * 1-based page number of the last request; it is reset to 1 for each first load and raised
     * only by the scroll listener.
     */
    public int currentPage;

    /**
     * This and totalItemCount are snapshots taken by the scroll listener on each downward scroll
     * and are read only in its end-of-list test.
     */
    public int visibleItemCount;

    public int totalItemCount;

    /**
     * Search term the user wants, kept as a one-element list whose first entry is read; an empty
     * string means no filter.
     */
    public ArrayList<String> searchTerms;

    public OpenConsultationFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // NONE skips locking, so this lazy owner is meant to be resolved from a single thread; it
        // resolves to the fragment itself.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProvider));

        // uses the owner's default factory, falling back to the fragment's own
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The owner resolves to this fragment, so both branches end up asking the fragment
                // for its default factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = OpenConsultationFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }

        // The view model is created on the first getValue call, not here; its store, extras and
        // factory all come from the same lazy owner.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConsultationFlowsKt.class), new ViewModelStoreProvider(lazyOwner), new ViewModelExtrasProvider(lazyOwner), new DefaultFactoryProvider());

        // Both start as the empty term, so resetAndLoad sees no change until the user types a
        // different term.
        this.searchTerms = CollectionsKt.arrayListOf(new String[] { "" });
        this.searchQuery = "";
    }

    /**
     * Records the requested term in searchQuery before the request starts, so resetAndLoad
     * compares against what was last asked for rather than what has arrived. Each call creates a
     * new LiveData and a new observer, and the callback decides how the returned page is merged
     * into the list.
     */
    public final void loadConsultations(int page, String search,
            Function1<? super List<OpenConsultationResponse.Paging.ConsultationData>, Unit> function1) {
        this.searchQuery = search;
        // creates the view model on first use
        viewModel.getValue();
        String query = this.searchQuery;
        // The patient id is read from the application object at call time. Both values must be
        // non-null, or the checks throw before any request is launched.
        String patientId = getApp2().getPatientId();
        Intrinsics.checkNotNullParameter(query, "search");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // The page, term and patient id are captured as local values, so later changes to
        // searchQuery do not affect a request that has already been launched.
        LiveData launchAsLiveData = CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                call -> ClosedConsultationCoroutineKt.ClosedConsultationCoroutine(page, query, patientId, (Continuation) call), continuation));
        // Observing with the view's lifecycle owner means LiveData removes the observer when the
        // view is destroyed, so a late response does not reach a view that has been torn down.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ConsultationResponseHandler responseHandler = new ConsultationResponseHandler(this, function1);
        launchAsLiveData.observe(viewLifecycleOwner, new ResponseObserver(responseHandler));
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // Both row callbacks are bound references with this fragment as receiver, so the adapter
        // routes taps to ConsultationClickHandler and rebook taps to RebookClickHandler.
        super.onCreate(bundle);
        // Built once per fragment instance, so it outlives any recreation of the view; onViewCreated
        // drops its items before page 1 is loaded again.
        this.adapter = new ConsultationListAdapter(getImageRequestManager(),
                new ConsultationClickHandler(3, this, OpenConsultationFragment.class, "onItemClick",
                        "onItemClick(ILcom/ixrevio/entities/OpenConsultationResponse$Paging$ConsultationData;I)V",
                        0),
                new RebookClickHandler(3, this, OpenConsultationFragment.class, "onRebookClick",
                        "onRebookClick(ILcom/ixrevio/entities/OpenConsultationResponse$Paging$ConsultationData;I)V",
                        0));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is built only when none exists, so a recreated view reuses the views that
        // were inflated the first time.
        bindViews: {
            if (this.binding == null) {
                View inflate = layoutInflater.inflate(R.layout.activity_base_fragment_filter_tabs, viewGroup, false);
                // missingId is set before each lookup, so when one returns null the exception
                // below names exactly the required id the layout lacks.
                int missingId = R.id.et_search_text;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_search_text);
                if (textInputEditText != null) {
                    missingId = R.id.fl_content;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_content);
                    if (frameLayout != null) {
                        missingId = R.id.ll_no_data_found_recycler;
                        View noDataView = ViewBindings.findChildViewById(inflate, R.id.ll_no_data_found_recycler);
                        if (noDataView != null) {
                            DependencyBinder bind = DependencyBinder.bind(noDataView);
                            missingId = R.id.no_records_icon;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.no_records_icon);
                            if (appCompatImageView != null) {
                                missingId = R.id.rv_pop_up_list;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_pop_up_list);
                                if (recyclerView != null) {
                                    missingId = R.id.sw_data;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.sw_data);
                                    if (swipeRefreshLayout != null) {
                                        this.binding = new PanelBinding((FrameLayout) inflate, textInputEditText, frameLayout,
                                                bind, appCompatImageView, swipeRefreshLayout, recyclerView);
                                        break bindViews;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, because success leaves the labeled
                // block through break.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        PanelBinding panelBinding = this.binding;
        if (panelBinding != null) {
            FrameLayout frameLayout2 = (FrameLayout) panelBinding.container;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "getRoot(...)");
            return frameLayout2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PanelBinding panelBinding = this.binding;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView) ((DependencyBinder) panelBinding.dataItem).visiting).setText(getString(R.string.empty_open_consultations_list));
        // The scroll listener below captures this same layout manager for its position queries.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        PanelBinding panelBinding2 = this.binding;
        if (panelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((RecyclerView) panelBinding2.loadingView).setLayoutManager(layoutManager);
        PanelBinding panelBinding3 = this.binding;
        if (panelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ConsultationListAdapter consultationListAdapter = this.adapter;
        if (consultationListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        ((RecyclerView) panelBinding3.loadingView).setAdapter(consultationListAdapter);
        PanelBinding panelBinding4 = this.binding;
        if (panelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count. Example: 10 children visible from position 15 out
                // of 25 items gives 10 + 15 >= 25, the end of the list; with 25 held and a
                // totalCount of 40, currentPage rises by one and the next page is requested.
                if (dy > 0) {
                    LinearLayoutManager manager = layoutManager;
                    int childCount = manager.getChildCount();
                    OpenConsultationFragment fragment = OpenConsultationFragment.this;
                    fragment.visibleItemCount = childCount;
                    fragment.totalItemCount = manager.getItemCount();
                    int firstVisiblePosition = manager.findFirstVisibleItemPosition();
                    // loads the next page once the end of the list is reached
                    if (!fragment.isLoading && fragment.visibleItemCount + firstVisiblePosition >= fragment.totalItemCount) {
                        ConsultationListAdapter listAdapter = fragment.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Once every item the server reported is held, further scrolling requests
                        // nothing.
                        if (listAdapter.items.size() < fragment.totalCount) {
                            fragment.currentPage++;
                            // Set before the request so that repeated scroll events during the
                            // fetch do not ask for the same page again;
                            // ConsultationResponseHandler clears it.
                            fragment.isLoading = true;
                            Object query = fragment.searchQuery;
                            Intrinsics.checkNotNullExpressionValue(query, "get(...)");
                            // The next page uses searchQuery, the term of the items already held,
                            // and its items are appended after the existing ones.
                            fragment.loadConsultations(fragment.currentPage, (String) query,
                                    new ConsultationAppendHandler(fragment));
                        }
                    }
                }
            }
        };
        ((RecyclerView) panelBinding4.loadingView).addOnScrollListener(scrollListener);
        PanelBinding panelBinding5 = this.binding;
        if (panelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatImageView) panelBinding5.emptyView).setOnClickListener(new ViewActionClickListener(this, 2));
        PanelBinding panelBinding6 = this.binding;
        if (panelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((TextInputEditText) panelBinding6.header).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }

                // Surrounding whitespace is dropped, so " abc " searches for "abc" and a blank box
                // counts as empty.
                String query = StringsKt.trim(editable.toString()).toString();
                OpenConsultationFragment fragment = OpenConsultationFragment.this;
                PanelBinding panel = fragment.binding;
                if (panel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                ((AppCompatImageView) panel.emptyView).post(
                        new SearchVisibilityTask(fragment, query)
                );

                // queries shorter than three characters search for everything
                if (query.length() < 3) {
                    fragment.searchTerms = CollectionsKt.arrayListOf(new String[] { "" });
                } else {
                    fragment.searchTerms = CollectionsKt.arrayListOf(new String[] { query });
                }

                // While a request runs, only searchTerms changes here. ConsultationResponseHandler
                // calls resetAndLoad after that request's items are in, so the latest term is
                // loaded then. Example: typing "ab" while searchQuery is empty sets the term to
                // "", and resetAndLoad returns without making a request.
                if (!fragment.isLoading) {
                    fragment.resetAndLoad();
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });

        PanelBinding panelBinding7 = this.binding;
        if (panelBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((SwipeRefreshLayout) panelBinding7.errorView).setOnRefreshListener(
                new CallbackDispatcher(this, 1)
        );

        // The adapter outlives the view, so items from an earlier view are dropped before page 1.
        consultationListAdapter.items.clear();
        // A full refresh tells the RecyclerView that the list is empty before the first page's
        // range insert arrives.
        consultationListAdapter.notifyDataSetChanged();

        // Page 1 always starts unfiltered. If searchTerms already holds a term, the resetAndLoad
        // call in the response handler reloads with that term afterwards.
        this.currentPage = 1;
        // Set first, so the scroll listener and the text watcher wait for this load.
        this.isLoading = true;

        // Callback for the first page. It follows the same steps as ListUpdateHandler but posts
        // different view tasks.
        final class FirstPageHandler extends Lambda implements Function1 {
            FirstPageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "newList");

                OpenConsultationFragment fragment = OpenConsultationFragment.this;

                PanelBinding panelBinding = fragment.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                ((FrameLayout) panelBinding.bodyContainer).post(
                        new ScreenActionRunnable(fragment, 3)
                );

                ConsultationListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                // Read before addAll, it serves both as the emptiness baseline and as the first
                // inserted position, for example (0, 8) for an eight-item first page after the
                // clear.
                int previousSize = adapter.items.size();

                if (list.size() + previousSize == 0) {
                    PanelBinding panelBinding2 = fragment.binding;
                    if (panelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }

                    DependencyBinder dataItem =
                            (DependencyBinder) panelBinding2.dataItem;

                    ((LinearLayout) dataItem.pool).post(
                            new ActivityTaskRunner(fragment, 3)
                    );
                } else {
                    PanelBinding panelBinding3 = fragment.binding;
                    if (panelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }

                    ((RecyclerView) panelBinding3.loadingView).post(
                            new DispatchRunnable(fragment, 4)
                    );
                }

                ConsultationListAdapter adapter2 = fragment.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                adapter2.items.addAll(list);

                RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                recyclerAdapter.notifyItemRangeInserted(previousSize, list.size());
                return Unit.INSTANCE;
            }
        }

        // The empty string is the unfiltered term. The response clears isLoading and, through
        // resetAndLoad, picks up any term typed in the meantime.
        loadConsultations(1, "", new FirstPageHandler());
    }

    /**
     * Starts the list over for the term in searchTerms.get(0), unless searchQuery already holds
     * that term. It is called from the text watcher when no request is running and from
     * ConsultationResponseHandler after each successful response.
     */
    public final void resetAndLoad() {
        // This equality is the only guard against repeat loads. Because loadConsultations copies
        // the term into searchQuery, a second call with the same term returns here.
        if (Intrinsics.areEqual(this.searchQuery, this.searchTerms.get(0))) {
            return;
        }

        this.currentPage = 1;
        this.isLoading = true;

        ConsultationListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The count must be taken before clear, since afterwards it is 0. For example, 30 held
        // items give notifyItemRangeRemoved(0, 30).
        int previousSize = listAdapter.items.size();
        ConsultationListAdapter listAdapter2 = this.adapter;
        if (listAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listAdapter2.items.clear();
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerAdapter.notifyItemRangeRemoved(0, previousSize);

        PanelBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((FrameLayout) binding.bodyContainer).post(new ActionRunnable(this, 2));

        PanelBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Three view tasks are posted, to the body container, the empty-state layout and the
        // RecyclerView, and each runs on the UI queue after this method returns.
        DependencyBinder dataItem = (DependencyBinder) binding2.dataItem;
        ((LinearLayout) dataItem.pool).post(new ActionRunnable2(this, 2));

        PanelBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((RecyclerView) binding3.loadingView).post(new DispatchRunnable3(this, 3));

        int page = this.currentPage;
        // searchTerms is read rather than searchQuery, so the request carries the newly wanted
        // term, and loadConsultations then stores it in searchQuery.
        Object query = this.searchTerms.get(0);
        Intrinsics.checkNotNullExpressionValue(query, "get(...)");
        // currentPage is 1 here, and ListUpdateHandler fills the cleared list when the response
        // arrives.
        loadConsultations(page, (String) query, new ListUpdateHandler(this));
    }
}

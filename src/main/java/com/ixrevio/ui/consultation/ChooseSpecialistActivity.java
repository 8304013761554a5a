/*
 * A screen that lists specialities in pages, lets the user narrow the list with a search box and
 * loads further pages as the user scrolls down. Every request goes through loadSpecialists, which
 * builds the request from a page number, the query and the filters of the category read from the
 * launching intent, then hands the page's items to a caller-supplied listener that appends them to
 * the adapter. Three paths call it: the first load in onCreate, reloadSpecialists when the query
 * changes, and the scroll listener for later pages. The isLoading flag keeps these paths from
 * overlapping, and page, totalCount and searchTerms hold the paging and query state they share.
 */
package com.ixrevio.ui.consultation;

import app.accident.ui.DispatchingClickListener;
import app.article.detail.ActionClickListener;
import app.callbacks2.BaseActivity;
import app.callbacks2.IntentExtras;
import app.ui.binding.ChooseSpecialistBinding;
import app.ui.binding.DependencyBinder;
import app.ui.callbacks.ActivityTaskRunner;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.ScreenActionRunnable;
import app.ui.callbacks.ViewActionRunnable;
import app.ui.callbacks.ViewUpdateTask;
import app.consultation3.ConsultationViewModel;
import app.consultation3.DeferredUiRunnable;
import app.consultation3.ScreenVisibilityTask;
import app.consultation3.SpecialitiesLambda;
import app.consultation3.SpecialityAdapter;
import app.insurance.form.DelayedAction;
import app.misc.DelayedShowRunnable;
import app.ssl.ApiResult;
import app.ui.screens.ScreenClickListener;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.Function;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.SpecialitiesResponse;
import com.ixrevio.entities.SpecialityMainResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class ChooseSpecialistActivity extends BaseActivity {
    /**
     * Assigned in onCreate; every access checks for null and throws the Kotlin
     * uninitialized-property error, so calling reloadSpecialists or loadSpecialists before
     * onCreate fails.
     */
    public SpecialityAdapter adapter;

    /**
     * 1-based page index of the last page loaded, reset to 1 when a reload starts.
     */
    public int page;
    /**
     * Resolves the ConsultationViewModel from this activity's store, factory and creation extras
     * on the first getValue() call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built in onCreate from the inflated layout; a null value is reported under the property name
     * "screen".
     */
    public ChooseSpecialistBinding screenBinding;
    /**
     * Total item count from the last successful response's paging data; the scroll listener
     * compares the adapter size against it.
     */
    public int totalCount;
    /**
     * Snapshots taken from the layout manager on each downward scroll: the number of attached
     * children and the adapter's item count.
     */
    public int visibleCount;
    public int totalItemCount;
    /**
     * True from the moment a request is sent until its result arrives, whether success or error;
     * while set, typing does not reload and scrolling does not page.
     */
    public boolean isLoading;

    /**
     * Always a single-element list whose first entry is the query to send; an empty string means
     * no search term.
     */
    public ArrayList<String> searchTerms;
    /**
     * The query most recently sent by loadSpecialists; reloadSpecialists compares it with
     * searchTerms to tell whether a new request is needed.
     */
    public String currentSearch;
    /**
     * Taken from the "isAvailable" intent extra, or the empty string when the extra or the intent
     * is missing.
     */
    public String availableFilter;

    public static final int DEFAULT_ID = 0;

    /**
     * Replaced in onCreate by the category from the intent; its getFilters() value goes into every
     * request.
     */
    public SpecialityMainResponse.Paging.SpecialityMainCategory category;
    /**
     * Taken from the "put_another" boolean intent extra, false when absent.
     */
    public boolean shouldPutAnother;

    public ChooseSpecialistActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), new ViewModelStoreProvider(), new ViewModelFactoryProvider(), new CreationExtrasProvider());
        this.category = new SpecialityMainResponse.Paging.SpecialityMainCategory();
        // Both searchTerms and currentSearch start as the empty string, so reloadSpecialists does
        // nothing until the query actually changes.
        this.searchTerms = CollectionsKt.arrayListOf(new String[]{""});
        this.currentSearch = "";
        this.availableFilter = "";
    }

    /**
     * Restarts the list from page 1 for the query in searchTerms. For example, typing "ca" leaves
     * the term "" equal to currentSearch and returns at once, while typing "card" makes the term
     * "card", clears the list and requests page 1 for it.
     */
    public final void reloadSpecialists() {
        // Nothing to reload while the query is unchanged
        if (Intrinsics.areEqual(this.currentSearch, this.searchTerms.get(0))) return;

        // page goes back to 1 and isLoading is set before the request, so a scroll event during
        // the reload cannot ask for page 2 of the old query.
        this.page = 1;
        this.isLoading = true;

        SpecialityAdapter specialityAdapter = this.adapter;
        if (specialityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Clear the selected item
        int selected = specialityAdapter.selectedPosition;
        // The selection is cleared first; the old row is rebound only when its index still lies
        // inside the list, so -1 or a stale index is never passed to notifyItemChanged.
        specialityAdapter.selectedPosition = -1;
        if (selected >= 0 && selected < specialityAdapter.specialities.size()) {
            specialityAdapter.notifyItemChanged(selected);
        }

        SpecialityAdapter specialityAdapter2 = this.adapter;
        if (specialityAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The size must be read before clear(), because notifyItemRangeRemoved needs the count of
        // rows that were removed; reading it afterwards would always give 0.
        int oldSize = specialityAdapter2.specialities.size();

        SpecialityAdapter specialityAdapter3 = this.adapter;
        if (specialityAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        specialityAdapter3.specialities.clear();

        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemRangeRemoved(0, oldSize);

        // Tasks are posted to the content frame, the empty-state layout and the list so they run
        // on the views' message queue after the current work finishes.
        ChooseSpecialistBinding boonScreen = this.screenBinding;
        if (boonScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((FrameLayout) boonScreen.flContent).post(new DelayedShowRunnable(this, 25));

        ChooseSpecialistBinding boonScreen2 = this.screenBinding;
        if (boonScreen2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((LinearLayout) boonScreen2.includedEmpty.pool).post(new ScreenActionRunnable(this, 23));

        ChooseSpecialistBinding boonScreen3 = this.screenBinding;
        if (boonScreen3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        boonScreen3.recyclerView.post(new ActivityTaskRunner(this, 18));

        // Unlike the scroll listener, this listener leaves page at 1, because the reload asks for
        // exactly page 1.
        loadSpecialists(this.page, this.searchTerms.get(0), new Function1<List<? extends SpecialitiesResponse.Paging.SpecialitiesData>, Unit>() {
            @Override
            public final Unit invoke(List<? extends SpecialitiesResponse.Paging.SpecialitiesData> newList) {
                Intrinsics.checkNotNullParameter(newList, "newList");

                final ChooseSpecialistActivity outer = ChooseSpecialistActivity.this;
                ChooseSpecialistBinding boonScreen4 = outer.screenBinding;
                if (boonScreen4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((FrameLayout) boonScreen4.flContent).post(new DelayedAction(outer, 4));

                SpecialityAdapter adapterRef = outer.adapter;
                if (adapterRef == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                // Measured after the clear above, so on a normal reload this is 0 and the new
                // items are inserted starting at position 0.
                final int size = adapterRef.specialities.size();

                // With nothing held and nothing received, the task is posted to the empty-state
                // layout; otherwise it goes to the list.
                if (size + newList.size() == 0) {
                    ChooseSpecialistBinding boonScreen5 = outer.screenBinding;
                    if (boonScreen5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((LinearLayout) boonScreen5.includedEmpty.pool).post(new ViewUpdateTask(outer, 25));
                } else {
                    ChooseSpecialistBinding boonScreen6 = outer.screenBinding;
                    if (boonScreen6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    boonScreen6.recyclerView.post(new DeferredUiRunnable(outer, 1));
                }

                SpecialityAdapter adapterRef2 = outer.adapter;
                if (adapterRef2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapterRef2.specialities.addAll(newList);

                RecyclerView.Adapter adapter = outer.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Inserts exactly the appended range; for example, 0 held plus 15 received
                // notifies positions 0 to 14.
                adapter.notifyItemRangeInserted(size, newList.size());

                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sends one request and routes its outcome: an error or a non-200 status shows the message,
     * and a 200 status stores the total and passes the page's items to listener. The listener runs
     * only on success, so on failure page stays the same and a later scroll asks for the same page
     * again.
     */
    public final void loadSpecialists(int page, String query, Function1<? super List<SpecialitiesResponse.Paging.SpecialitiesData>, Unit> listener) {
        // currentSearch is updated when the request is sent, not when it answers, so a reload
        // check made while the request is in flight already sees the new query.
        this.currentSearch = query;
        ConsultationViewModel viewModel = (ConsultationViewModel) this.viewModel.getValue();
        String str = this.currentSearch;

        // The filters come from the category supplied by the intent, or from a default-constructed
        // category when none was passed.
        String filters = category.getFilters();

        Intrinsics.checkNotNullParameter(str, "search");
        Intrinsics.checkNotNullParameter(filters, "filters");

        // Each call builds a fresh LiveData for this page, query and filter set, so every request
        // has its own observer.
        LiveData liveDataAsLiveData = CommonUtilsKt.launchAsLiveData(new SpecialitiesLambda(page, str, filters, null));

        // Observing with the activity as lifecycle owner means results are delivered only while
        // the activity is active, and the observer is dropped when it is destroyed.
        liveDataAsLiveData.observe(this, new ResultObserver(new Function1<ApiResult, Unit>() {
            @Override
            public final Unit invoke(ApiResult result) {
                final ChooseSpecialistActivity outer = ChooseSpecialistActivity.this;
                // Cleared before any branch, so an error or a non-200 reply also frees the loading
                // state for the next typing or scroll event.
                outer.isLoading = false;

                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(outer, ((ApiResult.Error) result).message, false, false);
                } else if (result instanceof ApiResult.Success) {
                    SpecialitiesResponse response = (SpecialitiesResponse) ((ApiResult.Success) result).data;

                    // The HTTP-style status is checked inside a successful result; only 200 counts
                    // as data.
                    if (response.getStatus() == 200) {
                        outer.totalCount = response.getPaging().getTotal();
                        List<SpecialitiesResponse.Paging.SpecialitiesData> specialities = response.getPaging().getData();
                        listener.invoke(specialities);
                    } else {
                        CommonUtilsKt.showMessage(outer, response.getMessage(), false, false);
                    }
                }
                // Runs after every result. It does nothing unless the query changed while this
                // request was in flight; text typed during a load, which the watcher skipped
                // because isLoading was set, is loaded at this point.
                reloadSpecialists();
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Builds the view tree, reads the intent extras, wires the back, clear and action buttons, the
     * search box and the scroll listener, and then starts the first page-1 load.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        SpecialityMainResponse.Paging.SpecialityMainCategory category;
        super.onCreate(bundle);

        inflate:
        if (this.screenBinding == null) {
            // The layout is inflated only once; the labeled block lets each successful lookup fall
            // through to the next, and a full set of views leaves the block before the throw.
            View view = getLayoutInflater().inflate(R.layout.boon_screen, null, false);
            // i always holds the ID being looked up, so the exception below names the first
            // required view that is missing.
            int i = R.id.btnAction;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnAction);
            if (appCompatButton != null) {
                i = R.id.etSearch;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etSearch);
                if (textInputEditText != null) {
                    i = R.id.flContent;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flContent);
                    if (frameLayout != null) {
                        i = R.id.includedEmpty;
                        View viewFindChildView = ViewBindings.findChildViewById(view, R.id.includedEmpty);
                        if (viewFindChildView != null) {
                            DependencyBinder dependencyBinderBind = DependencyBinder.bind(viewFindChildView);
                            i = R.id.ivBack;
                            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (appCompatImageButton != null) {
                                i = R.id.ivClear;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClear);
                                if (appCompatImageView != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        this.screenBinding = new ChooseSpecialistBinding((LinearLayout) view, appCompatButton, textInputEditText, frameLayout, dependencyBinderBind, appCompatImageButton, appCompatImageView, recyclerView);
                                        break inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the required child views is absent from the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        ChooseSpecialistBinding boonScreen = this.screenBinding;
        if (boonScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The inflated root is a LinearLayout and becomes the whole content view.
        setContentView((LinearLayout) boonScreen.rootView);

        Intent intent = getIntent();
        // On API 33 and above the category is read through IntentExtras.getCategory, and below
        // that through getParcelableExtra("category"); a missing intent or extra falls back to a
        // new empty category.
        if (intent == null || (category = (SpecialityMainResponse.Paging.SpecialityMainCategory) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentExtras.getCategory(intent) : intent.getParcelableExtra("category"))) == null) {
            // Provide a defaults if null
            category = new SpecialityMainResponse.Paging.SpecialityMainCategory();
        }
        this.category = category;

        Intent intent2 = getIntent();
        // A null extra becomes the empty string, so availableFilter is never null.
        String stringExtra = intent2 != null ? intent2.getStringExtra("isAvailable") : null;
        this.availableFilter = stringExtra == null ? "" : stringExtra;

        Intent intent3 = getIntent();
        this.shouldPutAnother = intent3 != null ? intent3.getBooleanExtra("put_another", false) : false;

        ChooseSpecialistBinding boonScreen2 = this.screenBinding;
        if (boonScreen2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView) boonScreen2.includedEmpty.visiting).setText(getString(R.string.select_speciality));

        ChooseSpecialistBinding boonScreen3 = this.screenBinding;
        if (boonScreen3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatImageButton) boonScreen3.ivBack).setOnClickListener(new ScreenClickListener(this, 10));

        // The adapter starts with an empty list, and loads fill it; row clicks go to
        // SpecialistClickHandler as an (position, item) pair.
        this.adapter = new SpecialityAdapter(getGlideRequests(), new ArrayList(), new SpecialistClickHandler(2, this, ChooseSpecialistActivity.class, "onSpecialist", "onSpecialist(ILcom/ixrevio/entities/SpecialitiesResponse$Paging$SpecialitiesData;)V", 0));

        // The constant 1 is RecyclerView's vertical orientation, and false keeps the normal item
        // order.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

        ChooseSpecialistBinding boonScreen4 = this.screenBinding;
        if (boonScreen4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatImageView) boonScreen4.ivClear).setOnClickListener(new DispatchingClickListener(this, 5));

        // The watcher below trims the text, updates the clear button and maps the query to a
        // search term: fewer than 3 characters means no term. For example, " ca " becomes "" and "
        // card " becomes "card".
        ChooseSpecialistBinding boonScreen5 = this.screenBinding;
        if (boonScreen5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // Search text watcher: queries shorter than 3 characters search without a term
        ((TextInputEditText) boonScreen5.etSearch).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String trim = StringsKt.trim(s.toString()).toString();

                    // The clear button's visibility follows the trimmed text, so input made only
                    // of spaces counts as empty.
                    ChooseSpecialistBinding boonScreen6 = ChooseSpecialistActivity.this.screenBinding;
                    if (boonScreen6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }

                    ((AppCompatImageView) boonScreen6.ivClear)
                            .post(new ClearButtonVisibilityTask(ChooseSpecialistActivity.this, trim));

                    List<String> removeAfter;
                    // Queries of 1 or 2 characters are treated as empty, so moving from "" to "ab"
                    // does not trigger a reload.
                    if (trim.length() < 3) {
                        removeAfter = CollectionsKt.arrayListOf(new String[]{""});
                    } else {
                        removeAfter = CollectionsKt.arrayListOf(new String[]{trim});
                    }

                    ChooseSpecialistActivity outer = ChooseSpecialistActivity.this;
                    outer.searchTerms = (ArrayList<String>) removeAfter;

                    // When a request is already running, the reload is skipped here and picked up
                    // by the reloadSpecialists call at the end of that request's result.
                    if (!ChooseSpecialistActivity.this.isLoading) {
                        ChooseSpecialistActivity.this.reloadSpecialists();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        ChooseSpecialistBinding boonScreen6 = this.screenBinding;
        if (boonScreen6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        boonScreen6.btnAction.setOnClickListener(new ActionClickListener(this, 16));

        ChooseSpecialistBinding boonScreen7 = this.screenBinding;
        if (boonScreen7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The layout manager must be the same instance the scroll listener reads positions from.
        boonScreen7.recyclerView.setLayoutManager(layoutManager);

        ChooseSpecialistBinding boonScreen8 = this.screenBinding;
        if (boonScreen8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        RecyclerView recyclerView = boonScreen8.recyclerView;
        SpecialityAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        // RecyclerView scroll: trigger loadMore list
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
                super.onScrolled(recyclerView2, dx, dy);
                // Only downward scrolls, where dy > 0, can start a page load.
                if (dy > 0) {
                    // The last row is visible when the first visible position plus the attached
                    // child count reaches the item count; for example, 12 + 8 >= 20 for a 20-item
                    // list.
                    int checkForHotspots = layoutManager.findFirstVisibleItemPosition();
                    ChooseSpecialistActivity outer = ChooseSpecialistActivity.this;
                    outer.visibleCount = layoutManager.getChildCount();
                    outer.totalItemCount = layoutManager.getItemCount();
                    if (!ChooseSpecialistActivity.this.isLoading && outer.visibleCount + checkForHotspots >= outer.totalItemCount) {
                        SpecialityAdapter adapter2 = ChooseSpecialistActivity.this.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Loading stops once the adapter holds more items than the reported total.
                        // With totalCount 20, a further page is still requested while 20 or fewer
                        // items are held.
                        if (adapter2.specialities.size() >= ChooseSpecialistActivity.this.totalCount + 1) {
                            return;
                        }

                        // Loaded data from API response

                        final ChooseSpecialistActivity outer2 = ChooseSpecialistActivity.this;


                        final Function1<List<? extends SpecialitiesResponse.Paging.SpecialitiesData>, Unit> listener = new Function1<List<? extends SpecialitiesResponse.Paging.SpecialitiesData>, Unit>() {
                            @Override
                            public final Unit invoke(List<? extends SpecialitiesResponse.Paging.SpecialitiesData> newList) {
                                Intrinsics.checkNotNullParameter(newList, "newList");

                                SpecialityAdapter adapterRef = outer2.adapter;

                                if (adapterRef == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }

                                final int size = adapterRef.specialities.size();

                                SpecialityAdapter adapterRef2 = outer2.adapter;

                                if (adapterRef2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }

                                adapterRef2.specialities.addAll(newList);

                                // page counts the pages actually appended; it advances only here,
                                // on success, and never for the page-1 loads.
                                outer2.page = outer2.page + 1;
                                RecyclerView.Adapter adapter = outer2.adapter;

                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }

                                adapter.notifyItemRangeInserted(size, newList.size());

                                return Unit.INSTANCE;
                            }
                        };

                        ChooseSpecialistActivity outer3 = ChooseSpecialistActivity.this;
                        // The next page is requested, and the page number advances only once its
                        // items arrive, so the first scroll load after page 1 asks for page 2.
                        int i2 = outer3.page + 1;
                        // Set before the request so the rapid scroll events that follow do not
                        // fire the same page again.
                        outer3.isLoading = true;
                        String str = outer3.searchTerms.get(0);
                        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                        ChooseSpecialistActivity.this.loadSpecialists(i2, str, listener);
                    }
                }
            }
        };
        ChooseSpecialistBinding boonScreen9 = this.screenBinding;
        if (boonScreen9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        boonScreen9.recyclerView.addOnScrollListener(scrollListener);

        // Load specialities with filter
        this.page = 1;
        // isLoading is set before the first request so the watcher and the scroll listener wait
        // for the first page.
        this.isLoading = true;

        // Shaped like the reload listener, but with its own posted tasks; it appends page 1 after
        // whatever the adapter already holds.
        final Function1<List<? extends SpecialitiesResponse.Paging.SpecialitiesData>, Unit> listener = new Function1<List<? extends SpecialitiesResponse.Paging.SpecialitiesData>, Unit>() {
            @Override
            public final Unit invoke(List<? extends SpecialitiesResponse.Paging.SpecialitiesData> newList) {
                Intrinsics.checkNotNullParameter(newList, "newList");

                final ChooseSpecialistActivity outer = ChooseSpecialistActivity.this;
                ChooseSpecialistBinding boonScreen4 = outer.screenBinding;
                if (boonScreen4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((FrameLayout) boonScreen4.flContent).post(new DispatchRunnable(outer, 23));

                SpecialityAdapter adapterRef = outer.adapter;
                if (adapterRef == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                final int size = adapterRef.specialities.size();

                // An empty first page sends the task to the empty-state layout; a non-empty one
                // sends it to the list.
                if (size + newList.size() == 0) {
                    ChooseSpecialistBinding boonScreen5 = outer.screenBinding;
                    if (boonScreen5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((LinearLayout) boonScreen5.includedEmpty.pool).post(new ScreenVisibilityTask(outer, 1));
                } else {
                    ChooseSpecialistBinding boonScreen6 = outer.screenBinding;
                    if (boonScreen6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    boonScreen6.recyclerView.post(new ViewActionRunnable(outer, 29));
                }

                SpecialityAdapter adapterRef2 = outer.adapter;
                if (adapterRef2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapterRef2.specialities.addAll(newList);

                RecyclerView.Adapter adapter = outer.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                adapter.notifyItemRangeInserted(size, newList.size());

                return Unit.INSTANCE;
            }
        };

        String str = this.searchTerms.get(0);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        // The first load always asks for page 1 with the initial term, which is the empty string.
        loadSpecialists(1, str, listener);
    }

    /**
     * Supplies the activity's default ViewModel factory to the lazy ViewModel above.
     */
    final class ViewModelFactoryProvider extends Lambda implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Read only when the ViewModel is first created.
            return ChooseSpecialistActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies the activity's ViewModelStore, so the ViewModel is scoped to this activity.
     */
    final class ViewModelStoreProvider extends Lambda implements Function0 {
        ViewModelStoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ChooseSpecialistActivity.this.getViewModelStore();
        }
    }

    /**
     * Supplies the activity's default creation extras for building the ViewModel.
     */
    final class CreationExtrasProvider extends Lambda implements Function0 {
        CreationExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ChooseSpecialistActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    // Click callback bound to the activity by reference
    public static final class SpecialistClickHandler extends FunctionReferenceImpl implements Function2 {
        /**
         * The arguments describe a two-argument function reference to onSpecialist bound to the
         * activity; FunctionReferenceImpl keeps them for reflection and equality.
         */
        public SpecialistClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            // The adapter passes the position as a boxed number and the item second; the handler
            // only logs both through Timber and returns Unit.
            int position = ((Number) o).intValue();
            SpecialitiesResponse.Paging.SpecialitiesData data = (SpecialitiesResponse.Paging.SpecialitiesData) o1;
            Intrinsics.checkNotNullParameter(data, "p1");
            Timber.i("onSpecialist: position is " + position + ", item is " + data);
            return Unit.INSTANCE;
        }
    }

    /**
     * Posted from the search watcher with the trimmed query, so the visibility change runs on the
     * clear button's message queue.
     */
    public static final class ClearButtonVisibilityTask implements Runnable {
        public final ChooseSpecialistActivity activity;
        public final String text;

        public ClearButtonVisibilityTask(ChooseSpecialistActivity activity, String text) {
            this.activity = activity;
            this.text = text;
        }

        @Override
        public final void run() {
            // The activity's binding is read at run time, not when the task is created.
            ChooseSpecialistBinding binding = activity.screenBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Hide the clear button while the query is empty
            int visibility = text.length() == 0 ? 8 : 0;
            ((AppCompatImageView) binding.ivClear).setVisibility(visibility);
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; equality and hashing go through the wrapped
     * function, so two wrappers around the same function compare equal.
     */
    public static final class ResultObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public ResultObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        /**
         * Equal only to another object that is both an Observer and a FunctionAdapter and wraps an
         * equal function.
         */
        @Override
        public final boolean equals(Object o) {
            boolean result = false;
            if (o instanceof Observer && o instanceof FunctionAdapter) {
                Function other = ((FunctionAdapter) o).getFunctionDelegate();
                result = function.equals(other);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }

        /**
         * Forwards each emitted value unchanged to the wrapped function.
         */
        @Override
        public final void onChanged(Object o) {
            function.invoke(o);
        }
    }
}

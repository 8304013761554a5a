/*
 * Runs the doctor-search screen: it binds the layout, reads filters from the launching intent and
 * loads doctors page by page into a RecyclerView, switching that list to products when a search
 * finds no doctors. loadDoctors sends each request through ConsultationViewModel and hands the
 * LiveData result to DoctorListResultHandler, which fills the adapters through the callback it is
 * given. State is shared through public fields: isLoading blocks new requests while one runs,
 * searchTerms holds the latest typed term and searchQuery the term of the last request, and
 * currentPage with totalCount drive paging. Typing and the filter result call resetAndSearch when
 * nothing is loading, and each finished request calls it too.
 */
package com.ixrevio.ui.consultation.searchDoctor;



import app.callback.CallbackAdapter;

import app.ui.callbacks.DoctorListAdapter;
import app.ui.callbacks.DoctorListUpdater;
import app.ui.callbacks.DispatchClickListener;
import app.callbacks2.IntentExtras;
import app.extras.BuildExtras;
import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.ActivityTaskRunner;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.SpecialistExtras;
import app.ui.callbacks.TaskRunnable;
import app.ui.callbacks.ViewUpdateTask;

import app.ui.products.ProductAction;
import app.ui.products.ProductAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.DependencyBinder;
import layouts.SearchDoctorBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.SpecialitiesResponse;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.entities.doctorListResponse.Product;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;

import app.callbacks2.BaseActivity;
import app.consultation3.ConsultationViewModel;

import kotlin.text.StringsKt;
import app.text.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.Logger2;

public final class SearchDoctorActivity extends BaseActivity {
    /**
     * The term is always read at this index; wherever searchTerms is written, it is replaced by a
     * one-element list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the doctor rows and is created in onCreate; the lateinit checks throw if it is read
     * earlier. Its doctors list may end with a placeholder row while a further page loads.
     */
    public DoctorListAdapter adapter;
    public SpecialityMainResponse.Paging.SpecialityMainCategory category;
    /**
     * The 1-based page of the latest request: it is set to 1 for each new search and raised by one
     * in the scroll listener before each further page.
     */
    public int currentPage;
    public String isAvailable;
    /**
     * True while a request is in flight. onCreate, resetAndSearch and the scroll listener set it
     * before calling loadDoctors, and DoctorListResultHandler clears it when the result arrives.
     * While it is true, typing and filter results only store their values and skip the reload.
     */
    public boolean isLoading;
    public String language;
    /**
     * Null until the filter screen returns a location; while null, latitude and longitude are sent
     * as null.
     */
    public Location location;
    public String myDoctors;
    /**
     * Shows product rows in the same recycler view when a search returns products instead of
     * doctors.
     */
    public final ProductAdapter productAdapter;
    /**
     * Comes from the put_another extra; when true, onCreate replaces the title text.
     */
    public boolean putAnother;
    /**
     * DoctorListResultHandler appends to this list and resetAndSearch clears it, and each of them
     * reports the change to productAdapter.
     */
    public final ArrayList<Product> products;
    /**
     * The view binding built in onCreate; reads that go through the lateinit check throw while it
     * is still null.
     */
    public SearchDoctorBinding screen;
    /**
     * The term sent with the last request, set by loadDoctors. resetAndSearch compares it with
     * searchTerms to decide whether a reload is needed.
     */
    public String searchQuery;
    /**
     * The latest term from the search box. It is reset when the input has fewer than three
     * characters and when a filter result arrives.
     */
    public ArrayList<String> searchTerms;
    public SpecialitiesResponse.Paging.SpecialitiesData specialist;
    public String sortBy;
    /**
     * The total reported by the last successful response; the scroll listener stops asking for
     * pages once the adapter holds this many doctors.
     */
    public int totalCount;
    /**
     * Copies of the layout manager's child count and item count, written by the scroll listener on
     * each downward scroll.
     */
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * Resolves ConsultationViewModel on the first getValue, which happens in loadDoctors, using
     * the store, factory and creation-extras suppliers built in the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Asks for the next page when a downward scroll reaches the end of the doctor list, and shows
     * a placeholder row until the page arrives.
     */
    public static final class DoctorScrollListener extends RecyclerView.OnScrollListener {
        final LinearLayoutManager layoutManager;
        final SearchDoctorActivity activity;

        public DoctorScrollListener(LinearLayoutManager linearLayoutManager, SearchDoctorActivity searchDoctorActivity) {
            this.layoutManager = linearLayoutManager;
            this.activity = searchDoctorActivity;
        }

        /**
         * Only downward scrolls (dy > 0) are checked. A further check against totalCount stops
         * requests once every reported doctor is in the adapter.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int i10, int i11) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrolled(recyclerView, i10, i11);
            Logger2.LogTree companion = Logger2.tree;
            companion.verbose("onScrolled: dx: " + i10 + ", dy: " + i11);
            if (i11 > 0) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                this.activity.visibleItemCount = linearLayoutManager.getChildCount();
                this.activity.totalItemCount = linearLayoutManager.getItemCount();
                // The end counts as reached when the first visible position plus the visible child
                // count reaches the item count. Example: with 20 items, first visible position 14
                // and 6 children, 14 + 6 = 20, so a load may start.
                int iFindFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                SearchDoctorActivity searchDoctorActivity = this.activity;
                // Load the next page only when the end of the list is visible and nothing is loading.
                if (searchDoctorActivity.isLoading || searchDoctorActivity.visibleItemCount + iFindFirstVisibleItemPosition < searchDoctorActivity.totalItemCount) {
                    return;
                }
                DoctorListAdapter doctorListAdapter = searchDoctorActivity.adapter;
                if (doctorListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The placeholder row counts toward doctors.size(), but isLoading keeps further
                // requests from starting until the placeholder has been replaced.
                if (doctorListAdapter.doctors.size() < searchDoctorActivity.totalCount) {
                    // The page is raised and isLoading is set before the request, so scroll events
                    // that arrive before the reply cannot request the same page again.
                    searchDoctorActivity.currentPage++;
                    searchDoctorActivity.isLoading = true;
                    DoctorListAdapter doctorListAdapter2 = searchDoctorActivity.adapter;
                    if (doctorListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<DoctorsResponse.Paging.DoctorData> doctors = doctorListAdapter2.doctors;
                    // The placeholder DoctorData has "loading" in one of its text fields and goes
                    // at the end of the list; onMoreDoctorsLoaded later removes it by position.
                    doctors.add(doctors.size(), new DoctorsResponse.Paging.DoctorData(0, 0, 0, "", "", "loading", 0, "", "", 0, CollectionsKt.emptyList(), "", ""));
                    DoctorListAdapter doctorListAdapter3 = searchDoctorActivity.adapter;
                    if (doctorListAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    doctorListAdapter3.notifyItemInserted(doctorListAdapter3.doctors.size() - 1);
                    SearchDoctorActivity searchDoctorActivity2 = this.activity;
                    int i12 = searchDoctorActivity2.currentPage;
                    // The next page is requested for whatever term searchTerms holds now.
                    Object obj = this.activity.searchTerms.get(SearchDoctorActivity.DEFAULT_INDEX);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    searchDoctorActivity2.loadDoctors(i12, (String) obj, new Function1<List<DoctorsResponse.Paging.DoctorData>, Unit>() {
                        @Override
                        public final Unit invoke(List<DoctorsResponse.Paging.DoctorData> list) {
                            return onMoreDoctorsLoaded(searchDoctorActivity, list);
                        }
                    });
                }
            }
        }

        // Replaces the trailing loading row with the next page of doctors.
        private static Unit onMoreDoctorsLoaded(SearchDoctorActivity searchDoctorActivity, List<DoctorsResponse.Paging.DoctorData> list) {
            // The placeholder is taken to be the last row, so its index is read before anything is
            // added. Example: 20 doctors plus the placeholder make 21 rows; index 20 is removed,
            // and a page of 10 is then inserted at position 20 with notifyItemRangeInserted(20,
            // 10).
            Intrinsics.checkNotNullParameter(list, "newList");
            DoctorListAdapter doctorListAdapter = searchDoctorActivity.adapter;
            if (doctorListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int lastIndex = doctorListAdapter.doctors.size() - 1;
            DoctorListAdapter doctorListAdapter1 = searchDoctorActivity.adapter;
            if (doctorListAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            doctorListAdapter1.doctors.remove(lastIndex);
            RecyclerView.Adapter doctorListAdapter2 = searchDoctorActivity.adapter;
            if (doctorListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            doctorListAdapter2.notifyItemRemoved(lastIndex);
            DoctorListAdapter doctorListAdapter3 = searchDoctorActivity.adapter;
            if (doctorListAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int size = doctorListAdapter3.doctors.size();
            DoctorListAdapter doctorListAdapter4 = searchDoctorActivity.adapter;
            if (doctorListAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            doctorListAdapter4.doctors.addAll(list);
            RecyclerView.Adapter doctorListAdapter5 = searchDoctorActivity.adapter;
            if (doctorListAdapter5 != null) {
                doctorListAdapter5.notifyItemRangeInserted(size, list.size());
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * ViewModelLazy stores the three suppliers and calls them only when the view model is first
     * read, so the activity's store and factory are not used during construction.
     */
    public SearchDoctorActivity() {
        Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                return SearchDoctorActivity.this.getViewModelStore();
            }
        };
        Function0 function02 = new Function0() {
            @Override
            public final Object invoke() {
                return SearchDoctorActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        Function0 function03 = new Function0() {
            @Override
            public final Object invoke() {
                return SearchDoctorActivity.this.getDefaultViewModelCreationExtras();
            }
        };
        KClass kClassCreateKClass = Reflection.getOrCreateKotlinClass(ConsultationViewModel.class);
        this.viewModel = new ViewModelLazy(kClassCreateKClass, function0, function02, function03);
        this.products = new ArrayList<>();
        // A ProductSelected click opens NewPackageDetailActivity, and a ProductViewed click opens
        // InsuranceProductDetailActivity with the product id under extra_product_id; other
        // ProductAction types do nothing.
        this.productAdapter = new ProductAdapter(new Function1<ProductAction, Unit>() {
            @Override
            public final Unit invoke(ProductAction itemClick) {
                Intrinsics.checkNotNullParameter(itemClick, "itemClick");
                Context context = SearchDoctorActivity.this;
                if (itemClick instanceof ProductAction.ProductSelected) {
                    Intent intent = new Intent(context, NewPackageDetailActivity.class);
                    // Only the id is filled in the SolbeTia passed as "model".
                    intent.putExtra("model", new SolbeTia("", "", "", 0, ((ProductAction.ProductSelected) itemClick).product.getId(), "", 0, "", "", 0, new ArrayList<>(), "", 0, "", "", "", "package"));
                    context.startActivity(intent);
                } else if (itemClick instanceof ProductAction.ProductViewed) {
                    Intent intent = new Intent(context, InsuranceProductDetailActivity.class);
                    intent.putExtra("extra_product_id", ((ProductAction.ProductViewed) itemClick).product.getId());
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        });
        // Empty category and specialist objects are the defaults; onCreate replaces them from the
        // intent, and loadDoctors reads their ids and filters.
        this.category = new SpecialityMainResponse.Paging.SpecialityMainCategory();
        this.specialist = new SpecialitiesResponse.Paging.SpecialitiesData();
        // The initial term equals the initial searchQuery, so resetAndSearch returns early until
        // the user types something or the filters change; onCreate sends this term with the first
        // request.
        this.searchTerms = CollectionsKt.arrayListOf(new String[]{""});
        this.searchQuery = "";
        this.isAvailable = "";
        this.myDoctors = "";
        this.sortBy = "";
        this.language = "";
    }

    /**
     * Sends one doctor request built from the current filter fields and registers a
     * DoctorListResultHandler for its LiveData, tied to this activity's lifecycle. It returns at
     * once, and the callback runs later from the handler when a successful page arrives. onCreate,
     * resetAndSearch and the scroll listener set isLoading before calling, because the handler is
     * what clears it.
     */
    public final void loadDoctors(int page, String search, Function1<? super List<DoctorsResponse.Paging.DoctorData>, Unit> callback) {
        Logger2.LogTree companion = Logger2.tree;
        Map<String, String> mappedFilters = this.category.mappedFilters();
        StringBuilder sbL = new StringBuilder().append("doctors: page is ").append(page).append(", search is ").append(search).append(", filters is : ");
        sbL.append(mappedFilters);
        companion.info(sbL.toString());
        // Storing the sent term here lets resetAndSearch notice a different term typed while this
        // request runs.
        this.searchQuery = search;
        // The pattern 0.000000# gives six or seven fraction digits: a latitude of 52.52 becomes
        // 52.520000. DecimalFormat uses the default locale's symbols, so a decimal-comma locale
        // produces 52,520000, which the replacement below turns into 52.520000.
        NumberFormat decimalFormat = new DecimalFormat("0.000000#");
        Location location = this.location;
        companion.debug(String.valueOf(location));
        ConsultationViewModel consultationViewModel = (ConsultationViewModel) this.viewModel.getValue();
        // The application's auth token is sent with the request.
        String strR = getApp().getAuthToken();
        // Coordinates are sent with a dot as decimal separator whatever the locale.
        String strFormat;
        if (location != null) {
            strFormat = decimalFormat.format(location.getLatitude());
            Intrinsics.checkNotNull(strFormat);
            if (StringsKt.contains(strFormat, ',', false)) {
                strFormat = StringUtils.replace(strFormat, ",", ".");
            }
        } else {
            strFormat = null;
        }
        String strFormat2;
        if (location != null) {
            strFormat2 = decimalFormat.format(location.getLongitude());
            Intrinsics.checkNotNull(strFormat2);
            if (StringsKt.contains(strFormat2, ',', false)) {
                strFormat2 = StringUtils.replace(strFormat2, ",", ".");
            }
        } else {
            strFormat2 = null;
        }
        // Passes the page, the token, the stored term, the category id and mapped filters, the
        // specialist id, the availability, my-doctors, sort and language strings, and the two
        // formatted coordinates, which are null when there is no location.
        LiveData doctors = ConsultationViewModel.fetchDoctors(page, strR, this.searchQuery, this.category.getIdStr(), this.specialist.getId(), this.isAvailable, this.myDoctors, this.sortBy, this.language, strFormat, strFormat2, this.category.mappedFilters());
        // A new observer is registered for each request; its handler clears isLoading, updates the
        // screen and ends with resetAndSearch.
        doctors.observe(this, new LiveDataObserver(new DoctorListResultHandler(this, callback)));
    }

    /**
     * Starts a fresh search from page 1 for the term in searchTerms. Sizes are read before clear()
     * because the removal notices need the old counts: with 25 doctors and 0 products, the
     * adapters receive notifyItemRangeRemoved(0, 25) and notifyItemRangeRemoved(0, 0). The three
     * runnables are posted to view queues, so they run after this method returns.
     */
    public final void resetAndSearch() {
        // Nothing to do while the current query is still the latest one.
        if (Intrinsics.areEqual(this.searchQuery, this.searchTerms.get(DEFAULT_INDEX))) {
            return;
        }
        // Example: the last request sent "cardio" and the box now holds "derm"; the terms differ,
        // so both lists are emptied and page 1 of "derm" is requested.
        this.currentPage = 1;
        // This is set before the request, so typing and scrolling wait for this load to finish.
        this.isLoading = true;
        DoctorListAdapter doctorListAdapter = this.adapter;
        if (doctorListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int size = doctorListAdapter.doctors.size();
        DoctorListAdapter doctorListAdapter2 = this.adapter;
        if (doctorListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        doctorListAdapter2.doctors.clear();
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemRangeRemoved(0, size);
        ArrayList<Product> arrayList = this.products;
        int size2 = arrayList.size();
        arrayList.clear();
        this.productAdapter.notifyItemRangeRemoved(0, size2);
        SearchDoctorBinding searchDoctorBinding = this.screen;
        if (searchDoctorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding.fl2.post(new DispatchRunnable2(this, 0));
        SearchDoctorBinding searchDoctorBinding2 = this.screen;
        if (searchDoctorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((LinearLayout) searchDoctorBinding2.fl3.pool).post(new ActivityTaskRunner(this, 0));
        SearchDoctorBinding searchDoctorBinding3 = this.screen;
        if (searchDoctorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding3.doctorRv.post(new ActionRunnable(this, 0));
        Object term = this.searchTerms.get(DEFAULT_INDEX);
        Intrinsics.checkNotNullExpressionValue(term, "get(...)");
        // DoctorListUpdater receives the page-1 doctors when the handler reports success.
        loadDoctors(this.currentPage, (String) term, new DoctorListUpdater(this));
    }

    /**
     * Handles a result for request code 1445 with RESULT_OK (-1) and copies the returned values
     * into the fields that loadDoctors sends. A null data Intent is replaced by an empty one, so
     * every string falls back to the empty string and location becomes null.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1445 && resultCode == -1) {
            if (data == null) {
                data = new Intent();
            }
            String stringExtra = data.getStringExtra("isAvailable");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.isAvailable = stringExtra;
            String stringExtra2 = data.getStringExtra("sortBy");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            this.sortBy = stringExtra2;
            String stringExtra3 = data.getStringExtra("myDoctors");
            if (stringExtra3 == null) {
                stringExtra3 = "";
            }
            this.myDoctors = stringExtra3;
            // API 33 and later read the location through BuildExtras.getLocation; older versions use the
            // untyped getParcelableExtra.
            this.location = (Location) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) BuildExtras.getLocation(data) : data.getParcelableExtra("location"));
            String stringExtra4 = data.getStringExtra("language");
            if (stringExtra4 == null) {
                stringExtra4 = "";
            }
            this.language = stringExtra4;
            // The typed term is dropped, so the reload after new filters searches with an empty
            // term.
            this.searchTerms = CollectionsKt.arrayListOf(new String[]{""});
            // While a request runs, the new values are only stored; they are sent with whichever
            // request starts next.
            if (this.isLoading) {
                return;
            }
            // searchQuery is set to "1" so it cannot equal the empty term stored above, which
            // forces resetAndSearch past its early return; loadDoctors then overwrites it with the
            // empty term.
            this.searchQuery = "1";
            resetAndSearch();
        }
    }

    /**
     * Binds the views, reads the launch extras into the filter fields, sets up the listeners and
     * adapters, and then sends the first page-1 request. The binding and the adapter must exist
     * before loadDoctors runs, because its handler and callback write to both.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean booleanExtra;
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds its views, failing on a missing required view.
        bindScreen:
        {
            // i10 holds the id being looked up, so on failure the exception names the first
            // missing view. ivDoctor, ivFamily, tv and tv1 are only checked for presence and are
            // not kept in the binding.
            if (this.screen == null) {
                View viewInflate = getLayoutInflater().inflate(R.layout.activity_search_doctor, null, false);
                int i10 = R.id.action_bar;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.action_bar);
                if (relativeLayout != null) {
                    i10 = R.id.bottom;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.bottom);
                    if (materialCardView != null) {
                        i10 = R.id.edtSearch;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.edtSearch);
                        if (textInputEditText != null) {
                            i10 = R.id.fl2;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.fl2);
                            if (frameLayout != null) {
                                i10 = R.id.fl3;
                                View viewM = ViewBindings.findChildViewById(viewInflate, R.id.fl3);
                                if (viewM != null) {
                                    // The fl3 view is bound separately through DependencyBinder,
                                    // and the result becomes the binding's fl3 field.
                                    DependencyBinder dependencyBinderBind = DependencyBinder.bind(viewM);
                                    i10 = R.id.ivBackArrow;
                                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.ivBackArrow);
                                    if (appCompatImageButton != null) {
                                        i10 = R.id.ivBottom;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivBottom);
                                        if (appCompatImageView != null) {
                                            i10 = R.id.ivClear;
                                            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.ivClear);
                                            if (appCompatImageButton2 != null) {
                                                i10 = R.id.ivDoctor;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivDoctor)) != null) {
                                                    i10 = R.id.ivFamily;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivFamily)) != null) {
                                                        i10 = R.id.ivSearch;
                                                        AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.ivSearch);
                                                        if (appCompatImageButton3 != null) {
                                                            i10 = R.id.noSuggestion;
                                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.noSuggestion);
                                                            if (frameLayout2 != null) {
                                                                i10 = R.id.doctor_rv;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.doctor_rv);
                                                                if (recyclerView != null) {
                                                                    i10 = R.id.swipeRefresh;
                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.swipeRefresh);
                                                                    if (swipeRefreshLayout != null) {
                                                                        i10 = R.id.tv;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv)) != null) {
                                                                            i10 = R.id.tv1;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv1)) != null) {
                                                                                i10 = R.id.tvTitle;
                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitle);
                                                                                if (appCompatTextView != null) {
                                                                                    this.screen = new SearchDoctorBinding((RelativeLayout) viewInflate, relativeLayout, materialCardView, textInputEditText, frameLayout, dependencyBinderBind, appCompatImageButton, appCompatImageView, appCompatImageButton2, appCompatImageButton3, frameLayout2, recyclerView, swipeRefreshLayout, appCompatTextView);
                                                                                    break bindScreen;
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
                                    }
                                }
                            }
                        }
                    }
                }
                // This point is reached only when a lookup returned null; a successful lookup
                // breaks out of the labelled block before it.
                String resourceName = viewInflate.getResources().getResourceName(i10);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        SearchDoctorBinding searchDoctorBinding = this.screen;
        if (searchDoctorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView(searchDoctorBinding.root);
        SearchDoctorBinding searchDoctorBinding2 = this.screen;
        if (searchDoctorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView) searchDoctorBinding2.fl3.visiting).setText(getString(R.string.a5_oce));
        Intent intent = getIntent();
        SpecialityMainResponse.Paging.SpecialityMainCategory specialityMainCategory;
        // From API 33 onward the typed helper reads the parcelable; older versions use the untyped
        // getParcelableExtra. A missing intent or extra leaves an empty category, so loadDoctors
        // can still read its id and filters.
        if (intent == null || (specialityMainCategory = (SpecialityMainResponse.Paging.SpecialityMainCategory) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentExtras.getCategory(intent) : intent.getParcelableExtra("category"))) == null) {
            specialityMainCategory = new SpecialityMainResponse.Paging.SpecialityMainCategory();
        }
        this.category = specialityMainCategory;
        Intent intent2 = getIntent();
        SpecialitiesResponse.Paging.SpecialitiesData specialitiesData;
        // The specialist is read the same way and falls back to an empty object.
        if (intent2 == null || (specialitiesData = (SpecialitiesResponse.Paging.SpecialitiesData) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) SpecialistExtras.getSpecialist(intent2) : intent2.getParcelableExtra("specialist"))) == null) {
            specialitiesData = new SpecialitiesResponse.Paging.SpecialitiesData();
        }
        this.specialist = specialitiesData;
        Intent intent3 = getIntent();
        // Missing string extras become empty strings, the same defaults that the constructor sets.
        String stringExtra = intent3 != null ? intent3.getStringExtra("isAvailable") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.isAvailable = stringExtra;
        Intent intent4 = getIntent();
        String stringExtra2 = intent4 != null ? intent4.getStringExtra("sortBy") : null;
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.sortBy = stringExtra2;
        Intent intent5 = getIntent();
        String stringExtra3 = intent5 != null ? intent5.getStringExtra("language") : null;
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.language = stringExtra3;
        Intent intent6 = getIntent();
        String stringExtra4 = intent6 != null ? intent6.getStringExtra("myDoctors") : null;
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        this.myDoctors = stringExtra4;
        Intent intent7 = getIntent();
        if (intent7 != null) {
            booleanExtra = intent7.getBooleanExtra("put_another", false);
        } else {
            booleanExtra = false;
        }
        this.putAnother = booleanExtra;
        // When put_another is true, the title shows a different string resource.
        if (booleanExtra) {
            SearchDoctorBinding searchDoctorBinding3 = this.screen;
            if (searchDoctorBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            String string = getString(R.string.a360);
            searchDoctorBinding3.tvTitle.setText(string);
        }
        SearchDoctorBinding searchDoctorBinding4 = this.screen;
        if (searchDoctorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding4.ivBackArrow.setOnClickListener(new ClickDispatcher(this, 0));
        SearchDoctorBinding searchDoctorBinding5 = this.screen;
        if (searchDoctorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding5.ivSearch.setOnClickListener(new DispatchClickListener(this, 0));
        SearchDoctorBinding searchDoctorBinding6 = this.screen;
        if (searchDoctorBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding6.ivClear.setOnClickListener(new ClickDispatcher3(this, 0));
        SearchDoctorBinding searchDoctorBinding7 = this.screen;
        if (searchDoctorBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding7.ivBottom.setOnClickListener(new ClickDispatcher2(this, 0));
        SearchDoctorBinding searchDoctorBinding8 = this.screen;
        if (searchDoctorBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding8.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i102, int i11, int i12) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i102, int i11, int i12) {
            }

            // The input is trimmed first, so spaces alone count as empty. Example: "  ab " becomes
            // "ab", which has two characters, so searchTerms is reset; "cardio" gives a
            // one-element list holding "cardio".
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String string2 = StringsKt.trim(editable.toString()).toString();
                    SearchDoctorActivity searchDoctorActivity = SearchDoctorActivity.this;
                    SearchDoctorBinding searchDoctorBinding9 = searchDoctorActivity.screen;
                    if (searchDoctorBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // ivBottom is hidden (GONE) for empty input and shown otherwise; the change is
                    // posted to the view's queue.
                    searchDoctorBinding9.ivBottom.post(() -> {
                        SearchDoctorBinding searchDoctorBinding92 = searchDoctorActivity.screen;
                        if (searchDoctorBinding92 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        searchDoctorBinding92.ivBottom.setVisibility(string2.length() == 0 ? 8 : 0);
                    });
                    // Searching starts from three characters; shorter input clears the search.
                    searchDoctorActivity.searchTerms = string2.length() >= 3 ? CollectionsKt.arrayListOf(new String[]{string2}) : CollectionsKt.arrayListOf(new String[]{""});
                    // During a request the term is only stored; the handler's closing
                    // resetAndSearch sends it once that request ends.
                    if (searchDoctorActivity.isLoading) {
                        return;
                    }
                    searchDoctorActivity.resetAndSearch();
                }
            }
        });
        // The doctor rows start empty; a tap calls onDoctor with the row position and the doctor.
        this.adapter = new DoctorListAdapter(getGlideRequests(), new ArrayList(), new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return SearchDoctorActivity.onDoctor(SearchDoctorActivity.this, (Integer) obj, (DoctorsResponse.Paging.DoctorData) obj2);
            }
        });
        // Uses a vertical, non-reversed layout; the scroll listener receives this same manager and
        // reads its counts.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        SearchDoctorBinding searchDoctorBinding9 = this.screen;
        if (searchDoctorBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding9.doctorRv.setLayoutManager(linearLayoutManager);
        SearchDoctorBinding searchDoctorBinding10 = this.screen;
        if (searchDoctorBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding10.doctorRv.addOnScrollListener(new DoctorScrollListener(linearLayoutManager, this));
        ArrayList<Product> arrayList = this.products;
        // products is submitted here once; afterwards the handler and resetAndSearch change
        // products and call productAdapter's notify methods.
        this.productAdapter.submitList(arrayList);
        SearchDoctorBinding searchDoctorBinding11 = this.screen;
        if (searchDoctorBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchDoctorBinding11.swipeRefresh.setOnRefreshListener(new CallbackAdapter(this, 1));
        // The first load asks for page 1 with the initial term, and isLoading is set first, as for
        // the other requests.
        this.currentPage = 1;
        this.isLoading = true;
        String str = this.searchTerms.get(DEFAULT_INDEX);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        loadDoctors(1, str, new Function1<List<DoctorsResponse.Paging.DoctorData>, Unit>() {
            @Override
            public final Unit invoke(List<DoctorsResponse.Paging.DoctorData> list) {
                Intrinsics.checkNotNullParameter(list, "newList");
                SearchDoctorActivity searchDoctorActivity = SearchDoctorActivity.this;
                SearchDoctorBinding binding = searchDoctorActivity.screen;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                binding.fl2.post(new ViewUpdateTask(searchDoctorActivity, 0));
                DoctorListAdapter doctorListAdapter = searchDoctorActivity.adapter;
                if (doctorListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int size = doctorListAdapter.doctors.size();
                if (list.size() + size == 0) {
                    SearchDoctorBinding binding1 = searchDoctorActivity.screen;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((LinearLayout) binding1.fl3.pool).post(new ActionRunnable2(searchDoctorActivity, 0));
                } else {
                    SearchDoctorBinding binding1 = searchDoctorActivity.screen;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    binding1.doctorRv.post(new TaskRunnable(searchDoctorActivity, 0));
                }
                DoctorListAdapter doctorListAdapter2 = searchDoctorActivity.adapter;
                if (doctorListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                doctorListAdapter2.doctors.addAll(list);
                RecyclerView.Adapter doctorListAdapter3 = searchDoctorActivity.adapter;
                if (doctorListAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                doctorListAdapter3.notifyItemRangeInserted(size, list.size());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Opens DoctorDetailActivity for a tapped doctor and passes the current category and
     * specialist along with the doctor; the position is only logged.
     */
    public static final Unit onDoctor(SearchDoctorActivity searchDoctorActivity, Integer num, DoctorsResponse.Paging.DoctorData doctorData) {
        int iIntValue = num.intValue();
        DoctorsResponse.Paging.DoctorData doctorData2 = doctorData;
        Intrinsics.checkNotNullParameter(doctorData2, "p1");
        searchDoctorActivity.getClass();
        Logger2.LogTree companion = Logger2.tree;
        StringBuilder sb2 = new StringBuilder("onDoctor: position is ");
        sb2.append(iIntValue);
        sb2.append(", item is ");
        sb2.append(doctorData2);
        companion.info(sb2.toString());
        Intent intent = new Intent(searchDoctorActivity, (Class<?>) DoctorDetailActivity.class);
        intent.putExtra("category", searchDoctorActivity.category);
        intent.putExtra("specialist", searchDoctorActivity.specialist);
        intent.putExtra("doctor", doctorData2);
        searchDoctorActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Reads the binding built in onCreate, which the activity lifecycle runs before onStart, and
     * passes its action bar and back button to changeStatusBar.
     */
    @Override
    public final void onStart() {
        super.onStart();
        RelativeLayout relativeLayout = this.screen.actionBar;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "actionBar");
        changeStatusBar(relativeLayout, this.screen.ivBackArrow);
    }
}

/*
 * Shows a paged, searchable list of doctors for the category and specialist passed in the
 * launching intent. onCreate binds the views, reads the filter extras, and wires the search box,
 * scroll listener, buttons and swipe refresh, then requests page 1. loadDoctors asks
 * ConsultationViewModel for one page and hands the result to one of three callbacks, each of which
 * appends the list to the adapter. The text watcher, the scroll listener, refreshDoctors and the
 * filter result share isLoading, currentPage, lastQuery and searchText, and isLoading is checked
 * before a new request is started. Tapping a doctor opens its detail screen.
 */
package com.ixrevio.ui.consultation;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.BaseActivity;
import base.ResultObserver;

import binding.EmptyStateBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.local.u_2;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.SpecialitiesResponse;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import consultation.ConsultationViewModel;
import consultation.DoctorListAdapter;
import consultation.SearchDoctorClickListener;
import consultation.SearchDoctorUiTask;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import screenbinding.SearchDoctorBinding;

import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class SearchDoctorActivity extends BaseActivity {

    /**
     * Serves both as the index of the single term in searchText and as the start position when
     * clearing the adapter.
     */
    public static final int INITIAL_INDEX = 0;

    public SearchDoctorBinding binding;
    public DoctorListAdapter adapter;

    public ConsultationViewModel consultationViewModel;

    public SpecialityMainResponse.Paging.SpecialityMainCategory category = new SpecialityMainResponse.Paging.SpecialityMainCategory();
    public SpecialitiesResponse.Paging.SpecialitiesData specialist = new SpecialitiesResponse.Paging.SpecialitiesData();
    /**
     * After onCreate and after each filter result, these filter strings are "" rather than null,
     * because every extra is null-coalesced.
     */
    public String isAvailable = "";
    public String sortBy = "";
    public String myDoctors = "";
    /**
     * Holds the search term sent with the latest request; refreshDoctors compares it with
     * searchText to skip an unchanged query.
     */
    public String lastQuery = "";
    /**
     * Set only from the filter result; while it is null, the request sends null latitude and
     * longitude.
     */
    public Location lastLocation;
    /**
     * A one-element list holding the current term, or "" when the typed text is shorter than three
     * characters.
     */
    public ArrayList<String> searchText = CollectionsKt.arrayListOf(new String[]{""});

    /**
     * Set to true before each request; the text watcher, the scroll listener and the filter result
     * check it before starting another.
     */
    public boolean isLoading;
    public int currentPage;
    public int totalPages;
    public int visibleItemCount, firstVisiblePosition, totalItemCount;

    /**
     * When the put_another extra is true, the title shows the search-another-doctor text instead.
     */
    public boolean putAnother = false;

    /**
     * Used for pages triggered by scrolling; it appends rows without changing the loading,
     * empty-state or list visibility.
     */
    private class DoctorPageAppender extends Lambda implements Function1 {
        DoctorPageAppender() {
            super(1);
        }

        @Override
        public Object invoke(Object newList) {
            List<DoctorsResponse.Paging.DoctorData> list = (List<DoctorsResponse.Paging.DoctorData>) newList;

            // Inserting at the old count notifies only the new rows: 20 existing and 10 new gives
            // the range 20 to 29.
            int initialIndex = adapter.getItemCount();
            adapter.items.addAll(list);
            adapter.notifyItemRangeInserted(initialIndex, list.size());

            return Unit.INSTANCE;
        }
    }

    /**
     * Handles page 1 from onCreate: it hides the loading UI, then shows either the empty state or
     * the list.
     */
    private class InitialLoadCallback extends Lambda implements Function1 {
        InitialLoadCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object newList) {
            List<DoctorsResponse.Paging.DoctorData> list = (List<DoctorsResponse.Paging.DoctorData>) newList;

            ((FrameLayout) binding.flLoading).post(makeHideUiTask());

            int initialIndex = adapter.getItemCount();

            // The empty state is chosen only when both the adapter and the new page are empty: 0
            // existing plus 0 new shows it, while 0 plus 5 shows the list.
            if (initialIndex + list.size() == 0) {
                ((EmptyStateBinding) binding.inc).getRoot().post(makeShowEmptyTask());
            } else {
                ((RecyclerView) binding.rvDoctorList).post(makeShowListTask());
            }

            // The visibility tasks above were only posted, so they run after these rows are added
            // and notified.
            adapter.items.addAll(list);
            adapter.notifyItemRangeInserted(initialIndex, list.size());

            return Unit.INSTANCE;
        }
    }

    /**
     * Follows the same flow as InitialLoadCallback but posts the refresh variants of the UI tasks,
     * since refreshDoctors has just cleared the list.
     */
    private class RefreshLoadCallback extends Lambda implements Function1 {
        RefreshLoadCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object newList) {
            List<DoctorsResponse.Paging.DoctorData> list = (List<DoctorsResponse.Paging.DoctorData>) newList;

            ((FrameLayout) binding.flLoading).post(makeHideRefreshTask());

            int initialIndex = adapter.getItemCount();

            if (initialIndex + list.size() == 0) {
                ((EmptyStateBinding) binding.inc).getRoot().post(makeRefreshEmptyTask());
            } else {
                ((RecyclerView) binding.rvDoctorList).post(makeRefreshListTask());
            }

            adapter.items.addAll(list);
            adapter.notifyItemRangeInserted(initialIndex, list.size());

            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is built once; each required view is looked up in turn, and missingId tracks
        // the one being checked so the error can name it.
        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.activity_search_doctor, null, false);
            // Id of the first required view that is missing, reported in the error below
            int missingId = R.id.etSearch;
            TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etSearch);
            if (etSearch != null) {
                missingId = R.id.flLoading;
                FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flLoading);
                if (flLoading != null) {
                    missingId = R.id.inc;
                    View inc = ViewBindings.findChildViewById(view, R.id.inc);
                    if (inc != null) {
                        EmptyStateBinding incBinding = EmptyStateBinding.bind(inc);
                        missingId = R.id.ivBackArrow;
                        AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                        if (ivBackArrow != null) {
                            missingId = R.id.ivClose;
                            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                            if (ivClose != null) {
                                missingId = R.id.ivFilter;
                                AppCompatImageButton ivFilter = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivFilter);
                                if (ivFilter != null) {
                                    missingId = R.id.ivToggle;
                                    AppCompatImageButton ivToggle = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivToggle);
                                    if (ivToggle != null) {
                                        missingId = R.id.rvDoctorList;
                                        RecyclerView rvDoctorList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDoctorList);
                                        if (rvDoctorList != null) {
                                            missingId = R.id.srl;
                                            SwipeRefreshLayout srl = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl);
                                            if (srl != null) {
                                                missingId = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    binding = new SearchDoctorBinding((LinearLayout) view, etSearch, flLoading, incBinding,
                                                            ivBackArrow, ivClose, ivFilter, ivToggle, rvDoctorList, srl, tvTitle, 2);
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
            // Reached with a null binding only when a lookup failed; missingId then holds that
            // view's id.
            if (binding == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        LinearLayout root;
        // Both branches use the same root layout.
        switch (binding.variant) {
            case 1:
                root = (LinearLayout) binding.root;
                break;
            default:
                root = (LinearLayout) binding.root;
                break;
        }
        setContentView(root);

        ((EmptyStateBinding) binding.inc).tvMessage.setText(getString(R.string.no_doctor_found));

        // The provider is scoped to this activity, so the same ViewModel instance is returned
        // across configuration changes.
        consultationViewModel = new ViewModelProvider(this).get(ConsultationViewModel.class);

        // Fetch arguments
        category = getIntent() == null ? null : getIntent().getParcelableExtra("category");
        // A missing extra falls back to an empty object or "", so later calls such as
        // category.getIdStr() never run on null.
        category = category == null ? new SpecialityMainResponse.Paging.SpecialityMainCategory() : category;
        specialist = getIntent() == null ? null : getIntent().getParcelableExtra("specialist");
        specialist = specialist == null ? new SpecialitiesResponse.Paging.SpecialitiesData() : specialist;
        isAvailable = getIntent() == null ? null : getIntent().getStringExtra("isAvailable");
        isAvailable = isAvailable == null ? "" : isAvailable;
        sortBy = getIntent() == null ? null : getIntent().getStringExtra("sortBy");
        sortBy = sortBy == null ? "" : sortBy;
        myDoctors = getIntent() == null ? null : getIntent().getStringExtra("myDoctors");
        myDoctors = myDoctors == null ? "" : myDoctors;
        // Defaults to false when there is no intent or no such extra.
        putAnother = getIntent() == null ? false : getIntent().getBooleanExtra("put_another", false);

        if (putAnother) {
            ((AppCompatTextView) binding.tvTitle).setText(getString(R.string.search_another_doctor));
        }

        ((AppCompatImageButton) binding.ivBackArrow).setOnClickListener(new SearchDoctorClickListener(this, 0));
        ((AppCompatImageButton) binding.ivToggle).setOnClickListener(new SearchDoctorClickListener(this, 1));
        ((AppCompatImageButton) binding.ivFilter).setOnClickListener(new SearchDoctorClickListener(this, 2));
        ((AppCompatImageView) binding.ivClose).setOnClickListener(new SearchDoctorClickListener(this, 3));

        ((TextInputEditText) binding.etSearch).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text still reaches this point; only a null Editable is skipped.
                if (s != null) {
                    // Trimming means surrounding spaces neither count toward the length check nor
                    // change the query.
                    String newText = StringsKt.trim(s.toString()).toString();

                    ((AppCompatImageView) binding.ivClose).post(() -> ((AppCompatImageView) binding.ivClose).setVisibility(newText.length() == 0 ? View.GONE : View.VISIBLE));
                    // Fewer than three characters counts as no search: "ca" sends "", while "car"
                    // sends "car".
                    searchText = newText.length() < 3 ? CollectionsKt.arrayListOf(new String[]{""}) : CollectionsKt.arrayListOf(new String[]{newText});
                    // Text typed while a load is marked as running is not sent here, and
                    // refreshDoctors further drops a term equal to lastQuery.
                    if (!isLoading) {
                        refreshDoctors();
                    }
                }
            }
        });

        // The click handler is bound to this activity, so list taps reach onDoctor.
        adapter = new DoctorListAdapter(getGlideRequests(), new ArrayList<>(), new DoctorClickHandler(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) binding.rvDoctorList).setLayoutManager(layoutManager);
        ((RecyclerView) binding.rvDoctorList).setAdapter(adapter);
        ((RecyclerView) binding.rvDoctorList).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Timber.i("onScrolled: dx: " + dx + ", dy: " + dy);
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // With 10 rows on screen starting at position 15 and 25 items in total, 10 +
                    // 15 >= 25 asks for more, provided nothing is loading and the adapter holds
                    // fewer items than totalPages.
                    if (!isLoading && (visibleItemCount + firstVisiblePosition >= totalItemCount) && (adapter.items.size() < totalPages)) {
                        // The page number advances before the request, so the next scroll asks for
                        // the following page.
                        currentPage++;
                        isLoading = true;

                        loadDoctors(currentPage, searchText.get(INITIAL_INDEX), new DoctorPageAppender());
                    }
                }
            }
        });

        ((SwipeRefreshLayout) binding.srl).setOnRefreshListener(new u_2(this, 12));

        // Page numbering starts at 1.
        currentPage = 1;
        isLoading = true;

        loadDoctors(currentPage, searchText.get(INITIAL_INDEX), new InitialLoadCallback());
    }

    public final void loadDoctors(int page, String searchText, Function1<? super List<DoctorsResponse.Paging.DoctorData>, Unit> callback) {
        // Records the term before the request goes out, so a refresh with the same text is skipped
        // even while this load runs.
        this.lastQuery = searchText;

        Timber.d(lastLocation + "");

        // Formats with six to seven fraction digits using the default locale's symbols; a comma
        // separator is replaced by a dot below, so 52.5 becomes "52.500000" in every locale.
        NumberFormat decimalFormat = new DecimalFormat("0.000000#");

        // Each request carries the app's auth token, the current term, the category and specialist
        // ids, the three filter strings, the optional coordinates and the family-doctor flag.
        consultationViewModel
                .searchDoctors(
                        page,
                        getApp().getAuthToken(),
                        this.lastQuery,
                        category.getIdStr(),
                        specialist.getId(),
                        isAvailable,
                        myDoctors,
                        sortBy,
                        (lastLocation == null) ? null : decimalFormat.format(lastLocation.getLatitude()).contains(",") ? decimalFormat.format(lastLocation.getLatitude()).replace(",", ".") : decimalFormat.format(lastLocation.getLatitude()),
                        (lastLocation == null) ? null : decimalFormat.format(lastLocation.getLongitude()).contains(",") ? decimalFormat.format(lastLocation.getLongitude()).replace(",", ".") : decimalFormat.format(lastLocation.getLongitude()),
                        category.isFamilyDoctor()
                )
                .observe(this, new ResultObserver(11, this, callback));
    }

    /**
     * Restarts from page 1 with the current term, clearing the list before the request.
     */
    public final void refreshDoctors() {
        // Trimming makes "cardio" and "cardio " the same term, so the second one does not reload.
        if (Intrinsics.areEqual(lastQuery, this.searchText.get(INITIAL_INDEX))) {
            return;
        }

        currentPage = 1;
        isLoading = true;

        // The size is captured before clearing so the removal notice covers every old row.
        final int size = adapter.items.size();
        adapter.items.clear();
        adapter.notifyItemRangeRemoved(INITIAL_INDEX, size);

        ((FrameLayout) binding.flLoading).post(makeShowRefreshUiTask());
        ((EmptyStateBinding) binding.inc).getRoot().post(makeHideEmptyTask());
        ((RecyclerView) binding.rvDoctorList).post(makeHideListTask());

        // Results go to RefreshLoadCallback, which shows either the empty state or the list once
        // the page arrives.
        loadDoctors(currentPage, this.searchText.get(INITIAL_INDEX), new RefreshLoadCallback());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1445 with RESULT_OK applies new filters; any other result changes
        // nothing.
        if (requestCode == 1445) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing data intent is treated as having no extras, so each filter becomes ""
                // and lastLocation becomes null.
                Intent dataIntent = data == null ? new Intent() : data;

                isAvailable = dataIntent.getStringExtra("isAvailable");
                isAvailable = isAvailable == null ? "" : isAvailable;
                sortBy = dataIntent.getStringExtra("sortBy");
                sortBy = sortBy == null ? "" : sortBy;
                myDoctors = dataIntent.getStringExtra("myDoctors");
                myDoctors = myDoctors == null ? "" : myDoctors;
                lastLocation = dataIntent.getParcelableExtra("location");
                // Applying filters also drops the current search term.
                searchText = CollectionsKt.arrayListOf(new String[]{""});
                // While a load is marked as running, the new filters are stored but no reload
                // starts from here.
                if (isLoading) {
                    return;
                }
                // Differs from the empty search text, so refreshDoctors reloads the list
                lastQuery = "1";
                // Because searchText is now "", the "1" set above differs from it, so this call
                // clears the list and reloads page 1 with the new filters.
                refreshDoctors();
            }
        }
    }

    /**
     * Receives list taps through DoctorClickHandler and passes the current category and specialist
     * along with the tapped doctor.
     */
    public void onDoctor(int position, DoctorsResponse.Paging.DoctorData item) {
        Timber.v("onDoctor: position is " + position + ", item is " + item);
        Intent intent = new Intent(SearchDoctorActivity.this, DoctorDetailActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("specialist", specialist);
        intent.putExtra("doctor", item);
        startActivity(intent);
    }

    /**
     * Each factory pairs SearchDoctorUiTask with a mode number; the load callbacks and
     * refreshDoctors post the results on the loading, empty-state or list views.
     */
    private Runnable makeHideUiTask() {
        return new SearchDoctorUiTask(this, 4);
    }

    private Runnable makeShowListTask() {
        return new SearchDoctorUiTask(this, 6);
    }

    private Runnable makeShowEmptyTask() {
        return new SearchDoctorUiTask(this, 5);
    }

    private Runnable makeHideEmptyTask() {
        return new SearchDoctorUiTask(this, 1);
    }

    private Runnable makeHideListTask() {
        return new SearchDoctorUiTask(this, 2);
    }

    private Runnable makeShowRefreshUiTask() {
        return new SearchDoctorUiTask(this, 0);
    }

    private Runnable makeHideRefreshTask() {
        return new SearchDoctorUiTask(this, 7);
    }

    private Runnable makeRefreshEmptyTask() {
        return new SearchDoctorUiTask(this, 8);
    }

    private Runnable makeRefreshListTask() {
        return new SearchDoctorUiTask(this, 9);
    }
}

/*
 * Shows a patient's payment history as a paged, filterable list of cards. onCreate builds the
 * views and requests page 1. loadPayments starts one LiveData request per page with the page
 * number, the patient id and the comma-joined filter keys. A PageObserver hands the rows to
 * PageLoadCallback for the opening page, AppendPageCallback for pages fetched on scroll, or
 * ReloadPageCallback after a pull-to-refresh or filter change. The shared fields loading,
 * currentPage, totalCount and loadGeneration let the scroll listener ask for one page at a time,
 * stop at the server's total and drop scroll pages made stale by a reload.
 */
package com.ixrevio.ui.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ConsultationItemBinding;
import binding.EmptyStateBinding;
import binding.LabItemBinding;
import binding.PackageItemBinding;
import binding.ActivityPaymentHistoryBinding;
import binding.InsuredItemBinding;

import app.support.BottomSpacingDecoration;
import app.ui.callbacks.DispatchClickListener;
import app.ui.listeners.ViewActionClickListener;
import app.ui.paymentfilter.FilterChipAdapter;
import app.ui.paymentfilter.PaymentHistoryFilter;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.paymentHistoryResponse.PaymentHistoryResponse;

import app.callbacks2.BaseActivity;

import androidx.lifecycle.Observer;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.IxrevioBaseResponse;
import com.ixrevio.entities.pagingResponse.PageData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;




import logging.Logger2;

import app.callback.CallbackDispatcher;


import viewmodels.PaymentsPageBlock;
import app.insurance.payment.PaymentViewModel;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import app.faq.binding.GlideRequests;
import androidx.lifecycle.CoroutineLiveDataKt;

/**
 * getApp() and getGlideRequests(), called below, come from BaseActivity or its supertypes. The
 * back arrow, filter menu and pull-to-refresh pass their clicks to listener classes, each built
 * with this activity and a numeric kind.
 */
public final class PaymentHistoryActivity extends BaseActivity {

    /**
     * Page number of the most recent request, stepped back when a later page fails so that the
     * same page is asked for again. onCreate sets it to 1, and the scroll listener
     * increments it before each further request, so pages are requested as 1, 2, 3 and so on, with
     * no gaps.
     */
    public int currentPage;
    /**
     * View binding that onCreate assembles by hand. Every method that touches views reads them
     * through it, so none of them may run before onCreate has set it.
     */
    public ActivityPaymentHistoryBinding screen;
    public PaymentViewModel viewModel;
    /**
     * Written by the scroll listener from the layout manager on each downward scroll, and read
     * only within that same call.
     */
    public int visibleItemCount, totalItemCount, firstVisiblePosition;
    /**
     * Set just before each request (in onCreate, the scroll listener and refresh) and cleared by
     * PageObserver on the first value it receives, success or failure. While it is true, the
     * scroll listener requests nothing.
     */
    public boolean loading;
    /**
     * Created in onCreate over an empty list. Its items list is the one that every page callback
     * and refresh change.
     */
    public PaymentAdapter adapter;
    /**
     * The server's row count for the current filters, copied by PageObserver from each successful
     * page. It stays 0 until the first page arrives, so no scroll page can be requested before
     * then. Example: a total of 45 with 20 rows shown lets the listener ask for page 2; with 45
     * shown it asks for nothing more.
     */
    public int totalCount;
    /**
     * The status filters chosen from the filter menu, in the order they were added. filterAdapter
     * shows this same list as chips, so each change to it is announced to filterAdapter directly.
     * Each page request sends their keys.
     */
    public final ArrayList<PaymentHistoryFilter> filters = new ArrayList<>();
    /**
     * Created in onCreate around a close-icon callback that passes the chip's position to
     * removeFilter.
     */
    public FilterChipAdapter filterAdapter;
    /**
     * Created with the activity, but its refresh reads screen and adapter, so it must only run
     * after onCreate.
     */
    public final PaymentPager paymentPager = new PaymentPager();
    /** Raised on each reload, so later-page results requested before it can be told apart. */
    private int loadGeneration;
    public static final int ZERO_VALUE = 0;

    /**
     * Result handler for pages after the first. It only appends rows, and drops a page that was
     * requested before the latest reload. Unlike the first-page handler, it does not touch the
     * loading overlay or the empty-state view.
     */
    public static final class AppendPageCallback extends Lambda implements Function1 {
        public final PaymentHistoryActivity activity;
        private final int generation;

        public AppendPageCallback(PaymentHistoryActivity activity) {
            super(1);
            this.activity = activity;
            // The generation is read when the page is requested, since the callback is built at
            // that moment. If refresh raises the activity's counter afterwards, invoke drops this
            // page and showFailure leaves currentPage alone.
            this.generation = activity.loadGeneration;
        }

        @Override
        public Object invoke(Object o) {
            List<PaymentHistoryResponse.Paging.PaymentHistoryData> newList = (List<PaymentHistoryResponse.Paging.PaymentHistoryData>) o;
            Intrinsics.checkNotNullParameter(newList, "newList");
            // A reload has cleared the list since this page was asked for. Appending it would put
            // rows from the old filters after the new page 1.
            if (generation != activity.loadGeneration) {
                return (Unit) Unit.INSTANCE;
            }
            // The old count is the first new position, so only the inserted range is announced and
            // rows already shown are not rebound. Example: 20 rows plus a page of 20 announces
            // positions 20 to 39, while an empty page announces a range of 0.
            int size = activity.adapter.getItemCount();
            activity.adapter.items.addAll(newList);
            activity.adapter.notifyItemRangeInserted(size, newList.size());
            return (Unit) Unit.INSTANCE;
        }
    }

    /**
     * Handles the page requested in onCreate. Besides appending, it hides the loading overlay and
     * chooses between the list and the empty-state message, the same steps ReloadPageCallback
     * takes after a reload.
     */
    private class PageLoadCallback extends Lambda implements Function1 {

        PageLoadCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            List<PaymentHistoryResponse.Paging.PaymentHistoryData> newList = (List<PaymentHistoryResponse.Paging.PaymentHistoryData>) o;
            Intrinsics.checkNotNullParameter(newList, "newList");
            // Posted rather than run at once, so the overlay hides on a later pass of the main
            // thread's queue, after this method has inserted the rows below.
            screen.flLoading.post(PaymentHistoryActivity.this::hideLoading);
            // The choice counts existing plus new rows before the new ones are added: 0 + 0 gives
            // the empty-state view, and 0 + 12 gives the list.
            View targetView = adapter.getItemCount() + newList.size() == 0 ? ((EmptyStateBinding) screen.inc).getRoot() : screen.rvPaymentHistory;
            // The runnable is posted on the view it will show, so the switch also waits until this
            // method has returned.
            targetView.post(adapter.getItemCount() + newList.size() == 0 ? (Runnable) PaymentHistoryActivity.this::showEmptyState : (Runnable) PaymentHistoryActivity.this::showList);
            // Rows go in at the end and only the new range is announced. For example, 0 existing
            // rows and 12 new ones announce positions 0 to 11.
            int size = adapter.getItemCount();
            adapter.items.addAll(newList);
            adapter.notifyItemRangeInserted(size, newList.size());
            return (Unit) Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.tree.info("onCreate: ");
        // ViewModelProvider scopes the model to this activity, so the same instance comes back
        // after a configuration change. loadPayments throws if it has not been set.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // The adapter keeps this new list as its items, not a copy. Row clicks become
        // PaymentHistoryClickListener calls with the row's position and item, and images load
        // through the activity's Glide requests.
        adapter = new PaymentAdapter(new ArrayList(), getGlideRequests(), new PaymentHistoryClickListener(this));
        // The binding is built only when none exists yet. A missing required view below ends
        // onCreate with an exception rather than a half-built screen.
        if (screen == null) {
            // Inflated without a parent and not attached; setContentView below attaches the root.
            View v = getLayoutInflater().inflate(R.layout.activity_payment_history, null, false);
            // Each required child is looked up in turn, and id keeps the one last asked for, so if
            // a lookup fails the exception below names exactly that view.
            int id = R.id.flLoading;
            FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(v, id);
            if (flLoading != null) {
                id = R.id.inc;
                View inc = ViewBindings.findChildViewById(v, id);
                if (inc != null) {
                    EmptyStateBinding incBinding = EmptyStateBinding.bind(inc);
                    id = R.id.ivBackArrow;
                    AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(v, id);
                    if (ivBackArrow != null) {
                        id = R.id.rvPaymentHistory;
                        RecyclerView rvPaymentHistory = (RecyclerView) ViewBindings.findChildViewById(v, id);
                        if (rvPaymentHistory != null) {
                            id = R.id.srl;
                            SwipeRefreshLayout srl = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, id);
                            if (srl != null) {
                                // Reached only when all five children were found. The root is cast
                                // to LinearLayout, so a layout with a different root type throws
                                // ClassCastException here.
                                this.screen = new ActivityPaymentHistoryBinding(
                                        (LinearLayout) v,
                                        flLoading,
                                        incBinding,
                                        ivBackArrow,
                                        rvPaymentHistory,
                                        srl);
                            }
                        }
                    }
                }
            }
            if (screen == null) {
                // screen is still null only when a lookup failed. getResourceName turns the id
                // kept above into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
            }
        }
        this.setContentView(screen.getRoot());
        ((EmptyStateBinding) screen.inc).emptyText.setText(getString(R.string.no_data_payments));
        screen.ivBackArrow.setOnClickListener(new ViewActionClickListener(this, 11));
        // A chip's close icon drops its filter; the menu anchor opens the filter menu.
        filterAdapter = new FilterChipAdapter((position, filter) -> {
            removeFilter(position);
            return Unit.INSTANCE;
        });
        screen.rvFilters.setAdapter(filterAdapter);
        filterAdapter.submitList(filters);
        screen.menuAnchor.setOnClickListener(new DispatchClickListener(this, 9));
        // Declared final so the scroll listener below can read the child count and first visible
        // position from it on each scroll.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) screen.rvPaymentHistory).setLayoutManager(layoutManager);
        // Each row gets bottom spacing of the _16sdp dimension, converted to whole pixels by
        // getDimensionPixelOffset.
        screen.rvPaymentHistory.addItemDecoration(new BottomSpacingDecoration(
                getResources().getDimensionPixelOffset(R.dimen._16sdp)
        ));
        ((RecyclerView) screen.rvPaymentHistory).setAdapter(adapter);
        ((RecyclerView) screen.rvPaymentHistory).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can ask for more. Upward scrolls, and the 0,0 call that
                // RecyclerView makes after a layout pass, are ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // True when the last row is on screen. Example: 20 rows, first visible 14, 6
                    // children gives 14 + 6 = 20 >= 20, so the next page is due. The loading test
                    // stops a second request while one is still open.
                    if (!loading && (visibleItemCount + firstVisiblePosition) >= totalItemCount) {
                        // Stops once every row the server counted is shown; for example, 45 of 45
                        // asks for nothing.
                        if (adapter.items.size() < totalCount) {
                            // Raised before the request so it names the page being fetched. If
                            // that page fails, showFailure steps it back and the next scroll asks
                            // for the same page again.
                            currentPage++;
                            // Set before the call so that later scroll events cannot start a
                            // second request before PageObserver clears it.
                            loading = true;
                            // A new AppendPageCallback is built per request, so each one captures
                            // the generation current at that moment.
                            loadPayments(currentPage, new AppendPageCallback(PaymentHistoryActivity.this));
                        }
                    }
                }
            }
        });

        screen.srl.setOnRefreshListener(new CallbackDispatcher(this, 7));

        // The opening request asks for page 1 with loading set, so the scroll listener stays quiet
        // until PageObserver answers. The listener counts up from this page.
        currentPage = 1;
        loading = true;
        loadPayments(currentPage, new PageLoadCallback());
    }

    /**
     * Adds a chip for the filter key, shown with label, and shows the chip row. The filter menu
     * adds each key at most once, so the key also serves as the chip's id.
     */
    public final void addFilter(String label, String key) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(key, "key");
        // The chip id is key.hashCode(). The chip shows label, while requests send key.
        filters.add(new PaymentHistoryFilter(key.hashCode(), label, key));
        // The new chip is announced at the last index, matching the append above; for example, the
        // third filter lands at index 2.
        filterAdapter.notifyItemInserted(filters.size() - 1);
        // Shown on every add. removeFilter hides the row again once the last filter is gone.
        screen.rvFilters.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the filter at position (its chip's close icon), hides the chip row once no filter is
     * left, and reloads the list with the filters that remain.
     */
    public final void removeFilter(int position) {
        // Later filters shift down one place. A position outside 0 to size - 1 throws
        // IndexOutOfBoundsException before any view changes.
        filters.remove(position);
        // Announced with the same position, so the chip list stays in step with filters.
        filterAdapter.notifyItemRemoved(position);
        if (filters.isEmpty()) {
            screen.rvFilters.setVisibility(View.GONE);
        }
        // Reloads even when the last filter has gone. In that case filterKeys returns null, and
        // page 1 is requested with no filter keys.
        applyFilters();
    }

    /** Reloads the list from page 1 with the chosen filters. */
    public final void applyFilters() {
        // PaymentPager.refresh does the work, so a filter change and a pull-to-refresh reload the
        // list the same way.
        paymentPager.refresh();
    }

    /**
     * Reloads the list from its first page, on pull-to-refresh (CallbackDispatcher kind 7) and on
     * each filter change.
     */
    public final class PaymentPager {
        /**
         * Drops the rows shown so far, shows the loading overlay in place of the pull-to-refresh
         * spinner, and sends page 1, with the chosen filters, to ReloadPageCallback.
         */
        public void refresh() {
            // The spinner stops at once. The full-screen overlay takes its place until
            // ReloadPageCallback or a failure hides it.
            screen.srl.setRefreshing(false);
            // Read before clear so the removal notice covers every row that was shown. For
            // example, 40 rows gives positions 0 to 39; with no rows the range is empty.
            int size = adapter.items.size();
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(0, size);
            screen.flLoading.setVisibility(View.VISIBLE);
            // Raising the generation makes any scroll page still in flight drop its rows and, if
            // it fails, leave currentPage alone.
            loadGeneration++;
            // Paging restarts at 1, and loading blocks the scroll listener until PageObserver
            // answers this request.
            currentPage = 1;
            loading = true;
            // loadPayments reads filterKeys at call time, so this request carries the filters as
            // they are now.
            loadPayments(currentPage, new ReloadPageCallback(PaymentHistoryActivity.this));
        }
    }

    /** The chosen filters' keys as the request's filter field, comma separated; null for none. */
    public final String filterKeys() {
        if (filters.isEmpty()) {
            return null;
        }
        // Keys keep the order in which the filters were added.
        ArrayList<String> keys = new ArrayList<>();
        for (PaymentHistoryFilter filter : filters) {
            keys.add(filter.filterKey);
        }
        // Joined with commas and no spaces: keys a and b give "a,b", and a single filter gives its
        // key alone.
        return TextUtils.join(",", keys);
    }

    /** Hides the loading overlay once a first page has arrived. */
    public final void hideLoading() {
        // Run from the page callbacks through post and from showFailure, so it can run more than
        // once; setting GONE again leaves the overlay GONE.
        screen.flLoading.setVisibility(View.GONE);
    }

    /** Shows the empty-state message in place of the list (no payment to show). */
    public final void showEmptyState() {
        ((EmptyStateBinding) screen.inc).getRoot().setVisibility(View.VISIBLE);
        // showEmptyState and showList each set both views, so after either runs exactly one of the
        // list and the message is visible.
        screen.rvPaymentHistory.setVisibility(View.GONE);
    }

    /** Shows the list in place of the empty-state message. */
    public final void showList() {
        // Posted by the page callbacks whenever existing plus new rows come to more than 0.
        screen.rvPaymentHistory.setVisibility(View.VISIBLE);
        ((EmptyStateBinding) screen.inc).getRoot().setVisibility(View.GONE);
    }

    /**
     * Observes one page request. The request is over either way, so paging may ask again. A page
     * records the server's total, for the scroll listener's bound, and goes to onPage; a failure
     * hides the loading overlay and the pull-to-refresh spinner and shows the message.
     */
    public final class PageObserver implements Observer<Object> {
        /**
         * The callback chosen by the caller: PageLoadCallback, AppendPageCallback or
         * ReloadPageCallback. showFailure tests its class to decide whether to step the page
         * number back.
         */
        public final Function1<? super List<PaymentHistoryResponse.Paging.PaymentHistoryData>, Unit> onPage;

        public PageObserver(Function1<? super List<PaymentHistoryResponse.Paging.PaymentHistoryData>, Unit> onPage) {
            this.onPage = onPage;
        }

        @Override
        public void onChanged(Object value) {
            // Cleared before anything else, on success and failure alike. A value that is neither
            // Success nor Error changes nothing beyond this.
            loading = false;
            if (value instanceof ApiResult.Success) {
                // The Success payload is taken as an IxrevioBaseResponse whose data is a PageData
                // holding the rows and the server's total. A payload of another shape throws
                // ClassCastException here.
                IxrevioBaseResponse body = (IxrevioBaseResponse) ((ApiResult.Success) value).data;
                PageData page = (PageData) body.getData();
                if (page != null) {
                    // Recorded before onPage so the scroll listener's bound reflects this
                    // response, even when the page holds no rows.
                    totalCount = page.getTotal();
                    onPage.invoke((List<PaymentHistoryResponse.Paging.PaymentHistoryData>) page.getItems());
                    return;
                }
                // A successful response with no page data is shown as a failure, using the body's
                // own message.
                showFailure(body.getMessage());
            } else if (value instanceof ApiResult.Error) {
                showFailure(((ApiResult.Error) value).message);
            }
        }

        private void showFailure(String message) {
            // Only a failed scroll page from the current generation steps the page back, so the
            // next scroll asks for it again. For example, page 3 fails, currentPage drops from 3
            // to 2, and the next scroll raises it to 3. Page-1 and reload failures leave it at 1,
            // and a page requested before a reload must not undo refresh's reset.
            if (onPage instanceof AppendPageCallback && ((AppendPageCallback) onPage).generation == loadGeneration) {
                currentPage--;
            }
            // Both indicators are cleared so a failed first page or reload does not leave a
            // spinner or overlay on screen. Rows already shown stay.
            hideLoading();
            screen.srl.setRefreshing(false);
            CommonUtilsKt.showMessage(PaymentHistoryActivity.this, message, true, true);
        }
    }

    /**
     * Starts one page request and routes its result through a new PageObserver to function1.
     * Callers set loading first; the page comes from the argument, not from currentPage.
     */
    public final void loadPayments(int page, Function1<? super List<PaymentHistoryResponse.Paging.PaymentHistoryData>, Unit> function1) {
        // Throws if onCreate has not set viewModel yet.
        if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("consultationDetailViewModel");
        // The patient id comes from the application object. A null id throws NullPointerException
        // before any request starts.
        String patientId = getApp().getPatientId();
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // Each call builds a new LiveData that runs PaymentsPageBlock on the IO dispatcher with
        // the page, the patient id and the filter keys as they stand now. It is observed with this
        // activity as lifecycle owner, so it delivers only while the activity is started and is
        // removed when the activity is destroyed. The 5000 ms timeout lets the block keep running
        // that long after its observers go inactive before it is cancelled.
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new PaymentsPageBlock(page, patientId, filterKeys()))
                .observe(this, new PageObserver(function1));
    }

    /**
     * Binds the activity's payment rows to six card layouts. items is the same list that the page
     * callbacks and refresh change, each change followed by the matching notify call, so the
     * adapter does no list work of its own.
     */
    public final class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Function2<? super Integer, ? super PaymentHistoryResponse.Paging.PaymentHistoryData, Unit> itemClickListener;
        public final GlideRequests glideRequests;
        public final ArrayList<PaymentHistoryResponse.Paging.PaymentHistoryData> items;

        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder. Type 0 is
         * the plain consultation card used by the default case.
         */
        static final int viewType = 0;
        static final int viewTypeAdminCredit = 1;
        static final int viewTypeInsurance = 2;
        static final int viewTypeLab = 3;
        static final int viewTypeSolbeTia = 4;
        static final int viewTypeInsuranceProduct = 5;


        /**
         * Stores the given list itself, not a copy, so changes the activity makes through items
         * are what the adapter counts and binds.
         */
        public PaymentAdapter(ArrayList items, GlideRequests glideRequests, PaymentHistoryClickListener itemClickListener) {
            this.items = items;
            this.glideRequests = glideRequests;
            this.itemClickListener = itemClickListener;
        }


        /** A row's click: the row's position and item go to itemClickListener. */
        public View.OnClickListener rowClick(RecyclerView.ViewHolder holder) {
            // The position is read at click time, not bind time, so a row that has moved since it
            // was bound still reports its current position and item.
            return v -> {
                int position = holder.getAbsoluteAdapterPosition();
                itemClickListener.invoke(position, items.get(position));
            };
        }

        @Override
        public int getItemViewType(int position) {
            super.getItemViewType(position);
            // Tests are checked in order. "lab" gives 3. "consultation" with consultationBooked 0
            // gives 1. "consultation" with booked 1 and is_insuranced 1 gives 2. "family_package"
            // gives 4, and "insurance_product" gives 5. Anything else gives 0, including a
            // consultation that is booked 1 but has is_insuranced 0.
            return Intrinsics.areEqual(items.get(position).getType(), "lab") ? viewTypeLab : Intrinsics.areEqual(items.get(position).getType(), "consultation") && items.get(position).getConsultationBooked() == 0 ? viewTypeAdminCredit : Intrinsics.areEqual(items.get(position).getType(), "consultation") && items.get(position).getConsultationBooked() == 1 && items.get(position).is_insuranced() == 1 ? viewTypeInsurance : Intrinsics.areEqual(items.get(position).getType(), "family_package") ? viewTypeSolbeTia : Intrinsics.areEqual(items.get(position).getType(), "insurance_product") ? viewTypeInsuranceProduct : viewType;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each case inflates its layout into parent without attaching it and looks up every
            // required child in order, with id holding the one last asked for. It throws
            // NullPointerException naming the first missing view; a complete layout returns its
            // holder.
            switch (viewType) {
                // Booked, insured consultation: the consultation card plus insurance number,
                // percentage and provider.
                case viewTypeInsurance: {
                    View view = inflater.inflate(R.layout.item_view_payment_history_insured, parent, false);
                    int id = R.id.bnSubmit;
                    MaterialTextView view1 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (view1 != null) {
                        id = R.id.ivStartDate;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (view2 != null) {
                            id = R.id.ivUserAvatar;
                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (view3 != null) {
                                id = R.id.llDate;
                                LinearLayout view4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (view4 != null) {
                                    id = R.id.llViewConsultation;
                                    LinearLayout view5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (view5 != null) {
                                        id = R.id.tvAmount;
                                        MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (view6 != null) {
                                            id = R.id.tvDoctorName;
                                            MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (view7 != null) {
                                                id = R.id.tvInsuranceNumber;
                                                MaterialTextView tvInsuranceNumber = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvInsuranceNumber != null) {
                                                    id = R.id.tvInsurancePercent;
                                                    MaterialTextView tvInsurancePercent = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvInsurancePercent != null) {
                                                        id = R.id.tvInsuranceProvider;
                                                        MaterialTextView tvInsuranceProvider = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvInsuranceProvider != null) {
                                                            id = R.id.tvPaidVia;
                                                            MaterialTextView tvPaidVia = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvPaidVia != null) {
                                                                id = R.id.tvPaymentLbl;
                                                                MaterialTextView tvPaymentLbl = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvPaymentLbl != null) {
                                                                    id = R.id.tvSessionId;
                                                                    MaterialTextView tvSessionId = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvSessionId != null) {
                                                                        id = R.id.tvStartDate;
                                                                        MaterialTextView tvStartDate = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvStartDate != null) {
                                                                            id = R.id.tvTransactionId;
                                                                            MaterialTextView tvTransactionId = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvTransactionId != null) {
                                                                                id = R.id.tvUserName;
                                                                                MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvUserName != null) {
                                                                                    // The layout root is the card itself. A different
                                                                                    // root type would throw ClassCastException here.
                                                                                    MaterialCardView cvMain = (MaterialCardView) view;
                                                                                    InsuredItemBinding binding = new InsuredItemBinding(
                                                                                            cvMain,
                                                                                            view1,
                                                                                            view2,
                                                                                            view3,
                                                                                            view4,
                                                                                            view5,
                                                                                            view6,
                                                                                            view7,
                                                                                            tvInsuranceNumber,
                                                                                            tvInsurancePercent,
                                                                                            tvInsuranceProvider,
                                                                                            tvPaidVia,
                                                                                            tvPaymentLbl,
                                                                                            tvSessionId,
                                                                                            tvStartDate,
                                                                                            tvTransactionId,
                                                                                            tvUserName);

                                                                                    return new InsuredConsultationViewHolder(binding);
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
                    // Reached only when a lookup above returned null, so id still holds that
                    // view's id.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
                // Unbooked consultation. It builds the same kind of binding as the default card,
                // but from the Ac-suffixed ids of its own layout, and passes 0 as the last binding
                // argument where the default card passes 1.
                case viewTypeAdminCredit: {
                    View view = inflater.inflate(R.layout.item_view_payment_history_admin_credit, parent, false);
                    int id = R.id.bnSubmitAc;
                    MaterialTextView view1 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (view1 != null) {
                        id = R.id.ivStartDateAc;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (view2 != null) {
                            id = R.id.ivUserAvatarAc;
                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (view3 != null) {
                                id = R.id.llDateAc;
                                LinearLayout view4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (view4 != null) {
                                    id = R.id.llViewConsultationAc;
                                    LinearLayout view5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (view5 != null) {
                                        id = R.id.tvAmountAc;
                                        MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (view6 != null) {
                                            id = R.id.tvDoctorNameAc;
                                            MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (view7 != null) {
                                                id = R.id.tvPaidViaAc;
                                                MaterialTextView tvPaidVia = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPaidVia != null) {
                                                    id = R.id.tvPaymentLblAc;
                                                    MaterialTextView tvPaymentLbl = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvPaymentLbl != null) {
                                                        id = R.id.tvSessionIdAc;
                                                        MaterialTextView tvSessionId = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvSessionId != null) {
                                                            id = R.id.tvStartDateAc;
                                                            MaterialTextView tvStartDate = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvStartDate != null) {
                                                                id = R.id.tvTransactionIdAc;
                                                                MaterialTextView tvTransactionId = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvTransactionId != null) {
                                                                    id = R.id.tvUserNameAc;
                                                                    MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvUserName != null) {
                                                                        MaterialCardView cvMain = (MaterialCardView) view;
                                                                        ConsultationItemBinding binding = new ConsultationItemBinding(cvMain, view1, view2, view3, view6, view7, tvPaidVia, tvSessionId, tvStartDate, tvTransactionId, tvUserName, 0);

                                                                        return new AdminCreditViewHolder(binding);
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
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
                // Lab card. Its binding also carries the insurance views, which onBindViewHolder
                // shows or hides per item.
                case viewTypeLab: {
                    View view = inflater.inflate(R.layout.item_view_lab_payment_history, parent, false);
                    int id = R.id.dividerView;
                    AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (view1 != null) {
                        id = R.id.dividerView2;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (view2 != null) {
                            id = R.id.ivStartDate;
                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (view3 != null) {
                                id = R.id.materialTextView;
                                MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (view4 != null) {
                                    id = R.id.tvAmount;
                                    MaterialTextView view5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (view5 != null) {
                                        id = R.id.tvDoctorName;
                                        MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (view6 != null) {
                                            id = R.id.tvInsuranceNumber;
                                            MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (view7 != null) {
                                                id = R.id.tvInsurancePercent;
                                                MaterialTextView tvInsurancePercent = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvInsurancePercent != null) {
                                                    id = R.id.tvInsuranceProvider;
                                                    MaterialTextView tvInsuranceProvider = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvInsuranceProvider != null) {
                                                        id = R.id.tvPaidVia;
                                                        MaterialTextView tvPaidVia = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvPaidVia != null) {
                                                            id = R.id.tvSessionId;
                                                            MaterialTextView tvSessionId = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvSessionId != null) {
                                                                id = R.id.tvStartDate;
                                                                MaterialTextView tvStartDate = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvStartDate != null) {
                                                                    id = R.id.tvTransactionId;
                                                                    MaterialTextView tvTransactionId = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvTransactionId != null) {
                                                                        MaterialCardView cvMain = (MaterialCardView) view;
                                                                        LabItemBinding binding = new LabItemBinding(
                                                                                cvMain,
                                                                                view1,
                                                                                view3,
                                                                                view4,
                                                                                view5,
                                                                                view6,
                                                                                view7,
                                                                                tvInsurancePercent,
                                                                                tvInsuranceProvider,
                                                                                tvPaidVia,
                                                                                tvSessionId,
                                                                                tvStartDate,
                                                                                tvTransactionId
                                                                        );

                                                                        return new LabViewHolder(binding);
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
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
                // Family package card. This case and the insurance product case build the same
                // binding shape from different layouts. They differ only in layout, the last
                // binding argument (0 here, 1 there) and the holder class, and onBindViewHolder
                // tells them apart by that class.
                case viewTypeSolbeTia: {
                    View view = inflater.inflate(R.layout.item_view_family_pacakge_payment_history, parent, false);
                    int id = R.id.dividerView;
                    AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (view1 != null) {
                        id = R.id.dividerView2;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (view2 != null) {
                            id = R.id.ivStartDate;
                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (view3 != null) {
                                id = R.id.materialTextView;
                                MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (view4 != null) {
                                    id = R.id.tvAmount;
                                    MaterialTextView view5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (view5 != null) {
                                        id = R.id.tvDoctorName;
                                        MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (view6 != null) {
                                            id = R.id.tvPackageName;
                                            MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (view7 != null) {
                                                id = R.id.tvPaidVia;
                                                MaterialTextView view8 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (view8 != null) {
                                                    id = R.id.tvStartDate;
                                                    MaterialTextView view9 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (view9 != null) {
                                                        id = R.id.tvTransactionId;
                                                        MaterialTextView view10 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (view10 != null) {
                                                            MaterialCardView cvMain = (MaterialCardView) view;
                                                            PackageItemBinding binding = new PackageItemBinding(
                                                                    cvMain,
                                                                    view3,
                                                                    view5,
                                                                    view6,
                                                                    view7,
                                                                    view8,
                                                                    view9,
                                                                    view10,
                                                                    0
                                                            );
                                                            return new SolbeTiaViewHolder(binding);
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
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }

                // Insurance product card, built like the family package card above.
                case viewTypeInsuranceProduct: {
                    View view = inflater.inflate(R.layout.item_view_insurance_product_payment_history, parent, false);
                    int id = R.id.dividerView;
                    AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (view1 != null) {
                        id = R.id.dividerView2;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (view2 != null) {
                            id = R.id.ivStartDate;
                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (view3 != null) {
                                id = R.id.materialTextView;
                                MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (view4 != null) {
                                    id = R.id.tvAmount;
                                    MaterialTextView view5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (view5 != null) {
                                        id = R.id.tvDoctorName;
                                        MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (view6 != null) {
                                            id = R.id.tvPackageName;
                                            MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (view7 != null) {
                                                id = R.id.tvPaidVia;
                                                MaterialTextView view8 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (view8 != null) {
                                                    id = R.id.tvStartDate;
                                                    MaterialTextView view9 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (view9 != null) {
                                                        id = R.id.tvTransactionId;
                                                        MaterialTextView view10 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (view10 != null) {
                                                            MaterialCardView cvMain = (MaterialCardView) view;
                                                            PackageItemBinding binding = new PackageItemBinding(
                                                                    cvMain,
                                                                    view3,
                                                                    view5,
                                                                    view6,
                                                                    view7,
                                                                    view8,
                                                                    view9,
                                                                    view10,
                                                                    1
                                                            );
                                                            return new InsuranceProductViewHolder(binding);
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
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }

                // Every view type not handled above gets the plain consultation card. Since
                // getItemViewType returns only 0 to 5, that means type 0.
                default: {
                    View view = inflater.inflate(R.layout.item_view_payment_history, parent, false);
                    int id = R.id.bnSubmit;
                    MaterialTextView view1 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (view1 != null) {
                        id = R.id.ivStartDate;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (view2 != null) {
                            id = R.id.ivUserAvatar;
                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (view3 != null) {
                                id = R.id.llDate;
                                LinearLayout view4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (view4 != null) {
                                    id = R.id.llViewConsultation;
                                    LinearLayout view5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (view5 != null) {
                                        id = R.id.tvAmount;
                                        MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (view6 != null) {
                                            id = R.id.tvDoctorName;
                                            MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (view7 != null) {
                                                id = R.id.tvPaidVia;
                                                MaterialTextView view8 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (view8 != null) {
                                                    id = R.id.tvPaymentLbl;
                                                    MaterialTextView view9 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (view9 != null) {
                                                        id = R.id.tvSessionId;
                                                        MaterialTextView view10 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (view10 != null) {
                                                            id = R.id.tvStartDate;
                                                            MaterialTextView view11 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (view11 != null) {
                                                                id = R.id.tvTransactionId;
                                                                MaterialTextView view12 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (view12 != null) {
                                                                    id = R.id.tvUserName;
                                                                    MaterialTextView view13 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (view13 != null) {
                                                                        MaterialCardView cvMain = (MaterialCardView) view;
                                                                        ConsultationItemBinding binding = new ConsultationItemBinding(
                                                                                cvMain,
                                                                                view1,
                                                                                view2,
                                                                                view3,
                                                                                view6,
                                                                                view7,
                                                                                view8,
                                                                                view10,
                                                                                view11,
                                                                                view12,
                                                                                view13,
                                                                                1
                                                                        );

                                                                        return new ConsultationViewHolder(binding);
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
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }

            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");

            // Read once here. The branches below each end in return, so only the one matching the
            // holder's class runs.
            PaymentHistoryResponse.Paging.PaymentHistoryData item = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "items[position]");

                if (holder instanceof ConsultationViewHolder) {

                // Glide loads the patient's avatar cropped to a circle, showing the placeholder
                // until it arrives and skipping the fade.
                RequestBuilder requestBuilder = this.glideRequests.load(item.getPatientData().getProfileImage()).placeholder(R.drawable.ic_person_placeholder).circleCrop().dontAnimate();
                MaterialTextView tvSessionId = ((ConsultationViewHolder) holder).binding.tvSessionId;

                requestBuilder.into(((ConsultationViewHolder) holder).binding.ivUserAvatar);
                ((ConsultationViewHolder) holder).binding.tvUserName.setText(item.getPatientData().getName());
                ((ConsultationViewHolder) holder).binding.tvTransactionId.setText(getString(R.string.transaction_id, item.getTransactionId()));

                // The session id text is always set, then hidden for an unbooked consultation.
                tvSessionId.setText(getString(R.string.session_id, item.getSessionId()));
                // Visibility is set in both branches because a recycled holder keeps whatever
                // visibility an earlier item gave it.
                if (item.getConsultationBooked() == 0) {
                    tvSessionId.setVisibility(View.GONE);
                } else {
                    tvSessionId.setVisibility(View.VISIBLE);
                }
                ((ConsultationViewHolder) holder).binding.tvAmount.setText(item.amountFormatted());
                ((ConsultationViewHolder) holder).binding.tvPaidVia.setText(item.getPaymentType());

                ((ConsultationViewHolder) holder).binding.tvDoctorName.setText(item.getDoctorData().getId() > 0 ? item.getDoctorData().getName() + " (" + item.getSpeciality() + ")" : item.getSpeciality());

                this.glideRequests.load(R.drawable.ic_group_30).into(((ConsultationViewHolder) holder).binding.ivStartDate);
                ((ConsultationViewHolder) holder).binding.tvStartDate.setText(item.date());

                ((ConsultationViewHolder) holder).binding.bnSubmit.setText(item.getConsultationBooked() == 0 ? getString(R.string.book_consultation) : getString(R.string.view_consultation));
                // itemView is the card the holder was built on, the same root the other branches
                // put their listener on. The listener is replaced on every bind.
                holder.itemView.setOnClickListener(rowClick(holder));
                return;
            }
            // Booked, insured consultation card.
            if (holder instanceof InsuredConsultationViewHolder) {


                // Reads the same position again, so item does not change.
                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "items[position]");
                PaymentHistoryResponse.Paging.PaymentHistoryData data = item;
                RequestBuilder requestBuilder = this.glideRequests.load(data.getPatientData().getProfileImage()).placeholder(R.drawable.ic_person_placeholder).circleCrop().dontAnimate();
                InsuredItemBinding binding = ((InsuredConsultationViewHolder) holder).binding;
                requestBuilder.into((AppCompatImageView) binding.ivUserAvatar);
                // A null or unparsable string counts as 0.0. The text set below multiplies by 100
                // and appends " %", so "0.25" shows as "25.0 %" and null shows as "0.0 %".
                String coveragePercentage = data.getCoveragePercentage();
                Double coverage;
                double coverageValue;
                if (coveragePercentage != null && (coverage = StringsKt.toDoubleOrNull(coveragePercentage)) != null) {
                    coverageValue = coverage;
                } else {
                    coverageValue = 0.0;
                }
                ((MaterialTextView) binding.tvInsurancePercent).setText(getString(R.string.payment_percent_claimed, coverageValue * 100.0 + " %"));
                ((MaterialTextView) binding.tvPaidVia).setText(data.getCoveragePercentFloat() == 100f ? getString(R.string.insurance) : data.getPaymentType());

                ((MaterialTextView) binding.tvInsuranceProvider).setText(getString(R.string.insurance_provider) + " : " + data.getInsuranceProviderName());
                ((MaterialTextView) binding.tvInsuranceNumber).setText(getString(R.string.insurance_number) + " : " + data.getInsuranceNo());
                ((MaterialTextView) binding.tvUserName).setText(data.getPatientData().getName());
                ((MaterialTextView) binding.tvTransactionId).setText(getString(R.string.transaction_id, data.getTransactionId()));

                ((MaterialTextView) binding.tvSessionId).setText(getString(R.string.session_id, data.getSessionId()));
                ((MaterialTextView) binding.tvAmount).setText(data.amountFormatted());

                ((MaterialTextView) binding.tvDoctorName).setText(data.getDoctorData().getId() > 0 ? data.getDoctorData().getName() + " (" + data.getSpeciality() + ")" : data.getSpeciality());

                // Earlier in this branch, the paid-via line shows the insurance label only when
                // getCoveragePercentFloat() is exactly 100; any other coverage shows the payment
                // type. The doctor line shows name then speciality in brackets when the doctor id
                // is above 0, and otherwise the speciality alone.
                this.glideRequests.load(R.drawable.ic_group_30).into(binding.ivStartDate);
                ((MaterialTextView) binding.tvStartDate).setText(data.date());

                // Hidden for an unbooked item and shown otherwise, with both cases set on every
                // bind.
                if (data.getConsultationBooked() == 0) {
                    ((MaterialTextView) binding.tvSessionId).setVisibility(View.GONE);
                } else {
                    ((MaterialTextView) binding.tvSessionId).setVisibility(View.VISIBLE);
                }
                ((MaterialTextView) binding.bnSubmit).setText(data.getConsultationBooked() == 0 ? getString(R.string.book_consultation) : getString(R.string.view_consultation));
                // binding.root is the card passed to the holder, so this is the row's item view.
                binding.root.setOnClickListener(rowClick(holder));
                return;
            }
            // Unbooked consultation card.
            if (holder instanceof AdminCreditViewHolder) {


                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "items[position]");
                PaymentHistoryResponse.Paging.PaymentHistoryData data1 = item;
                RequestBuilder requestBuilder1 = this.glideRequests.load(data1.getPatientData().getProfileImage()).placeholder(R.drawable.ic_person_placeholder).circleCrop().dontAnimate();
                ConsultationItemBinding binding1 = ((AdminCreditViewHolder) holder).binding;
                requestBuilder1.into(binding1.ivUserAvatar);
                binding1.tvUserName.setText(data1.getPatientData().getName());
                binding1.tvTransactionId.setText(getString(R.string.transaction_id, data1.getTransactionId()));
                // Unlike the other consultation cards, the doctor line here follows
                // consultationBooked rather than the doctor id. A value of 0 shows the speciality
                // alone; any other value shows name then speciality in brackets.
                binding1.tvDoctorName.setText(data1.getConsultationBooked() == 0 ? data1.getSpeciality() : data1.getDoctorData().getName() + " (" + data1.getSpeciality() + ")");
                this.glideRequests.load(R.drawable.ic_group_30).into(binding1.ivStartDate);
                binding1.tvStartDate.setText(data1.date());
                // The amount is blank for an unbooked item.
                binding1.tvAmount.setText(data1.getConsultationBooked() == 0 ? "" : data1.amountFormatted());
                binding1.tvSessionId.setText(getString(R.string.session_id, data1.getSessionId()));
                // Session id visibility and button text are set together in both branches, so a
                // reused holder carries nothing over.
                if (data1.getConsultationBooked() == 0) {
                    binding1.tvSessionId.setVisibility(View.GONE);
                    binding1.bnSubmit.setText(getString(R.string.book_consultation));
                } else {
                    binding1.tvSessionId.setVisibility(View.VISIBLE);
                    binding1.bnSubmit.setText(getString(R.string.view_consultation));
                }
                binding1.root.setOnClickListener(rowClick(holder));
                return;
            }
            // Lab card.
            if (holder instanceof LabViewHolder) {


                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "items[position]");
                PaymentHistoryResponse.Paging.PaymentHistoryData data2 = item;
                LabItemBinding binding2 = ((LabViewHolder) holder).binding;
                ((MaterialTextView) binding2.tvAmount).setText(data2.amountFormatted());
                ((MaterialTextView) binding2.tvPaidVia).setText(data2.getPaymentType());
                this.glideRequests.load(R.drawable.ic_group_30).into((AppCompatImageView) binding2.ivStartDate);
                ((MaterialTextView) binding2.tvStartDate).setText(data2.date());


                ((MaterialTextView) binding2.tvTransactionId).setText(getString(R.string.transaction_id, data2.getTransactionId()));
                // The lab's unique id is shown in the session id view.
                String uniqueIdText = getString(R.string.unique_id, data2.getLabs().getUniqueId());
                binding2.tvSessionId.setText(uniqueIdText);

                // The three insurance lines show only when is_insuranced is 1. The else branch
                // hides them so a reused holder does not keep an earlier item's insurance lines.
                if (data2.is_insuranced() == 1) {
                    ((MaterialTextView) binding2.tvInsurancePercent).setVisibility(View.VISIBLE);
                    ((MaterialTextView) binding2.tvInsuranceProvider).setVisibility(View.VISIBLE);
                    ((MaterialTextView) binding2.tvInsuranceNumber).setVisibility(View.VISIBLE);
                    // Coverage is shown as the server gives it with "%" appended, without the
                    // multiplication by 100 used in the insured consultation card; for example,
                    // "25" shows as "25%".
                    binding2.tvInsurancePercent.setText(getString(R.string.payment_percent_claimed, data2.getCoveragePercentage() + "%"));
                    ((MaterialTextView) binding2.tvInsuranceProvider).setText(getString(R.string.insurance_provider) + " : " + data2.getInsuranceProviderName());
                    ((MaterialTextView) binding2.tvInsuranceNumber).setText(getString(R.string.insurance_number) + " : " + data2.getInsuranceNo());

                } else {
                    ((MaterialTextView) binding2.tvInsurancePercent).setVisibility(View.GONE);
                    ((MaterialTextView) binding2.tvInsuranceProvider).setVisibility(View.GONE);
                    ((MaterialTextView) binding2.tvInsuranceNumber).setVisibility(View.GONE);
                }

                binding2.root.setOnClickListener(rowClick(holder));
                return;
            }
            // Family package card: a fixed package label in the doctor line and the package name
            // below it.
            if (holder instanceof SolbeTiaViewHolder) {


                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "items[position]");
                PaymentHistoryResponse.Paging.PaymentHistoryData data3 = item;
                PackageItemBinding binding3 = ((SolbeTiaViewHolder) holder).binding;
                binding3.tvPaidVia.setText(data3.getPaymentType());


                binding3.tvTransactionId.setText(getString(R.string.transaction_id, data3.getTransactionId()));
                binding3.tvAmount.setText(data3.amountFormatted());
                binding3.tvDoctorName.setText(getString(R.string.ixrevio_package));
                this.glideRequests.load(R.drawable.ic_group_30).into(binding3.ivStartDate);
                binding3.tvStartDate.setText(data3.date());

                binding3.tvPackageName.setText(data3.getSolbeTiaName());
                binding3.root.setOnClickListener(rowClick(holder));
                return;
            }
            // Insurance product card: the same fields as the family package card, with the
            // insurance product label and the product's name.
            if (holder instanceof InsuranceProductViewHolder) {


                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "items[position]");
                PaymentHistoryResponse.Paging.PaymentHistoryData data3 = item;
                PackageItemBinding binding3 = ((InsuranceProductViewHolder) holder).binding;
                binding3.tvPaidVia.setText(data3.getPaymentType());


                binding3.tvTransactionId.setText(getString(R.string.transaction_id, data3.getTransactionId()));
                binding3.tvAmount.setText(data3.amountFormatted());
                binding3.tvDoctorName.setText(getString(R.string.insurance_product));
                this.glideRequests.load(R.drawable.ic_group_30).into(binding3.ivStartDate);
                binding3.tvStartDate.setText(data3.date());

                binding3.tvPackageName.setText(data3.getInsuranceProductName());
                binding3.root.setOnClickListener(rowClick(holder));
                return;

            }
        }


        /**
         * Holds the binding for an unbooked consultation card; its root is the item view.
         */
        public final class AdminCreditViewHolder extends RecyclerView.ViewHolder {
            public final ConsultationItemBinding binding;

            public AdminCreditViewHolder(ConsultationItemBinding binding) {
                super(binding.root);
                this.binding = binding;
            }
        }

        /**
         * Holds the binding for a booked, insured consultation card.
         */
        public final class InsuredConsultationViewHolder extends RecyclerView.ViewHolder {
            public final InsuredItemBinding binding;

            public InsuredConsultationViewHolder(InsuredItemBinding binding) {
                super((MaterialCardView) binding.root);
                this.binding = binding;
            }
        }

        /**
         * Holds the binding for the plain consultation card, used for every item that
         * getItemViewType maps to 0.
         */
        public final class ConsultationViewHolder extends RecyclerView.ViewHolder {
            public final ConsultationItemBinding binding;


            public ConsultationViewHolder(ConsultationItemBinding binding) {
                super(binding.root);

                this.binding = binding;
            }
        }

        /**
         * Holds the binding for a lab card.
         */
        public final class LabViewHolder extends RecyclerView.ViewHolder {
            public final LabItemBinding binding;


            public LabViewHolder(LabItemBinding binding) {
                super((MaterialCardView) binding.root);

                this.binding = binding;
            }
        }

        /**
         * Holds the binding for an insurance-product row. The class is kept separate from
         * SolbeTiaViewHolder so that onBindViewHolder can tell the two apart.
         */
        public final class InsuranceProductViewHolder extends RecyclerView.ViewHolder {
            public final PackageItemBinding binding;


            public InsuranceProductViewHolder(PackageItemBinding binding) {
                super((MaterialCardView) binding.root);

                this.binding = binding;
            }
        }

        /**
         * Holds the binding for a family package card.
         */
        public final class SolbeTiaViewHolder extends RecyclerView.ViewHolder {
            public final PackageItemBinding binding;


            public SolbeTiaViewHolder(PackageItemBinding binding) {
                super((MaterialCardView) binding.root);

                this.binding = binding;
            }
        }

    }
}

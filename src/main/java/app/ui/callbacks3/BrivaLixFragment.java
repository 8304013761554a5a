/*
 * Shows the patient's lab orders as a paged list. Pages are fetched with labsRequest, and the
 * results are kept in the labs list of LabsViewModel. The adapter is handed that same list, so
 * every loader changes the list and then notifies the adapter of the exact range it changed. The
 * first page loads from onViewCreated; later pages load from the scroll listener and their replies
 * go to LabsLoadMoreCallback. A successful return from the lab detail screen runs resetAndReload
 * and may open a personal-details dialog, whose reply is handled by UpdateUserInfoCallback.
 */
package app.ui.callbacks3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.BaseFragment;
import app.consultation3.ConsultationViewModel;
import app.dialog.PersonDetailsDialog;
import app.home.PopularLabTestsHost;
import app.labs.LabsRequestKt;
import app.brivaLix.coroutines.LabsViewModel;
import app.ssl.ApiResult;
import app.lab.status.StatusViewModel;
import app.support.CommonUtilsKt;
import app.ui.binding.ListScreenBinding;
import app.ui.callbacks.TaskRunnable;
import app.ui.callbacks.ViewUpdateTask;
import app.ui.callbacks.ViewActionRunnable;
import app.ui.callbacks.CallbackTaskRunner;
import extras.MultiThunk;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.allLabs.AllLabsResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class BrivaLixFragment extends BaseFragment {
    /**
     * Total page count from the last successful reply. The scroll loader asks for page + 1 only
     * while page is below this value, so 0 (before any reply, or after a reset) blocks loading
     * more.
     */
    public int totalPages;
    /**
     * Child count and item count from the last downward scroll; resetAndReload sets both back to
     * 0.
     */
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * True from when a request is started until its reply callback runs. loadLabs does not set it,
     * so every caller sets it before calling.
     */
    public boolean isLoading;
    /**
     * Inflated once and kept for the life of the fragment, because onCreateView inflates only
     * while this is null.
     */
    public ListScreenBinding binding;
    /**
     * Last page requested, counting from 1. A value of 0 means nothing has been requested yet, and
     * it triggers the first load in onViewCreated.
     */
    public int page;
    public PopularLabTestsHost scrollController;
    public final Lazy labsViewModel;

    /**
     * Last state sent to scrollController, so hideControls and showControls are called only when
     * the state changes.
     */
    public boolean isControlsVisible = true;

    public final Lazy profileViewModel;
    public final Lazy adapter;
    /**
     * ConsultationViewModel that the personal-details dialog uses to send its updateUserInfo
     * request.
     */
    public final Lazy labOrderViewModel;

    /**
     * The constructor the framework recreates the page with; onAttach takes the host it scrolls
     * with, the page's parent, back.
     */
    public BrivaLixFragment() {
        this(null);
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // A controller passed to the constructor is kept. Otherwise the parent fragment is cast to
        // PopularLabTestsHost, which throws if a non-null parent is some other type; a null parent
        // leaves the field null.
        if (this.scrollController == null) {
            this.scrollController = (PopularLabTestsHost) getParentFragment();
        }
    }

    /**
     * Only sets up lazy holders here. No view model is created until its getValue is first called,
     * which happens after attach.
     */
    public BrivaLixFragment(PopularLabTestsHost scrollController) {
        this.scrollController = scrollController;
        // Each view model's owner is this fragment, read lazily through MultiScreenLambda case 0
        // and MultiCallLambda case 0; MultiThunk case 1 reads the owner's store.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy labsStoreOwner = LazyKt.lazy(mode, new MultiCallLambda(new MultiScreenLambda(this, 0), 0));
        this.labsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LabsViewModel.class), new MultiThunk(labsStoreOwner, 1), new CreationExtrasLambda(labsStoreOwner), new FragmentViewModelFactoryProvider(this, labsStoreOwner));
        Lazy statusStoreOwner = LazyKt.lazy(mode, new MultiCallLambda(new MultiScreenLambda(this, 0), 0));
        this.profileViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatusViewModel.class), new MultiThunk(statusStoreOwner, 1), new ViewModelCreationExtrasProvider(statusStoreOwner), new DefaultViewModelFactoryProvider(this, statusStoreOwner));
        // The adapter uses the default synchronized lazy and is built on the first getAdapter
        // call.
        this.adapter = LazyKt.lazy(new SwitchAction0(this, 0));
        Lazy userInfoStoreOwner = LazyKt.lazy(mode, new MultiCallLambda(new MultiScreenLambda(this, 0), 0));
        this.labOrderViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), new MultiThunk(userInfoStoreOwner, 1), new ViewModelExtrasLambda(userInfoStoreOwner), new FragmentViewModelFactoryProvider(this, userInfoStoreOwner));
    }

    /**
     * Copies the lab into LabOrderInfoData. A null createdAt becomes "", a null paymentStatus
     * becomes 0, and the paid flag is the inverse of isPaymentPending; the trailing list, numbers
     * and strings are fixed empty or zero values. The consultation travels as a ConsultationData
     * with only its id set. Request code 100 is the one onActivityResult checks.
     */
    public static final void openLabDetail(BrivaLixFragment fragment, Lab lab, boolean showResult) {
        Timber.d("onLabItem: item " + lab);
        Intent intent = new Intent(fragment.requireContext(), LabOrderDetailActivity.class);
        String createdAt = lab.getCreatedAt();
        Integer paymentStatus = lab.getPaymentStatus();
        intent.putExtra("data", new LabOrderInfoData(createdAt == null ? "" : createdAt, lab.getPdfImage(), lab.getLabOrderId(), !lab.isPaymentPending(), lab.getLaboratory(), lab.getUniqueId(), lab.getConsultationId(), lab.getLabResultsApiKey(), lab.getResultsStatus(), lab.getHasResults(), lab.isInsuranceClaim(), lab.getInsuranceClaimId(), paymentStatus != null ? paymentStatus.intValue() : 0, lab.getDoctorName(), lab.formattedCreateDate(), new java.util.ArrayList<>(), 0, 0f, 0f, "", ""));
        OpenConsultationResponse.Paging.ConsultationData consultation = new OpenConsultationResponse.Paging.ConsultationData();
        consultation.setId(lab.getConsultationId());
        intent.putExtra("consultation", consultation);
        intent.putExtra("payment_clicked", lab.getPaymentClicked());
        intent.putExtra("show_result", showResult);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK reloads the list. If a load is still pending,
        // resetAndReload returns at once and the list is not refreshed.
        if (requestCode == 100 && resultCode == android.app.Activity.RESULT_OK) {
            resetAndReload();
            if (!getAppInstance().isProfileComplete()) {
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = getString(2131952468);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // These values go to the dialog constructor by position, so the order of these
                // reads has to follow its parameter order.
                boolean dobOrGenderRequired = getAppInstance().isSwitchedProfile();
                String fullName = getAppInstance().getName2();
                String phone = getAppInstance().getBirthDate2();
                String email = getAppInstance().getGender2();
                String city = getAppInstance().profile.getCity();
                String street = getAppInstance().profile.getStreet();
                String birthDate = getAppInstance().getExtraNotes2();

                // Sends the edited personal details and stores them locally on success.
                final class PersonalDetailsCallback extends Lambda<Unit>
                        implements Function7<PersonDetailsDialog, String, String, String, String, String, String, Unit> {
                    public PersonalDetailsCallback() {
                        super(7);
                    }

                    @Override
                    public final Unit invoke(PersonDetailsDialog dialog, String name, String changedFullName, String changedPhone, String changedBirthDate, String changedGender, String changedEmail) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        Intrinsics.checkNotNullParameter(name, "name");
                        BrivaLixFragment fragment = BrivaLixFragment.this;
                        CommonUtilsKt.showLoading(fragment);
                        LiveData result = ((ConsultationViewModel) fragment.labOrderViewModel.getValue()).updateUserInfo(fragment.getAppInstance().getPatientId2(), name, changedFullName, changedPhone, changedBirthDate, changedGender, changedEmail);
                        UpdateUserInfoCallback callback = new UpdateUserInfoCallback(BrivaLixFragment.this, dialog, changedPhone, changedFullName, changedEmail, changedBirthDate, changedGender);
                        result.observe(BrivaLixFragment.this, new FunctionObserver(callback));
                        return Unit.INSTANCE;
                    }
                }
                PersonalDetailsCallback onUpdate = new PersonalDetailsCallback();
                new PersonDetailsDialog(requireActivity, string, dobOrGenderRequired, fullName, phone, email, city, street, birthDate, onUpdate).show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            ListScreenBinding inflated = (ListScreenBinding) DataBindingUtil.inflate(inflater, 2131558669, container, false, (DataBindingComponent) null);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            this.binding = inflated;
        }
        ListScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        // Showing the controls again and resetting the flag keeps the host and isControlsVisible
        // in step each time the page returns.
        super.onResume();
        this.isControlsVisible = true;
        this.scrollController.showControls();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ListScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) binding.includedList.visiting).setText(getString(2131952479));
        // Orientation 1 is LinearLayoutManager.VERTICAL, with no reversed layout.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        ListScreenBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.recyclerView.setLayoutManager(layoutManager);
        ListScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.setAdapter(getAdapter());
        // Hands over the same list object that the loaders later change in place before they
        // notify the adapter.
        getAdapter().submitList(getLabsViewModel().labs);
        ListScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Loads the next page near the end of the list and hides or shows the host controls on scroll.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                BrivaLixFragment fragment = BrivaLixFragment.this;
                // Only downward scrolls can load more. For example, 5 visible items, a first
                // visible position of 15 and 20 items in total gives 5 + 15 >= 20; with page 1 of
                // 3 this asks for page 2.
                if (dy > 0) {
                    fragment.visibleItemCount = layoutManager.getChildCount();
                    fragment.totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (!fragment.isLoading && fragment.visibleItemCount + firstVisibleItemPosition >= fragment.totalItemCount) {
                        int currentPage = fragment.page;
                        if (currentPage < fragment.totalPages) {
                            fragment.page = currentPage + 1;
                            fragment.isLoading = true;
                            // Placeholder item shown while the next page loads.
                            fragment.getLabsViewModel().labs.add(fragment.getLabsViewModel().labs.size(),
                                    new Lab(0, "", "", "", false, new java.util.ArrayList<>(), 0, 0, "", "", 0, "-999", "", 0, false, "", false, "", false, 0, 0.0, null, null, null, new java.util.ArrayList<>(), null, null, null, null, null, ""));
                            // The placeholder is the last item. LabsLoadMoreCallback takes it back
                            // out by removing the last index, so nothing else may be appended
                            // while this request is pending.
                            fragment.getAdapter().notifyItemInserted(fragment.getLabsViewModel().labs.size() - 1);
                            fragment.getLabsViewModel();
                            int nextPage = fragment.page;
                            String patientId = fragment.getAppInstance().getPatientId2();
                            Intrinsics.checkNotNullParameter(patientId, "patientId");
                            // nextPage is read into a local first, so the request carries the page
                            // that was just chosen even if the field changes later.
                            LiveData data = CommonUtilsKt.resultLiveData((Function1<Continuation, Object>) continuation -> LabsRequestKt.labsRequest(nextPage, patientId, continuation));
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            LabsLoadMoreCallback callback = new LabsLoadMoreCallback(fragment);
                            // The fragment owns this observer, so a reply that arrives while the
                            // view is gone is delivered on return and still clears isLoading.
                            data.observe(fragment, new FunctionObserver(callback));
                        }
                    }
                }
                // Scrolls of 5 pixels or less are ignored. Past that, the controls are hidden on
                // the first downward scroll and shown on the first upward one.
                if (Math.abs(dy) > 5) {
                    if (dy > 0 && fragment.isControlsVisible) {
                        fragment.isControlsVisible = false;
                        fragment.scrollController.hideControls();
                    } else if (dy < 0 && !fragment.isControlsVisible) {
                        fragment.isControlsVisible = true;
                        fragment.scrollController.showControls();
                    }
                }
            }
        };
        // Because the binding is reused, the RecyclerView can already hold a listener from an
        // earlier view. Clearing first keeps exactly one listener.
        binding3.recyclerView.clearOnScrollListeners();
        binding3.recyclerView.addOnScrollListener(scrollListener);
        ListScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 0));
        // page is still 0 only before the first load. A recreated view whose list is already in
        // the view model does not fetch again.
        if (this.page == 0) {
            this.page = 1;
            this.isLoading = true;
            loadLabs(1);
        }
    }

    public final LabListAdapter getAdapter() {
        return (LabListAdapter) this.adapter.getValue();
    }

    public final LabsViewModel getLabsViewModel() {
        return (LabsViewModel) this.labsViewModel.getValue();
    }

    /**
     * For page 1 it posts two view tasks, to the progress bar and the list, which run after the
     * current frame. It then requests the page and handles the reply in LabsLoadCallback. The
     * caller must have set isLoading.
     */
    public final void loadLabs(int page) {
        if (page == 1) {
            ListScreenBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.progressBar.post(new ViewUpdateTask(this, 4));
            ListScreenBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.recyclerView.post(new TaskRunnable(this, 5));
        }
        getLabsViewModel();
        String patientId = getAppInstance().getPatientId2();
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        LiveData data = CommonUtilsKt.resultLiveData((Function1<Continuation, Object>) continuation -> LabsRequestKt.labsRequest(page, patientId, continuation));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Shows the loaded page, the empty state, or an error dialog.
        final class LabsLoadCallback extends Lambda implements Function1 {
            public LabsLoadCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ApiResult result = (ApiResult) obj;
                BrivaLixFragment fragment = BrivaLixFragment.this;
                fragment.isLoading = false;
                ListScreenBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setVisibility(8);
                if (result instanceof ApiResult.Error) {
                    String errorMessage = ((ApiResult.Error) result).message;
                    String string = fragment.getString(2131951769);
                    Intrinsics.checkNotNull(string);
                    // The close button only closes the dialog.
                    CommonUtilsKt.showMessageDialog(BrivaLixFragment.this, null, errorMessage, string, null, null, false, 21);
                } else if (result instanceof ApiResult.Success) {
                    AllLabsResponse response = (AllLabsResponse) ((ApiResult.Success) result).data;
                    // Only status 200 counts as data. Any other status shows the server's message
                    // and leaves the list unchanged.
                    if (response.getStatus() == 200) {
                        fragment.totalPages = response.getAllLabsResponsePage().getTotalPage();
                        int oldSize = fragment.getLabsViewModel().labs.size();
                        ArrayList<Lab> newLabs = response.getAllLabsResponsePage().getLabs();
                        // When the reply is empty and the list is also empty, the empty-state view
                        // is shown (0 is View.VISIBLE). Otherwise the list is made visible.
                        // Neither branch hides the other view.
                        if (newLabs.size() + oldSize == 0) {
                            ListScreenBinding binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) binding1.includedList.pool).setVisibility(0);
                        } else {
                            ListScreenBinding binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding1.recyclerView.setVisibility(0);
                        }
                        fragment.getLabsViewModel().labs.addAll(newLabs);
                        // Notifies only the appended range. With 10 items already shown and 10 new
                        // ones, positions 10 to 19 are inserted.
                        fragment.getAdapter().notifyItemRangeInserted(oldSize, newLabs.size());
                    } else {
                        String message = response.getMessage();
                        String string = fragment.getString(2131951769);
                        Intrinsics.checkNotNull(string);
                        // The close button only closes the dialog.
                        CommonUtilsKt.showMessageDialog(BrivaLixFragment.this, null, message, string, null, null, false, 21);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        LabsLoadCallback callback = new LabsLoadCallback();
        data.observe(this, new FunctionObserver(callback));
    }

    /**
     * Does nothing when the fragment is not added or a request is pending. Otherwise it resets all
     * paging counters and empties the list, using the size read before clear so the removal notice
     * covers every old row. It then posts three view tasks, marks loading and requests page 1.
     * totalPages stays 0 until that reply arrives, so scrolling cannot load more in the meantime.
     */
    public final void resetAndReload() {
        if (!isAdded()) {
            return;
        }
        if (this.isLoading) {
            return;
        }
        this.page = 1;
        this.totalPages = 0;
        this.visibleItemCount = 0;
        this.totalItemCount = 0;
        int sizeBeforeClear = getLabsViewModel().labs.size();
        getLabsViewModel().labs.clear();
        getAdapter().notifyItemRangeRemoved(0, sizeBeforeClear);
        ListScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.post(new CallbackTaskRunner(this, 3));
        ListScreenBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding1.includedList.pool).post(new ViewActionRunnable(this, 4));
        ListScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.recyclerView.post(new TaskRunnable(this, 5));
        this.isLoading = true;
        loadLabs(this.page);
    }
}

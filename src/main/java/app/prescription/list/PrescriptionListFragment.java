/*
 * Lists a consultation's prescriptions page by page and opens a prescription's details when it is
 * tapped. onCreate reads the closed flag, consultation and doctor from the arguments.
 * onViewCreated builds the adapter, layout manager and PaginationScrollListener, then requests
 * page 1 with InitialLoadCallback. Every page request goes through fetchPrescriptions, whose
 * PrescriptionResultHandler clears isLoading, stores totalCount and passes the rows on; later
 * pages come from the scroll listener and are appended by PageLoadCallback. The callbacks and the
 * listener read and write this fragment's public fields directly, so those fields form the shared
 * paging state.
 */
package app.prescription.list;


import app.audio.player.VisibilityListener;

import app.callbacks2.BaseFragment;

import app.consultation.detail.ConsultationFlowsKt;


import app.ui.binding.FrameListBaseBinding;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Doctor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrescriptionListFragment extends BaseFragment {
    /**
     * Created in onViewCreated; any callback that reads it before then throws.
     */
    public PrescriptionAdapter adapter;
    /**
     * Set in onCreateView and read by the callbacks to post view updates.
     */
    public FrameListBaseBinding binding;
    /**
     * Starts as an empty ConsultationData and is replaced in onCreate; its id selects which
     * consultation's pages are requested.
     */
    public OpenConsultationResponse.Paging.ConsultationData consultation;
    public Doctor doctor;
    /**
     * Read from ARG_CLOSED and forwarded to the detail screen.
     */
    public boolean isClosed;
    /**
     * Starts true; PaginationScrollListener flips it on scroll steps larger than 20 pixels.
     */
    public boolean isControlsVisible;
    /**
     * Set before each page request and cleared by PrescriptionResultHandler on any outcome; while
     * it is true, scrolling requests no page.
     */
    public boolean isLoading;
    /**
     * 1-based number of the last page loaded (page 1 is set as its request goes out).
     */
    public int pageNumber;
    public VisibilityListener scrollController;
    /**
     * Total row count reported by the server in the latest successful page; it stays 0 until the
     * first page arrives, which keeps the scroll listener from paging.
     */
    public int totalCount;
    /**
     * The last values the scroll listener measured.
     */
    public int totalItemCount;
    public int visibleItemCount;

    /**
     * Argument keys: ARG_CLOSED holds a byte, and the other two hold Parcelables.
     */
    public static final String ARG_CLOSED = "ArgClosed";

    public static final String ARG_CONSULTATION_DATA = "ArgData";

    public static final String ARG_DOCTOR = "ArgDoctor";

    /**
     * Created on the first getValue, which both fetchPrescriptions and PrescriptionClickFunction
     * trigger.
     */
    public final Lazy viewModel;

    public PrescriptionListFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips synchronisation, so this lazy must not be read from several threads at once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The store, extras and factory lambdas share the same owner lazy, so all of them resolve
        // the same owner, this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConsultationFlowsKt.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new DefaultFactoryProvider(this, owner));
        this.consultation = new OpenConsultationResponse.Paging.ConsultationData();
        this.isControlsVisible = true;
    }

    /**
     * i is the 1-based page number. Call this only once the view exists, because the observer is
     * tied to the view lifecycle; when the view is destroyed the observer is removed and any
     * pending result is dropped.
     */
    public final void fetchPrescriptions(int i, Function1<? super List<PrescriptionData>, Unit> callback) {
        // Reading the lazy builds the view model on first use.
        ConsultationFlowsKt value = (ConsultationFlowsKt) this.viewModel.getValue();
        LiveData liveData = ConsultationFlowsKt.patientLiveData(i, getApp2().getPatientId(), String.valueOf(this.consultation.getId()));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each call creates a new LiveData and observer; PrescriptionResultHandler then forwards
        // the rows to callback.
        liveData.observe(viewLifecycleOwner, new PrescriptionObserver(new PrescriptionResultHandler(this, callback)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OpenConsultationResponse.Paging.ConsultationData consultationData;
        Doctor doctor;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        boolean closed = false;
        if (arguments != null) {
            // getByte returns the default 0 when the key is missing; the byte is signed, so 1 to
            // 127 means closed, while 0 or a negative value does not.
            Byte closedFlag = arguments.getByte(ARG_CLOSED, (byte) 0);
            closed = false;
            if (closedFlag != null && closedFlag > 0) {
                closed = true;
            }
        }
        this.isClosed = closed;
        Bundle arguments2 = getArguments();
        // API 33 and later use the typed getParcelable, older versions the untyped one; a missing
        // entry falls back to an empty ConsultationData, so consultation is not null after this.
        if (arguments2 == null || (consultationData = (OpenConsultationResponse.Paging.ConsultationData) (Build.VERSION.SDK_INT >= 33 ? arguments2.getParcelable(ARG_CONSULTATION_DATA, OpenConsultationResponse.Paging.ConsultationData.class) : arguments2.getParcelable(ARG_CONSULTATION_DATA))) == null) {
            consultationData = new OpenConsultationResponse.Paging.ConsultationData();
        }
        this.consultation = consultationData;
        Bundle arguments3 = getArguments();
        // The same fallback applies to the doctor, so OpenDetailHandler finds a Doctor even
        // without the argument.
        if (arguments3 == null || (doctor = (Doctor) (Build.VERSION.SDK_INT >= 33 ? arguments3.getParcelable(ARG_DOCTOR, Doctor.class) : arguments3.getParcelable(ARG_DOCTOR))) == null) {
            doctor = new Doctor();
        }
        this.doctor = doctor;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated through DataBindingUtil and cast to FrameListBaseBinding, so the layout must
        // generate that binding class.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_presription, container, false, null);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        FrameListBaseBinding frameListBaseBinding = (FrameListBaseBinding) viewDataBinding;
        this.binding = frameListBaseBinding;
        View root = frameListBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        VisibilityListener visibilityListener = this.scrollController;
        if (visibilityListener != null) {
            // Each resume calls onHide on an attached scrollController without changing
            // isControlsVisible.
            visibilityListener.onHide();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FrameListBaseBinding frameListBaseBinding = this.binding;
        if (frameListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) frameListBaseBinding.toolbar.visiting).setText(getString(R.string.prescriptions));
        // Arity 2 with this fragment as receiver; the name and signature strings only describe the
        // reference.
        PrescriptionAdapter prescriptionAdapter = new PrescriptionAdapter(new ArrayList<>(), new PrescriptionClickFunction(2, this, PrescriptionListFragment.class, "onPrescription", "onPrescription(ILcom/ixrevio/entities/PrescriptionResponse$Paging$PrescriptionData;)V", 0));
        this.adapter = prescriptionAdapter;
        // Vertical and not reversed; the scroll listener keeps this same instance for its position
        // checks.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        FrameListBaseBinding frameListBaseBinding2 = this.binding;
        if (frameListBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        frameListBaseBinding2.resultsList.setLayoutManager(linearLayoutManager);
        FrameListBaseBinding frameListBaseBinding3 = this.binding;
        if (frameListBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PrescriptionAdapter prescriptionAdapter2 = this.adapter;
        if (prescriptionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        frameListBaseBinding3.resultsList.setAdapter(prescriptionAdapter2);
        FrameListBaseBinding frameListBaseBinding4 = this.binding;
        if (frameListBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PaginationScrollListener paginationScrollListener = new PaginationScrollListener(this, linearLayoutManager);
        RecyclerView recyclerView = frameListBaseBinding4.resultsList;
        recyclerView.addOnScrollListener(paginationScrollListener);
        // Page 1 is recorded and isLoading raised before the request, so the already attached
        // scroll listener does not ask for a page while the first one is outstanding.
        this.pageNumber = 1;
        this.isLoading = true;
        fetchPrescriptions(1, new InitialLoadCallback(this));
    }

    /** Supplies the view model factory, preferring the owner's default factory over the fragment's. */
    public static final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        /**
         * The same owner lazy the other providers use, so the factory comes from that same owner.
         */
        final Lazy ownerLazy;
        public final PrescriptionListFragment fragment;

        public DefaultFactoryProvider(PrescriptionListFragment prescriptionListFragment, Lazy lazy) {
            super(0);
            this.fragment = prescriptionListFragment;
            this.ownerLazy = lazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            HasDefaultViewModelProviderFactory factoryOwner;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            ViewModelProvider.Factory defaultViewModelProviderFactory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            }
            // Falls back to the fragment's own factory when the owner has no default factory or
            // returns null.
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            // Throws if both sources gave null, so callers never receive a null factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}

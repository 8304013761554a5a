/*
 * Shows a paged list of lab orders for one consultation. onCreate reads the consultation and a
 * closed flag from the arguments, onCreateView inflates a binding once and keeps it, and
 * onViewCreated wires a LabOrderAdapter over the shared labs list, adds a pagination scroll
 * listener and loads page 1 the first time. Loading goes through loadLabs, which observes a
 * LiveData from ConsultationFlowsKt tied to the view lifecycle and passes results to a handler
 * supplied by the caller. A RESULT_OK result for request code 100 that carries a lab with a
 * positive id clears the list and reloads from page 1.
 */
package app.consultation.labs;

import com.ixrevio.R;
import app.audio.player.VisibilityListener;
import app.callbacks2.BaseFragment;
import app.consultation.detail.ConsultationFlowsKt;
import app.insurance.IntentExtras;
import app.ui.binding.DependencyBinder;

import extras.ParcelableExtras;

import signature.CreateSignatureBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;

import java.util.ArrayList;
import java.util.List;

public final class BrivaLixFragment extends BaseFragment {
    /**
     * Consultation whose labs are listed; its id is the key that loadLabs sends. The constructor
     * sets an empty instance, and onCreate replaces it, so it is non-null once either has run.
     */
    public OpenConsultationResponse.Paging.ConsultationData consultation;
    /**
     * True when the "ArgClosed" argument byte is positive; set in onCreate.
     */
    public boolean closed;
    /**
     * Inflated once in onCreateView and reused for later views, so the same RecyclerView and
     * adapter survive when the view is recreated.
     */
    public CreateSignatureBinding binding;
    /**
     * Created once in onViewCreated; code that needs it while it is still null throws
     * UninitializedPropertyAccessException.
     */
    public LabOrderAdapter adapter;
    /**
     * The list handed to the adapter by submitList; onActivityResult clears this same instance
     * before a reload.
     */
    public final ArrayList<LabOrderInfoData> labs;
    public boolean loaded;
    /**
     * 0 means no page has been requested yet; onViewCreated and onActivityResult both set it to 1
     * before loading the first page.
     */
    public int page;
    public int total;
    public boolean firstRun;
    /**
     * Lazily created ConsultationFlowsKt view model, held in this fragment's own ViewModelStore
     * through the providers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Optional listener whose onHide runs on every onResume; when it is null, nothing happens.
     */
    public VisibilityListener refresher;

    public BrivaLixFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The store, extras and factory providers all share this one lazy, so each resolves the
        // same owner; LazyThreadSafetyMode.NONE means resolving it takes no lock.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // Falls back to the fragment's own factory when the owner has none.
        final class DefaultViewModelFactory extends Lambda implements Function0 {
            public DefaultViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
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
                // Reached when the owner is not a HasDefaultViewModelProviderFactory or returned a
                // null factory; the check throws NullPointerException naming the value if this
                // fragment's own factory is null as well.
                defaultViewModelProviderFactory = BrivaLixFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
        // createViewModelLazy builds nothing yet; on the first getValue it invokes the store,
        // extras and factory providers to create the model.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ConsultationFlowsKt.class), new ViewModelStoreProvider(lazyOwner),
                new ExtrasProvider(lazyOwner), new DefaultViewModelFactory());
        labs = new ArrayList<>();
        // A placeholder keeps consultation non-null until onCreate reads the real one.
        consultation = new OpenConsultationResponse.Paging.ConsultationData();
        firstRun = true;
    }

    /**
     * Requests one page of lab orders and routes each value the LiveData emits through
     * LabOrderResultHandler, which also gets this fragment and the caller's handler. Each call
     * creates a new LiveData and a new observer bound to the view lifecycle, so those observers
     * are dropped when the view is destroyed; getViewLifecycleOwner throws IllegalStateException
     * if no view exists.
     */
    public final void loadLabs(int page, Function1<? super List<LabOrderInfoData>, Unit> handler) {
        // Reading the value forces the view model to be created through the lazy before the static
        // flow call.
        ConsultationFlowsKt viewModel = (ConsultationFlowsKt) this.viewModel.getValue();
        // The consultation id is sent as a string, e.g. id 42 becomes "42", together with the
        // app's patient id.
        LiveData consultationLiveData = ConsultationFlowsKt.consultationLiveData(page, String.valueOf(this.consultation.getId()), this.getApp2().getPatientId());
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        LabOrderResultHandler resultHandler = new LabOrderResultHandler(this, handler);
        consultationLiveData.observe(viewLifecycleOwner, new FunctionObserver(resultHandler));
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 100) && (resultCode == android.app.Activity.RESULT_OK) && (data != null)) {
            LabOrderInfoData labData = null;
            // On API 33 and above the lab is read through IntentExtras.getLabData; below that it
            // is read directly by the "labData" key.
            if (Build.VERSION.SDK_INT >= 33) {
                labData = (LabOrderInfoData)IntentExtras.getLabData(data);
            } else {
                labData = data.getParcelableExtra("labData");
            }
            // A missing extra becomes a fresh instance, so the id check below decides whether to
            // reload.
            if (labData == null) {
                labData = new LabOrderInfoData();
            }
            // A lab id of zero or below leaves the list untouched.
            if (labData.getId() <= 0) {
                return;
            }
            if (!this.isAdded() && this.loaded) {
                return;
            }
            this.loaded = true;
            this.page = 1;
            // The size is taken before clear so the removal notice covers every old row; e.g. 12
            // rows give notifyItemRangeRemoved(0, 12).
            int oldSize = this.labs.size();
            this.labs.clear();
            LabOrderAdapter labsAdapter = this.adapter;
            if (labsAdapter != null) {
                labsAdapter.notifyItemRangeRemoved(0, oldSize);
            } else {
                // Reached only if onViewCreated has not yet created the adapter; the call throws,
                // so the throw after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            CreateSignatureBinding binding = this.binding;
            if (binding != null) {
                // Hides the included pool view and shows the container while page 1 reloads
                // through ScreenUpdateHandler.
                LinearLayout root = (LinearLayout) ((DependencyBinder) binding.included).pool;
                root.setVisibility(View.GONE);
                CreateSignatureBinding binding1 = this.binding;
                if (binding1 != null) {
                    FrameLayout container = (FrameLayout) binding1.container;
                    container.setVisibility(View.VISIBLE);
                    this.loadLabs(this.page, new ScreenUpdateHandler(this, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }
    }
    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.os.Bundle arguments = this.getArguments();
        byte dt;
        if ((arguments != null)) {
            Byte closedArg = arguments.getByte("ArgClosed", ((byte)0));
            if (closedArg != null) {
                dt = closedArg;
            } else {
                dt = 0;
            }

        } else {
            dt = 0;
        }
        boolean isClosed;
        // Only a positive byte marks the consultation closed; 0, a missing key and negative bytes
        // leave it open, e.g. 1 gives true and -1 gives false.
        if (dt > 0) {
            isClosed = true;
        } else {
            isClosed = false;
        }
        this.closed = isClosed;
        OpenConsultationResponse.Paging.ConsultationData consultationData = null;
        android.os.Bundle arguments1 = this.getArguments();
        if ((arguments1 != null)) {
            // On API 33 and above "ArgData" is read through ParcelableExtras.getArgData; older
            // versions read it by key directly.
            if (Build.VERSION.SDK_INT >= 33) {
                consultationData = (OpenConsultationResponse.Paging.ConsultationData)ParcelableExtras.getArgData(arguments1);
            } else {
                consultationData = arguments1.getParcelable("ArgData");
            }

        }
        // Missing data is replaced by an empty instance so consultation stays non-null for
        // loadLabs.
        if (consultationData == null) {
            consultationData = new OpenConsultationResponse.Paging.ConsultationData();
        }
        this.consultation = consultationData;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated once and kept across view recreation.
        inflate: {
            if (this.binding == null) {
                // The layout is inflated without attaching it to container, because the fragment
                // manager attaches the returned view itself.
                View view = inflater.inflate(2131558668, container, false);
                // missingId is updated as each lookup succeeds or fails, so the error message
                // names the first absent child.
                int missingId = 2131362529;
                FrameLayout containerView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout);
                if (containerView != null) {
                    missingId = 2131362648;
                    View includedView = ViewBindings.findChildViewById(view, R.id.title_binding);
                    if (includedView != null) {
                        DependencyBinder included = DependencyBinder.bind(includedView);
                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_6);
                        if (list != null) {
                            this.binding = new CreateSignatureBinding((FrameLayout) view, containerView, included, list);
                            // All three children were found, so control leaves the block and skips
                            // the throw.
                            break inflate;
                        }
                        missingId = 2131363452;
                    }
                }
                // Control reaches this line only when one of the lookups returned null.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        CreateSignatureBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
        FrameLayout root = (FrameLayout) currentBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View)root;
    }
    @Override
    public final void onResume() {
        super.onResume();
        VisibilityListener refresher = this.refresher;
        if (refresher != null) {
            refresher.onHide();
        }
    }
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CreateSignatureBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
        MaterialTextView title = (MaterialTextView) ((DependencyBinder) titleBinding.included).visiting;
        // The title text comes from a string resource.
        title.setText((CharSequence)this.getString(2131952746));
        // The adapter survives view recreation along with the binding, so it is built only the
        // first time; its click callback refers to this fragment's onLab.
        if (this.adapter == null) {
            this.adapter = new LabOrderAdapter(new ClickDispatcher(3, this, BrivaLixFragment.class, "onLab", "onLab(ILcom/ixrevio/entities/labOrderResponse/LabOrderInfoData;Z)V", 0, 0));
        }

        CreateSignatureBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        } else {
            RecyclerView list = (RecyclerView)listBinding.list;
            LabOrderAdapter labsAdapter = this.adapter;
            if (labsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");

                throw null;
            } else {
                list.setAdapter(labsAdapter);
                ListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    // This submits the same labs instance that onActivityResult later clears and
                    // refills.
                    listAdapter.submitList(this.labs);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                CreateSignatureBinding scrollBinding = this.binding;
                if (scrollBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    PaginationScrollListener scrollListener = new PaginationScrollListener(this);
                    RecyclerView scrollList = (RecyclerView)scrollBinding.list;
                    // The RecyclerView is reused across views, so old listeners are removed first;
                    // otherwise each recreation would add another PaginationScrollListener.
                    scrollList.clearOnScrollListeners();
                    scrollList.addOnScrollListener(scrollListener);
                    // page is 0 only before the first load; after the view is recreated it is
                    // nonzero, so the kept list is shown without a new request.
                    if (this.page == 0) {
                        this.page = 1;
                        this.loaded = true;
                        this.loadLabs(this.page, new ActivityEventHandler(this, 0));
                    }
                }
            }
        }
    }
}

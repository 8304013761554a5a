/*
 * Shows a consultation's lab orders in a bottom sheet and fetches further pages as the list is
 * scrolled. onCreateView inflates and binds the layout, and onViewCreated wires the close button,
 * the empty message, the adapter and a BrivaLixScrollListener. That listener,
 * BrivaLixResultHandler and ListAppender all work on this sheet's loading, page, total and
 * brivaLix fields, and the adapter shows brivaLix itself. A row tap goes through
 * LabOrderClickHandler to the detail screen. onSaveInstanceState and onCreate carry the list and
 * paging state across recreation.
 */
package app.consultation2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.consultation.detail.ConsultationFlowsKt;
import app.consultation.labs.LabOrderAdapter;
import app.ui.binding.DependencyBinder;
import app.ui.binding.MessagingConfigProvider;
import app.ui.callbacks.ActionClickListener2;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import app.ui.callbacks3.MultiCallLambda;
import app.ui.callbacks3.ViewModelExtrasLambda;


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.platformChat.chat.ChipGroupResetAction;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet listing a consultation's lab orders, with more pages loaded as the user scrolls.
 * brivaLix is the caller's list, used directly, and new pages are appended to it.
 */
public final class BrivaLixBottomSheet extends BottomSheetDialogFragment {
    /**
     * Built once in onViewCreated and kept for the life of the sheet, so a recreated view reuses
     * it. ListAppender throws if a page arrives before it exists.
     */
    public LabOrderAdapter adapter;
    /**
     * Set by onCreateView. Every read in onViewCreated throws the uninitialized-property error if
     * it is still null.
     */
    public MessagingConfigProvider binding;
    /**
     * Its id selects the consultation whose lab orders are paged in, and the whole object is
     * passed to the detail screen.
     */
    public OpenConsultationResponse.Paging.ConsultationData consultation;
    /**
     * Only passed on to the detail screen under "closed" and kept in the saved state.
     */
    public boolean closed;
    public final ChipGroupResetAction dismissListener;
    /**
     * True from the moment BrivaLixScrollListener sends a page request until BrivaLixResultHandler
     * gets any result, so one page request at a time comes from scrolling.
     */
    public boolean loading;
    public final ArrayList<LabOrderInfoData> brivaLix;
    /**
     * page is the last page loaded; total is the server's count, updated from each page
     * response.
     */
    public int page;
    /**
     * Both start at 0 in a new sheet. A page is requested only while brivaLix.size() is below
     * total, so nothing is fetched until total exceeds the list size. Example: with 20 orders,
     * page 0 and total 45, the next trigger asks for page 1, and requests stop once the list holds
     * 45 or more.
     */
    public int total;
    /**
     * Resolved on its first read in BrivaLixScrollListener, which yields the ConsultationFlowsKt
     * view model scoped to this sheet.
     */
    public final Lazy viewModel$delegate;

    /**
     * The constructor the framework recreates the sheet with: onCreate takes the orders, the
     * consultation, the closed flag and the paging back from the state the sheet saved. The chip
     * group to reset is the old screen's, so such a sheet has no dismissListener.
     */
    public BrivaLixBottomSheet() {
        // The empty list is filled by onCreate from the saved state, and the blank consultation is
        // replaced there.
        this(new ArrayList(), new OpenConsultationResponse.Paging.ConsultationData(), false, null);
    }

    /**
     * models and consultationData must be non-null, and models is kept by reference.
     * chipGroupResetAction may be null.
     */
    public BrivaLixBottomSheet(ArrayList models, OpenConsultationResponse.Paging.ConsultationData consultationData, boolean closed, ChipGroupResetAction chipGroupResetAction) {
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(consultationData, "consultationData");
        this.brivaLix = models;
        this.consultation = consultationData;
        this.closed = closed;
        this.dismissListener = chipGroupResetAction;
        // view model scoped to this fragment: the sheet is its own store owner, resolved lazily
        // (the dispatcher kinds built here before, MultiActivityLambda 4, MultiCallLambda 7 and
        // MultiScreenLambda 6, cast to PayViaActivity, QuickActionActivity and
        // ConsultationChatActivity and threw on the first view-model read).
        final ViewModelStoreOwner self = this;
        // LazyThreadSafetyMode.NONE takes no lock, so this owner lazy relies on being read from
        // one thread. The createViewModelLazy call below only records the class and the store,
        // extras and factory producers; the view model is built at the first getValue, not here.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0<ViewModelStoreOwner>) () -> self);
        // MultiCallLambda kind 6 reads the owner's store.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConsultationFlowsKt.class), new MultiCallLambda(owner, 6), new ViewModelExtrasLambda(owner), new ViewModelFactoryLambda(this, owner));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a recreated sheet has a saved state.
        if (bundle != null) {
            // Appends to the empty list made by the no-argument constructor, so the saved orders,
            // including pages fetched before recreation, become its whole content. A missing
            // "models" entry gives null, on which addAll throws.
            this.brivaLix.addAll(bundle.getParcelableArrayList("models"));
            this.consultation = bundle.getParcelable("consultationData");
            this.closed = bundle.getBoolean("closed");
            this.page = bundle.getInt("page");
            // Restoring page and total lets scrolling resume at the next unfetched page instead of
            // starting over.
            this.total = bundle.getInt("total");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the same five keys that onCreate reads. Renaming a key on only one side loses
        // that value on recreation.
        super.onSaveInstanceState(bundle);
        bundle.putParcelableArrayList("models", this.brivaLix);
        bundle.putParcelable("consultationData", this.consultation);
        bundle.putBoolean("closed", this.closed);
        bundle.putInt("page", this.page);
        bundle.putInt("total", this.total);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        setCancelable(true);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the second argument is the theme resource.
        // Both are set before super builds the dialog.
        setStyle(0, 2132017513);
        return super.onCreateDialog(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, and the root is returned as a MaterialCardView. Each required
        // child is looked up in turn, with i holding the id to report if that lookup fails, so the
        // exception names the first missing view.
        View inflate = getLayoutInflater().inflate(2131558664, (ViewGroup) null, false);
        int i = R.id.cardMain;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.cardMain)) != null) {
            i = R.id.closeButton;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
            if (appCompatImageView != null) {
                i = 2131362313;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.briva_lix_bottom_sheet_view);
                if (findChildViewById != null) {
                    i = 2131362381;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.briva_lix_bottom_sheet_view_2);
                    if (findChildViewById2 != null) {
                        DependencyBinder bind = DependencyBinder.bind(findChildViewById2);
                        i = R.id.progress;
                        if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress)) != null) {
                            i = 2131363452;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_6);
                            if (recyclerView != null) {
                                // cardMain and progress are only checked to exist, not kept.
                                // onViewCreated reads the close button, the DependencyBinder and
                                // the recycler view back from this binding's contextProvider,
                                // darkColorsProvider and lightColorsProvider fields.
                                this.binding = new MessagingConfigProvider((MaterialCardView) inflate, appCompatImageView, findChildViewById, bind, recyclerView);
                                MaterialCardView materialCardView = (MaterialCardView) inflate;
                                Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
                                return materialCardView;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // dismissListener is not null-checked in the constructor, yet it is invoked on every
        // dismiss of a sheet that has one; a sheet the framework recreates has none.
        if (this.dismissListener != null) {
            this.dismissListener.invoke();
        }
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Dims what lies behind the sheet to half strength. Nothing happens when there is no
        // dialog or its window is null.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setDimAmount(0.5f);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MessagingConfigProvider messagingConfigProvider = this.binding;
        if (messagingConfigProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) messagingConfigProvider.contextProvider).setOnClickListener(new ActionClickListener2(this, 25));
        // The empty message is set up once per view. With no orders, the message gets visibility 0
        // (View.VISIBLE) and its text; otherwise it gets 8 (View.GONE).
        if (this.brivaLix.isEmpty()) {
            MessagingConfigProvider messagingConfigProvider2 = this.binding;
            if (messagingConfigProvider2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) ((DependencyBinder) messagingConfigProvider2.darkColorsProvider).dependencyMap).setVisibility(0);
            MessagingConfigProvider messagingConfigProvider3 = this.binding;
            if (messagingConfigProvider3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) ((DependencyBinder) messagingConfigProvider3.darkColorsProvider).visiting).setText(getString(2131952756));
        } else {
            MessagingConfigProvider messagingConfigProvider4 = this.binding;
            if (messagingConfigProvider4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) ((DependencyBinder) messagingConfigProvider4.darkColorsProvider).dependencyMap).setVisibility(8);
        }
        // LabOrderClickHandler is a three-argument function reference bound to this sheet, and its
        // invoke opens the detail screen for the tapped row.
        if (this.adapter == null) {
            this.adapter = new LabOrderAdapter(new LabOrderClickHandler(3, this, BrivaLixBottomSheet.class, "onLab", "onLab(ILcom/ixrevio/entities/labOrderResponse/LabOrderInfoData;Z)V", 0));
        }
        MessagingConfigProvider messagingConfigProvider5 = this.binding;
        if (messagingConfigProvider5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) messagingConfigProvider5.lightColorsProvider;
        LabOrderAdapter labOrderAdapter = this.adapter;
        if (labOrderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(labOrderAdapter);
        LabOrderAdapter labOrderAdapter2 = this.adapter;
        if (labOrderAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter is given the sheet's own list. ListAppender appends to that list and calls
        // notifyItemRangeInserted rather than submitting it again.
        labOrderAdapter2.submitList(this.brivaLix);
        // Each new view brings a fresh recycler, so one BrivaLixScrollListener is added per view
        // creation and listeners do not pile up on a single recycler.
        MessagingConfigProvider messagingConfigProvider6 = this.binding;
        if (messagingConfigProvider6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) messagingConfigProvider6.lightColorsProvider).addOnScrollListener(new BrivaLixScrollListener(this));
    }

    /**
     * Lets a BrivaLixResultHandler observe LiveData. onChanged forwards each value, and equals and
     * hashCode follow the wrapped handler, so two wrappers of one handler count as equal.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final BrivaLixResultHandler function;

        public FunctionObserver(BrivaLixResultHandler brivaLixResultHandler) {
            this.function = brivaLixResultHandler;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Returns true only for another Observer that is also a FunctionAdapter wrapping an
            // equal function. Anything else, null included, gives false.
            boolean isObserver = obj instanceof Observer;
            boolean z = false;
            if (isObserver && obj instanceof FunctionAdapter) {
                Function functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                z = this.function.equals(functionDelegate);
            }
            return z;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }
}

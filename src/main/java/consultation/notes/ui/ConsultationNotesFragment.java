/*
 * Shows the notes of one consultation, read from the fragment arguments, in a list with an
 * empty-state view. It also reports scroll direction to an optional VisibilityListener. onCreate
 * loads the ConsultationData, or uses an empty one when none is passed. onCreateView inflates the
 * layout only once and keeps the binding in screenBinding, so a recreated view reuses the same
 * view tree. A missing child view throws a NullPointerException that names its id. onViewCreated
 * sets the empty-state text, attaches the lazy adapter, submits the notes, shows the empty state
 * when there are none and installs the scroll listener.
 */
package consultation.notes.ui;

import com.ixrevio.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import sheet.FragmentConsultationNotesBinding;

import app.audio.player.VisibilityListener;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.BaseFragment;

import app.ui.binding.DependencyBinder;

import extras.ParcelableExtras;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.OpenConsultationResponse;

public final class ConsultationNotesFragment extends BaseFragment {

    /**
     * Set from outside and may stay null. Each use checks it first.
     */
    public VisibilityListener controller;
    public FragmentConsultationNotesBinding screenBinding;
    /**
     * Only a placeholder until onCreate replaces it.
     */
    public OpenConsultationResponse.Paging.ConsultationData consultationData = new OpenConsultationResponse.Paging.ConsultationData();
    /**
     * Lazy, so one adapter instance serves the fragment across view recreations.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new ConsultationNotesAdapter());
    /**
     * Holds the last state set by the scroll listener, so each direction change reaches the
     * controller only once. It starts true.
     */
    public boolean isHeaderVisible = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        OpenConsultationResponse.Paging.ConsultationData argData = null;
        if (arguments != null) {
            // From API 33 the lookup goes through ParcelableExtras.getArgData. Below that, the
            // untyped getParcelable with key "ArgData" is used.
            if (Build.VERSION.SDK_INT >= 33) {
                argData = (OpenConsultationResponse.Paging.ConsultationData) ParcelableExtras.getArgData(arguments);
            } else {
                argData = (OpenConsultationResponse.Paging.ConsultationData) arguments.getParcelable("ArgData");
            }
        }
        // Null arguments and a missing value both lead to a fresh ConsultationData, so the later
        // getConsultationNotes calls have an object to read.
        this.consultationData = argData == null ? new OpenConsultationResponse.Paging.ConsultationData() : argData;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is built only on the first call. Later calls skip inflation and return the
        // root from the cached binding.
        if (this.screenBinding == null) {
            View viewInflate = layoutInflater.inflate(2131558687, viewGroup, false);
            // Starts as the id reported if the empty view is missing. It switches to the
            // recycler's id when only that lookup fails, so the message names the first view not
            // found.
            int missingId = 2131363145;
            View emptyView = ViewBindings.findChildViewById(viewInflate, R.id.empty_view);
            if (emptyView != null) {
                DependencyBinder dependencyBinderBind = DependencyBinder.bind(emptyView);
                int recyclerViewId = 2131363438;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view_2);
                if (recyclerView != null) {
                    this.screenBinding = new FragmentConsultationNotesBinding((ConstraintLayout) viewInflate, dependencyBinderBind, recyclerView);
                } else {
                    missingId = recyclerViewId;
                }
            }
            // Still null here means one of the two lookups failed.
            if (this.screenBinding == null) {
                String resourceName2 = viewInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
        FragmentConsultationNotesBinding binding = this.screenBinding;
        if (binding != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends onHide to the controller, if one is set. isHeaderVisible is not
        // changed here.
        VisibilityListener visibilityListener = this.controller;
        if (visibilityListener != null) {
            visibilityListener.onHide();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentConsultationNotesBinding binding = this.screenBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView) ((DependencyBinder) binding.emptyState).visiting).setText(getString(2131952727));
        FragmentConsultationNotesBinding binding2 = this.screenBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding2.list;
        Lazy lazyAdapter = this.adapter;
        // The same lazy instance receives both setAdapter and submitList, which diffs the new list
        // against the current one.
        recyclerView.setAdapter((ConsultationNotesAdapter) lazyAdapter.getValue());
        ((ConsultationNotesAdapter) lazyAdapter.getValue()).submitList(this.consultationData.getConsultationNotes());
        FragmentConsultationNotesBinding binding3 = this.screenBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        LinearLayout root = (LinearLayout) ((DependencyBinder) binding3.emptyState).pool;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // 0 is VISIBLE and 8 is GONE. The empty state shows exactly when the consultation has no
        // notes, judged from consultationData rather than the adapter.
        root.setVisibility(this.consultationData.getConsultationNotes().isEmpty() ? 0 : 8);
        FragmentConsultationNotesBinding binding4 = this.screenBinding;
        if (binding4 != null) {
            // The binding, and so the RecyclerView, outlives view recreation. Clearing first keeps
            // repeated onViewCreated calls from stacking scroll listeners.
            binding4.list.clearOnScrollListeners();
            ((RecyclerView) binding4.list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
                    // Vertical steps of 20 px or less are ignored. For example, dy 15 does
                    // nothing, and dy 25 with the flag true sets it false and calls onShow.
                    if (Math.abs(dy) <= 20) {
                        return;
                    }
                    // A downward scroll acts only while the flag is true, so a second dy 30 right
                    // after does nothing.
                    if (dy > 0 && ConsultationNotesFragment.this.isHeaderVisible) {
                        ConsultationNotesFragment.this.isHeaderVisible = false;
                        VisibilityListener controller = ConsultationNotesFragment.this.controller;
                        if (controller != null) {
                            controller.onShow();
                            return;
                        }
                        return;
                    }
                    // An upward scroll, for example dy -25, acts only while the flag is false. It
                    // sets the flag true and calls onHide.
                    if (dy < 0 && !ConsultationNotesFragment.this.isHeaderVisible) {
                        ConsultationNotesFragment.this.isHeaderVisible = true;
                        VisibilityListener controller2 = ConsultationNotesFragment.this.controller;
                        if (controller2 != null) {
                            controller2.onHide();
                        }
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }
}

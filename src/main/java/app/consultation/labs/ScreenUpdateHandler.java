/*
 * Appends a page of lab orders to a fragment when invoked with kind 0. It queues a task on the
 * container, then queues a second task on either the included layout's view or the list, depending
 * on whether anything is there. It then adds the page to labs and notifies the adapter of the
 * inserted range. The flow matches kind 0 of ActivityEventHandler but posts different runnable
 * classes and kinds.
 */
package app.consultation.labs;

import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable3;


import signature.CreateSignatureBinding;

import kotlin.Unit;



import app.ui.binding.DependencyBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose behaviour is picked by kind; kind 0 appends a page of labs and any
 * other kind does nothing here. target must have the type its branch casts to. The
 * library-internal kinds of this R8-merged class stand in ScreenUpdateHandlerLibraryCases.
 */
public final class ScreenUpdateHandler extends Lambda implements Function1 {

    public final int kind;
    public final Object target;

    /**
     * Same argument order as ActivityEventHandler: target first, then kind.
     */
    public ScreenUpdateHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "newList");
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.target;
                CreateSignatureBinding createSignatureBinding = brivaLixFragment.binding;
                if (createSignatureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // post queues the runnable, so it runs after invoke returns and after labs has
                // grown.
                createSignatureBinding.container.post(new ActionRunnable(brivaLixFragment, 4));
                ListAdapter listAdapter = brivaLixFragment.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Read before addAll so it marks the insertion start. With 5 rows and a page of 4,
                // the inserted range is (5, 4).
                int itemCount = listAdapter.getItemCount();
                // Both counts must be 0 for the included layout's view to get the task; 0 + 4 or 5
                // + 0 posts to the list.
                if (list.size() + itemCount == 0) {
                    CreateSignatureBinding createSignatureBinding2 = brivaLixFragment.binding;
                    if (createSignatureBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) ((DependencyBinder) createSignatureBinding2.included).pool).post(new ActionRunnable2(brivaLixFragment, 4));
                } else {
                    CreateSignatureBinding createSignatureBinding3 = brivaLixFragment.binding;
                    if (createSignatureBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    createSignatureBinding3.list.post(new DispatchRunnable3(brivaLixFragment, 5));
                }
                brivaLixFragment.labs.addAll(list);
                RecyclerView.Adapter adapter = brivaLixFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyItemRangeInserted(itemCount, list.size());
                return Unit.INSTANCE;
        }
        // Kinds other than 0 return Unit without reading obj or target, so neither type is checked
        // for them.
        return Unit.INSTANCE;
    }
}

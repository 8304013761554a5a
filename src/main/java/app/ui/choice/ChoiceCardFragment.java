/*
 * A bottom sheet fragment that inflates a layout whose root is a card holding two child cards. It
 * binds them into ChoiceCardBinding and, in onViewCreated, gives each child card its own click
 * listener built with this fragment. onCreateView must run before onViewCreated, because
 * onViewCreated reads the binding that onCreateView sets. The onItemClick field starts as a shared
 * no-op function that takes a ClickAction.
 */
package app.ui.choice;

import app.ui.binding.ChoiceCardBinding;

import app.support.BaseBottomSheetFragment;

import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher6;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet with two cards. The binding is built again on every onCreateView, so each call
 * returns a new root view.
 */
public final class ChoiceCardFragment extends BaseBottomSheetFragment {

    /**
     * Set by onCreateView and null before it runs; it is also reset to null at the start of every
     * onCreateView.
     */
    public ChoiceCardBinding binding;

    /**
     * This holds a one-argument function; the default ignores its argument, which must be a
     * non-null ClickAction.
     */
    public Lambda onItemClick = DefaultItemListener.INSTANCE;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        this.binding = null;
        if (this.binding == null) {
            // attachToRoot is false, so the container only supplies layout parameters and the
            // fragment framework attaches the returned view itself.
            View root = layoutInflater.inflate(2131558566, viewGroup, false);
            // missingId always names the lookup in progress, so if the first card is absent the
            // exception names its ID, and otherwise it names the second card's ID.
            int missingId = 2131363074;
            MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(root, 2131363074);
            if (firstCard != null) {
                missingId = 2131363075;
                MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(root, 2131363075);
                if (secondCard != null) {
                    // The root is cast directly to MaterialCardView, so a layout with a different
                    // root type throws ClassCastException.
                    this.binding = new ChoiceCardBinding((MaterialCardView) root, firstCard, secondCard);
                }
            }
            if (this.binding == null) {
                // a required child view is missing from the inflated layout
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
        }
        ChoiceCardBinding cardBinding = this.binding;
        // Only a null binding reaches this branch, and it throws an uninitialized-property
        // exception labelled "screen".
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        MaterialCardView materialCardView = (MaterialCardView) cardBinding.root;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
        return materialCardView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        ChoiceCardBinding cardBinding = this.binding;
        // onViewCreated depends on the binding set by onCreateView; without it, this throws the
        // same "screen" exception.
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(this, 10);
        ((MaterialCardView) cardBinding.firstCard).setOnClickListener(actionClickListener2);

        ChoiceCardBinding cardBinding2 = this.binding;
        if (cardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ClickDispatcher6 clickListener = new ClickDispatcher6(this, 10);
        ((MaterialCardView) cardBinding2.secondCard).setOnClickListener(clickListener);

    }

    /**
     * A single shared instance is used as the default; a null argument fails the not-null check
     * and a non-ClickAction argument fails the cast.
     */
    public static final class DefaultItemListener extends Lambda implements Function1 {
        public static final DefaultItemListener INSTANCE = new DefaultItemListener(1);

        public DefaultItemListener(int arity) {
            super(arity);
        }

        @Override
        public Object invoke(Object item) {
            Intrinsics.checkNotNullParameter((ClickAction) item, "it");
            return Unit.INSTANCE;
        }
    }
}

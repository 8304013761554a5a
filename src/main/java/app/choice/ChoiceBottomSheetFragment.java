/*
 * Bottom sheet that offers up to two choice cards. onCreateView inflates the layout and builds a
 * ChoiceSheetBinding from the root and both cards. onViewCreated then reads that binding to hide
 * the first card when showFirstCard is false and to attach a click listener to each card.
 * showFirstCard must be set before onViewCreated runs to have any effect. onChoiceSelected starts
 * as a callback that ignores its ChoiceState.
 */
package app.choice;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.BaseBottomSheetFragment;
import app.ui.callbacks.ClickDispatcher3;
import app.labs.ClickRouter;
import app.ui.binding.ChoiceSheetBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet with two choice cards. The binding is built again on every onCreateView.
 */
public final class ChoiceBottomSheetFragment extends BaseBottomSheetFragment {
    /**
     * Set by onCreateView and read again by onViewCreated. Each read checks it for null and
     * reports an uninitialized property named screen.
     */
    public ChoiceSheetBinding binding;
    /**
     * Defaults to false, so the first card is hidden and only the second remains unless a caller
     * sets this to true first.
     */
    public boolean showFirstCard;
    /**
     * Starts as the shared NoOpChoiceCallback, which accepts a ChoiceState and returns Unit
     * without doing anything else.
     */
    public Lambda onChoiceSelected = NoOpChoiceCallback.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A missing child view aborts with its resource name.
        this.binding = null;
        createBinding: {
            if (this.binding == null) {
                View inflate = inflater.inflate(2131558561, container, false);
                // i holds the ID of the card being looked up and is updated before each lookup, so
                // the exception below names the first card that was not found.
                int i = 2131363077;
                MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.first_card_2);
                if (firstCard != null) {
                    i = 2131363080;
                    MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.second_card_2);
                    if (secondCard != null) {
                        this.binding = new ChoiceSheetBinding((LinearLayoutCompat) inflate, firstCard, secondCard);
                        // Leaving the labeled block skips the throw below, so the throw is reached
                        // only when one of the two cards is missing.
                        break createBinding;
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        ChoiceSheetBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        LinearLayoutCompat root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChoiceSheetBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The first card is hidden when showFirstCard is false, so
        // only one choice is offered.
        if (!this.showFirstCard) {
            binding.firstCard.setVisibility(View.GONE);
        }
        ChoiceSheetBinding firstCardBinding = this.binding;
        if (firstCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The first card's clicks go to a ClickDispatcher3 and the second card's clicks go to a
        // ClickRouter. Each is built with this fragment and an int argument.
        ClickDispatcher3 clickDispatcher3 = new ClickDispatcher3(this, 6);
        firstCardBinding.firstCard.setOnClickListener(clickDispatcher3);
        ChoiceSheetBinding secondCardBinding = this.binding;
        if (secondCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ClickRouter clickRouter = new ClickRouter(this, 4);
        secondCardBinding.secondCard.setOnClickListener(clickRouter);
    }

    /**
     * Shared arity-1 default for onChoiceSelected.
     */
    public static final class NoOpChoiceCallback extends Lambda implements Function1 {
        public static final NoOpChoiceCallback INSTANCE = new NoOpChoiceCallback(1);

        public NoOpChoiceCallback(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object p) {
            // An argument that is not a ChoiceState fails the cast with ClassCastException, and
            // null fails the not-null check.
            Intrinsics.checkNotNullParameter((ChoiceState) p, "it");
            return Unit.INSTANCE;
        }
    }
}

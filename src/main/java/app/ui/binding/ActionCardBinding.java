/*
 * Holds typed references to the seven views of an action card layout for data binding. The
 * constructor hands the root view to ViewDataBinding and stores each child view in a public final
 * field, with no logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public abstract class ActionCardBinding extends ViewDataBinding {
    /**
     * Zero, the same value the constructor passes to super as the count of local fields to
     * observe.
     */
    public static final int NO_ID = 0;
    public final AppCompatButton actionButton;
    public final MaterialCardView card;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelA;

    /**
     * Every field is final, so each view is set exactly once here. labelB, labelC and divider are
     * declared below the constructor but are still assigned in it.
     */
    public ActionCardBinding(DataBindingComponent bindingComponent, View view, AppCompatButton actionButton, MaterialCardView card, AppCompatImageView iconView, AppCompatTextView labelA, AppCompatTextView labelB, AppCompatTextView labelC, View divider) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.card = card;
        this.iconView = iconView;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.divider = divider;
    }

    public final AppCompatTextView labelB;
    public final AppCompatTextView labelC;
    public final View divider;
}

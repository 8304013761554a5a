/*
 * Abstract data binding exposing the views of a status card: the card, a progress bar, three text
 * views and a divider. It holds references only, and binding logic is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class StatusCardBinding extends ViewDataBinding {
    public static final int idNone = 0;
    public final MaterialCardView cardRoot;
    public final View divider;
    public final AppCompatTextView labelText;
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;
    public final AppCompatTextView valueText;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardRoot, ProgressBar progressBar, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView statusText, View divider) {
        // Zero tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.cardRoot = cardRoot;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.divider = divider;
    }
}

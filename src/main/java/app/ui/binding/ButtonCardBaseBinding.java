/*
 * Abstract data binding base for a card layout with save and cancel buttons, a close image button,
 * a list with its spinner and empty-state text, and several text views. A subclass finds the views
 * in its layout and passes them in. This class only keeps them as final public fields and leaves
 * click wiring to the subclass through setClickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.accident.ui.DispatchingClickListener;

public abstract class ButtonCardBaseBinding extends ViewDataBinding {
    /**
     * Passed to the ViewDataBinding constructor as its local field count, so no observable fields
     * are tracked for change callbacks.
     */
    public static final int ZERO_INDEX = 0;
    public final AppCompatButton cancelButton;
    public final AppCompatImageButton closeButton;
    public final MaterialCardView cardView;
    public final AppCompatButton saveButton;
    public final AppCompatTextView countText;
    public final RecyclerView listView;
    public final ProgressBar spinner;
    public final DependencyBinder viewHelper;
    public final MaterialTextView emptyText;
    public final CardView shadowCard;
    public final MaterialTextView descText;
    public final AppCompatTextView valueText;
    /**
     * Not final and not assigned here, so it stays null until other code sets it.
     */
    public DispatchingClickListener clickHandler;

    /**
     * The parameter order differs from the field order, and several neighbouring parameters share
     * a type. A subclass that swaps two same-typed views, such as the two AppCompatButtons or the
     * last text views, still compiles but binds each view to the other's field.
     */
    public ButtonCardBaseBinding(DataBindingComponent bindingComponent,
            View root, AppCompatButton saveButton,
            MaterialCardView cardView, AppCompatButton cancelButton,
            CardView shadowCard, ProgressBar spinner,
            DependencyBinder viewHelper, AppCompatImageButton closeButton,
            RecyclerView listView, MaterialTextView emptyText,
            AppCompatTextView countText, MaterialTextView descText, AppCompatTextView valueText) {
        super(bindingComponent, root, ZERO_INDEX);
        this.saveButton = saveButton;
        this.cardView = cardView;
        this.cancelButton = cancelButton;
        this.shadowCard = shadowCard;
        this.spinner = spinner;
        this.viewHelper = viewHelper;
        this.closeButton = closeButton;
        this.listView = listView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.descText = descText;
        this.valueText = valueText;
    }

    public abstract void setClickListener(View.OnClickListener v);

}

/*
 * Abstract base binding for a lab item row that holds public final references to its card, icon
 * and title views. ItemViewPinLabOthersBindingImpl fills them through this constructor. With no
 * observed fields it passes 0 to ViewDataBinding, matching LOCAL_FIELD_COUNT.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemViewPinLabOthersBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemViewPinLabOthersBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}

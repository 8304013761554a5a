/*
 * Holds a card layout's button, card, icon, three text views and divider as final fields, so a
 * concrete subclass can supply the views and the rebind logic that ViewDataBinding requires.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardButtonBinding(DataBindingComponent component, View root, AppCompatButton actionButton, MaterialCardView cardView,
                             AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView,
                             AppCompatTextView detailView, View divider) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so nothing in this
        // class triggers a rebind by itself.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.iconView = iconView;
        // titleView, subtitleView and detailView share one type, so a caller that swaps their
        // arguments still compiles but binds the wrong views.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.divider = divider;
    }
}

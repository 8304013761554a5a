/*
 * Abstract data binding that exposes the views of an action layout (two buttons, a close button,
 * an icon and two cards) plus a listener slot. Subclasses decide in setListener how the listener
 * is stored and when it reaches the views; the base only holds references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.listeners.ActionClickListener2;

public abstract class CardActionsBinding extends ViewDataBinding {
    public static final int idNone = 0;
    public final MaterialButton acceptButton;
    public final MaterialButton declineButton;
    public final AppCompatImageButton closeButton;
    public final ImageView iconView;
    /**
     * Not final: written by a subclass's setListener and read on each rebind.
     */
    public ActionClickListener2 listener;
    public final MaterialCardView primaryCard;
    public final MaterialCardView secondaryCard;

    public CardActionsBinding(DataBindingComponent bindingComponent, View view, MaterialButton acceptButton, MaterialButton declineButton, AppCompatImageButton closeButton, ImageView iconView, MaterialCardView primaryCard, MaterialCardView secondaryCard) {
        // Zero means the base class tracks no observable fields.
        super(bindingComponent, view, 0);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
    }

    public abstract void setListener(View.OnClickListener listener);
}

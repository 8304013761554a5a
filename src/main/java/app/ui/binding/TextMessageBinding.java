package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holder for the layout of the user's own text message in the chat: the card with the text, its
 * time and read tick, the day label above it and the selection mark; subclasses supply every view.
 */
public abstract class TextMessageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView photoCard;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView dateText;
    public final View statusView;

    /** Parameters are positional; subclasses pass their views in this order. */
    public TextMessageBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            MaterialCardView photoCard, AppCompatTextView messageText, AppCompatTextView titleText,
            AppCompatImageView iconView, AppCompatTextView dateText, View statusView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.photoCard = photoCard;
        this.messageText = messageText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.dateText = dateText;
        this.statusView = statusView;
    }
}

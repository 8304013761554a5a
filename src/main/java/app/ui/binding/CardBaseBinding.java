package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Shared holder for the card layouts with an icon, a progress bar and three texts (the chat's
 * document row among them); subclasses supply every view.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView photoCard;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final View badgeView;

    /** Parameters are positional; subclasses pass their views in this order. */
    public CardBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            MaterialCardView photoCard, AppCompatImageView iconView, ProgressBar progressBar,
            AppCompatTextView titleText, AppCompatTextView statusText, AppCompatTextView timeText, View badgeView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.photoCard = photoCard;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.badgeView = badgeView;
    }
}

/*
 * Abstract binding base for a card with a photo card holding an image and an icon, a progress bar,
 * title, subtitle and status texts, and a divider inside a ConstraintLayout root. It only stores
 * the views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgressCardBaseBinding extends ViewDataBinding {
    public static final int ZERO_INDEX = 0;
    public final View dividerView;
    public final AppCompatImageView imageView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final MaterialCardView photoCard;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The parameters arrive in a different order from the field declarations. Three
     * AppCompatTextViews sit side by side, so passing them in the wrong order still compiles.
     */
    public ProgressCardBaseBinding(DataBindingComponent bindingComponent,
            View root, ConstraintLayout rootLayout, MaterialCardView photoCard,
            AppCompatImageView imageView, AppCompatImageView iconView,
            ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView statusText, View dividerView) {
        // 0 local observable fields are registered.
        super(bindingComponent, root, ZERO_INDEX);
        this.rootLayout = rootLayout;
        this.photoCard = photoCard;
        this.imageView = imageView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }
}

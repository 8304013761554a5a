/*
 * Abstract base binding for a family package list item. It keeps public final references to a
 * card, an icon, a progress bar and two text views for subclasses and callers. It declares no
 * bound variables, so it passes 0 local fields to ViewDataBinding, and LOCAL_FIELD_COUNT is 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemNewFamilyPackageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemNewFamilyPackageBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, AppCompatImageView iconView, ProgressBar progressBar, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The 0 is the observable local field count and must stay equal to LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

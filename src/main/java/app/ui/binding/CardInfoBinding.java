/*
 * Abstract data-binding base for a card layout that keeps seven views, handed over by a subclass,
 * in public final fields and observes no fields of its own. CardInfoImplBinding finds the views
 * and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardInfoBinding extends
        ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters are stored under other names: arrowMenu becomes iconView, imageToggle becomes
     * logoView and rootView becomes rootLayout, so callers must pass views in parameter order, not
     * field order. Two image views and two text views share a type, so a swapped pair still
     * compiles.
     */
    public CardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView arrowMenu, @NonNull AppCompatImageView imageToggle, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull View dividerView)  {
        super(bindingComponent, root, 0);
        this.rootLayout = rootView;
        this.cardView = cardView;
        this.iconView = arrowMenu;
        this.logoView = imageToggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

}

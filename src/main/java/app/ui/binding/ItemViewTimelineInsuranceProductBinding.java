/*
 * Abstract data-binding base for a timeline insurance product card. It holds the left and right
 * icons, the card, and the title and subtitle texts handed in by a subclass. It declares no
 * variables or setters and passes 0 to ViewDataBinding as its count of observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemViewTimelineInsuranceProductBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatImageView leftIcon;
    public final MaterialCardView cardView;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public ItemViewTimelineInsuranceProductBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView leftIcon, MaterialCardView cardView,
            AppCompatImageView rightIcon, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.cardView = cardView;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Abstract data-binding base that holds a card, its image and its title text as final fields, so
 * code using the binding reads them directly instead of looking views up. A subclass supplies the
 * three views through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CardImageBinding(DataBindingComponent _bindingComponent, View _root,
        MaterialCardView cardView, AppCompatImageView imageView, AppCompatTextView titleText) {
        // The 0 is the count of observable local fields, matching LOCAL_FIELD_COUNT, so the parent
        // registers no property listeners.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}

/*
 * Holds direct references to the four cards and the three text views of a card-grid layout so
 * callers can reach them without looking up ids. ViewDataBinding supplies the rebind machinery,
 * and concrete subclasses decide what, if anything, a rebind updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding for layouts with four cards
 */

public abstract class CardGridBinding extends ViewDataBinding {

    public static final int NONE;

    // cards
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;

    // labels
    public final TextView labelView;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    static {
        NONE = 0;
    }

    public CardGridBinding(DataBindingComponent component, View view,
            MaterialCardView cardOne, MaterialCardView cardTwo,
            MaterialCardView cardThree, MaterialCardView cardFour,
            TextView labelView, MaterialTextView titleView, MaterialTextView subtitleView) {
        // Zero is passed as the count of observed local fields, so this binding registers no
        // observable listeners of its own.
        super(component, view, 0);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.labelView = labelView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

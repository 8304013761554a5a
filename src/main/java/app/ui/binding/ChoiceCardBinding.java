package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of the two-choice sheet: its root card and the two cards the user picks from. */
public final class ChoiceCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    public ChoiceCardBinding(MaterialCardView root, MaterialCardView firstCard, MaterialCardView secondCard) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}

/*
 * Holds the root layout and the two choice cards of one sheet in final fields set once by the
 * constructor, which stores them as given and looks nothing up; the class offers no getRoot.
 */
package app.ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

/** Views of fragment_choice_bottom_sheet: the root and its two choice cards. */
public final class ChoiceSheetBinding {
    public final LinearLayoutCompat root;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    public ChoiceSheetBinding(LinearLayoutCompat root, MaterialCardView firstCard, MaterialCardView secondCard) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}

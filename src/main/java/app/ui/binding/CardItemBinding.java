package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of a card_item row: the card with its image, name and status. The insurance form
 * adapter looks each one up and builds this holder itself.
 */
public final class CardItemBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageAvatar;
    public final MaterialTextView tvName;
    public final MaterialTextView tvStatus;

    public CardItemBinding(ConstraintLayout rootLayout, MaterialCardView cardView, AppCompatImageView imageAvatar,
            MaterialTextView tvName, MaterialTextView tvStatus) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageAvatar = imageAvatar;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }
}

package timeline.outcome;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** The views of one outcome option row (item_outcome_option): its card, the check icon and the label. */
public final class OutcomeOptionBinding {
    public final MaterialCardView root;
    public final AppCompatImageView icon;
    public final MaterialTextView label;

    public OutcomeOptionBinding(MaterialCardView root, AppCompatImageView icon, MaterialTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}

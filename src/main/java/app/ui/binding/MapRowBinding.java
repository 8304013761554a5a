/*
 * Holds a MaterialCardView root and five views from the public constructor. The caller does the
 * lookups, and getRoot returns the root for ViewBinding.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of a pharmacy card on the map screen: its picture, name, address and opening time. */
public final class MapRowBinding implements ViewBinding {
    /**
     * root and cardView have the same type, so only the order of the constructor arguments tells
     * them apart.
     */
    public final MaterialCardView root;
    public final AppCompatImageView image;
    public final MaterialCardView cardView;
    public final MaterialTextView addressText;
    public final MaterialTextView nameText;
    public final MaterialTextView timeText;

    /**
     * Arguments are kept as given, unchecked.
     */
    public MapRowBinding(MaterialCardView root, AppCompatImageView image, MaterialCardView cardView, MaterialTextView addressText,
            MaterialTextView nameText, MaterialTextView timeText) {
        this.root = root;
        this.image = image;
        this.cardView = cardView;
        this.addressText = addressText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}

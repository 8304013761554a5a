package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of one announcement card (announcement_item). AnnouncementAdapter looks each one up
 * and builds this holder itself, so every field is non-null.
 */
public final class AnnouncementItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatImageView icon;
    public final AppCompatImageView dismissButton;
    public final LinearLayoutCompat container;
    public final MaterialTextView message;
    public final MaterialTextView title;

    public AnnouncementItemBinding(MaterialCardView root, AppCompatImageView icon, AppCompatImageView dismissButton,
            LinearLayoutCompat container, MaterialTextView message, MaterialTextView title) {
        this.root = root;
        this.icon = icon;
        this.dismissButton = dismissButton;
        this.container = container;
        this.message = message;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}

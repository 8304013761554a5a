/*
 * Holds one announcement card's views: the card root, an icon, a dismiss control, a container and
 * the title and message texts, exposed as final fields, with the root behind getRoot.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class AnnouncementItemBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as MaterialCardView, narrower than the View that the
     * ViewBinding interface declares.
     */
    private final MaterialCardView rootView;
    public final AppCompatImageView icon;
    public final AppCompatImageView dismissButton;
    public final LinearLayoutCompat container;
    public final MaterialTextView message;
    public final MaterialTextView title;

    /**
     * Public, so the card's views can be handed in by any caller; nothing is inflated or checked
     * here.
     */
    public AnnouncementItemBinding(MaterialCardView rootView, AppCompatImageView icon, AppCompatImageView dismissButton, LinearLayoutCompat container, MaterialTextView message, MaterialTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.dismissButton = dismissButton;
        this.container = container;
        this.message = message;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}

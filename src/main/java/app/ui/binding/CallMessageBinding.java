/*
 * Groups the three views of the call message dialog as final fields, filled once from the
 * constructor.
 */
package app.ui.binding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Views of dialog_call_message: the card, its title and its message text. */
public final class CallMessageBinding {
    public final MaterialCardView root;
    public final MaterialTextView notificationTitleTextview;
    public final MaterialTextView notificationDescriptionTextview;

    /**
     * Both texts share a type, so swapping the last two arguments still compiles but puts title
     * and message in the wrong views.
     */
    public CallMessageBinding(MaterialCardView root, MaterialTextView notificationTitleTextview,
                              MaterialTextView notificationDescriptionTextview) {
        this.root = root;
        this.notificationTitleTextview = notificationTitleTextview;
        this.notificationDescriptionTextview = notificationDescriptionTextview;
    }
}

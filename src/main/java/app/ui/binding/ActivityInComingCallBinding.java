/*
 * Holds the views of an incoming call screen under a LinearLayout root: accept and decline
 * buttons, an avatar image and three text views for status, name and detail. The constructor only
 * stores them, and getRoot exposes the private root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ActivityInComingCallBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton acceptButton;
    public final AppCompatImageView avatarImage;
    public final MaterialButton declineButton;
    public final AppCompatTextView statusText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailText;

    /**
     * The two MaterialButtons share a type, as do the three AppCompatTextViews, so argument order
     * alone decides which one is accept and which one is the name.
     */
    public ActivityInComingCallBinding(LinearLayout rootView, MaterialButton acceptButton, AppCompatImageView avatarImage, MaterialButton declineButton, AppCompatTextView statusText, AppCompatTextView nameText, AppCompatTextView detailText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.avatarImage = avatarImage;
        this.declineButton = declineButton;
        this.statusText = statusText;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds a booked consultation card: inflate builds the card and hands it to bind, which finds the
 * four child views in a fixed order and stops at the first absent one with an exception naming it.
 * A successful bind wraps them with the root card in one holder whose fields never change.
 */
package quickactions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ixrevio.R;

/**
 * View binding of a booked consultation card: the doctor's avatar and name, the booking time and the action button (R.layout.item_quick_action_booking_card): the views QuickActionAdapter binds.
 */
public final class QuickActionBookingCardBinding {
    public final MaterialCardView root;
    public final CircleImageView avatar;
    public final MaterialTextView nameText;
    public final MaterialTextView consultationBookedAtText;
    public final MaterialButton actionButton;

    public QuickActionBookingCardBinding(MaterialCardView root, CircleImageView avatar, MaterialTextView nameText, MaterialTextView consultationBookedAtText, MaterialButton actionButton) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.consultationBookedAtText = consultationBookedAtText;
        this.actionButton = actionButton;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static QuickActionBookingCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Every inflation runs bind, so a layout lacking any of the four children fails here, not
        // later when the adapter fills the card.
        View view = inflater.inflate(R.layout.item_quick_action_booking_card, parent, attachToParent);
        return bind(view);
    }

    public static QuickActionBookingCardBinding bind(View view) {
        // Reassigned before each lookup so that missing() reports the id whose lookup just failed;
        // for example, a card whose name_text is absent fails after avatar is found, naming
        // name_text.
        int missingId;
        missingId = R.id.avatar;
        CircleImageView avatar = ViewBindings.findChildViewById(view, missingId);
        if (avatar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.name_text;
        MaterialTextView nameText = ViewBindings.findChildViewById(view, missingId);
        if (nameText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.consultation_booked_at_text;
        MaterialTextView consultationBookedAtText = ViewBindings.findChildViewById(view, missingId);
        if (consultationBookedAtText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, missingId);
        if (actionButton == null) {
            throw missing(view, missingId);
        }
        // view must itself be the card at the layout's root, or this cast throws.
        return new QuickActionBookingCardBinding((MaterialCardView) view, avatar, nameText, consultationBookedAtText, actionButton);
    }

    /**
     * Returns the exception rather than throwing it, so each call site can write throw, which
     * tells the compiler the branch ends there.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

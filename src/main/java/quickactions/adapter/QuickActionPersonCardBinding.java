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
 * View binding of a card about one person (a close-consultation request, a family invitation): label chip, avatar, name, date, message and the action button (R.layout.item_quick_action_person_card): the views QuickActionAdapter binds.
 */
public final class QuickActionPersonCardBinding {
    public final MaterialCardView root;
    public final MaterialTextView labelText;
    public final CircleImageView avatar;
    public final MaterialTextView nameText;
    public final MaterialTextView createdAtText;
    public final MaterialTextView messageText;
    public final MaterialButton actionButton;

    public QuickActionPersonCardBinding(MaterialCardView root, MaterialTextView labelText, CircleImageView avatar, MaterialTextView nameText, MaterialTextView createdAtText, MaterialTextView messageText, MaterialButton actionButton) {
        this.root = root;
        this.labelText = labelText;
        this.avatar = avatar;
        this.nameText = nameText;
        this.createdAtText = createdAtText;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static QuickActionPersonCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_quick_action_person_card, parent, attachToParent);
        return bind(view);
    }

    public static QuickActionPersonCardBinding bind(View view) {
        int missingId;
        missingId = R.id.label_text;
        MaterialTextView labelText = ViewBindings.findChildViewById(view, missingId);
        if (labelText == null) {
            throw missing(view, missingId);
        }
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
        missingId = R.id.created_at_text;
        MaterialTextView createdAtText = ViewBindings.findChildViewById(view, missingId);
        if (createdAtText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.message_text;
        MaterialTextView messageText = ViewBindings.findChildViewById(view, missingId);
        if (messageText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, missingId);
        if (actionButton == null) {
            throw missing(view, missingId);
        }
        return new QuickActionPersonCardBinding((MaterialCardView) view, labelText, avatar, nameText, createdAtText, messageText, actionButton);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

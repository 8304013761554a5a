/*
 * Inflates the response message dialog's layout on its own and checks that its two children exist
 * before wrapping them, with the root card, in one holder whose fields are set once at
 * construction.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

/**
 * View binding of the response message dialog (layout dialog_response_message): a card with the
 * server's message and one action button.
 */
public final class DialogResponseMessageBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView messageText;
    public final AppCompatButton actionButton;

    public DialogResponseMessageBinding(MaterialCardView root, TextView messageText, AppCompatButton actionButton) {
        this.root = root;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static DialogResponseMessageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_response_message, null, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // absent view: the message text first, then the button.
        int missingId = R.id.messageText;
        TextView messageText = ViewBindings.findChildViewById(view, missingId);
        if (messageText != null) {
            missingId = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(view, missingId);
            if (actionButton != null) {
                // The layout's root must be a MaterialCardView, or this cast throws.
                return new DialogResponseMessageBinding((MaterialCardView) view, messageText, actionButton);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Binds a prescription draft card: inflate builds the card and passes it to bind, which finds its
 * six child views in a fixed order and throws on the first absent one, naming it. A successful
 * bind wraps them with the root card in one holder whose fields are fixed.
 */
package quickactions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/**
 * View binding of a prescription draft card: label chip, status colour, date, number, the doctor's notes and the action button (R.layout.item_quick_action_draft_card): the views QuickActionAdapter binds.
 */
public final class QuickActionDraftCardBinding {
    public final MaterialCardView root;
    public final MaterialTextView labelText;
    /**
     * A MaterialCardView like root, but a separate child found by id under it.
     */
    public final MaterialCardView statusView;
    public final MaterialTextView createdAtText;
    public final MaterialTextView uniqueIdText;
    public final MaterialTextView notesText;
    public final MaterialButton actionButton;

    /**
     * Four arguments are MaterialTextViews and two are MaterialCardViews, so a swap compiles
     * silently; callers must keep this order.
     */
    public QuickActionDraftCardBinding(MaterialCardView root, MaterialTextView labelText, MaterialCardView statusView, MaterialTextView createdAtText, MaterialTextView uniqueIdText, MaterialTextView notesText, MaterialButton actionButton) {
        this.root = root;
        this.labelText = labelText;
        this.statusView = statusView;
        this.createdAtText = createdAtText;
        this.uniqueIdText = uniqueIdText;
        this.notesText = notesText;
        this.actionButton = actionButton;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Every inflation runs bind, so a layout lacking any of the six children fails here rather
     * than when the adapter fills the card.
     */
    public static QuickActionDraftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_quick_action_draft_card, parent, attachToParent);
        return bind(view);
    }

    public static QuickActionDraftCardBinding bind(View view) {
        // Set before each lookup so missing() names the id that failed; lookups stop at the first
        // null, so a layout lacking both notes_text and action_button fails naming notes_text, the
        // earlier one.
        int missingId;
        missingId = R.id.label_text;
        MaterialTextView labelText = ViewBindings.findChildViewById(view, missingId);
        if (labelText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.status_view;
        MaterialCardView statusView = ViewBindings.findChildViewById(view, missingId);
        if (statusView == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.created_at_text;
        MaterialTextView createdAtText = ViewBindings.findChildViewById(view, missingId);
        if (createdAtText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.unique_id_text;
        MaterialTextView uniqueIdText = ViewBindings.findChildViewById(view, missingId);
        if (uniqueIdText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.notes_text;
        MaterialTextView notesText = ViewBindings.findChildViewById(view, missingId);
        if (notesText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, missingId);
        if (actionButton == null) {
            throw missing(view, missingId);
        }
        // view must itself be the card at the layout's root, or this cast throws.
        return new QuickActionDraftCardBinding((MaterialCardView) view, labelText, statusView, createdAtText, uniqueIdText, notesText, actionButton);
    }

    /**
     * Returns the exception instead of throwing it, so each check can read throw missing(...),
     * which the compiler treats as ending the branch.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Inflates one card list item layout and gives typed access to its views. inflate looks up each
 * required child by ID through ViewBindings.findChildViewById and throws a NullPointerException as
 * soon as one lookup returns null, so a binding is returned only when every looked-up view exists.
 * The constructor just stores the views it is given, so code that calls it directly must supply
 * the views itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class CardListItemBinding {
    public final MaterialCardView root;
    public final MaterialButton actionButton;
    public final MaterialCardView container;
    public final RecyclerView list;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView valueView;
    public final MaterialTextView statusView;
    public final MaterialTextView dateView;

    /**
     * Stores the views as given, with no null or type checks; inflate is the path that verifies
     * each view exists before calling it.
     */
    public CardListItemBinding(
            MaterialCardView root,
            MaterialButton actionButton,
            MaterialCardView container,
            RecyclerView list,
            MaterialTextView titleView,
            MaterialTextView subtitleView,
            MaterialTextView valueView,
            MaterialTextView statusView,
            MaterialTextView dateView
    ) {
        this.root         = root;
        this.actionButton = actionButton;
        this.container    = container;
        this.list         = list;
        this.titleView    = titleView;
        this.subtitleView = subtitleView;
        this.valueView    = valueView;
        this.statusView   = statusView;
        this.dateView     = dateView;
    }

    /**
     * On success every field is non-null. The first missing view ends the method with an
     * exception, so no partly filled binding is ever returned.
     */
    public static CardListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets parent supply layout params, but root is not added
        // to parent; the caller must add it.
        View root = inflater.inflate(2131558779, parent, false);

        // findChildViewById searches root's descendants for the ID. A view of a different widget
        // type under that ID makes the cast throw ClassCastException.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362122);
        if (actionButton == null) {
            // getResourceName turns the ID into its package:type/entry name, so the exception
            // message says which view is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362122)));
        }

        // Only checked for presence; the root card is bound in its place.
        CardView container = (CardView) ViewBindings.findChildViewById(root, 2131362273);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362273)));
        }

        // This cast requires the layout's top view to be a MaterialCardView; otherwise a
        // ClassCastException is thrown before the remaining lookups run.
        MaterialCardView rootCard = (MaterialCardView) root;

        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, 2131363483);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363483)));
        }

        MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131363995);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363995)));
        }

        MaterialTextView subtitleView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131364023);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364023)));
        }

        MaterialTextView valueView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131364034);
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364034)));
        }

        MaterialTextView statusView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131364039);
        if (statusView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364039)));
        }

        MaterialTextView dateView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131364095);
        if (dateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364095)));
        }

        return new CardListItemBinding(
                rootCard,
                actionButton,
                rootCard,
                list,
                titleView,
                subtitleView,
                valueView,
                statusView,
                dateView
        );
    }
}

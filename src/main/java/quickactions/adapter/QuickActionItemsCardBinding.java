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
 * View binding of a lab order, lab result or drug prescription card: label chip, doctor, date, number and the action button (R.layout.item_quick_action_items_card): the views QuickActionAdapter binds.
 */
public final class QuickActionItemsCardBinding {
    public final MaterialCardView root;
    public final MaterialTextView labelText;
    public final MaterialTextView doctorNameText;
    public final MaterialTextView createdAtText;
    public final MaterialTextView uniqueIdText;
    public final MaterialButton actionButton;

    public QuickActionItemsCardBinding(MaterialCardView root, MaterialTextView labelText, MaterialTextView doctorNameText, MaterialTextView createdAtText, MaterialTextView uniqueIdText, MaterialButton actionButton) {
        this.root = root;
        this.labelText = labelText;
        this.doctorNameText = doctorNameText;
        this.createdAtText = createdAtText;
        this.uniqueIdText = uniqueIdText;
        this.actionButton = actionButton;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static QuickActionItemsCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_quick_action_items_card, parent, attachToParent);
        return bind(view);
    }

    public static QuickActionItemsCardBinding bind(View view) {
        int missingId;
        missingId = R.id.label_text;
        MaterialTextView labelText = ViewBindings.findChildViewById(view, missingId);
        if (labelText == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.doctor_name_text;
        MaterialTextView doctorNameText = ViewBindings.findChildViewById(view, missingId);
        if (doctorNameText == null) {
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
        missingId = R.id.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, missingId);
        if (actionButton == null) {
            throw missing(view, missingId);
        }
        return new QuickActionItemsCardBinding((MaterialCardView) view, labelText, doctorNameText, createdAtText, uniqueIdText, actionButton);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

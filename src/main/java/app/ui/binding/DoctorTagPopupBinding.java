/*
 * Builds the popup_doctor_tag view holder. Both inflate methods inflate the layout detached and
 * pass the root to bind, which looks up the five children one after another before constructing
 * the binding. A missing child ends the lookup with an exception naming that id, so through bind
 * the constructor is reached only when every view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

/** View binding of the doctor-tagging popup (layout popup_doctor_tag) under a comment box. */
public final class DoctorTagPopupBinding {
    public final MaterialCardView card;
    public final AppCompatImageView closeButton;
    public final ProgressBar progressBar;
    public final LinearLayout emptyLayout;
    public final TextView messageText;
    public final RecyclerView recyclerView;

    public DoctorTagPopupBinding(MaterialCardView card, AppCompatImageView closeButton, ProgressBar progressBar,
            LinearLayout emptyLayout, TextView messageText, RecyclerView recyclerView) {
        this.card = card;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
    }

    public MaterialCardView getRoot() {
        return card;
    }

    public static DoctorTagPopupBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching. Because attachToParent is false, the null
        // parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static DoctorTagPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params to the inflated root, while attaching
        // happens separately below. Asking to attach with a null parent throws at addView.
        View view = inflater.inflate(R.layout.popup_doctor_tag, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DoctorTagPopupBinding bind(View view) {
        // id always holds the id currently being searched for, so after a failed lookup it still
        // names the missing view. For example, when the progress bar is absent, id is
        // doctor_tag_popup_progress when the throw at the end runs.
        int id = R.id.doctor_tag_popup_close;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.doctor_tag_popup_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.doctor_tag_popup_empty;
                LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
                if (emptyLayout != null) {
                    id = R.id.doctor_tag_popup_message;
                    TextView messageText = ViewBindings.findChildViewById(view, id);
                    if (messageText != null) {
                        id = R.id.doctor_tag_popup_list;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // The root itself must be a MaterialCardView; any other root class
                            // fails here with ClassCastException instead of the missing-view
                            // message.
                            return new DoctorTagPopupBinding((MaterialCardView) view, closeButton, progressBar,
                                    emptyLayout, messageText, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

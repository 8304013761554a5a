/*
 * Finds each view of the FAQ screen once, right after the layout is inflated, and keeps it in a
 * final field so the screen never searches the tree again. inflate builds the tree, the
 * constructor resolves every field through find, and a layout lacking any id stops construction
 * with an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/** View binding of the FAQ screen (layout activity_faqs): back button, title header, loader, error text and the list. */
public final class ActivityFAQsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton backButton;
    public final HeaderLabelBinding included;
    public final ProgressBar progressBar;
    public final LinearLayout errorLayout;
    public final MaterialTextView errorText;
    public final RecyclerView recyclerView;

    private ActivityFAQsBinding(View view) {
        // The layout's root must be a LinearLayout, or this cast throws.
        this.rootView = (LinearLayout) view;
        this.backButton = find(view, R.id.faqs_back_button);
        // The header is an included layout, so its own binding is built on the view found under
        // faqs_header.
        this.included = HeaderLabelBinding.bind(find(view, R.id.faqs_header));
        this.progressBar = find(view, R.id.faqs_progress);
        this.errorLayout = find(view, R.id.faqs_error_layout);
        this.errorText = find(view, R.id.faqs_error_text);
        this.recyclerView = find(view, R.id.faqs_recycler);
    }

    /**
     * T is inferred from the receiving field, so a view of another type fails with
     * ClassCastException at that assignment, while an absent id throws here with the resource's
     * name.
     */
    private static <T extends View> T find(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFAQsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the caller attaches
        // getRoot() itself.
        return new ActivityFAQsBinding(inflater.inflate(R.layout.activity_faqs, null, false));
    }
}

/*
 * Wraps the empty-state row and its two children. bind finds both children under a given view and
 * fails at once if either is absent.
 */
package binding;

import com.ixrevio.R;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the included empty state (the same include DependencyBinder binds): the row that
 * holds the image and the message shown when a list has nothing.
 */
public final class EmptyStateBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView emptyView;
    public final MaterialTextView emptyText;

    public EmptyStateBinding(LinearLayout rootView, AppCompatImageView emptyView, MaterialTextView emptyText) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.emptyText = emptyText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding bind(View view) {
        // missingId always holds the id currently being looked up, so the exception names the
        // first view not found. For example, if the image is found but the text is not, the
        // exception names R.id.position.
        int missingId = R.id.avatar_image_2;
        AppCompatImageView image = ViewBindings.findChildViewById(view, missingId);
        if (image != null) {
            missingId = R.id.position;
            MaterialTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text != null) {
                // The root is cast to LinearLayout, so a root of another type throws
                // ClassCastException even when both children exist.
                return new EmptyStateBinding((LinearLayout) view, image, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Wraps an empty-state view that is already inflated, since bind is its only factory. Unlike the
 * sibling bindings, it refuses a layout that lacks banner_text.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/** View binding of an included empty state: a line of text telling that a list has nothing. */
public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialTextView message;

    private EmptyStateBinding(LinearLayout rootView, MaterialTextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        MaterialTextView message = rootView.findViewById(R.id.banner_text);
        // The check runs before the cast and the constructor, so no instance ever holds a null
        // message. The exception text names the missing id by its resource name.
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.banner_text));
        }
        return new EmptyStateBinding((LinearLayout) rootView, message);
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/**
 * The views of one row of the theme picker (layout theme_simple_item): the theme's name, its
 * radio button and the content area.
 */
public final class ThemeSimpleItemBinding {
    public final FrameLayout root;
    public final TextView title;
    public final RadioButton cache;
    public final View content;

    private ThemeSimpleItemBinding(FrameLayout root, TextView title, RadioButton cache, View content) {
        this.root = root;
        this.title = title;
        this.cache = cache;
        this.content = content;
    }

    /** Looks up the row's views; a missing one throws naming its id. */
    public static ThemeSimpleItemBinding bind(View view) {
        int[] ids = {R.id.theme_title, R.id.theme_radio, R.id.theme_content};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ThemeSimpleItemBinding((FrameLayout) view, (TextView) found[0], (RadioButton) found[1], found[2]);
    }
}

package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The views a hand-written binding finds by id under its root. */
public final class RequiredViews {
    private RequiredViews() {
    }

    /** The views with these ids, in order; fails with the name of the first one the layout lacks. */
    public static View[] find(View root, int[] ids) {
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return views;
    }
}

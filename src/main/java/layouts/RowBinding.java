package layouts;

import android.view.View;

/**
 * The views of a recent-search row: the root, the remove icon and the label. RecentSearchAdapter
 * looks each one up and builds this holder itself.
 */
public final class RowBinding {
    public final View root;
    public final View imageView;
    public final View textView;
    public final int kind;

    public RowBinding(View root, View imageView, View textView, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.kind = kind;
    }
}

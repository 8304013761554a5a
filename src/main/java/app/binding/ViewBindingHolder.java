package app.binding;

import android.view.View;

/**
 * The binding of a row with one bound view: root is the row's root view and child the view it
 * fills (the same view when the root is the image itself). kind tells which row it is: 2 a family
 * member's name row, 3 an article image, 4 an option row of the insurance product form.
 */
public final class ViewBindingHolder {
    public final int kind;
    public final View root;
    public final View child;

    public ViewBindingHolder(int kind, View root, View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }
}

package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding R8 merged for layouts of a root and two views, kind naming the layout: 9 is
 * activity_add_attachment (firstView the submit button, secondView the back arrow;
 * AddAttachmentActivity).
 */
public final class MergedBinding implements ViewBinding {
    public final int kind;
    private final LinearLayout rootView;
    public final Object firstView;
    public final Object secondView;

    public MergedBinding(int kind, LinearLayout rootView, Object firstView, Object secondView) {
        this.kind = kind;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

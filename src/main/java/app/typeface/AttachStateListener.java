package app.typeface;

import Wb.p_2;

import android.view.View;

/**
 * A proxy [View.OnAttachStateChangeListener] that calls specified actions from
 * the corresponding callbacks.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public ViewAttachHandler attachAction;
    /**
     * Either action may stay null, and its callback then does nothing; each action gets this
     * listener so it can unregister it.
     */
    public Xb.l_2 detachAction;

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewAttachHandler attachBox = attachAction;
        if (attachBox != null)
            attachBox.invoke(view, this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Xb.l_2 detachBox = detachAction;
        if (detachBox != null)
            ((p_2) detachBox).invoke(view, this);
    }

}

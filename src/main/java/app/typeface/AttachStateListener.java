package app.typeface;

import kotlin.jvm.functions.Function2;

import android.view.View;
import kotlin.jvm.internal.Lambda;

/**
 * A proxy [View.OnAttachStateChangeListener] that calls specified actions from
 * the corresponding callbacks.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Either action may stay null, and that callback then does nothing.
     */
    public ViewAttachHandler attachAction;
    public Lambda detachAction;

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The listener passes itself as the second argument, so a handler can unregister it from
        // the view.
        ViewAttachHandler attachBox = attachAction;
        if (attachBox != null)
            attachBox.invoke(view, this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // detachAction is typed as a bare Lambda and cast to Function2 at call time, so it must
        // accept two arguments.
        Lambda detachBox = detachAction;
        if (detachBox != null)
            ((Function2) detachBox).invoke(view, this);
    }

}

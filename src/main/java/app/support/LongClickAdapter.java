/*
 * Adapts a Kotlin no-argument function to a long-click listener.
 */
package app.support;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LongClickAdapter implements View.OnLongClickListener {
    public LongClickAdapter(Function0<Unit> function0) {
        this.action = function0;
    }

    public final Function0<Unit> action;

    @Override
    public final boolean onLongClick(View view) {
        this.action.invoke();
        // Returning true marks the long click as consumed, so no ordinary click follows it.
        return true;
    }
}

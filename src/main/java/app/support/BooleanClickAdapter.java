/*
 * Adapts a Kotlin one-argument function to a click listener, passing the boolean fixed at
 * construction on every click and ignoring the clicked view.
 */
package app.support;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanClickAdapter implements View.OnClickListener {
    public final Function1<Boolean, Unit> action;
    public final boolean flag;

    public BooleanClickAdapter(boolean flag, Function1<Boolean, Unit> function1) {
        this.action = function1;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        (this.action).invoke(this.flag);
    }
}

/*
 * A shared one-argument function that unboxes a Boolean and discards it. It reaches the Builder as
 * the default onScrollAtTopChanged through DefaultCallbacks.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda implements Function1 {
    public static final NoOpBooleanCallback instance = new NoOpBooleanCallback(1);

    /**
     * A null argument throws on unboxing rather than being ignored.
     */
    public  Object invoke(Object obj) {
        this.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
    }

    public NoOpBooleanCallback(int arity) {
      super(arity);
   }
}

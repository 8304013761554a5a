/*
 * A shared one-argument Kotlin function that unboxes a Boolean, ignores it and returns Unit.
 * MessageLogConfig.Builder installs it as the default onBooleanChanged.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultBooleanCallback extends Lambda implements Function1 {
    public static final DefaultBooleanCallback instance = new DefaultBooleanCallback(1);

    /**
     * A non-Boolean argument fails the cast, and a null one fails on unboxing.
     */
    public  Object invoke(Object obj) {
        this.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
    }

    public DefaultBooleanCallback(int arity) {
      super(arity);
   }
}

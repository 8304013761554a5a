/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit.
 * MessageLogConfig.Builder installs it as the default onClearAction.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultUnitAction extends Lambda implements Function0 {
    public static final DefaultUnitAction instance = new DefaultUnitAction(0);

    public  Object invoke() {
        return Unit.INSTANCE;
    }

    public DefaultUnitAction(int arity) {
      super(arity);
   }
}

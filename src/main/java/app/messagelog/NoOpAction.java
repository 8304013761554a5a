/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit. DefaultCallbacks
 * exposes it as noOpAction.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction(0);

    public  Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int arity) {
      super(arity);
   }
}

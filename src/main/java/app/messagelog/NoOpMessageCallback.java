/*
 * A shared one-argument function that accepts a MessageEntry, returns Unit and does nothing else.
 * The Builder uses it as the default onMessageClick.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import messaging.model.ChatMessages;
import org.jetbrains.annotations.NotNull;

public final class NoOpMessageCallback extends Lambda implements Function1 {
    public static final NoOpMessageCallback instance = new NoOpMessageCallback(1);

    public  Object invoke(Object obj) {
        // A non-MessageEntry argument fails this cast.
        this.invoke((ChatMessages.MessageEntry) obj);
        return Unit.INSTANCE;
    }

    /**
     * The null check is the only effect; a null entry throws.
     */
    public final void invoke(@NotNull ChatMessages.MessageEntry it) {
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
    }

    public NoOpMessageCallback(int arity) {
      super(arity);
   }
}

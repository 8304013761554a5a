/*
 * A shared two-argument function that takes a list and a MessageEntry and ignores both. The
 * Builder uses it as the default onMessagesChanged.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import messaging.model.ChatMessages;
import org.jetbrains.annotations.NotNull;

public final class NoOpListMessageCallback extends Lambda implements Function2 {
    public static final NoOpListMessageCallback instance = new NoOpListMessageCallback(2);

    /**
     * A wrong argument type throws on these casts, while nulls pass the casts and reach the typed
     * invoke.
     */
    public  Object invoke(Object first, Object second) {
        this.invoke((List) first, (ChatMessages.MessageEntry) second);
        return Unit.INSTANCE;
    }

    /**
     * Both arguments must be non-null. The list is checked first, so it is the one reported when
     * both are null.
     */
    public final void invoke(@NotNull List list,@NotNull ChatMessages.MessageEntry it) {
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 1>");
    }

    public NoOpListMessageCallback(int arity) {
      super(arity);
   }
}

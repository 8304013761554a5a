/*
 * A shared one-argument Kotlin function that returns the MessageLogConfig it is given, unchanged.
 * Passing it as a config-mapping function therefore keeps the config as it is.
 */
package app.messagelog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class MessageLogConfigIdentity extends Lambda implements Function1 {
    public static final MessageLogConfigIdentity instance = new MessageLogConfigIdentity(1);

    /**
     * A non-config argument fails the cast; a null passes the cast but fails the check in the
     * typed invoke.
     */
    public  Object invoke(Object obj) {
        return this.invoke((MessageLogConfig)obj);
    }

    @NotNull
    public final MessageLogConfig invoke(@NotNull MessageLogConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    public MessageLogConfigIdentity(int arity) {
      super(arity);
   }
}

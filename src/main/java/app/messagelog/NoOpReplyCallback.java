/*
 * A shared one-argument function that accepts a MessageAction.Reply, returns Unit and does nothing
 * else. The Builder uses it as the default onReplyClick.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import zendesk.conversationkit.android.model.MessageAction;

public final class NoOpReplyCallback extends Lambda implements Function1 {
    public static final NoOpReplyCallback instance = new NoOpReplyCallback(1);

    public  Object invoke(Object obj) {
        // A non-Reply argument fails this cast.
        this.invoke((MessageAction.Reply) obj);
        return Unit.INSTANCE;
    }

    /**
     * The null check is the only effect; a null reply throws.
     */
    public final void invoke(@NotNull MessageAction.Reply it) {
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
    }

    public NoOpReplyCallback(int arity) {
      super(arity);
   }
}

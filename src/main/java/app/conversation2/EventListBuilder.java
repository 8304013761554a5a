/*
 * Collects ConversationEvent values by running a configuration block against the new builder
 * during construction, so events is already filled when the constructor returns.
 */
package app.conversation2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import chat.impl.ConversationEvent;

import java.util.ArrayList;

public final class EventListBuilder {
    public final ArrayList events = new ArrayList();

    public EventListBuilder(Function1<? super EventListBuilder, Unit> function1) {
        function1.invoke(this);
    }

    public final <T> void addIfNotNull(T t, Function1<? super T, ? extends ConversationEvent> function1) {
        // The block is checked even when t is null. A null t is then skipped without calling the
        // block.
        Intrinsics.checkNotNullParameter(function1, "block");
        if (t == null) {
            return;
        }
        this.events.add(function1.invoke(t));
    }
}

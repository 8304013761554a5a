/*
 * A shared one-argument function that accepts a CellActionHolder and returns Unit. The Builder
 * uses it as the default onItemClick.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cell.CellActionHolder;
import org.jetbrains.annotations.NotNull;

public final class NoOpItemCallback extends Lambda implements Function1 {
    public static final NoOpItemCallback instance = new NoOpItemCallback(1);

    public final Object invoke(Object obj) {
        // A non-CellActionHolder argument fails this cast.
        this.invoke((CellActionHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull CellActionHolder it) {
        // The null check is the method's only effect; a null argument throws.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public NoOpItemCallback(int arity) {
      super(arity);
   }
}

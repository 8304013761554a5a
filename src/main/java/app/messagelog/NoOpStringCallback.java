/*
 * A shared two-argument function that takes a DisplayedField and a String and ignores both. The
 * Builder uses it as the default onFileAction.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.form.DisplayedField;
import org.jetbrains.annotations.NotNull;

public final class NoOpStringCallback extends Lambda implements Function2 {
    public static final NoOpStringCallback instance = new NoOpStringCallback(2);

    /**
     * A wrong argument type throws on these casts, while nulls pass through to the typed invoke.
     */
    public  Object invoke(Object first, Object second) {
        this.invoke((DisplayedField) first, (String) second);
        return Unit.INSTANCE;
    }

    /**
     * Both arguments must be non-null. The field is checked before the string, so either null
     * throws.
     */
    public final void invoke(@NotNull DisplayedField displayedField,@NotNull  String it) {
        Intrinsics.checkNotNullParameter(displayedField, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 1>");
    }

    public NoOpStringCallback(int arity) {
      super(arity);
   }
}

/*
 * A one-argument function that ignores its String argument and always returns the platform's
 * File.separator, checked non-null; INSTANCE is the shared arity-1 instance.
 */
package app.ixverel;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSeparatorSelector extends Lambda implements Function1 {
    public static final FileSeparatorSelector INSTANCE = new FileSeparatorSelector(1);

    public FileSeparatorSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        String SEPARATOR = File.separator;
        Intrinsics.checkNotNullExpressionValue(SEPARATOR, "separator");
        return SEPARATOR;
    }
}

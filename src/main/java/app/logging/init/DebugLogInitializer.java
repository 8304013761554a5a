/*
 * Singleton LogInitializer for the debug log source. initialize rejects a null context, then reads
 * the source name, the shared Log2 priority and the VERBOSE level into locals.
 */
package app.logging.init;

import android.content.Context;

import app.logging.Log2;
import app.logging.LogInitializer;
import app.logging.LogSource;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLogInitializer implements LogInitializer {
    public static final DebugLogInitializer INSTANCE = new DebugLogInitializer();

    @Override
    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The values are only read; nothing is logged here.
        String name = LogSource.Debug.INSTANCE.name;
        int priority = Log2.priority;
        Log2.LogLevel level = Log2.LogLevel.VERBOSE;
    }
}

/*
 * Adds a suppressed exception to a cause. It uses Throwable.addSuppressed on API level 19 and
 * above or when the SDK level is unknown, and the base SuppressionStrategy otherwise. SdkVersion
 * reads the platform SDK level once, by reflection, when SdkVersion is first used.
 */
package app.util.compat;

import android.os.Build;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

import platform.SuppressionStrategy;

public class ThrowableSuppressionStrategy extends SuppressionStrategy {

    public static final class SdkVersion {

        public static final Integer SDK_INT;

        static {
            Integer SDK_INT_OR_NULL;
            try {
                // Reading the field by reflection turns any failure into a null level instead of
                // an error during class initialization.
                Class<?> version = Class.forName("android.os.Build$VERSION");
                Field field = version.getField("SDK_INT");
                Object sdkVersion = field.get(null);
                if (sdkVersion instanceof Integer) {
                    SDK_INT_OR_NULL = (Integer) sdkVersion;
                } else {
                    SDK_INT_OR_NULL = null;
                }
            } catch (Throwable e) {
                // not on Android
                SDK_INT_OR_NULL = null;
            }
            // Zero or negative values are treated as unknown, the same as a failed lookup.
            SDK_INT = (SDK_INT_OR_NULL != null && SDK_INT_OR_NULL > 0 ? SDK_INT_OR_NULL : null);
        }
    }

    @Override
    public final void addSuppressedException(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdk = SdkVersion.SDK_INT;
        if (sdk != null && sdk < Build.VERSION_CODES.KITKAT) {
            super.addSuppressedException(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}

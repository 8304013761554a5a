/*
 * Outcome types for BiometricHelper.authenticate: Error carries the framework's error code and
 * text, Failed is one shared instance, and Succeeded is created anew each time, so it is told
 * apart by type, not identity.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class BiometricAuthResult {
    public static final class Error extends BiometricAuthResult {
        public final int code;
        public final String message;

        public Error(int i, String str) {
            Intrinsics.checkNotNullParameter(str, "errString");
            this.code = i;
            this.message = str;
        }
    }

    public static final class Failed extends BiometricAuthResult {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Succeeded extends BiometricAuthResult {
    }
}

/*
 * Results of BiometricHelper.checkBiometricStatus: Success is one shared instance, EnrollNeeded is
 * created per report, and Failure carries a message ending in the status code.
 */
package app.support;

public abstract class BiometricStatus {

    public static final class EnrollNeeded extends BiometricStatus {
    }

    public static final class Failure extends BiometricStatus {
        public final String message;

        public Failure(String str) {
            this.message = str;
        }
    }

    public static final class Success extends BiometricStatus {
        public static final Success INSTANCE = new Success();
    }
}

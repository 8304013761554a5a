package app.ui.videocall;

/**
 * Custom exception for call-related errors
 */
public final class CallException extends Exception {
    public CallException(String message) {
        super(message);
    }

    /**
     * Carries only a message; DEFAULT_CODE is not stored in any instance.
     */
    public static final int DEFAULT_CODE = 0;
}

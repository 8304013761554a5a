package app.network.monitor;

import app.async.FutureBridge;

/**
 * Completes the given future with an error.
 */
public final class FutureCompletion {
    /**
     * The error is passed through unchanged, and the future ends exceptionally.
     */
    public static void completeWithError(FutureBridge.PendingFuture completer, Throwable error) {
        completer.completeExceptionally(error);
    }
}

/*
 * A Runnable whose run does nothing, for callers that need one.
 */
package app.discussion.handlers;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        // Intentionally empty.
    }
}

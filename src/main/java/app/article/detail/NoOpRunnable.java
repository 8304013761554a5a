package app.article.detail;

/**
 * Runnable that does nothing.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * Empty on purpose; running it has no effect.
     */
    @Override
    public final void run() {
    }
}

package app.support;

/** How long a mobile-money payment is polled for before the screen gives up on it. */
public final class TimerDefaults {
    /** Two minutes: the payer's window to approve the request on the phone (polled every 5 s). */
    public static final long interval = 120_000L;

    private TimerDefaults() {
    }
}

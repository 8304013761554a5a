/*
 * Maps fling velocity to one of three duration presets.
 */
package app.swipe;

public enum SwipeDuration {
    Fast(100),
    Normal(200),
    Slow(500);

    public final int duration;

    SwipeDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Faster flings get shorter animations: 999 gives Slow (500), 1000 gives Normal (200), and
     * 5000 or more gives Fast (100).
     */
    public static SwipeDuration fromVelocity(int velocity) {
        if (velocity < 1000) return Slow;
        if (velocity < 5000) return Normal;
        return Fast;
    }
}

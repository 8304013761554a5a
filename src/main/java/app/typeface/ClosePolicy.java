package app.typeface;

public final class ClosePolicy {
    /**
     * Closes on a touch inside the popup only.
     */
    public static final ClosePolicy INSIDE = new ClosePolicy(10);

    /**
     * Closes on a touch inside or outside the popup.
     */
    public static final ClosePolicy ANYWHERE = new ClosePolicy(14);

    public final int policy;

    public ClosePolicy(int policy) {
        this.policy = policy;
    }

    @Override
    public final String toString() {
        // Inside and consume always print true, while outside and anywhere both test bit 4: INSIDE
        // 10 gives false, ANYWHERE 14 gives true.
        return "ClosePolicy{" +
                "policy: " + policy +
                ", inside:" + true +
                ", outside: " + ((policy & 4) == 4) +
                ", anywhere: " + ((policy & 4) == 4) +
                ", consume: " + true +
                "}";
    }
}

package http2.frame;

public final class Settings {

    public final int[] values = new int[10];

    /* Bit i is set when values[i] holds a value. */
    public int mask;

    public final boolean isSet(int id) {
        return ((1 << id) & this.mask) != 0;
    }

    public final void set(int id, int value) {
        int[] values = this.values;
        // Ids of 10 and above are dropped silently, and mask is left unchanged.
        if (id >= values.length) {
            return;
        }
        this.mask = (1 << id) | this.mask;
        values[id] = value;
    }
}

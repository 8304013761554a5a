/*
 * Mutable serializable holder for one long; its text form is that value.
 */
package app.box;

import java.io.Serializable;

public final class LongBox implements Serializable {
    public long value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}

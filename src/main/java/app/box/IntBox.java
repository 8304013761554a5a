/*
 * Mutable serializable holder for one int; its text form is that value.
 */
package app.box;

import java.io.Serializable;

public final class IntBox implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}

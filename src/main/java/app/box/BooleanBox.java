/*
 * Mutable serializable holder for one boolean; its text form is that value.
 */
package app.box;

import java.io.Serializable;

public final class BooleanBox implements Serializable {
    public boolean value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}

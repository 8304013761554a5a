/*
 * Mutable serializable holder for one value of any type; a null value prints as "null".
 */
package app.box;

import java.io.Serializable;

public final class ValueBox<T> implements Serializable {
    public T value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}

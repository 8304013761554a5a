/*
 * A mutable two-dimensional point or direction with float components, set to the origin by the
 * no-argument constructor.
 */
package app.physics;

public final class Vector {
    /**
     * Both fields can be changed, so a Vector changed after being put in a hash set or map no
     * longer lands in its slot.
     */
    public float x;
    public float y;

    public Vector() {
        this(0.0f, 0.0f);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector)) {
            return false;
        }
        Vector vector = (Vector) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // floatToIntBits in hashCode.
        if (Float.compare(this.x, vector.x) != 0 || Float.compare(this.y, vector.y) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ")";
    }

    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

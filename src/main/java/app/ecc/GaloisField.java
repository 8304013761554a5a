/*
 * Builds finite-field arithmetic tables from a reduction value, a table size and a generator base,
 * and holds the predefined fields as shared constants. The constructor fills the power and
 * logarithm tables once. After that, multiply, inverse and monomial work only through those
 * tables, and each field owns the zero and one polynomials that GaloisPoly operations hand back.
 */
package app.ecc;

public final class GaloisField {

    public static final GaloisField FIELD_4201;
    public static final GaloisField FIELD_1033;
    public static final GaloisField FIELD_67;
    public static final GaloisField FIELD_19;
    public static final GaloisField FIELD_285;
    public static final GaloisField FIELD_301;
    public static final GaloisField DEFAULT_FIELD;
    public static final GaloisField SMALL_FIELD;

    static {
        FIELD_4201 = new GaloisField(4201, 4096, 1);
        FIELD_1033 = new GaloisField(1033, 1024, 1);
        FIELD_67 = new GaloisField(67, 64, 1);
        FIELD_19 = new GaloisField(19, 16, 1);
        FIELD_285 = new GaloisField(285, 256, 0);
        FIELD_301 = new GaloisField(301, 256, 1);

        // These two are aliases of existing instances, not new fields, so a reference comparison
        // with FIELD_301 or FIELD_67 holds.
        DEFAULT_FIELD = FIELD_301;
        SMALL_FIELD = FIELD_67;
    }

    public final int primitivePoly;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;
    public final GaloisPoly onePoly;

    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;

        this.expTable = new int[size];
        this.logTable = new int[size];

        // Builds the exponent and logarithm tables of the field
        int x = 1;
        // x is doubled each step; once it reaches size it is XORed with primitivePoly and masked
        // to the low bits. For FIELD_19 the powers run 1, 2, 4, 8, then 16 becomes 16^19 = 3,
        // masked with 15 to 3.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitivePoly;
                x &= size - 1;
            }
        }
        // Only the first size-1 powers are indexed, and logTable[0] stays 0, the same as the log
        // of 1, so callers must deal with zero before looking up a log.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
        this.onePoly = new GaloisPoly(this, new int[]{1});
    }

    /**
     * Coefficients are held highest degree first, so the coefficient goes at index 0 followed by
     * degree zeros: monomial(2, c) is [c, 0, 0]. A zero coefficient returns the shared zeroPoly.
     */
    public final GaloisPoly monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return zeroPoly;
        } else {
            int[] coefficients = new int[degree + 1];
            coefficients[0] = coefficient;
            return new GaloisPoly(this, coefficients);
        }
    }

    /**
     * Like multiply, this treats powers as repeating every size-1 steps, so a value with log k
     * gets expTable[size-1-k]. With size 16 and value 2 (log 1) it reads expTable[14].
     */
    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        } else {
            int log = logTable[value];
            int index = (size - log) - 1;
            return expTable[index];
        }
    }

    public final int multiply(int left, int right) {
        if (left != 0 && right != 0) {
            int[] logs = this.logTable;
            // Adds the two logs modulo size-1. The zero check above is needed because logTable[0]
            // would otherwise pass for the log of 1.
            int index = (logs[left] + logs[right]) % (this.size - 1);
            return this.expTable[index];
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GF(0x");
        sb.append(Integer.toHexString(this.primitivePoly));
        sb.append(',');
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }

}

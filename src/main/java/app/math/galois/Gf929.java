/*
 * Does arithmetic modulo the prime 929 using tables of powers of 3 built once in the constructor,
 * and exposes the constant polynomials 0 and 1.
 */
package app.math.galois;

import polynomial.GfPoly;

public final class Gf929 {
    public static final Gf929 instance = new Gf929();
    public final int[] expTable;
    public final int[] logTable;
    public final GfPoly onePoly;
    public final GfPoly zeroPoly;

    public Gf929() {
        this.expTable = new int[929];
        this.logTable = new int[929];
        // Powers of the generator 3 modulo 929
        int value = 1;
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = value;
            value = value * 3 % 929;
        }
        // Stops at 928 because expTable[928] is 1 again by Fermat's little theorem and would
        // overwrite logTable[1]=0 with 928.
        for (int i = 0; i < 928; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GfPoly(this, new int[]{0});
        this.onePoly = new GfPoly(this, new int[]{1});
    }

    public final int add(int first, int second) {
        return (first + second) % 929;
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Example: value 1 has log 0, so its inverse is expTable[928], which is 1.
        return this.expTable[928 - this.logTable[value]];
    }

    public final int multiply(int first, int second) {
        // Zero has no logarithm, so it is handled before the table lookup.
        if (first == 0 || second == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        return this.expTable[(logs[first] + logs[second]) % 928];
    }
}

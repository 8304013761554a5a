/*
 * Represents polynomials over a GaloisField as coefficient arrays, highest degree first,
 * normalised so that only the zero polynomial starts with 0. Addition is a coefficient-wise XOR,
 * and products use the field's table-based multiply. Each operation builds a new GaloisPoly
 * through the constructor, which trims leading zeros again. Shortcuts return this, the other
 * operand or the field's shared zeroPoly instead of a copy.
 */
package app.ecc;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array throws. When the first entry is nonzero, or the array has one entry, the
     * caller's array itself is kept, so later writes to it change this polynomial.
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strips leading zero coefficients
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Example: [0, 0, 3, 5] becomes [3, 5], and an all-zero array of any length collapses
            // to [0].
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
                return;
            }
            this.coefficients = new int[(coefficientsLength - firstNonZero)];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            return;
        }
        this.coefficients = coefficients;
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    /**
     * Relies on the constructor's trimming: only the zero polynomial can have a zero leading
     * entry.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Degree 0 is the last entry. A degree above getDegree or below 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int degree) {
        return this.coefficients[(this.coefficients.length - 1) - degree];
    }

    public final int evaluateAt(int point) {
        if (point == 0) {
            return getCoefficient(0);
        }
        int result = 0;
        // At 1 every power of x is 1, so the value is the field sum, which is the XOR, of all
        // coefficients.
        if (point == 1) {
            for (int coefficient : this.coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        int[] coefficients = this.coefficients;
        int result2 = coefficients[0];
        int size = coefficients.length;
        // Horner's rule: for [a, b, c] at p the loop computes (a·p ^ b)·p ^ c with field
        // multiplication.
        for (int i = 1; i < size; i++) {
            result = this.field.multiply(point, result2);
            result2 = result ^ this.coefficients[i];
        }
        return result2;
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        // GaloisField does not override equals, so both polynomials must come from the same field
        // instance.
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            // Aligns the low-degree ends. With lengths 4 and 2, lengthDiff is 2: entries 0 and 1
            // are copied from the longer array and entries 2 and 3 are XORed. Equal leading terms
            // cancel, and the constructor trims them.
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }
            return new GaloisPoly(this.field, sumDiff);
        }
    }

    public final GaloisPoly multiply(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || other.isZero()) {
            return this.field.zeroPoly;
        } else {
            int[] aCoefficients = this.coefficients;
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            // The product has aLength+bLength-1 entries. Each pair of terms is XORed into index
            // i+j, as in schoolbook multiplication.
            int[] product = new int[((aLength + bLength) - 1)];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    product[i + j] ^= this.field.multiply(aCoeff, bCoefficients[j]);
                }
            }
            return new GaloisPoly(this.field, product);
        }
    }

    public final GaloisPoly multiplyByScalar(int scalar) {
        if (scalar == 0) {
            return this.field.zeroPoly;
        }
        // Returns this very object for 1, and the field's shared zeroPoly for 0.
        if (scalar == 1) {
            return this;
        }
        int size = this.coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new GaloisPoly(this.field, product);
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zeroPoly;
        } else {
            int size = this.coefficients.length;
            // The degree extra trailing zeros shift every term up: [3, 5] times c·x^2 gives [3c,
            // 5c, 0, 0] with field products.
            int[] product = new int[(degree + size)];
            for (int i = 0; i < size; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new GaloisPoly(this.field, product);
        }
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);
        // Writes terms from the highest degree down, showing each nonzero coefficient as a power
        // of a from logTable and leaving out a coefficient of 1 except at degree 0. In a
        // 16-element field, [1, 2, 1] prints x^2 + ax + 1.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        String sb = result.toString();
        return sb;
    }
}

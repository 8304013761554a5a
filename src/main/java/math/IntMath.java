/*
 * Integer helpers driven by a RoundingMode. divide starts from Java's truncating quotient and adds
 * the result's sign when the mode calls for rounding away from zero. log2 derives the base-2
 * logarithm of a positive int from leading-zero counts, rounded as the mode asks.
 */
package math;


import java.math.RoundingMode;

public final class IntMath {
    public static int divide(int dividend, int divisor, RoundingMode roundingMode) {
        // Null check on the rounding mode
        roundingMode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        // / truncates toward zero, so the remainder takes the dividend's sign: -7/2 gives quotient
        // -3 and remainder -1.
        int remainder = dividend - (divisor * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // 1 or -1, the sign of the exact result
        int signum = ((dividend ^ divisor) >> 31) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                // FLOOR moves an inexact negative result one step down, so -7/2 becomes -4;
                // positive results stay truncated.
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int absRemainder = Math.abs(remainder);
                    // Compares the remainder with the rest of the divisor. For 7/2 both are 1, so
                    // the value is 0 and the tie rule decides; for 8/3 it is 2 - 1 = 1, so the
                    // result rounds away to 3.
                    int distanceToHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                    boolean roundAway = distanceToHalf == 0
                            ? roundingMode == RoundingMode.HALF_UP
                            || ((roundingMode == RoundingMode.HALF_EVEN) & ((quotient & 1) != 0))
                            : distanceToHalf > 0;
                    // On a tie, HALF_EVEN rounds away only from an odd quotient, so 7/2 gives 4
                    // while 5/2 stays 2; HALF_DOWN keeps the quotient.
                    if (roundAway) {
                        break;
                    }
                    return quotient;
                }
            default:
                throw new AssertionError();
        }
        // Every branch that breaks out of the switch ends here, and adding signum moves one step
        // away from zero.
        return quotient + signum;
    }

    public static int log2(int x, RoundingMode roundingMode) {
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        switch (roundingMode) {
            case UNNECESSARY:
                // x & (x - 1) is 0 only for powers of two, so 8 passes and 6 throws.
                if (!((x > 0) & ((x & (x - 1)) == 0))) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                // Using x - 1 gives the ceiling: x = 5 yields 32 - 29 = 3, x = 8 yields 3, and x =
                // 1 yields 0.
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    // Adds 1 to the floor log when x is above the constant shifted down to x's bit
                    // length, because the difference is then negative and >>> 31 yields 1.
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(x);
                    // -1257966797 is floor(sqrt(2) * 2^31) read as unsigned
                    return (31 - numberOfLeadingZeros) + ((((-1257966797) >>> numberOfLeadingZeros) - x) >>> 31);
                }
            default:
                throw new AssertionError();
        }
        // UNNECESSARY after its power-of-two check, DOWN and FLOOR all return the floor log, so 9
        // gives 31 - 28 = 3.
        return 31 - Integer.numberOfLeadingZeros(x);
    }
}

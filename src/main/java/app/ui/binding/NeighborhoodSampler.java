/*
 * Reads cells of a ZXing BitMatrix around a position. neighborBitmask packs eight cells into one
 * byte through markAndCheck, which wraps negative coordinates. Both matrices are held as Object
 * and cast on each call, so they must be BitMatrix instances set before use.
 */
package app.ui.binding;

import com.google.zxing.common.BitMatrix;

/**
 * Reads bits of {@link #sourceMatrix} around a position, wrapping negative coordinates to the
 * opposite edge, and marks every position read in {@link #markMatrix}.
 */

public final class NeighborhoodSampler {
    public Object markMatrix;
    public Object sourceMatrix;
    public Object scratch;

    public boolean markAndCheck(int u, int v, int width, int height) {
        int x = u;
        int y = v;
        // Example with u = -1 and width = 10: x becomes 9, and y shifts by 4 - (14 & 7) = -2.
        if (u < 0) {
            x += width;
            y += 4 - ((width + 4) & 0x07);
        }
        // Runs after the column wrap, so a y pushed negative by that shift is wrapped here too.
        if (y < 0) {
            y += height;
            x += 4 - ((height + 4) & 0x07);
        }
        ((BitMatrix) markMatrix).set(y, x);
        return ((BitMatrix) sourceMatrix).get(y, x);
    }

    /**
     * The first read ends up in bit 7 and the last, (x, y) itself, in bit 0, giving 0 to 255. If
     * only (x, y) is set the result is 1; if only (x-2, y-2) is set it is 128.
     */
    public int neighborBitmask(int x, int y, int width, int height) {
        int result = 0;
        result = markAndCheck(x - 2, y - 2, width, height) ? 1 : 0;
        result <<= 1;
        result |= markAndCheck(x - 2, y - 1, width, height) ? 1 : 0;
        result <<= 1;
        result |= markAndCheck(x - 1, y - 2, width, height) ? 1 : 0;
        result <<= 1;
        result |= markAndCheck(x - 1, y - 1, width, height) ? 1 : 0;
        result <<= 1;
        result |= markAndCheck(x - 1, y, width, height) ? 1 : 0;
        result <<= 1;
        result |= markAndCheck(x, y - 2, width, height) ? 1 : 0;
        result <<= 1;
        result |= markAndCheck(x, y - 1, width, height) ? 1 : 0;
        result <<= 1;
        result |= markAndCheck(x, y, width, height) ? 1 : 0;


        return result;
    }


}

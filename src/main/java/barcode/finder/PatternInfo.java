/*
 * Holds a pattern's counts and its start and end x positions on one row as two ResultPoints.
 * equals and hashCode use only the index.
 */
package barcode.finder;

import com.google.zxing.ResultPoint;


public final class PatternInfo {
    public final int index;
    public final int[] counts;
    public final ResultPoint[] resultPoints;

    public PatternInfo(int index, int startX, int endX, int rowNumber, int[] counts) {
        this.index = index;
        this.counts = counts;
        this.resultPoints = new ResultPoint[]{new ResultPoint(startX, rowNumber), new ResultPoint(endX, rowNumber)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PatternInfo)) {
            return false;
        }
        // Two instances with the same index are equal even when their counts or points differ.
        return this.index == ((PatternInfo) obj).index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}

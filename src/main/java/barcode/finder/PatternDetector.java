/*
 * Abstract LinearReader base holding reusable scratch arrays and static helpers for four-element
 * count patterns. Two helpers nudge a single count up or down, choosing the index of the largest
 * or smallest matching value, and one checks the pattern's proportions.
 */
package barcode.finder;

import linear.LinearReader;

public abstract class PatternDetector extends LinearReader {
    public final int[] stateCounts = new int[4];
    public final int[] stateBuffer = new int[8];
    public final float[] distances = new float[4];
    public final float[] variances = new float[4];
    /**
     * centers and sizes each get half as many slots as stateBuffer, which is 4 for its length of
     * 8.
     */
    public final int[] centers = new int[this.stateBuffer.length / 2];
    public final int[] sizes = new int[this.stateBuffer.length / 2];

    /**
     * Only the first counts.length entries of values are scanned, and ties keep the lowest index,
     * so values {0.2, 0.1, 0.1} lower counts[1].
     */
    public static void decrementMinIndex(float[] values, int[] counts) {
        int minIndex = 0;
        float minValue = values[0];
        for (int index = 1; index < counts.length; index++) {
            float value = values[index];
            if (value < minValue) {
                minIndex = index;
                minValue = value;
            }
        }
        counts[minIndex] = counts[minIndex] - 1;
    }

    public static void incrementMaxIndex(float[] values, int[] counts) {
        int maxIndex = 0;
        float maxValue = values[0];
        for (int index = 1; index < counts.length; index++) {
            float value = values[index];
            if (value > maxValue) {
                maxIndex = index;
                maxValue = value;
            }
        }
        counts[maxIndex] = counts[maxIndex] + 1;
    }

    public static boolean isRatioValid(int[] counts) {
        int firstPairSum = counts[0] + counts[1];
        // This is the share of the first two counts in the total. For {5,5,1,1} it is 10/12, about
        // 0.833, which is inside the range, and then max 5 < min 1 × 10 passes too.
        float ratio = (float) firstPairSum / (counts[2] + firstPairSum + counts[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int minCount = Integer.MAX_VALUE;
        int maxCount = Integer.MIN_VALUE;
        for (int count : counts) {
            if (count > maxCount) {
                maxCount = count;
            }
            if (count < minCount) {
                minCount = count;
            }
        }
        // A zero count makes the right side 0, so the pattern is rejected whenever any other count
        // is positive.
        return maxCount < minCount * 10;
    }
}

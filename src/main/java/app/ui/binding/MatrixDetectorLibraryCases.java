package app.ui.binding;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.Formatter;
import kotlinx.coroutines.Dispatchers;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

/**
 * Library-internal roles that R8 merged into {@link MatrixDetector}: ZXing's QR detector (module size and alignment pattern search), the hybrid binarizer's black matrix and row, and the PDF417 codeword table.
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class MatrixDetectorLibraryCases {
    public final int mode;
    public final Object primary;
    public Object secondary;

    /**
     * One table slot per key from h to i inclusive. For example, h=10 and i=14 give 5 slots, and
     * toRelativeIndex maps key 10 to slot 0.
     */
    public MatrixDetectorLibraryCases(r7.c_2 range) {
        this.mode = 4;
        this.primary = new r7.c_2(range);
        this.secondary = new r7.d_2[range.i - range.h + 1];
    }

    /**
     * Estimates module size based on two finder patterns -- it uses {@link
     * #calculateModuleSize(int, int, int, int)} to figure the width of each, measuring along the
     * axis between their centers.
     */
    public float computeModuleSizeEstimate(x7.c_2 pattern1, x7.c_2 pattern2) {
        // Centers are truncated to whole pixels before tracing.
        int x1 = (int) pattern1.a;
        int y1 = (int) pattern1.b;
        int x2 = (int) pattern2.a;
        int y2 = (int) pattern2.b;
        float moduleSizeEst1 = calculateModuleSize(x1, y1, x2, y2);
        float moduleSizeEst2 = calculateModuleSize(x2, y2, x1, y1);
        // If one direction found no black-white-black run, use the other alone. If both are NaN,
        // NaN is returned.
        if (Float.isNaN(moduleSizeEst1)) {
            return moduleSizeEst2 / 7.0f;
        }
        if (Float.isNaN(moduleSizeEst2)) {
            return moduleSizeEst1 / 7.0f;
        }
        // Average them, and divide by 7 since we've counted the width of 3 black modules,
        // and 1 white and 1 black module on either side. Ergo, divide sum by 14.
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f;
    }

    /**
     * See {@link #sizeOfBlackWhiteBlackRun(int, int, int, int)}; computes the total width of a finder pattern by
     * looking for a black-white-black run from the center in the direction of another point (another finder pattern center),
     * and in the opposite direction too.
     */
    public float calculateModuleSize(int fromX, int fromY, int toX, int toY) {
        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // Bounds below treat image.getWidth() as the x limit and image.getHeight() as the y limit.
        BitMatrix image = (BitMatrix) primary;
        // Mirror the end point across the start point, scaled back to stay inside the image
        float scale;
        // Mirror example: from 10 and to 30 give -10. That is clamped to 0 with scale 10/20 = 0.5,
        // so the y offset is halved too.
        int otherToX = fromX - (toX - fromX);
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.getWidth()) {
            scale = (float) (image.getWidth() - 1 - fromX) / (otherToX - fromX);
            otherToX = image.getWidth() - 1;
        } else {
            scale = 1.0f;
        }
        // The x scale shortens the y offset first. If y is then clamped, its new scale is applied
        // back to x below, so both coordinates shrink in proportion.
        int otherToY = (int) (fromY - (toY - fromY) * scale);
        if (otherToY < 0) {
            scale = (float) fromY / (fromY - otherToY);
            otherToY = 0;
        } else if (otherToY >= image.getHeight()) {
            scale = (float) (image.getHeight() - 1 - fromY) / (otherToY - fromY);
            otherToY = image.getHeight() - 1;
        } else {
            scale = 1.0f;
        }
        otherToX = (int) ((otherToX - fromX) * scale + fromX);
        // The start pixel is counted by both runs, so subtract one
        return sizeOfBlackWhiteBlackRun(fromX, fromY, otherToX, otherToY) + result - 1.0f;
    }

    /**
     * This method traces a line from a point in the image, in the direction towards another point.
     * It begins in a black region, and keeps going until it finds white, then black, then white again.
     * It reports the distance from the start to this point.
     *
     * <p>This is used when figuring out how wide a finder pattern is, when the finder pattern
     * may be skewed or rotated.
     */
    public float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // Make x the axis with the larger change.
        final boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);

        // After the swap the loop walks the major axis one pixel per step. realX/realY swap back
        // for image lookups.
        if (steep) {
            int x = fromX;
            fromX = fromY;
            fromY = x;
            x = toX;
            toX = toY;
            toY = x;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting at -dx/2 makes minor-axis steps happen near pixel midpoints (Bresenham).
        int error = -dx / 2;
        int xStep = fromX < toX ? 1 : -1;
        int yStep = fromY < toY ? 1 : -1;

        // In black pixels, looking for white, first or second time.
        int state = 0;
        // Loop up to and including toX.
        int lastToX = toX + xStep;
        // lastToX is one step past toX, so the end pixel itself is tested.
        for (int x = fromX, y = fromY; x != lastToX; x += xStep) {
            final int realX = steep ? y : x;
            final int realY = steep ? x : y;

            // Does current pixel mean we have moved white to black or vice versa?
            // Scanning black in state 0,2 and white in state 1, so if we find the wrong
            // color, advance to next state or end if we are in state 2 already
            if ((state == 1) == ((BitMatrix) primary).get(realX, realY)) {
                if (state == 2) {
                    // The distance is taken in the swapped frame. Euclidean length is unchanged by
                    // swapping axes.
                    return (float) Math.sqrt((x - fromX) * (x - fromX) + (y - fromY) * (y - fromY));
                }
                state++;
            }

            // Step along the minor axis once the accumulated error crosses zero
            error += dy;
            if (error > 0) {
                // The minor axis is already at its end, so stepping further would pass the target.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // Still in the last black run at the end; measure to the pixel just past it.
        if (state == 2) {
            // Adds one xStep so the run counts the last black pixel as included.
            return (float) Math.sqrt((toX + xStep - fromX) * (toX + xStep - fromX) + (toY - fromY) * (toY - fromY));
        }
        // We could not find black-white-black:
        return Float.NaN;
    }

    /**
     * Attempts to locate an alignment pattern in a limited region of the image, which is guessed to
     * contain it. This method uses {@link x7.b_2}.
     *
     * @param overallEstModuleSize estimated module size so far
     * @param allowanceFactor      number of modules in all directions to search from the center
     * @param estAlignmentX        x coordinate of center of area probably containing alignment pattern
     * @param estAlignmentY        y coordinate of above
     * @return the confirmed pattern, or else the first candidate seen
     * @throws NotFoundException if the area is too small or no candidate was seen
     */
    public x7.a_2 findAlignmentPattern(float overallEstModuleSize, float allowanceFactor, int estAlignmentX, int estAlignmentY) throws NotFoundException {
        // Look for an alignment pattern (3 modules in size) around where it
        // should be
        int allowance = (int) (allowanceFactor * overallEstModuleSize);
        // The search box is clamped to the image. Each side must span at least 3 module sizes,
        // e.g. module 4.0 needs 12 pixels, or NotFoundException.getNotFoundInstance() is thrown.
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        BitMatrix imageMat = (BitMatrix) primary;
        int alignmentAreaRightX = Math.min(imageMat.getWidth() - 1, estAlignmentX + allowance);
        if (alignmentAreaRightX - alignmentAreaLeftX < overallEstModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
        int alignmentAreaBottomY = Math.min(imageMat.getHeight() - 1, estAlignmentY + allowance);
        if (alignmentAreaBottomY - alignmentAreaTopY < overallEstModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        // secondary is cast to Y6.r_2 and handed to the finder. The box is passed as left, top,
        // width, height.
        x7.b_2 alignmentFinder = new x7.b_2((BitMatrix) primary, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaRightX - alignmentAreaLeftX, alignmentAreaBottomY - alignmentAreaTopY, overallEstModuleSize, (Y6.r_2) secondary);

        // Start from the middle and spiral out.

        int width = alignmentFinder.e;
        int startX = alignmentFinder.c;
        int maxX = width + startX;
        // Scanning starts on the middle row of the box.
        int middleY = alignmentFinder.d + alignmentFinder.f / 2;

        // Counts of the black/white/black runs on the current row
        int[] stateCount = new int[3];

        for (int i = 0; i < alignmentFinder.f; i++) {
            // Search surrounding the approximate alignment pattern location according to the position in the search area
            int offset = (i & 0x01) == 0 ? (i + 1) / 2 : -((i + 1) / 2);
            int currentY = middleY + offset;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;

            int currentX = startX;

            // Lets see if we are near anything black, i.e. a possible candidate
            while (currentX < maxX && !alignmentFinder.a.c(currentX, currentY)) {
                // Advance to first black pixel
                currentX++;
            }
            // Current state to track the 3 state the pattern is made of: black/white/black
            int currentState = 0;
            // State 1 counts black pixels. States 0 and 2 count the runs on either side of it.
            while (currentX < maxX) {
                if (alignmentFinder.a.c(currentX, currentY)) {
                    // Black pixel
                    if (currentState == 1) { // Counting black pixels
                        stateCount[1]++;
                    } else { // Counting white pixels
                        if (currentState == 2) { // A winner?
                            if (alignmentFinder.a(stateCount)) {
                                // Yes
                                x7.a_2 confirmed = alignmentFinder.b(currentY, currentX, stateCount);
                                if (confirmed != null) {
                                    return confirmed;
                                }
                            }
                            // On a failed or unconfirmed candidate, the last run becomes the first
                            // and the current black pixel starts the middle run, so overlapping
                            // candidates are still tried.
                            stateCount[0] = stateCount[2];
                            stateCount[1] = 1;
                            stateCount[2] = 0;
                            currentState = 1;
                        } else {
                            currentState++;
                            stateCount[currentState]++;
                        }
                    }
                } else { // White pixel
                    if (currentState == 1) {  // Counting black pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
                currentX++;
            }

            // A candidate whose last run reaches the right edge is checked with maxX as its end.
            if (alignmentFinder.a(stateCount)) {
                x7.a_2 confirmed = alignmentFinder.b(currentY, maxX, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }

        // Hmm, nothing we saw was observed and confirmed twice. If we had
        // any guess at all, return it.
        if (!alignmentFinder.b.isEmpty()) {
            // Falls back on the first candidate the finder recorded, even though it was never
            // confirmed.
            return (x7.a_2) alignmentFinder.b.get(0);
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Lazily computed. Null secondary means not yet built. The result is cached both here and in
     * binarizer.d, so later callers on the same binarizer reuse it.
     */
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (secondary == null) {
            d7.f_2 binarizer = (d7.f_2) primary;
            BitMatrix matrix = binarizer.d;
            if (matrix == null) {
                Y6.h_2 source = binarizer.a;
                int width = source.a;
                int height = source.b;
                // Under 40 pixels on either side, one global black point is used instead of 8x8
                // blocks.
                if (width < 40 || height < 40) {
                    // Small image: one black point from a histogram of sampled rows
                    BitMatrix bitarray = new BitMatrix(width, height);
                    // The row buffer on the binarizer is shared. It is only grown, never shrunk.
                    if (binarizer.b.length < width) {
                        binarizer.b = new byte[width];
                    }
                    // 32 buckets, because each pixel is shifted right by 3 (0..255 becomes 0..31).
                    for (int x = 0; x < 32; x++) {
                        binarizer.c[x] = 0;
                    }
                    for (int y = 1; y < 5; y++) {
                        // Samples rows at 1/5 to 4/5 of the height. Height 30 gives rows 6, 12,
                        // 18, 24.
                        int row__ = height * y / 5;
                        byte[] arrayIndexFA = source.b(row__, binarizer.b);
                        // Only the middle 3/5 of each row is sampled. Width 30 gives x from 6 to
                        // 23.
                        int right = (width << 2) / 5;
                        for (int x = width / 5; x < right; x++) {
                            int pixel = (arrayIndexFA[x] & 0xFF) >> 3;
                            binarizer.c[pixel]++;
                        }
                    }
                    int blackPoint = d7.f_2.a(binarizer.c);
                    byte[] imageXY = source.a();
                    for (int y = 0; y < height; y++) {
                        int rowOffset = y * width;
                        for (int x = 0; x < width; x++) {
                            int pixel = imageXY[rowOffset + x] & 0xff;
                            // Strictly below the black point counts as black.
                            if (pixel < blackPoint) bitarray.set(x, y);
                        }
                    }
                    binarizer.d = bitarray;
                } else {
                    // Larger image: threshold each 8x8 block against its neighborhood
                    byte[] imageData = source.a();
                    // Rounds up to whole blocks. Width 100 gives 13 blocks.
                    int subWidth = width >> 3;
                    if ((width & 0x07) != 0) {
                        subWidth += 1;
                    }
                    int subHeight = height >> 3;
                    if ((height & 0x07) != 0) {
                        subHeight += 1;
                    }
                    // The last block is shifted back to end at the edge, overlapping its neighbor.
                    // Width 100 moves xoffset 96 to 92. This needs width and height of at least 8,
                    // which the 40-pixel check ensures.
                    int stepHeight = height - 8;
                    int stepWidth = width - 8;
                    int[][] thresholdMatrix = new int[subHeight][subWidth];
                    for (int y = 0; y < subHeight; y++) {
                        int yoffset = y << 3;
                        if (yoffset > stepHeight) {
                            yoffset = stepHeight;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xoffset = x << 3;
                            if (xoffset > stepWidth) {
                                xoffset = stepWidth;
                            }
                            int sum = 0, min = 255, max = 0;
                            int offset = ((yoffset * width) + xoffset);
                            for (int ys = 0; ys < 8; ys++) {
                                for (int xs = 0; xs < 8; xs++) {
                                    int pixel = imageData[offset + xs] & 0xFF;
                                    sum += pixel;
                                    // still looking for good contrast
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // short-circuit min/max tests once dynamic range is met
                                if (max - min > 24) {
                                    // finish the rest of the rows quickly
                                    while (++ys < 8) {
                                        offset += width;
                                        for (int xs = 0; xs < 8; xs++) {
                                            sum += imageData[offset + xs] & 0xFF;
                                        }
                                    }
                                }
                                // Moves to the next row. After the fast path this runs once more,
                                // but the loop then ends.
                                offset += width;
                            }
                            // The default estimate is the average of the values in the block.
                            int average = sum >> 6;
                            if (max - min <= 24) {
                                // If variation within the block is low, assume this is a block with only light or only
                                // dark pixels. In that case we do not want to use the average, as it would divide this
                                // low contrast area into black and white pixels, essentially creating data out of noise.
                                //
                                // The default assumption is that the block is light/background. Since no estimate for
                                // the level of dark pixels exists locally, use half the min for the block.
                                average = min / 2;
                                // Neighbors above and to the left exist only when both indices are
                                // positive. The first row and column keep min/2.
                                if (y > 0 && x > 0) {
                                    // Correct the "white background" assumption for blocks that have neighbors by comparing
                                    // the pixels in this block to the previously calculated black points. This is based on
                                    // the fact that dark barcode symbology is always surrounded by some amount of light
                                    // background for which reasonable black point estimates were made. The bp estimated at
                                    // the boundaries is used for the interior.

                                    // The (min < bp) is arbitrary but works better than other heuristics that were tried.
                                    int averageNeighborBlackPoint = (thresholdMatrix[y - 1][x] + (2 * thresholdMatrix[y][x - 1]) + thresholdMatrix[y - 1][x - 1]) / 4;
                                    // The left neighbor counts twice. Up 100, left 80 and
                                    // upper-left 60 give (100+160+60)/4 = 80.
                                    if (min < averageNeighborBlackPoint) {
                                        average = averageNeighborBlackPoint;
                                    }
                                }
                            }
                            thresholdMatrix[y][x] = average;
                        }
                    }
                    BitMatrix bitMatrix =
                            new BitMatrix(width, height);
                    for (int y = 0; y < subHeight; y++) {
                        int yoffset = y << 3;
                        if (yoffset > stepHeight) {
                            yoffset = stepHeight;
                        }
                        // Clamps the 5x5 window center so it stays inside the grid. This needs at
                        // least 5 blocks each way, which 40 pixels ensures.
                        int top = y < 2 ? 2 : (y > subHeight - 3 ? subHeight - 3 : y);
                        for (int x = 0; x < subWidth; x++) {
                            int xoffset = x << 3;
                            if (xoffset > stepWidth) {
                                xoffset = stepWidth;
                            }
                            int left =
                                    x < 2 ? 2 : (x > subWidth - 3 ? subWidth - 3 : x);
                            int sum = 0;
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = thresholdMatrix[top + z];
                                sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                            }
                            // Mean of the 25 block thresholds. Unlike the small-image path, a
                            // pixel equal to it is black.
                            int minBlack = sum / 25;
                            // Binarize this block using the average of neighboring blocks/current block.
                            int offset = ((yoffset * width) + xoffset);
                            for (int ys = 0; ys < 8; ys++) {
                                for (int xs = 0; xs < 8; xs++) {
                                    int pixel = imageData[offset + xs] & 0xFF;

                                    if (pixel <= minBlack) {
                                        bitMatrix.set(xoffset + xs, yoffset + ys);
                                    }
                                }
                                offset += width;
                            }
                        }
                    }
                    binarizer.d = bitMatrix;
                }
                matrix = binarizer.d;
            }
            secondary = matrix;
        }
        return (BitMatrix) secondary;
    }

    /**
     * primary must be a d7.f_2. A row with capacity row.b of at least width is cleared and reused;
     * otherwise a new one is returned.
     */
    public d7.a_2 getBlackRow(int y, d7.a_2 row) throws NotFoundException {
        d7.f_2 binarizer = (d7.f_2) primary;
        Y6.h_2 source = binarizer.a;
        int width = source.a;
        if (row.b < width) {
            row = new d7.a_2(width);
        } else {
            int arraySize = row.a.length;
            for (int n = 0; n < arraySize; n++) {
                row.a[n] = 0;
            }
        }

        if (binarizer.b.length < width) {
            binarizer.b = new byte[width];
        }

        // The histogram array lives on the binarizer and is shared, so it is cleared before each
        // row.
        for (int t = 0; t < 32; t++) {
            binarizer.c[t] = 0;
        }
        byte[] arrayIndexFA = source.b(y, binarizer.b);
        for (int index = 0; index < width; index++) {
            int pixelIndex = (arrayIndexFA[index] & 0xFF) >> 3;
            int[] bucket = binarizer.c;
            bucket[pixelIndex]++;
        }
        int blackPoint = d7.f_2.a(binarizer.c);
        // Too narrow for the 3-pixel kernel, so plain thresholding is used.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                int pixel = arrayIndexFA[x] & 0xFF;
                if (pixel < blackPoint) row.m(x);
            }
        } else {
            // Sharpen with a 1-D kernel before comparing with the black point
            int left = arrayIndexFA[0] & 0xFF;
            int center = arrayIndexFA[1] & 0xFF;
            for (int x = 1; x < width - 1; x++) {
                int right = arrayIndexFA[x + 1] & 0xFF;
                if (((center << 2) - left - right) / 2 < blackPoint) row.m(x);
                left = center;
                center = right;
            }
        }
        return row;
    }

    /**
     * Tries the exact slot, then slots 1 to 4 away, lower before higher at each distance. The key
     * must lie within h..i or the first lookup throws.
     */
    public r7.d_2 findClosestEntry(int key) {
        r7.d_2[] table = (r7.d_2[]) secondary;
        r7.d_2 entry = table[toRelativeIndex(key)];
        if (entry != null) {
            return entry;
        }
        // check for defined neighbors
        // if not defined in 5 steps, return null
        for (int i = 1; i < 5; i++) {
            int relIndex = toRelativeIndex(key) - i;
            if (relIndex >= 0 && table[relIndex] != null) {
                return table[relIndex];
            }
            relIndex = toRelativeIndex(key) + i;
            if (relIndex < table.length && table[relIndex] != null) {
                return table[relIndex];
            }
        }
        return null;
    }

    /**
     * Offset from the range start: h=10 and key 12 give 12-10 = 2.
     */
    public int toRelativeIndex(int key) {
        return key - ((r7.c_2) primary).h;
    }

    @Override
    public String toString() {
        // Mode 2 prints the black matrix, building it if needed, and returns "" if that throws.
        // Mode 4 prints one line per slot: index, e, d.
        switch (mode) {
            case 2:
                try {
                    return getBlackMatrix().toString();
                } catch (NotFoundException e) {
                    return "";
                }
            case 4:
                try (Formatter formatter = new Formatter()){
                    int index = 0;
                    for (r7.d_2 entry : (r7.d_2[]) secondary) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", index++);
                        } else {
                            formatter.format("%3d: %3d|%3d%n", index++, entry.e, entry.d);
                        }
                    }
                    return formatter.toString(); }
            default:
                return super.toString();
        }
    }
}

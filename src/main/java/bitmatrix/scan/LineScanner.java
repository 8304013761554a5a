package bitmatrix.scan;

import bits.BitGrid;
import bits.QuadTransform;

import app.scan.CornerDetector;

import detection.ScanException;
import detection.ScanPoint;

import mathutil.MathHelper;

import sampling.GridSampling;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Wraps a BitGrid with a CornerDetector built from it, and offers line transition counting and
 * quad sampling over that grid.
 */
public final class LineScanner {

    public final BitGrid image;
    public final CornerDetector detector;

    /**
     * Initializes a new instance of the {@link LineScanner} class.
     *
     * @param image the image
     */
    public LineScanner(BitGrid image) throws ScanException {
        this.image = image;
        // Building the detector here is the only call that can throw, so a ScanException from it
        // escapes the constructor.
        detector = new CornerDetector(image);
    }

    /**
     * Returns the distance between two points, rounded to an int.
     *
     * @param a the first point
     * @param b the second point
     *
     * @return the rounded distance
     */
    public static int compareDistance(ScanPoint a, ScanPoint b) {
        return MathHelper.round(ScanPoint.distance(a, b));
    }

    /**
     * Increments the count stored for the point.
     *
     * @param map   the counts by point
     * @param point the point
     */
    public static void incrementCount(HashMap map, ScanPoint point) {
        // The map is raw, so any value stored under a point must be an Integer or the cast throws.
        // A point seen for the first time is stored as 1.
        Integer value = (Integer) map.get(point);
        map.put(point, value != null ? value + 1 : 1);
    }

    /**
     * Samples the quadrilateral given by the four corners into a grid.
     *
     * @param bitMatrix    the bit matrix
     * @param topLeft      the top left point
     * @param topRight     the top right point
     * @param bottomRight  the bottom right point
     * @param bottomLeft   the bottom left point
     * @param dimensionX   the dimension X
     * @param dimensionY   the dimension Y
     * @return the sampled bit matrix
     * @throws ScanException if the grid cannot be sampled
     */
    @SuppressWarnings("SameParameterValue")
    public static BitGrid sampleQuad(BitGrid bitMatrix,
                                     ScanPoint topLeft, ScanPoint topRight,
                                     ScanPoint bottomRight, ScanPoint bottomLeft,
                                     int dimensionX, int dimensionY) throws ScanException {
        // Grid points are offset by 0.5, so sampling hits cell centres. For example, with
        // dimensionX 21, the first and last columns sit at 0.5 and 20.5. The corner arguments are
        // not passed in parameter order, so the sampled orientation depends on this exact pairing.
        return GridSampling.rasterizePolygon(bitMatrix, dimensionX, dimensionY,
                QuadTransform.quadToQuad(
                        0.5f,
                        0.5f,
                        dimensionX - 0.5f,
                        0.5f,
                        dimensionX - 0.5f,
                        dimensionY - 0.5f,
                        0.5f,
                        dimensionY - 0.5f,
                        topLeft.x,
                        topLeft.y,
                        bottomLeft.x,
                        bottomLeft.y,
                        bottomRight.x,
                        bottomRight.y,
                        topRight.x,
                        topRight.y
                )
        );
    }

    /**
     * Determines whether the point is inside the image.
     *
     * @param point The point
     *
     * @return {@code true} if the point is inside, {@code false} otherwise.
     */
    public final boolean isInside(ScanPoint point) {
        return point.x >= 0 && point.x < image.width &&
               point.y >= 0 && point.y < image.height;
    }


    /**
     * Counts the color transitions along the line from start to end.
     *
     * @param start the start point
     * @param end   the end point
     * @return the result line
     */
    public final ScanLine scanLine(ScanPoint start, ScanPoint end) {
        // Walks a Bresenham line over the truncated coordinates and counts colour changes against
        // the start pixel. The end pixel is never read. For example, pixels W W B B W give 2
        // transitions.
        int sx = (int) start.x, sy = (int) start.y;
        int ex = (int) end.x, ey = (int) end.y;

        // For steep lines the axes are swapped so the loop steps along the longer axis and reads
        // one pixel per step without gaps.
        boolean steep = Math.abs(ey - sy) > Math.abs(ex - sx);
        if (steep) {
            int temp = sx;
            sx = sy;
            sy = temp;

            temp = ex;
            ex = ey;
            ey = temp;
        }

        int dx = Math.abs(ex - sx);
        int dy = Math.abs(ey - sy);
        // Starting at -dx/2 makes y step once the accumulated dy passes half a cell, which rounds
        // y to the nearest row.
        int err = -dx / 2;
        int ystep = sy < ey ? 1 : -1;
        int xstep = sx < ex ? 1 : -1;
        // The reference colour comes from the start pixel, so that pixel never counts as a
        // transition. When steep, the swapped axes are swapped back for get.
        boolean value = image.get(steep ? sy : sx, steep ? sx : sy);
        int non_match_count = 0;

        // If start and end truncate to the same x, the loop never runs and the count is 0.
        for (int x = sx, y = sy; x != ex; x += xstep) {
            boolean point = steep
                    ? image.get(y, x)
                    : image.get(x, y);

            if (point != value) {
                non_match_count++;
                value = !value;
            }

            err += dy;

            if (err > 0) {
                // Stops before y would step past the end row.
                if (y == ey) {
                    break;
                }

                y += ystep;
                err -= dx;
            }
        }

        return new ScanLine(start, end, non_match_count);
    }

    /**
     * Orders scan lines by their number of transitions.
     */
    public static final class TransitionComparator implements Serializable, Comparator {

        /**
         * Compare scan lines.
         *
         * @param o1 the first scan line
         * @param o2 the second scan line
         * @return the comparison result
         */
        @Override
        public final int compare(Object o1, Object o2) {
            ScanLine a = (ScanLine) o1;
            ScanLine b = (ScanLine) o2;
            // Sorts ascending, fewest transitions first. Counts are never negative, so the
            // subtraction cannot overflow.
            return a.transitions - b.transitions;
        }
    }

    /**
     * A line between two points with its number of color transitions.
     */
    public static final class ScanLine {

        public final ScanPoint start;
        public final ScanPoint end;
        public final int transitions;

        /**
         * Initializes a new instance of the {@link ScanLine} class.
         *
         * @param start       the start point
         * @param end         the end point
         * @param transitions the transitions
         */
        public ScanLine(ScanPoint start, ScanPoint end, int transitions) {
            this.start = start;
            this.end = end;
            this.transitions = transitions;
        }

        /**
         * Returns a string that represents the current object.
         *
         * @return A string that represents the current object.
         */
        @Override
        public final String toString() {
            return start + "/" + end + "/" + transitions;
        }
    }

}

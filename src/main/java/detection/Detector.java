package detection;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class Detector {

    public final BitMatrix matrix;
    public final WhiteRectangleDetector helper;

    public Detector(BitMatrix image) throws NotFoundException {
        this.matrix = image;
        this.helper = new WhiteRectangleDetector(image);
    }

    /** Moves the point one pixel away from the given center on each axis. */
    public static ResultPoint extendOutward(ResultPoint point, float centerX, float centerY) {
        float x = point.a < centerX ? point.a - 1.0f : point.a + 1.0f;
        float y = point.b < centerY ? point.b - 1.0f : point.b + 1.0f;
        return new ResultPoint(x, y);
    }

    /** Returns the point {@code 1 / (magnification + 1)} of the way from {@code from} to {@code to}. */
    public static ResultPoint pointBetween(ResultPoint from, ResultPoint to, int magnification) {
        float divisor = magnification + 1;
        return new ResultPoint(
                from.a + (to.a - from.a) / divisor,
                from.b + (to.b - from.b) / divisor);
    }

    public final boolean isInBounds(ResultPoint point) {
        // The y test is strict, so points on row 0 count as out of bounds while column 0 is
        // accepted.
        return point.a >= 0
                && point.a < matrix.g
                && point.b > 0
                && point.b < matrix.h;
    }

    /**
     * Count the transitions in pixel color on a line between two points.
     *
     * @param from the start point
     * @param to the end point
     */
    public final int countTransitions(ResultPoint from, ResultPoint to) {
        int x1 = (int) from.a;
        int y1 = (int) from.b;
        int x2 = (int) to.a;
        int y2 = (int) to.b;

        // For steep lines the axes are swapped so the loop always steps along the longer axis;
        // each matrix read swaps them back.
        boolean steep = Math.abs(y2 - y1) > Math.abs(x2 - x1);
        if (steep) {
            int temp = x1;
            x1 = y1;
            y1 = temp;

            temp = x2;
            x2 = y2;
            y2 = temp;
        }

        int deltaX = Math.abs(x2 - x1);
        int deltaY = Math.abs(y2 - y1);

        // Starting the error at minus half of deltaX centres the rounding, so y steps near the
        // midpoint of each run.
        int error = -deltaX / 2;

        int ystep = y1 < y2 ? 1 : -1;
        int xstep = x1 < x2 ? 1 : -1;

        int transitions = 0;
        // Walk the line with Bresenham's algorithm, counting color changes
        boolean inBlack = matrix.get(steep ? y1 : x1, steep ? x1 : y1);
        // The end point itself is never sampled, since the loop stops when x reaches x2.
        for (int x = x1, y = y1; x != x2; x += xstep) {
            boolean isCurrentBlack = matrix.get(steep ? y : x, steep ? x : y);

            if (isCurrentBlack != inBlack) {
                transitions++;
                inBlack = isCurrentBlack;
            }

            error += deltaY;
            if (error > 0) {
                // Stops once y has reached its end row, so the walk never runs past the target on
                // the minor axis.
                if (y == y2) {
                    break;
                }
                y += ystep;
                error -= deltaX;
            }
        }

        return transitions;
    }
}

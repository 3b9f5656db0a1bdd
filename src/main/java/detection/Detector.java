package detection;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class Detector {

    public final BitMatrix matrix;
    public final WhiteRectangleDetector rectangleDetector;

    public Detector(BitMatrix image) throws NotFoundException {
        this.matrix = image;
        this.rectangleDetector = new WhiteRectangleDetector(image);
    }

    /** Moves the point one pixel away from the given center on each axis. */
    public static ResultPoint moveAway(ResultPoint point, float centerX, float centerY) {
        float x = point.getX() < centerX ? point.getX() - 1.0f : point.getX() + 1.0f;
        float y = point.getY() < centerY ? point.getY() - 1.0f : point.getY() + 1.0f;
        return new ResultPoint(x, y);
    }

    /** Returns the point {@code 1 / (magnification + 1)} of the way from {@code from} to {@code to}. */
    public static ResultPoint shiftPoint(ResultPoint from, ResultPoint to, int magnification) {
        float divisor = magnification + 1;
        return new ResultPoint(
                from.getX() + (to.getX() - from.getX()) / divisor,
                from.getY() + (to.getY() - from.getY()) / divisor);
    }

    public final boolean isValid(ResultPoint point) {
        // The y test is strict, so points on row 0 count as out of bounds while column 0 is
        // accepted.
        return point.getX() >= 0
                && point.getX() < matrix.getWidth()
                && point.getY() > 0
                && point.getY() < matrix.getHeight();
    }

    /**
     * Count the transitions in pixel color on a line between two points.
     *
     * @param from the start point
     * @param to the end point
     */
    public final int transitionsBetween(ResultPoint from, ResultPoint to) {
        int x1 = (int) from.getX();
        int y1 = (int) from.getY();
        int x2 = (int) to.getX();
        int y2 = (int) to.getY();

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

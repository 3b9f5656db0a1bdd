package app.detect;

import com.google.zxing.ResultPoint;

/**
 * A group identified by an id, holding a set of indices and two {@link ResultPoint} points.
 */
public final class ScanGroup {

    /**
     * Identifier of the group; equality and hashing use only this value.
     */
    public final int groupId;

    /**
     * Indices that belong to this group.
     */
    public final int[] indices;

    /**
     * The two points of this group.
     */
    public final ResultPoint[] segments;

    /**
     * Creates a new scan group.
     *
     * @param groupId the id of the group
     * @param first   the first coordinate of the first point
     * @param second  the first coordinate of the second point
     * @param pixel   the second coordinate shared by both points
     * @param indices the indices that form this group
     */
    public ScanGroup(int groupId, int first, int second, int pixel, int[] indices) {
        this.groupId = groupId;
        this.indices = indices;
        // Both points share the same converted second coordinate. Only the first coordinate
        // differs between them.
        float pLen = (float) pixel;
        this.segments = new ResultPoint[] {
                new ResultPoint(first, pLen),
                new ResultPoint(second, pLen)
        };
    }

    /**
     * Equality ignores indices and segments, so two groups with the same id but different contents
     * compare equal and collapse in sets.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ScanGroup)) {
            return false;
        }
        ScanGroup g2 = (ScanGroup) o;
        return groupId == g2.groupId;
    }

    @Override
    public final int hashCode() {
        return groupId;
    }
}

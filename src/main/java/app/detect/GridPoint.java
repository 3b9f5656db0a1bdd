package app.detect;

/**
 * A pair of two integer values.
 */
public class GridPoint {

    /**
     * The first value.
     */
    public final int row;

    /**
     * The second value.
     */
    public final int column;

    /**
     * Constructs a grid point with the specified row and column.
     *
     * @param row    the first value
     * @param column the second value
     */
    public GridPoint(int row, int column) {
        // Both values are final, so a point can be used safely as a hash key after construction.
        this.row = row;
        this.column = column;
    }

    /**
     * Checks whether this point is equal to another object.
     * Two {@code GridPoint} objects are considered equal if they
     * have the same {@code row} and {@code column} values.
     *
     * @param other The object to compare with this {@code GridPoint}.
     * @return {@code true} if the given object is a {@code GridPoint} with
     * the same {@code row} and {@code column}; {@code false} otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        // The instanceof check also rejects null. Because equals and hashCode are final,
        // subclasses cannot make equality asymmetric.
        if (!(other instanceof GridPoint)) {
            return false;
        } else {
            GridPoint that = (GridPoint) other;
            return this.row == that.row && this.column == that.column;
        }
    }

    /**
     * Computes the hash code for this grid point.
     * The hash is calculated by combining its {@code row} and {@code column}
     * using the bitwise XOR (^) operator.
     *
     * @return the hash code value for this {@code GridPoint}.
     */
    @Override
    public final int hashCode() {
        // The XOR hash collides for every swapped pair, for example (2,5) and (5,2), and for every
        // point with row equal to column, which all hash to 0. This is legal but weakens spreading
        // in hash tables.
        return row ^ column;
    }

    /**
     * Returns a string representation of this grid point in the format:
     * {@code row + "(" + column + ")"}.
     * <p>
     * Example: if {@code row} is 2 and {@code column} is 5,
     * this will return {@code "2(5)"}.
     *
     * @return a string representation of this {@code GridPoint}.
     */
    @Override
    public final String toString() {
        return row + "(" + column + ')';
    }
}

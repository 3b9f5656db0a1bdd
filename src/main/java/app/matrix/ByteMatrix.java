/*
 * Holds a two-dimensional grid of byte cells addressed by column x and row y, stored as an array
 * of rows so each access indexes the row first. The constructor fixes a mode that decides what
 * cells holds: mode 0 allocates a height-by-width byte grid, mode 1 keeps a caller's flat byte
 * array with the given size, and mode 2 holds an object array with no size. get, set and setFlag
 * cast cells to a row array, so they expect the width-and-height grid, and toString draws text
 * only in mode 0.
 */
package app.matrix;

public final class ByteMatrix {

    public Object cells;

    public int height;

    public final int mode;

    public int width;

    public ByteMatrix() {
        this.mode = 2;
        this.cells = new Object[16];
    }

    public ByteMatrix(byte[] data, int width, int height) {
        this.mode = 1;
        this.cells = data;
        this.width = width;
        this.height = height;
    }

    public ByteMatrix(int width, int height) {
        this.mode = 0;
        // new byte[height][width] makes height rows of width cells, so every cell starts at 0.
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        // The row index comes first, so in a grid 3 wide and 2 tall, get(2, 1) reads cells[1][2].
        return ((byte[][]) this.cells)[y][x];
    }

    public final int getHeight() {
        switch (this.mode) {
            default:
                return this.height;
        }
    }

    public final int getWidth() {
        switch (this.mode) {
            default:
                return this.width;
        }
    }

    public final void set(int x, int y, int value) {
        ((byte[][]) this.cells)[y][x] = (byte) value;
    }

    /**
     * Stores 1 for true and 0 for false in column i of row y; the row is the last parameter here,
     * unlike in set.
     */
    public final void setFlag(int i, boolean value, int y) {
        ((byte[][]) this.cells)[y][i] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                // Reserves two characters per cell plus two more, so width 3 and height 2 reserve
                // 14.
                StringBuilder result = new StringBuilder(this.width * 2 * this.height + 2);
                for (int y = 0; y < this.height; ++y) {
                    byte[] row = ((byte[][]) this.cells)[y];
                    for (int x = 0; x < this.width; ++x) {
                        byte pixel = row[x];
                        // Values 0 and 1 print as " 0" and " 1", and any other value prints as two
                        // spaces, so each cell always takes two columns.
                        switch (pixel) {
                            case 0:
                                result.append(" 0");
                                break;
                            case 1:
                                result.append(" 1");
                                break;
                            default:
                                result.append("  ");
                                break;
                        }
                    }
                    result.append('\n');
                }
                return result.toString();
            case 1:
                // Modes 1 and 2 have no text picture and fall back to Object's default form.
                return super.toString();
            case 2:
                return super.toString();
            default:
                return super.toString();
        }
    }
}

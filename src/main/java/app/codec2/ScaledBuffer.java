/*
 * Holds a fixed row of BarcodeRow cells filled through a cursor, and turns them into a byte matrix
 * scaled in both directions. Each cell is repeated over several rows, each byte is widened, and
 * the row order is reversed.
 */
package app.codec2;

public final class ScaledBuffer
{
    public final BarcodeRow[ ] cells;
    public final int width;
    public final int stride;
    public int cursor;

    public ScaledBuffer(final int width, final int scale)
    {
        this.cells = new BarcodeRow[ width ];

        for ( int i = 0, length = this.cells.length; i < length; i++ )
        {
            this.cells[ i ] = new BarcodeRow( ( scale + 4 ) * 17 + 1 );
        }

        this.stride = scale * 17;
        this.width = width;

        // The cursor starts before the first cell, so it must be advanced before current() is
        // called.
        this.cursor = -1;
    }

    public final BarcodeRow current()
    {
        return this.cells[ this.cursor ];
    }

    public final byte[ ][ ] expandToBytes( final int scale, final int height )
    {
        final byte[ ][ ] result = new byte[ this.width * height ][ this.stride * scale ];
        final int size = this.width * height;

        // Cell i / height is copied into height consecutive result rows, counted from the bottom.
        // With width 2 and height 3, cell 0 fills rows 5, 4 and 3, and cell 1 fills rows 2, 1 and
        // 0.
        for ( int i = 0; i < size; i++ )
        {
            final int index = size - i - 1;
            final byte[ ] body = this.cells[ i / height ].values;
            final byte[ ] expanded = new byte[ body.length * scale ];

            for ( int j = 0, length = expanded.length; j < length; j++ )
            {
                // Each source byte is repeated scale times, so with scale 2 the bytes a, b become
                // a, a, b, b.
                expanded[ j ] = body[ j / scale ];
            }

            result[ index ] = expanded;
        }

        return result;
    }
}

/*
 * Checks DataMatrixReader on symbols drawn by zxing's DataMatrixWriter. An intact symbol must
 * decode to its text both with the pure-barcode hint and with no hints. A symbol with a large
 * block inverted must raise a ReaderException. image turns the writer's module matrix into the
 * luminance bitmap the reader takes.
 */
package datamatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class DataMatrixReaderTest {

    /**
     * PURE_BARCODE tells the reader that the image holds only the symbol on a plain border, so it
     * need not search for it.
     */
    private static final Map<DecodeHintType, ?> PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    // Draws the symbol 4 pixels per module inside a white quiet zone, as a camera frame would hold it.
    private static BinaryBitmap image(BitMatrix symbol) {
        int scale = 4, margin = 16;
        int w = symbol.getWidth() * scale + 2 * margin, h = symbol.getHeight() * scale + 2 * margin;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Integer division truncates toward zero, so pixels just inside the left or top
                // margin also give module 0; the x >= margin and y >= margin tests keep them
                // white. Example: an 18-module symbol gives 18*4+32 = 104 pixels a side, and x =
                // 15 gives mx = 0 but stays white.
                int mx = (x - margin) / scale, my = (y - margin) / scale;
                boolean dark = x >= margin && y >= margin && mx < symbol.getWidth() && my < symbol.getHeight() && symbol.get(mx, my);
                pixels[y * w + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
    }

    @Test
    public void decodesSymbolFromZxingWriter() throws Exception {
        BitMatrix symbol = new DataMatrixWriter().encode("CARD 6012-3456-7890", BarcodeFormat.DATA_MATRIX, 0, 0);

        assertEquals("CARD 6012-3456-7890", new DataMatrixReader().decode(image(symbol), PURE).getText());
        // Without hints the reader has to locate the symbol in the image itself.
        assertEquals("CARD 6012-3456-7890", new DataMatrixReader().decode(image(symbol)).getText());
    }

    @Test
    public void rejectsDamagedSymbol() throws Exception {
        BitMatrix symbol = new DataMatrixWriter().encode("CARD 6012-3456-7890", BarcodeFormat.DATA_MATRIX, 0, 0);
        // Inverts a block of the data region, beyond what the error correction can restore.
        for (int y = 2; y < symbol.getHeight() - 2; y++) {
            // Example: for an 18-module symbol this flips columns 2 to 10 on rows 2 to 15.
            for (int x = 2; x < symbol.getWidth() / 2 + 2; x++) {
                symbol.flip(x, y);
            }
        }
        try {
            new DataMatrixReader().decode(image(symbol), PURE);
            fail("damaged symbol was read");
        } catch (ReaderException expected) {
        }
    }
}

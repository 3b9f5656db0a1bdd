/*
 * Builds a MaxiCode symbol from scratch and checks that MaxiCodeReader reads it back. codewords
 * turns the text into 144 codewords: a mode codeword of 4, the text as indices into the parser's
 * first charset, 33 in every slot after the text, and Reed-Solomon check codewords. grid places
 * their bits on the 33 by 30 module grid through the parser's position table. image paints that
 * grid into a bitmap with a white margin. One test decodes a clean symbol, and the other inverts
 * the top nine rows and expects a ReaderException.
 */
package app.maxicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

public class MaxiCodeReaderTest {

    private static final int MODULE = 6, MARGIN = 12;

    // Mode 4 symbol: text in code set A after the mode codeword, padded, with Reed-Solomon check
    // codewords over GF(64): 10 for the primary message, 20 for each of the two interleaved halves
    // of the secondary one.
    private static int[] codewords(String text) {
        // The 94 data codewords are 10 for the primary message and 84 for the secondary, which is
        // split below into two halves of 42.
        int[] data = new int[94];
        data[0] = 4;
        for (int i = 1; i < data.length; i++) {
            // Slot i holds character i - 1, so data[1] is the text's first character.
            data[i] = i <= text.length() ? MaxiCodeParser.charsets[0].indexOf(text.charAt(i - 1)) : 33;
        }
        int[] cw = new int[144];
        ReedSolomonEncoder rs = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] primary = new int[20];
        System.arraycopy(data, 0, primary, 0, 10);
        // encode fills the last 10 of the 20 slots with check codewords computed from the first
        // 10.
        rs.encode(primary, 10);
        System.arraycopy(primary, 0, cw, 0, 20);
        for (int half = 0; half < 2; half++) {
            int[] block = new int[62];
            for (int k = 0; k < 42; k++) {
                // The secondary data is interleaved: half 0 takes data[10], data[12] and so on up
                // to data[92], and half 1 takes data[11] up to data[93].
                block[k] = data[10 + 2 * k + half];
            }
            rs.encode(block, 20);
            for (int k = 0; k < 62; k++) {
                // Each 62-codeword block (42 data, 20 check) goes back interleaved after the 20
                // primary codewords, filling cw[20] through cw[143].
                cw[20 + 2 * k + half] = block[k];
            }
        }
        return cw;
    }

    // Draws the 30 x 33 module grid, odd rows shifted half a module right; orientation modules dark.
    private static boolean[][] grid(int[] cw) {
        boolean[][] dark = new boolean[33][30];
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = MaxiCodeParser.positionTable[y][x];
                // A table entry of zero or more is a bit number: it names codeword bit / 6 and its
                // bit 5 - bit % 6 counted from the top, so bit 7 is the second-highest bit of
                // codeword 1. A negative entry draws dark unless it is -3.
                dark[y][x] = bit >= 0 ? (cw[bit / 6] & (1 << (5 - bit % 6))) != 0 : bit != -3;
            }
        }
        return dark;
    }

    private static BinaryBitmap image(boolean[][] dark) {
        int w = 30 * MODULE + 2 * MARGIN, h = 33 * MODULE + 2 * MARGIN;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                if (!dark[y][x]) continue;
                for (int py = 0; py < MODULE; py++) {
                    for (int px = 0; px < MODULE; px++) {
                        // Odd rows shift right by half a module, 3 px with MODULE 6, and the
                        // column check clips pixels that would pass the symbol's right edge.
                        int ix = MARGIN + x * MODULE + (y & 1) * MODULE / 2 + px;
                        if (ix < MARGIN + 30 * MODULE) pixels[(MARGIN + y * MODULE + py) * w + ix] = 0xFF000000;
                    }
                }
            }
        }
        // Corner dots mark the symbol's full extent, whatever the data modules on its edges hold.
        pixels[MARGIN * w + MARGIN] = 0xFF000000;
        // The image is 204 x 222 px, so this dot sits at x 191, y 209, the last pixel inside the
        // symbol's area.
        pixels[(MARGIN + 33 * MODULE - 1) * w + MARGIN + 30 * MODULE - 1] = 0xFF000000;
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
    }

    @Test
    public void decodesStandardSymbol() throws Exception {
        Result result = new MaxiCodeReader().decode(image(grid(codewords("MEMBER 6012 POINTS 1250"))));

        assertEquals("MEMBER 6012 POINTS 1250", result.getText());
        // The reader reports the symbol's mode, the 4 that codewords put first, under the
        // error-correction-level metadata key.
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void rejectsDamagedSymbol() throws Exception {
        boolean[][] dark = grid(codewords("MEMBER 6012 POINTS 1250"));
        // Inverts the top rows, which hold more of the primary message than its check codewords can restore.
        for (int y = 0; y < 9; y++) {
            for (int x = 0; x < 30; x++) {
                dark[y][x] = !dark[y][x];
            }
        }
        try {
            new MaxiCodeReader().decode(image(dark));
            fail("damaged symbol was read");
        } catch (ReaderException expected) {
        }
    }
}

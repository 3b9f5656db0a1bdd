/*
 * Decodes a MaxiCode symbol from an image that holds only the symbol. It finds the box around all
 * dark pixels, samples a 33-row by 30-column hexagonal grid inside it, and gathers the modules
 * into 144 six-bit codewords through MaxiCodeParser.positionTable. Reed-Solomon correction runs on
 * the primary message first, because the mode read from it chooses how the secondary message is
 * corrected. The data codewords are then turned into text by MaxiCodeParser, with a postcode and
 * two numbers placed in front for modes 2 and 3. The mode is stored as the result's
 * error-correction-level metadata.
 */
package app.maxicode;

import app.codec.ReedSolomonDecoder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.text.DecimalFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {
    /**
     * No location points are reported, so every result shares this zero-length array.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * Shared by every decode call; reset has nothing to clear because decode builds all its
     * buffers locally.
     */
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder();

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap input) throws NotFoundException, ChecksumException, FormatException {
        // The two-argument overload never reads its hints, so passing null changes nothing.
        return decode(input, (Map) null);
    }

    @Override
    public final Result decode(BinaryBitmap input, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        BitMatrix bits = input.getBlackMatrix();
        // width, x, y and bottom narrow down to the left, right, top and bottom edges of the set bits
        int width = bits.getWidth();
        int x = -1;
        int height = bits.getHeight();
        int bottom = -1;
        int y = height;
        for (int i = 0; i < height; i++) {
            int[] rowBits = bits.getRow(i, null).getBitArray();
            for (int j = 0; j < bits.getRowSize(); j++) {
                int bit = rowBits[j];
                if (bit != 0) {
                    if (i < y) y = i;
                    if (i > bottom) bottom = i;
                    // The lowest set bit is searched only when this word starts left of the
                    // current left edge. Shifting left by 31 - k keeps bits 0..k, so the loop
                    // stops at the lowest set bit; a word of 0b1000 gives k = 3.
                    if (j << 5 < width) {
                        int k = 0;
                        while ((bit << (31 - k)) == 0) k++;
                        if ((j << 5) + k < width) width = (j << 5) + k;
                    }
                    // The highest set bit is found by shifting right until nothing above bit k
                    // remains; a word of 0b1000 again gives k = 3, so the column is (j << 5) + 3.
                    if ((j << 5) + 31 > x) {
                        int k = 31;
                        while ((bit >>> k) == 0) k--;
                        if ((j << 5) + k > x) x = (j << 5) + k;
                    }
                }
            }
        }
        // When no bit is set, x and bottom both stay -1, so an empty image is rejected here.
        if (x < width || bottom < y) {
            throw NotFoundException.getNotFoundInstance();
        }
        int xx = width, yy = y, width2 = (x - width) + 1, height2 = (bottom - y) + 1;
        // One int holds all 30 columns of a row, so rowSize is 1 and image has 33 words.
        int rowSize = (30 + 31) / 32;
        int[] image = new int[rowSize * 33];
        for (int i = 0; i < 33; i++) {
            // Row i is sampled at the centre of its band; with height2 = 66, iy = (33 + 66 i) /
            // 33, so row 0 is read at 1 and row 1 at 3.
            int iy = ((height2 / 2) + (i * height2)) / 33;
            for (int j = 0; j < 30; j++) {
                int ix = (width2 / 2) + (j * width2);
                // Odd rows are shifted half a module to the right to follow the hexagonal layout.
                // With width2 = 60 and j = 0, an even row samples xx + 1 and an odd row samples xx
                // + 2.
                if (bits.get(xx + ((((i & 1) * width2) / 2) + ix) / 30, yy + iy)) {
                    int index = (j / 32) + (i * rowSize);
                    image[index] |= 1 << (j & 31);
                }
            }
        }
        ReedSolomonDecoder rsDecoder = decoder;
        byte[] codewordBytes = new byte[144];
        for (int y2 = 0; y2 < 33; y2++) {
            int[] row2 = MaxiCodeParser.positionTable[y2];
            for (int x2 = 0; x2 < 30; x2++) {
                int nibble = row2[x2];
                if (nibble >= 0) {
                    boolean val = ((image[(x2 / 32) + (y2 * rowSize)] >>> (x2 & 0x1F)) & 1) != 0;
                    if (val) {
                        // Each codeword holds six bits, most significant first; table entry 13
                        // sets bit 5 - 1 = 4 of codeword 2.
                        int index = nibble / 6;
                        codewordBytes[index] = (byte) (codewordBytes[index] | (1 << (5 - (nibble % 6))));
                    }
                }
            }
        }
        // The first 20 codewords form the primary message, and they are corrected before the mode
        // in codeword 0 is read.
        rsDecoder.decode(codewordBytes, 0, 10, 10, 0);
        byte b = (byte) (codewordBytes[0] & 15);
        // Modes 2 to 4 correct the secondary message with the counts 84 and 40, and mode 5 with 68
        // and 56. Each uses two calls that differ only in their last argument, and any other mode
        // throws FormatException.
        if (b == 2 || b == 3 || b == 4) {
            rsDecoder.decode(codewordBytes, 20, 84, 40, 1);
            rsDecoder.decode(codewordBytes, 20, 84, 40, 2);
        } else {
            if (b != 5) {
                throw FormatException.getFormatInstance();
            }
            rsDecoder.decode(codewordBytes, 20, 68, 56, 1);
            rsDecoder.decode(codewordBytes, 20, 68, 56, 2);
        }
        // Only data codewords are kept: the 10 primary ones, then the secondary ones from index 20
        // on. Check codewords 10 to 19 are skipped, giving 10 + 84 = 94 or 10 + 68 = 78 bytes.
        byte[] resultBytes = (b == 2 || b == 3 || b == 4) ? new byte[94] : new byte[78];
        int total = resultBytes.length;
        System.arraycopy(codewordBytes, 0, resultBytes, 0, 10);
        System.arraycopy(codewordBytes, 20, resultBytes, 10, total - 10);
        StringBuilder result = new StringBuilder(144);
        if (b == 2 || b == 3) {
            String postcode;
            if (b == 2) {
                // A 6-bit length takes that many zeros from the pattern, so the 30-bit value is
                // left-padded; length 5 and value 1234 give "01234".
                postcode = new DecimalFormat("0000000000".substring(0, MaxiCodeParser.extractValue(resultBytes, new byte[]{39, 40, 41, 42, 31, 32}))).format(MaxiCodeParser.extractValue(resultBytes, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2}));
            } else {
                postcode = new String(new char[]{MaxiCodeParser.charsets[0].charAt(MaxiCodeParser.extractValue(resultBytes, new byte[]{39, 40, 41, 42, 31, 32})),
                        MaxiCodeParser.charsets[0].charAt(MaxiCodeParser.extractValue(resultBytes, new byte[]{33, 34, 35, 36, 25, 26})),
                        MaxiCodeParser.charsets[0].charAt(MaxiCodeParser.extractValue(resultBytes, new byte[]{27, 28, 29, 30, 19, 20})),
                        MaxiCodeParser.charsets[0].charAt(MaxiCodeParser.extractValue(resultBytes, new byte[]{21, 22, 23, 24, 13, 14})),
                        MaxiCodeParser.charsets[0].charAt(MaxiCodeParser.extractValue(resultBytes, new byte[]{15, 16, 17, 18, 7, 8})),
                        MaxiCodeParser.charsets[0].charAt(MaxiCodeParser.extractValue(resultBytes, new byte[]{9, 10, 11, 12, 1, 2}))});
            }
            DecimalFormat decimalFormat = new DecimalFormat("000");
            // Both 10-bit values are padded to three digits, so 7 becomes "007".
            String threeDigitVariant = decimalFormat.format(MaxiCodeParser.extractValue(resultBytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String fifteenDigitVariant = decimalFormat.format(MaxiCodeParser.extractValue(resultBytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            result.append(MaxiCodeParser.decodeText(10, 84, resultBytes));
            // When the text opens with the seven-character header, the fields are inserted after
            // it and its next two characters, at index 9. Otherwise they lead the text, and each
            // field is followed by group separator 29.
            if (result.toString().startsWith("[)>\u001E01\u001D")) {
                result.insert(9, postcode + (char) 29 + threeDigitVariant + (char) 29 + fifteenDigitVariant + (char) 29);
            } else {
                result.insert(0, postcode + (char) 29 + threeDigitVariant + (char) 29 + fifteenDigitVariant + (char) 29);
            }
        } else if (b == 4) {
            // Modes 4 and 5 carry no structured fields, so the text starts at codeword 1, right
            // after the mode.
            result.append(MaxiCodeParser.decodeText(1, 93, resultBytes));
        } else if (b == 5) {
            result.append(MaxiCodeParser.decodeText(1, 77, resultBytes));
        }
        // The mode number, for example "4", is what gets stored as the error-correction-level
        // metadata.
        String formatBytes = String.valueOf((int) b);
        Result decoderResult = new Result(result.toString(), resultBytes, EMPTY_POINTS, BarcodeFormat.MAXICODE);
        if (formatBytes != null) {
            decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, formatBytes);
        }
        return decoderResult;
    }
}

/*
 * Checks both compaction helpers against known codeword sequences, and checks that the digit
 * helper rejects a non-digit. Each codeword comes out as one char in the builder.
 */
package app.codec2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base900CodecTest {

    // Worked examples of the PDF417 standard: text "PDF417" and numeric "000213298174000".

    @Test
    public void textCompactionGivesStandardCodewords() {
        StringBuilder out = new StringBuilder();
        int state = Base900Codec.encodeText("PDF417", 0, 6, out, 0);

        assertEquals("453 178 121 239", codewords(out));
        assertEquals(2, state); // ends in the mixed sub-mode
    }

    @Test
    public void numericCompactionGivesStandardCodewords() {
        StringBuilder out = new StringBuilder();
        // The 15 digits, read from index 0, must come out as six codewords.
        Base900Codec.decodeDigits(0, 15, "000213298174000", out);

        assertEquals("1 624 434 632 282 200", codewords(out));
    }

    @Test(expected = NumberFormatException.class)
    public void numericCompactionRejectsNonDigits() {
        // The fifth character is a letter, so parsing fails before any output is checked.
        Base900Codec.decodeDigits(0, 6, "0002I3", new StringBuilder());
    }

    /**
     * Prints each char as its numeric value, separated by spaces, so a failure shows readable
     * codewords.
     */
    private static String codewords(CharSequence out) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < out.length(); i++) {
            s.append(i == 0 ? "" : " ").append((int) out.charAt(i));
        }
        return s.toString();
    }
}

/*
 * Parsing helpers: a character test that is safe past the end of a string, a parser that reads a
 * run of decimal digits into an int, and a shared UTC time zone.
 */
package app.util2;

import java.util.TimeZone;

public final class DigitParser {
    public static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

    /**
     * Returns false when pos is at or past the end, so callers can probe without checking the
     * length; a negative pos still throws.
     */
    public static boolean matchesCharAt(String s, int pos, char c) {
        return pos < s.length() && s.charAt(pos) == c;
    }

    /**
     * Returns the value of the digits from position up to, but not including, length; "x2024y"
     * with 1 and 5 gives 2024, and an empty range gives 0. Bad bounds or any non-digit character
     * throw NumberFormatException.
     */
    public static int parseNegativeInt(int position, int length, String input) {
        if (position >= 0 && length <= input.length() && position <= length) {
            int j = position;
            int k = 0;
            if (position < length) {
                int index = j + 1;
                int digit = Character.digit(input.charAt(j), 10);
                if (digit < 0) {
                    throw new NumberFormatException("Invalid number: " + input.substring(position, length));
                }
                k = -digit;
                j = index;
            }
            while (j < length) {
                int index = j + 1;
                int digit = Character.digit(input.charAt(j), 10);
                if (digit < 0) {
                    throw new NumberFormatException("Invalid number: " + input.substring(position, length));
                }
                // The total is built as a negative number, -2, -20, -202 and then -2024 in the
                // example, and negated at the end.
                k = k * 10 - digit;
                j = index;
            }

            return -k;
        } else {
            throw new NumberFormatException(input);
        }
    }
}

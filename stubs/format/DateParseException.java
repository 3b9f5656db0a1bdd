// Stand-in under the made-up name the decompiled code uses: org.threeten.bp.format.DateTimeParseException,
// which format.DateFormatter throws under this name.
package format;

import org.threeten.bp.format.DateTimeParseException;

public class DateParseException extends DateTimeParseException {
    public DateParseException(String message, CharSequence parsedData, int errorIndex) {
        super(message, parsedData, errorIndex);
    }

    public DateParseException(String message, CharSequence parsedData, int errorIndex, Throwable cause) {
        super(message, parsedData, errorIndex, cause);
    }
}

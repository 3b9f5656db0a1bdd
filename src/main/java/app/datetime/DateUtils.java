/*
 * Converts server date texts between patterns with SimpleDateFormat and falls back to the original
 * text whenever parsing fails. It also offers a shared threeten formatter for the server's
 * date-time form.
 */
package app.datetime;

import org.threeten.bp.format.DateTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the server's date texts into the texts the screens show.
 */
public final class DateUtils {
    // The server's date-time form, e.g. 2024-03-05T15:15:00Z.
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    // Tried in turn by convertDateWithFallback: a date-time first, then a bare date.
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    /**
     * Text that does not match fromPattern is returned as it came.
     */
    public static String convertDate(String date, String fromPattern, String toPattern) {
        // Example: "2024-03-05" converted from "yyyy-MM-dd" to "dd/MM/yyyy" gives "05/03/2024"; a
        // null date also comes back as null.
        Date parsed = parse(date, fromPattern);
        return parsed == null ? date : new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
    }

    /**
     * For server dates that come with or without a time; text in neither form is returned as it
     * came.
     */
    public static String convertDateWithFallback(String date, String toPattern) {
        // The order matters: parse reads only a prefix of the text, so the bare-date pattern would
        // also accept a date-time and drop its time.
        for (String pattern : SERVER_PATTERNS) {
            Date parsed = parse(date, pattern);
            if (parsed != null) {
                return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
            }
        }
        return date;
    }

    /**
     * A server date (yyyy-MM-dd), or null when it can't be read.
     */
    public static Date parse(DateUtils dateUtils, String date) {
        return parse(date, "yyyy-MM-dd");
    }

    /**
     * Chinese dates write the month as a number followed by the month character.
     */
    public static String monthPattern(Date date) {
        // The same pattern is returned for every date. The quotes make the character a literal, so
        // March formats as 3 followed by it.
        return "M'\u6708'";
    }

    private static Date parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat per call avoids sharing one, since the class is not
            // thread-safe; parse(String) can leave trailing text unread.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}

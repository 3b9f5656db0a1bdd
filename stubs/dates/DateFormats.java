// Stand-in under the made-up name the decompiled code uses for the app's date-time format constant: hands on
// to app.datetime.DateUtils.dateTimeFormatter, the server's "yyyy-MM-dd'T'HH:mm:ss'Z'".
package dates;

import org.threeten.bp.format.DateTimeFormatter;

import app.datetime.DateUtils;

public final class DateFormats {
    public static final DateTimeFormatter DATE_TIME = DateUtils.dateTimeFormatter;

    private DateFormats() {
    }
}

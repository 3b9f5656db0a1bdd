// Stand-in under the made-up name the decompiled code uses: hands on to org.threeten.bp.ZonedDateTime.ofLocal.
package time;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import chrono.ZonedTime;

public final class DateTimeConverter {
    private DateTimeConverter() {
    }

    // preferredOffset may be null, as in ZonedDateTime.ofLocal.
    public static ZonedTime convert(CurrentDateTime localDateTime, ZoneId zone, org.threeten.bp.ZoneOffset preferredOffset) {
        return new ZonedTime(ZonedDateTime.ofLocal(localDateTime.value, zone, preferredOffset));
    }
}

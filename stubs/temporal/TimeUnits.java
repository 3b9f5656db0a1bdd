// Stand-in under the made-up name the decompiled code uses: hands on to org.threeten.bp.temporal.ChronoUnit.
package temporal;

import org.threeten.bp.temporal.ChronoUnit;

public final class TimeUnits {
    public static final ChronoUnit MINUTES = ChronoUnit.MINUTES;

    private TimeUnits() {
    }
}

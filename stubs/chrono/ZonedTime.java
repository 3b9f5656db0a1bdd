// Stand-in under the made-up name the decompiled code uses: org.threeten.bp.ZonedDateTime (final, so not
// extended): hands on to one, with the members the screens call.
package chrono;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalUnit;

public final class ZonedTime implements Comparable<ZonedTime> {
    public final ZonedDateTime value;

    public ZonedTime(ZonedDateTime value) {
        this.value = value;
    }

    public long until(ZonedTime endExclusive, TemporalUnit unit) {
        return value.until(endExclusive.value, unit);
    }

    // ZonedDateTime's order: instant first, then local date-time, zone and chronology.
    @Override
    public int compareTo(ZonedTime other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZonedTime && value.equals(((ZonedTime) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}

// Stand-in under the made-up name the decompiled code uses: org.threeten.bp.LocalDate (final, so not
// extended): hands on to one, with the members the screens call (yesterday() is minusDays(1), compareTo0 is
// LocalDate's own comparison).
package time;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class LocalDate implements Comparable<LocalDate> {
    // Reads a parsed date as LocalDate.FROM does.
    public static final TemporalQuery<LocalDate> FROM = new TemporalQuery<LocalDate>() {
        @Override
        public LocalDate queryFrom(TemporalAccessor temporal) {
            return new LocalDate(org.threeten.bp.LocalDate.from(temporal));
        }
    };

    public final org.threeten.bp.LocalDate value;

    public LocalDate(org.threeten.bp.LocalDate value) {
        this.value = value;
    }

    public static LocalDate now() {
        return new LocalDate(org.threeten.bp.LocalDate.now());
    }

    public LocalDate yesterday() {
        return new LocalDate(value.minusDays(1));
    }

    public long toEpochDay() {
        return value.toEpochDay();
    }

    public int compareTo0(LocalDate other) {
        return value.compareTo(other.value);
    }

    @Override
    public int compareTo(LocalDate other) {
        return compareTo0(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalDate && value.equals(((LocalDate) other).value);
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

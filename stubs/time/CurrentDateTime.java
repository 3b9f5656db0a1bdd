// Stand-in under the made-up name the decompiled code uses: org.threeten.bp.LocalDateTime (final, so not
// extended): hands on to one, with the members the screens call.
package time;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class CurrentDateTime {
    public final LocalDateTime value;

    public CurrentDateTime(LocalDateTime value) {
        this.value = value;
    }

    public static CurrentDateTime now() {
        return new CurrentDateTime(LocalDateTime.now());
    }

    public static CurrentDateTime parse(CharSequence text, DateTimeFormatter formatter) {
        return new CurrentDateTime(LocalDateTime.parse(text, formatter));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurrentDateTime && value.equals(((CurrentDateTime) other).value);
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

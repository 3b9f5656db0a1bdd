// Stand-in under the made-up name the decompiled code uses: org.threeten.bp.format.DateTimeFormatter (final,
// so not extended): hands on to one. parseToBuilder, resolverStyle, resolverFields and createError are the
// formatter's private parse steps the screens have inlined; they do what DateTimeFormatter.parse does.
package format;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;

import java.text.ParsePosition;
import java.util.Set;

public final class DateFormatter {
    public final DateTimeFormatter formatter;
    public final ResolverStyle resolverStyle;
    public final Set<TemporalField> resolverFields;

    public DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
        this.resolverStyle = formatter.getResolverStyle();
        this.resolverFields = formatter.getResolverFields();
    }

    public static DateFormatter forPattern(String pattern) {
        return new DateFormatter(DateTimeFormatter.ofPattern(pattern));
    }

    public String format(TemporalAccessor temporal) {
        return formatter.format(temporal);
    }

    public <T> T parseDate(CharSequence text, TemporalQuery<T> query) {
        return formatter.parse(text, query);
    }

    // Parses the whole text without resolving it; a text that doesn't match fails here.
    public ParsedDateTime parseToBuilder(CharSequence text) {
        ParsePosition pos = new ParsePosition(0);
        TemporalAccessor parsed = formatter.parseUnresolved(text, pos);
        if (parsed == null || pos.getErrorIndex() >= 0 || pos.getIndex() < text.length()) {
            String abbr = abbreviate(text);
            if (pos.getErrorIndex() >= 0) {
                throw new DateTimeParseException("Text '" + abbr + "' could not be parsed at index " + pos.getErrorIndex(), text, pos.getErrorIndex());
            }
            throw new DateTimeParseException("Text '" + abbr + "' could not be parsed, unparsed text found at index " + pos.getIndex(), text, pos.getIndex());
        }
        // threetenbp returns the fields it has already parsed, but this keeps only the text, so
        // resolve parses it again in full.
        return new ParsedDateTime(formatter, text);
    }

    public static DateTimeParseException createError(CharSequence text, RuntimeException ex) {
        return new DateTimeParseException("Text '" + abbreviate(text) + "' could not be parsed: " + ex.getMessage(), text, 0, ex);
    }

    private static String abbreviate(CharSequence text) {
        return text.length() > 64 ? text.subSequence(0, 64).toString() + "..." : text.toString();
    }

    @Override
    public String toString() {
        return formatter.toString();
    }
}

// Stand-in under the made-up name the decompiled code uses: threetenbp's DateTimeBuilder (package-private),
// the parsed but not yet resolved fields of DateTimeFormatter.parse, inlined into the screens. Resolving hands
// on to the formatter with the given resolver style and fields.
package format;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

import java.util.Set;

public final class ParsedDateTime implements TemporalAccessor {
    private final DateTimeFormatter formatter;
    private final CharSequence text;
    private TemporalAccessor resolved;

    ParsedDateTime(DateTimeFormatter formatter, CharSequence text) {
        this.formatter = formatter;
        this.text = text;
    }

    // Throws the resolving error itself (not a parse error), as DateTimeBuilder.resolve does; the caller
    // wraps it with DateFormatter.createError.
    public ParsedDateTime resolve(ResolverStyle resolverStyle, Set<TemporalField> resolverFields) {
        try {
            // The whole text is parsed a second time with the given style and fields, rather than
            // resolving fields kept from parseToBuilder.
            resolved = formatter.withResolverStyle(resolverStyle).withResolverFields(resolverFields).parse(text);
        } catch (DateTimeParseException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
        return this;
    }

    private TemporalAccessor fields() {
        // Before resolve, every field query throws here, where threetenbp's builder answers from
        // the fields parsed so far.
        if (resolved == null) {
            throw new IllegalStateException("Parsed date-time not resolved");
        }
        return resolved;
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return fields().isSupported(field);
    }

    @Override
    public ValueRange range(TemporalField field) {
        return fields().range(field);
    }

    @Override
    public int get(TemporalField field) {
        return fields().get(field);
    }

    @Override
    public long getLong(TemporalField field) {
        return fields().getLong(field);
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        return fields().query(query);
    }

    @Override
    public String toString() {
        return String.valueOf(resolved != null ? resolved : text);
    }
}

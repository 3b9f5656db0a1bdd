package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import lk.c_2;
import lk.h_2;
import lk.i_2;

public final class TzdbLoader extends h_2 {
    public final Context context;
    public final String tzdbPath;

    public TzdbLoader(final Context context) {
        this.context = context;
        // Resolved against the asset root, so the file must be packaged under assets at exactly
        // this path.
        this.tzdbPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void a() {
        c_2 tzdb = null;
        InputStream stream = null;
        try {
            // A missing asset becomes an unchecked IllegalStateException, so the first caller that
            // needs the database fails.
            stream = context.getAssets().open(tzdbPath);
            tzdb = new c_2(stream);
        } catch (final IOException e) {
            throw new IllegalStateException(tzdbPath + " missing from assets", e);

        } finally {
            // The stream is closed whether or not c_2 reads it successfully; close failures are
            // ignored.
            if (stream != null) try {
                stream.close();
            } catch (final IOException ignored) {
            }
        }

        // Runs only after a successful read, so tzdb is never null here.
        i_2.d(tzdb);
    }
}

/*
 * Implements k1.d_2 with empty methods, so cursor events and error reports, including their
 * throwables, are dropped without logging.
 */
package app.callbacks3;

import android.database.Cursor;

import java.util.ArrayList;

public final class StubListenerTwo implements k1.d_2 {
    @Override // k1.d_2
    public final void c(Cursor cursor, Throwable throwable) {
    }

    @Override // k1.d_2
    public final void f(Cursor cursor) {
    }

    @Override // k1.d_2
    public final void i(ArrayList list, String message, Throwable throwable) {
    }

    @Override // k1.d_2
    public final void j(Cursor cursor) {
    }
}

/*
 * Implements k1.f_2 with empty methods, ignoring every callback.
 */
package app.callbacks3;

import android.database.Cursor;

public final class StubListenerThree implements k1.f_2 {
    @Override // k1.f_2
    public final void a(Cursor cursor) {
    }

    @Override // k1.f_2
    public final void c(u4.c_2 value) {
    }

    @Override // k1.f_2
    public final void j(Cursor cursor) {
    }
}

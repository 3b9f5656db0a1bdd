/*
 * Implements k1.b_2 with every method empty, so each cursor and byte-list notification it receives
 * is discarded.
 */
package app.callbacks3;

import android.database.Cursor;

import java.util.List;

public final class StubListenerOne implements k1.b_2 {
    @Override // k1.b_2
    public final void a(Cursor cursor) {
    }

    @Override // k1.b_2
    public final void b(List<byte[]> list) {
    }

    @Override // k1.b_2
    public final void d(Cursor cursor) {
    }

    @Override // k1.b_2
    public final void e(List<byte[]> list) {
    }

    @Override // k1.b_2
    public final void g(List<byte[]> list) {
    }

    @Override // k1.b_2
    public final void h(List<byte[]> list) {
    }
}

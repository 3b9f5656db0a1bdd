package livedata;

import androidx.lifecycle.Observer;
import androidx.lifecycle.v_2;

import dh.k_2;
import dh.y_2;

import rg.h_2;

/**
 * Right half of a combine, mirror of the left one, with the pair kept in first-then-second order.
 */
public final class CombineRightObserver implements Observer {
    public final y_2 first;
    public final y_2 second;
    public final v_2 result;

    public CombineRightObserver(v_2 result, y_2 first, y_2 second) {
        this.result = result;
        this.first = first;
        this.second = second;
    }

    // Stores the latest second value and emits a pair once the first value is also present.
    @Override
    public final void onChanged(Object obj) {
        Object it = obj;
        k_2.f(this.result, "$this_apply");
        y_2 lastB = this.first;
        k_2.f(lastB, "$lastB");
        y_2 lastA = this.second;
        k_2.f(lastA, "$lastA");
        v_2 result = this.result;
        // A null clears a non-null result, so no stale pair remains.
        if (it == null && result.d() != null) {
            result.k(null);
        }
        lastB.g = it;
        Object a = lastA.g;
        // Emits only with both values present, putting the stored value first.
        if (a != null && it != null) {
            k_2.c(it);
            result.k(new h_2<>(a, it));
        }
    }
}

package livedata;

import androidx.lifecycle.Observer;
import androidx.lifecycle.v_2;

import dh.k_2;
import dh.y_2;

import rg.h_2;

/**
 * Left half of a combine: keeps the latest first value and pairs it with the last second value.
 */
public final class CombineLeftObserver implements Observer {
    public final y_2 first;
    public final y_2 second;
    public final v_2 result;

    public CombineLeftObserver(v_2 result, y_2 first, y_2 second) {
        this.result = result;
        this.first = first;
        this.second = second;
    }

    // Stores the latest first value and emits a pair once the second value is also present.
    @Override
    public final void onChanged(Object value) {
        v_2 result = this.result;
        k_2.f(result, "$this_apply");
        y_2 lastA = this.first;
        k_2.f(lastA, "$lastA");
        y_2 lastB = this.second;
        k_2.f(lastB, "$lastB");
        // A null clears a non-null result, so a stale pair isn't left after one side is reset.
        if (value == null && result.d() != null) {
            result.k(null);
        }
        lastA.g = value;
        // A pair goes out only when both sides hold values; until the other side emits, nothing is
        // sent.
        if (value != null) {
            Object b = lastB.g;
            if (b != null) {
                k_2.c(b);
                result.k(new h_2<>(value, b));
            }
        }
    }
}

/*
 * Observer for the first source of a combined LiveData. It records that source's latest value in
 * first and pushes a Pair of both sides into result. The ObjectRef holders keep state between
 * calls; second holds the other side's latest value, which this observer only reads.
 */
package livedata;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.Pair;

public final class CombineLeftObserver implements Observer {
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef second;
    public final MediatorLiveData result;

    public CombineLeftObserver(MediatorLiveData result, Ref.ObjectRef first, Ref.ObjectRef second) {
        this.result = result;
        this.first = first;
        this.second = second;
    }

    // Stores the latest first value and emits a pair once the second value is also present.
    @Override
    public final void onChanged(Object value) {
        MediatorLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$this_apply");
        Ref.ObjectRef lastA = this.first;
        Intrinsics.checkNotNullParameter(lastA, "$lastA");
        Ref.ObjectRef lastB = this.second;
        Intrinsics.checkNotNullParameter(lastB, "$lastB");
        // A null value clears a non-null result, so no stale pair stays visible.
        if (value == null && result.getValue() != null) {
            result.setValue(null);
        }
        lastA.element = value;
        if (value != null) {
            // With second holding x, the value 5 emits Pair(5, x); with second still null, nothing
            // is emitted.
            Object b = lastB.element;
            if (b != null) {
                Intrinsics.checkNotNull(b);
                result.setValue(new Pair<>(value, b));
            }
        }
    }
}

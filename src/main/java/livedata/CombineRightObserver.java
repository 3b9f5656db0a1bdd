/*
 * Observer for the second source of a combined LiveData. It stores its own latest value and emits
 * a Pair that puts the other side first.
 */
package livedata;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.Pair;

public final class CombineRightObserver implements Observer {
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef second;
    public final MediatorLiveData result;

    public CombineRightObserver(MediatorLiveData result, Ref.ObjectRef first, Ref.ObjectRef second) {
        this.result = result;
        this.first = first;
        this.second = second;
    }

    // Stores the latest second value and emits a pair once the first value is also present.
    @Override
    public final void onChanged(Object obj) {
        Object it = obj;
        Intrinsics.checkNotNullParameter(this.result, "$this_apply");
        // Despite its name, the field first holds this observer's own value here, and second holds
        // the other side's.
        Ref.ObjectRef lastB = this.first;
        Intrinsics.checkNotNullParameter(lastB, "$lastB");
        Ref.ObjectRef lastA = this.second;
        Intrinsics.checkNotNullParameter(lastA, "$lastA");
        MediatorLiveData result = this.result;
        // As in CombineLeftObserver, a null value clears a non-null result.
        if (it == null && result.getValue() != null) {
            result.setValue(null);
        }
        lastB.element = it;
        Object a = lastA.element;
        if (a != null && it != null) {
            Intrinsics.checkNotNull(it);
            // With second holding 5, the value x emits Pair(5, x), other side first.
            result.setValue(new Pair<>(a, it));
        }
    }
}

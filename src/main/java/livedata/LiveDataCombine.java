/*
 * Registers both sources on one MediatorLiveData. Two shared Ref holders keep the latest value of
 * each side.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Pairs the latest values of two LiveData; the pair goes out once both sides hold a value.
 */
public final class LiveDataCombine {
    public static <A, B> LiveData<Pair<A, B>> combine(LiveData<A> first, LiveData<B> second) {
        MediatorLiveData<Pair<A, B>> result = new MediatorLiveData<>();
        Ref.ObjectRef lastA = new Ref.ObjectRef();
        Ref.ObjectRef lastB = new Ref.ObjectRef();
        result.addSource(first, new CombineLeftObserver(result, lastA, lastB));
        // The refs are passed in swapped order, so each observer receives its own side's holder
        // first.
        result.addSource(second, new CombineRightObserver(result, lastB, lastA));
        // The mediator observes its sources only while the returned LiveData has active observers.
        return result;
    }
}

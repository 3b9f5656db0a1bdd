/*
 * Coroutine body run for each search query value: it logs the query and writes it as a string into
 * the view model's searchQuery. create builds a new instance holding the value, invoke creates and
 * runs it at once, and invokeSuspend does the work without suspending.
 */
package app.stations;

import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.Logger;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

@DebugMetadata(c = "com.bririvik.android.feature.stations.searchStations.SearchStationsFragment$initUI$4", f = "SearchStationsFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend reads it.
    public Object query;
    public final SearchStationsFragment fragment;

    public SearchQueryCollector(SearchStationsFragment fragment, Continuation<? super SearchQueryCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object query, Continuation<?> completion) {
        SearchQueryCollector collector = new SearchQueryCollector(this.fragment, (Continuation) completion);
        collector.query = query;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object query, Object completion) {
        // A value that is not a CharSequence makes this cast throw ClassCastException.
        return ((SearchQueryCollector) (Object) create((CharSequence) query, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CharSequence query = (CharSequence) this.query;
        Logger.debug("Search: " + query);
        KProperty<Object>[] bindingProperties = SearchStationsFragment.bindingProperties;
        // A null query stays null instead of being turned into text.
        this.fragment.getViewModel().searchQuery.setValue(query != null ? query.toString() : null);
        return Unit.INSTANCE;
    }
}

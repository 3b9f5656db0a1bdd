/*
 * Coroutine body that loads the saved product filters into the ViewModel. create builds a new
 * instance bound to the same ViewModel for each run, invoke creates one and starts it with Unit,
 * and invokeSuspend reads the product filters from preferenceStorage and publishes them through
 * availableFilters. It has no suspension point, so it finishes within the single invokeSuspend
 * call.
 */
package app.stations.filter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bririvik.android.feature.stations.stationFilter.StationFilterSheetViewModel;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririvik.android.feature.stations.stationFilter.StationFilterSheetViewModel$getProductFilters$1", f = "StationFilterSheetViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadProductFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StationFilterSheetViewModel viewModel;

    public LoadProductFiltersCoroutine(StationFilterSheetViewModel stationFilterSheetViewModel, Continuation<? super LoadProductFiltersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = stationFilterSheetViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each run's state separate; only the ViewModel reference is
        // carried over.
        return (Continuation<Unit>) (Continuation) new LoadProductFiltersCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit passed in is the resume value; invokeSuspend only checks it for failure.
        return ((LoadProductFiltersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, the exception is rethrown here before any
        // work is done.
        ResultKt.throwOnFailure(obj);
        StationFilterSheetViewModel stationFilterSheetViewModel = this.viewModel;
        stationFilterSheetViewModel.availableFilters.setValue(stationFilterSheetViewModel.preferenceStorage.getProductsFilters());
        return Unit.INSTANCE;
    }
}

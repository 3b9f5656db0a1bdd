/*
 * Reads the stored merchandise categories and hands them to the list view model as a
 * CategoriesState event. It is a coroutine body that takes a CoroutineScope receiver. invoke
 * builds a fresh copy bound to the same view model through create, then runs invokeSuspend on that
 * copy once, with no suspending calls. The work is one read from preferenceStorage followed by
 * emitEvent, so the UI receives whatever list the storage returned.
 */
package app.merchandise;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel;
import com.bririvik.domain.models.merchandise.MerchandiseCategory;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel$getMerchandiseCategories$1", f = "MerchandiseListViewModel.kt", l = {}, m = "invokeSuspend")
public final class CategoriesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The view model whose storage is read and whose event stream receives the result; every copy
    // made through create shares it.
    public final MerchandiseListViewModel viewModel;

    public CategoriesLoader(MerchandiseListViewModel merchandiseListViewModel, Continuation<? super CategoriesLoader> continuation) {
        // Arity 2 matches the two parameters of Function2, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = merchandiseListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the view model carries over into the new instance.
        return (Continuation) new CategoriesLoader(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CategoriesLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any storage read happens.
        ResultKt.throwOnFailure(obj);
        MerchandiseListViewModel viewModel = this.viewModel;
        List<MerchandiseCategory> categories = viewModel.preferenceStorage.getMerchandiseCategories();
        viewModel.emitEvent(new MerchandiseListUiState.CategoriesState(categories));
        return Unit.INSTANCE;
    }
}

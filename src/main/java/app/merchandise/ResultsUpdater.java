/*
 * Pushes a new merchandise list into the fragment's adapter and scrolls the list back to the top.
 * The list is captured at construction and carried into each fresh instance that create makes, so
 * every invoke applies the same snapshot. invokeSuspend runs once without suspending.
 */
package app.merchandise;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;
import com.bririvik.domain.models.merchandise.Merchandise;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment$initUI$4$1", f = "MerchandiseListFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultsUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MerchandiseListFragment fragment;
    // The results to show, handed to updateItems exactly as given.
    public final List<Merchandise> merchandise;

    public ResultsUpdater(MerchandiseListFragment merchandiseListFragment, List<Merchandise> list, Continuation<? super ResultsUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = merchandiseListFragment;
        this.merchandise = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ResultsUpdater(this.fragment, this.merchandise, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResultsUpdater) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Replaces the adapter's items with this snapshot.
        this.fragment.adapter.updateItems(this.merchandise);
        // Must follow updateItems, so that position 0 refers to the new first item rather than the
        // old one.
        this.fragment.getBinding().recyclerView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}

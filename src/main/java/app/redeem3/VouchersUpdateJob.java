/*
 * Coroutine body that hands a new voucher list to the fragment's adapter, then scrolls the voucher
 * RecyclerView back to the top. create builds a fresh job with the same fragment and vouchers for
 * each run, invoke starts it, and invokeSuspend does all the work in one step without suspending.
 */
package app.redeem3;

import app.ui.base.BaseListAdapter;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.domain.models.voucher.Voucher;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Hands the new voucher list to the adapter and scrolls the list back to the top.
 */
@DebugMetadata(c="com.bririvik.android.feature.redeem.redeemList.RedeemListFragment$initUI$3$1", f="RedeemListFragment.kt", l={}, m="invokeSuspend")
public final class VouchersUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RedeemListFragment fragment;

    public final List<Voucher> vouchers;

    public VouchersUpdateJob(RedeemListFragment fragment, List<Voucher> vouchers, Continuation<? super VouchersUpdateJob> completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.vouchers = vouchers;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Unit> vouchersUpdateJob;
        vouchersUpdateJob = (Continuation<Unit>) (Continuation) new VouchersUpdateJob(this.fragment, this.vouchers, (Continuation) completion);
        return vouchersUpdateJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast, never used, and each call runs on a newly created
        // instance rather than on this one.
        return ((VouchersUpdateJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        BaseListAdapter adapter = this.fragment.adapter;
        // If the fragment's adapter has not been assigned yet, this throws
        // UninitializedPropertyAccessException naming "adapter"; the throw null after it is never
        // reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        adapter.updateItems(this.vouchers);
        // Scrolling happens after the update, so position 0 is the first voucher of the new list.
        this.fragment.getBinding36().rvVouchers.scrollToPosition(0);

        return Unit.INSTANCE;
    }
}

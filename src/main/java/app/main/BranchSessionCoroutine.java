package app.main;

import com.bririvik.android.entry.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

import g1.w_2;

/**
 * Coroutine body for starting the Branch session from the activity.
 */
@DebugMetadata(c = "com.bririvik.android.entry.main.MainActivity$processBranchSession$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BranchSessionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MainActivity activity;

    public BranchSessionCoroutine(MainActivity mainActivity, Continuation<? super BranchSessionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BranchSessionCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((BranchSessionCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        lg.c_2.f_2 newBuilder = new lg.c_2.f_2(activity);
        w_2 callback = new w_2(activity, 10);
        newBuilder.a = new lg.l_2(callback);
        // Passes the launching intent's data URI, which may be null when the app was not opened by
        // a link.
        newBuilder.c = activity.getIntent().getData();
        newBuilder.a();
        // Logged right after the init call returns, not when the callback fires.
        Logger.debug("branch init complete!");
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that starts a Branch session for the main activity. It builds the session with a
 * BranchInitListener as callback and the launch intent's data URI, then calls init() and logs.
 * create binds a new instance to the same activity, and invoke creates one and runs it at once
 * with Unit, so all the work happens in one invokeSuspend call.
 */
package app.main;

import com.bririvik.android.entry.main.MainActivity;

import io.branch.referral.Branch;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@DebugMetadata(c = "com.bririvik.android.entry.main.MainActivity$processBranchSession$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BranchSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public BranchSessionCoroutine(MainActivity mainActivity, Continuation<? super BranchSessionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; only the activity and the new continuation carry over.
        return (Continuation<Unit>) (Continuation) new BranchSessionCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BranchSessionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; the Unit that invoke passes goes
        // through.
        ResultKt.throwOnFailure(obj);
        Branch.InitSessionBuilder newBuilder = Branch.sessionBuilder(activity);
        BranchInitListener callback = new BranchInitListener(activity);
        newBuilder.withCallback(callback);
        // getData() is null when the intent carries no URI; init() comes after both setters so the
        // session starts with the callback and data in place.
        newBuilder.withData(activity.getIntent().getData());
        newBuilder.init();
        Timber.d("branch init complete!", new Object[0]);
        return Unit.INSTANCE;
    }
}

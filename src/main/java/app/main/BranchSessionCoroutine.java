package app.main;

import com.bririvik.android.entry.main.MainActivity;

import g1.w_2;
import mj.b0_2;

/**
 * Coroutine body for starting the Branch session from the activity.
 */
@wg.e(c = "com.bririvik.android.entry.main.MainActivity$processBranchSession$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BranchSessionCoroutine extends wg.h_2 implements ch.p {

    public final MainActivity activity;

    public BranchSessionCoroutine(MainActivity mainActivity, ug.d_2<? super BranchSessionCoroutine> continuation) {
        super(2, (ug.d_2) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final ug.d_2<rg.o_2> create(Object obj, ug.d_2<?> continuation) {
        return (ug.d_2<rg.o_2>) (ug.d_2) new BranchSessionCoroutine(activity, (ug.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BranchSessionCoroutine) (Object) create((b0_2) obj, (ug.d_2) obj2)).invokeSuspend(rg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any work starts.
        bf.a_2.u0(obj);
        lg.c_2.f_2 newBuilder = new lg.c_2.f_2(activity);
        w_2 callback = new w_2(activity, 10);
        newBuilder.a = new lg.l_2(callback);
        // Passes the launching intent's data URI, which may be null when the app was not opened by
        // a link.
        newBuilder.c = activity.getIntent().getData();
        newBuilder.a();
        // Logged right after the init call returns, not when the callback fires.
        rk.a_2.b.d("branch init complete!", new Object[0]);
        return rg.o_2.a;
    }
}

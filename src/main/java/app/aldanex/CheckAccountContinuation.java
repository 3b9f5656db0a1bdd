package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;

/**
 * Saved state for resuming the suspended checkAccount call.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(f = "AldaNexViewModel.kt", l = {58}, m = "checkAccount", c = "com.bririvik.android.feature.login.aldaNex.AldaNexViewModel")
public final class CheckAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AldaNexViewModel savedViewModel;

    public Object result;

    public int label;

    public final AldaNexViewModel model;

    public CheckAccountContinuation(AldaNexViewModel model, kotlin.coroutines.Continuation<? super CheckAccountContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the resumed value so checkAccount can read it on re-entry.
        this.result = $result;
        // Sets the sign bit to mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The view model argument is null here; checkAccount picks up its state from this
        // continuation.
        // The view model now names this step loginWithCard; its input is null on re-entry.
        return model.loginWithCard(null, this);
    }
}

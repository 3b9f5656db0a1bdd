/*
 * Holds the suspended state for the ViewModel's refreshProfile call. When resumed, it stores the
 * incoming result and re-enters the ViewModel by passing itself to loadPrimaryCards as the
 * continuation.
 */
package app.feature.selectprimarycard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of SelectPrimaryCardViewModel.refreshProfile.
 */
@DebugMetadata(c = "com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel", f = "SelectPrimaryCardViewModel.kt", l = {41}, m = "refreshProfile")
public final class RefreshProfileContinuation extends ContinuationImpl {

    // The ViewModel that invokeSuspend calls back into; it is set once in the constructor.
    public final SelectPrimaryCardViewModel model;
    // The last value this continuation was resumed with, kept for the suspend method to read after
    // it re-enters.
    public Object result;
    public SelectPrimaryCardViewModel viewModel;
    // Resume position. invokeSuspend sets its top bit and leaves the lower bits unchanged.
    public int state;

    public RefreshProfileContinuation(SelectPrimaryCardViewModel viewModel, Continuation<? super RefreshProfileContinuation> continuation) {
        super((Continuation) continuation);
        this.model = viewModel;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Returns whatever loadPrimaryCards returns, which is either its final value or a
        // suspension marker.
        return this.model.loadPrimaryCards(this);
    }
}

package app.callbacks;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;
import com.bririvik.android.feature.game.ScratchGameViewModel;
import com.bririvik.android.widgets.ScratchView;
import com.bririvik.domain.models.game.ScratchResult;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Listener for scratch card interaction in the ScratchGameDialogFragment.
 *
 * <p>This class handles two events from the ScratchView:
 * <ul>
 *     <li>[onScratchFinished] is triggered when the card has been scratched.</li>
 *     <li>[onScratchProgress] is triggered while the user scratches.</li>
 * </ul>
 */
public final class ScratchCardListener implements ScratchView.OnScratchListener {

    /** The fragment hosting the scratch card UI. */
    public final ScratchGameDialogFragment fragment;

    public ScratchCardListener(ScratchGameDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the user finishes scratching the card.
     *
     * <p>Reveals the scratch view, sets the [revealStarted] flag and shows the
     * scratch result from the ViewModel. If no result is available, nothing is shown.
     */
    @Override
    public final void onScratchFinished() {
        fragment.getBinding().scratchView.reveal();
        fragment.revealStarted = true;
        // A null result, for example when nothing has been posted yet, skips showResult. The card
        // is still revealed and the flag is still set.
        ScratchResult result = (ScratchResult) fragment.getViewModel().scratchResults.getValue();
        if (result != null) {
            fragment.showResult(result);
        }
    }

    /**
     * Called repeatedly as the user scratches the card.
     *
     * <p>On the first progress above zero while [revealStarted] is false, launches a
     * coroutine in the ViewModel's scope on the IO dispatcher and sets [revealStarted] so it
     * is launched only once.
     *
     * @param progress The scratch progress.
     */
    @Override
    public final void onScratchProgress(float progress) {
        // The flag is shared with onScratchFinished. Once finishing has set it, progress events no
        // longer launch the coroutine.
        if (!fragment.revealStarted && progress > 0.0f) {
            ScratchGameViewModel viewModel = fragment.getViewModel();
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new ScratchStartCoroutine(viewModel, null)
            );
            // The flag is set after the launch call, so any progress event after this one is
            // ignored.
            fragment.revealStarted = true;
        }
    }
}

/*
 * Handles clicks in the scratch game dialog, with the behaviour picked by clickType at
 * construction. Type 0 either completes a scratch in progress, revealing the card and showing the
 * view model's current result, or dismisses the dialog when no reveal has started. Any other type
 * resets the dialog. The reset clears revealStarted, starts an animation whose frames go to
 * ScratchGameTranslateYListener and whose end shows the result layout, clears the drawn path, and
 * sets the scratch view up again.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;
import com.bririvik.domain.models.game.ScratchResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ScratchGameDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects reveal-or-dismiss, and every other value selects the reset.
     */
    public final int clickType;
    public final ScratchGameDialogFragment fragment;

    public ScratchGameDialogClickListener(ScratchGameDialogFragment scratchGameDialogFragment, int i) {
            this.clickType = i;
            this.fragment = scratchGameDialogFragment;
        }

        @Override
        public final void onClick(final View it) {
            switch (this.clickType) {
                case 0:
                    ScratchGameDialogFragment scratchGameDialogFragment = this.fragment;
                    Intrinsics.checkNotNullParameter(scratchGameDialogFragment, "this$0");
                    if (scratchGameDialogFragment.revealStarted) {
                        scratchGameDialogFragment.getBinding().scratchView.reveal();
                        // The result is read from the view model's LiveData as it is now. If none
                        // has arrived yet, the card is revealed but no result is shown.
                        final ScratchResult result = (ScratchResult) scratchGameDialogFragment.getViewModel().scratchResults.getValue();
                        if (result != null) {
                            scratchGameDialogFragment.showResult(result);
                            return;
                        }
                        return;
                    }
                    scratchGameDialogFragment.dismiss();
                    return;
                default:
                    ScratchGameDialogFragment scratchGameDialogFragment2 = this.fragment;
                    Intrinsics.checkNotNullParameter(scratchGameDialogFragment2, "this$0");
                    // Clearing the flag first means a later type-0 click dismisses the dialog
                    // until a new scratch sets it again.
                    scratchGameDialogFragment2.revealStarted = false;
                    // Animates from 0 to 1000 over 750 ms with acceleration. The update listener
                    // receives each frame's value.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1000.0f});
                    ofFloat.setDuration(750);
                    ofFloat.setInterpolator(new AccelerateInterpolator());
                    ofFloat.addUpdateListener(new ScratchGameTranslateYListener(scratchGameDialogFragment2));
                    ofFloat.addListener(new ResultAnimatorListener(scratchGameDialogFragment2));
                    ofFloat.start();
                    scratchGameDialogFragment2.getBinding().canvasView.setPath(null, true);
                    scratchGameDialogFragment2.setupScratchView();
                    return;
            }
        }
    }

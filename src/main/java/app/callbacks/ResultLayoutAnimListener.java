package app.callbacks;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * A custom [Animator.AnimatorListener] used to show the result layout
 * inside a [ScratchGameDialogFragment] when the animation starts.
 *
 * @see ScratchGameDialogFragment
 */
public final class ResultLayoutAnimListener implements Animator.AnimatorListener {

    public final ScratchGameDialogFragment fragment;

    public ResultLayoutAnimListener(ScratchGameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // The listener only checks for null here; cancelling leaves the result layout as it is.
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * Called when the animation starts; makes the result layout visible.
     *
     * @param animator The animation that started.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The layout is shown when the animation starts, not when it ends, so it is visible during
        // the whole animation.
        ConstraintLayout resultLayout = this.fragment.getBinding().layoutResult;
        Intrinsics.checkNotNullExpressionValue(resultLayout, "binding.layoutResult");
        resultLayout.setVisibility(View.VISIBLE);
    }
}

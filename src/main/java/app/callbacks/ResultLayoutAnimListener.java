package app.callbacks;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

import dh.NavHelper;
import dh.k_2;
import jh.j_2;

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
        k_2.f(animation, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        k_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        k_2.f(animator, "animator");
    }

    /**
     * Called when the animation starts; makes the result layout visible.
     *
     * @param animator The animation that started.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        k_2.f(animator, "animator");
        j_2<Object>[] properties = ScratchGameDialogFragment.delegatedProperties;
        // The layout is shown when the animation starts, not when it ends, so it is visible during
        // the whole animation.
        ConstraintLayout resultLayout = this.fragment.getBinding().layoutResult;
        k_2.e(resultLayout, "binding.layoutResult");
        NavHelper.visible(resultLayout);
    }
}

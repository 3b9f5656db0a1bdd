package app.callbacks;

import android.animation.Animator;
import android.widget.ImageView;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

import dh.NavHelper;
import dh.k_2;
import jh.j_2;

/**
 * A custom [Animator.AnimatorListener] used to show the party popper view
 * inside a [ScratchGameDialogFragment] when the animation starts.
 *
 * @see ScratchGameDialogFragment
 */
public final class PartyPopperAnimListener implements Animator.AnimatorListener {

    public final ScratchGameDialogFragment fragment;

    public PartyPopperAnimListener(ScratchGameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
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
     * Called when the animation starts; makes the party popper visible.
     *
     * @param animator The animation that started.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        k_2.f(animator, "animator");
        j_2<Object>[] properties = ScratchGameDialogFragment.delegatedProperties;
        // The party popper is shown at the start of the animation and is never hidden again by
        // this listener.
        ImageView imageView = this.fragment.getBinding().ivPartyPopper;
        k_2.e(imageView, "binding.ivPartyPopper");
        NavHelper.visible(imageView);
    }
}

package app.callbacks;

import android.animation.Animator;
import android.widget.ImageView;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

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
     * Called when the animation starts; makes the party popper visible.
     *
     * @param animator The animation that started.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The party popper is shown at the start of the animation and is never hidden again by
        // this listener.
        ImageView imageView = this.fragment.getBinding().ivPartyPopper;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPartyPopper");
        imageView.setVisibility(View.VISIBLE);
    }
}

package app.callbacks;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * A custom [Animator.AnimatorListener] implementation that hides a view when the animation ends.
 *
 * @see LottieAnimationView
 */
public final class HideOnAnimationEndListener implements Animator.AnimatorListener {

    /** The [LottieAnimationView] to be hidden after the animation finishes. */
    public final LottieAnimationView view;

    public HideOnAnimationEndListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Hides the [view] once the animation ends.
     *
     * @param animation The animation that ended.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LottieAnimationView lottieAnimationView = this.view;
        // The view is checked for null before it is hidden. It is marked gone only when the
        // animation ends normally.
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "this@with");
        lottieAnimationView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // Repeats and starts do nothing beyond the null check.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}

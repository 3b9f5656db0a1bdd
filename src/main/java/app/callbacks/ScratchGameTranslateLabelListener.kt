/*
 * Moves the fragment's vertical slide view along Y by each animated value, which must be a Float
 * or the cast throws.
 */
package app.callbacks

import android.animation.ValueAnimator
import com.bririvik.android.feature.game.ScratchGameDialogFragment

class ScratchGameTranslateLabelListener(
    private val fragment: ScratchGameDialogFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        fragment.getBinding().verticalSlideView.translationY = progress
    }
}

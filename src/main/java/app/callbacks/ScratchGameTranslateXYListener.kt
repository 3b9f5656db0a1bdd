/*
 * Shifts the party popper image diagonally on every frame by setting its X and Y translation to
 * the same animated Float, so it moves at 45 degrees.
 */
package app.callbacks

import android.animation.ValueAnimator
import com.bririvik.android.feature.game.ScratchGameDialogFragment

class ScratchGameTranslateXYListener(
    private val fragment: ScratchGameDialogFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        fragment.getBinding().ivPartyPopper.translationX = progress
        fragment.getBinding().ivPartyPopper.translationY = progress
    }
}

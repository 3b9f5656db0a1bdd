/*
 * Slides the result layout vertically by copying each animated Float value into its Y translation
 * while the animator runs.
 */
package app.callbacks

import android.animation.ValueAnimator
import com.bririvik.android.feature.game.ScratchGameDialogFragment

class ScratchGameTranslateYListener(
    private val fragment: ScratchGameDialogFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        fragment.getBinding().layoutResult.translationY = progress
    }
}

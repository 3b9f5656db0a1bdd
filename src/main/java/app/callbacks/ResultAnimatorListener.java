/*
 * Makes the scratch game dialog's result layout visible once an animation ends. The start, repeat
 * and cancel callbacks only check that their argument is non-null. ScratchGameDialogClickListener
 * attaches it to the animator it starts when the dialog is reset.
 */
package app.callbacks;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.reflect.KProperty;

public final class ResultAnimatorListener implements Animator.AnimatorListener {
        public final ScratchGameDialogFragment fragment;

        public ResultAnimatorListener(ScratchGameDialogFragment scratchGameDialogFragment) {
            this.fragment = scratchGameDialogFragment;
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
            // The binding is read when the animation ends, not when the listener is built, so the
            // fragment's view must still exist at that point.
            ConstraintLayout constraintLayout = this.fragment.getBinding().layoutResult;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutResult");
            constraintLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onAnimationRepeat(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }

        @Override
        public final void onAnimationStart(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }
    }

/*
 * Produces two 300 ms decelerating animators that grow the view's scaleX and scaleY from
 * startScale to 1, so the view expands evenly around its pivot.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放转场动画
 */
class ScaleTransition(
        private val startScale: Float = 0.5f
) : Transition2 {

    companion object {
    }

    override fun createAnimators(view: View): Array<Animator> {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        // Both animators are returned separately with matching timing; they stay in step only if
        // they are started together.
        return arrayOf(scaleXAnimator, scaleYAnimator)
    }
}

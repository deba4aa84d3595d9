/*
 * Builds one 300 ms linear animator that fades the view's alpha from startAlpha up to 1, fully
 * opaque.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入转场动画
 */
class FadeTransition(
        private val startAlpha: Float = 0f
) : Transition2 {

    companion object {
    }

    override fun createAnimators(view: View): Array<Animator> {
        // With the default startAlpha of 0, the view starts fully transparent.
        val animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(animator)
    }
}

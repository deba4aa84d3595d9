/*
 * Slides the view up from one view-height below its resting place to 0 over 400 ms, decelerating
 * more gently than the side slides.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从底部进入的转场动画
 */
class SlideUpTransition : Transition2 {

    override fun createAnimators(view: View): Array<Animator> {
        // A view that has not been measured has height 0 here and will not move.
        val animator = ObjectAnimator.ofFloat(
                view, "translationY", view.measuredHeight.toFloat(), 0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(animator)
    }
}

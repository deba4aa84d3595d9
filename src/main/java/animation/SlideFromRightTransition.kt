/*
 * Animates translationX from the root view's full width to 0 over 400 ms, sliding the view in from
 * the right while decelerating.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从右侧进入的转场动画
 */
class SlideFromRightTransition : Transition2 {

    override fun createAnimators(view: View): Array<Animator> {
        // If the root view has no width yet, the start offset is 0 and there is no visible slide.
        val rootView = view.rootView
        val animator = ObjectAnimator.ofFloat(
                view, "translationX", rootView.width.toFloat(), 0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(animator)
    }
}

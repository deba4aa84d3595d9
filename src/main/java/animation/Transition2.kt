/*
 * Declares one factory that builds animators for a given view.
 */
package animation

import android.animation.Animator
import android.view.View

/**
 * 转场动画：为目标视图创建一组同时播放的动画
 */
interface Transition2 {
    fun createAnimators(view: View): Array<Animator>
}

package com.ixrotix.panda.android.lib.tool

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object AnimatorUtils {

    /**
     * 在当前角度上再旋转 degrees 度，返回的动画需调用 start()
     */
    @JvmStatic
    fun rotate(view: View, degrees: Int): Animator {
        return ObjectAnimator.ofFloat(view, View.ROTATION, view.rotation, view.rotation + degrees)
    }
}

package com.ixrotix.panda.android.view.binding.ext

/**
 * A host that is neither an Activity nor a Fragment and keeps its own binding holder.
 */
interface BindingSupport<H, B> {

    fun <T> getHolder(): T

}

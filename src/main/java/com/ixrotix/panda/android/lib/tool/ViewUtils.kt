/*
 * Null-tolerant helpers that set visibility, text, colors, backgrounds, tags and click listeners
 * on views, and find an activity's content root. Each vararg method skips null entries, and
 * setVisible, setGone and setVisibleOrGone all route through setVisibility.
 */
package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ViewUtils {

@JvmStatic
fun setGone(vararg views: View?) {
    setVisibility(View.GONE, *views)
}

@JvmStatic
fun setBackgroundColorRes(view: View?, @ColorRes colorRes: Int): Unit? {
    // Returns null when the view is null, otherwise Unit; the color resource is resolved against
    // the view's own context.
    return view?.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
}

@JvmStatic
fun setBackgroundResource(view: View?, @DrawableRes resId: Int): Unit? {
    return view?.setBackgroundResource(resId)
}

@JvmStatic
fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View?) {
    if (views.isNotEmpty()) {
        for (v : View? in views) {
            v?.setOnClickListener(listener)
        }
    }
}

@JvmStatic
fun setTag(view: View?, tag: Any?) {
    // A null tag is ignored, so this can't clear an existing tag.
    if (tag != null && view != null) {
        view.tag = tag
    }
}

/**
 * Sets text from a [CharSequence], or from a string resource id when given an [Int].
 */
@JvmStatic
fun setTextOrRes(view: TextView?, resIdOrTxt: Any?) {
    // Ints are treated as string resource ids; other types are ignored and leave the text
    // unchanged.
    when (resIdOrTxt) {
        is String -> view?.text = resIdOrTxt
        is CharSequence -> view?.text = resIdOrTxt
        is Int -> if (view != null) {
            try {
                // A bad id throws here; the error is logged rather than propagated.
                view.setText(resIdOrTxt)
            } catch (e: Exception) {
                ("setText() -> resIdOrTxt '" + resIdOrTxt + "' has error!").logError()
                e.printStackTrace()
            }
        }
    }
}

@JvmStatic
fun setTextColors(context: Context?, @ColorRes color: Int, vararg textViews: TextView?) {
    if (context != null && textViews.isNotEmpty()) {
        for (tv in textViews) {
            // The color is resolved again for each text view.
            tv?.setTextColor(ContextCompat.getColor(context, color))
        }
    }
}

@JvmStatic
fun setVisibility(visibility: Int, vararg views: View?) {
    if (views.isNotEmpty()) {
        for (v in views) {
            v?.visibility = visibility
        }
    }
}

@JvmStatic
fun setVisibleIf(visible : Boolean, vararg views: View?) {
    if (views.isNotEmpty()) {
        for (v in views) {
            // Hides with GONE, not INVISIBLE, so hidden views give up their layout space.
            if (visible) v?.visibility = View.VISIBLE else v?.visibility = View.GONE
        }
    }
}

@JvmStatic
fun setVisible(vararg views: View?) {
    setVisibility(View.VISIBLE, *views)
}

@JvmStatic
fun setVisibleOrGone(visible: Boolean, vararg views: View?) {
    if (visible) setVisible(*views) else setGone(*views)
}

/**
 * setContentView 设置的根视图，没有时为 null
 */
@JvmStatic
fun getContentView(activity: Activity?): View? {
    // Child 0 of android.R.id.content is the root set by setContentView.
    return activity?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
}

@JvmStatic
fun getColor(context: Context, @ColorRes color: Int): Int {
    return ContextCompat.getColor(context, color)
}

private fun String.logError() = LogUtils.e(this)
}

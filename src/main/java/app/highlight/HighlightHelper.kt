/*
 * Converts a highlight target's rectangle into coordinates within the root view's padded content
 * area. It then grows the rectangle by the target's padding and writes the result back to the
 * target and its shape.
 */
package app.highlight

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import app.state.HighlightTarget

/**
 * 调整高亮区域坐标。
 * 目标元素是控件：根据其锚点控件在屏幕中的坐标，计算相对于父布局的坐标。
 * Rect的原点从父布局左上角开始算，spotlight的坐标原点是父布局包含padding之外的左上角，因此需要减去padding
 */
fun HighlightTarget.adjustHighlightRect(rootView: ViewGroup) {
    // 自身没有坐标，高亮到的是控件。需要基于控件获取
    if (highlightRect.isEmpty) {
        // A rect that is already non-empty is taken as being in root coordinates and skips this
        // conversion. An empty rect with no anchor returns here, with no padding or shape update.
        val anchor = anchorView ?: return
        val targetRect = HighlightHelper.getViewRect(anchor)
        val rootViewRect = IntArray(2)
        rootView.getLocationOnScreen(rootViewRect)

        // Example: an anchor on screen at (100,300), sized 50x40, with the root at (0,80) and
        // padding 16 left and 8 top, gives (84,212,134,252).
        targetRect.left = targetRect.left - rootViewRect[0]
        targetRect.right = targetRect.right - rootViewRect[0]
        targetRect.top = targetRect.top - rootViewRect[1]
        targetRect.bottom = targetRect.bottom - rootViewRect[1]

        targetRect.left = targetRect.left - rootView.paddingLeft
        targetRect.right = targetRect.right - rootView.paddingLeft
        targetRect.top = targetRect.top - rootView.paddingTop
        targetRect.bottom = targetRect.bottom - rootView.paddingTop

        highlightRect = targetRect
    }

    // 向四周扩展padding
    val rect = highlightRect
    // Changes the stored rect in place, so each call expands it again. With horizontal 10 and
    // vertical 5, the example becomes (74,207,144,257).
    rect.left = rect.left - horizontalPadding
    rect.top = rect.top - verticalPadding
    rect.right = rect.right + horizontalPadding
    rect.bottom = rect.bottom + verticalPadding
    shape?.updateRect(rect)
}

object HighlightHelper {

/**
 * 获取控件在屏幕中的位置。原点是屏幕左上角
 */
@JvmStatic
fun getViewRect(view: View?): Rect {
    // A null view yields an empty Rect at the origin.
    if (view == null) {
        return Rect()
    }

    val xy = intArrayOf(0, 0)
    view.getLocationOnScreen(xy)
    val rect = Rect()
    rect.left = xy[0]
    rect.top = xy[1]
    rect.right = xy[0] + view.width
    rect.bottom = xy[1] + view.height
    return rect
}
}

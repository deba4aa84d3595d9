/*
 * Describes one step of a highlight guide, assembled through Builder. build copies the builder's
 * fields into the target once. After that, shape, tips view, layout id, constraints and margins
 * are read-only, while the rect, anchor view and paddings stay mutable. Each builder setter has a
 * short alias that does the same thing and returns the builder for chaining.
 */
package app.state

import android.graphics.Rect
import android.view.View
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape

/**
 * 高亮引导的一个目标：高亮区域、形状，以及旁边的提示布局和它相对高亮区域的约束、偏移
 */
class HighlightTarget private constructor(builder: Builder) {
    /**
     * 高亮区域，相对于遮罩所在的根布局。为空时由 anchorView 的位置算出
     */
    var highlightRect: Rect = builder.rect
    /**
     * anchorView and the paddings are not set by the builder: they start as null and 0 and can
     * only be assigned after build.
     */
    var anchorView: View? = null
    var horizontalPadding = 0
    var verticalPadding = 0
    val shape: HighlightShape? = builder.shape
    val tipsView: View? = builder.view
    val layoutRes: Int = builder.layoutRes
    val constraints: List<UiState> = builder.constraints
    val margins: Margins = builder.margins

    class Builder {
        /**
         * build keeps this same Rect object, so changing it after build also changes the target's
         * highlightRect.
         */
        internal var rect = Rect()
        internal var shape: HighlightShape? = null
        internal var view: View? = null
        internal var layoutRes = 0
        internal var constraints: List<UiState> = emptyList()
        internal var margins = Margins()

        fun setRect(rect: Rect) = apply { this.rect = rect }

        fun rect(rect: Rect) = setRect(rect)

        fun setShape(shape: HighlightShape) = apply { this.shape = shape }

        fun shape(shape: HighlightShape) = setShape(shape)

        /**
         * 提示布局
         */
        fun setView(view: View) = apply { this.view = view }

        fun customView(view: View) = setView(view)

        /**
         * 没有提示布局时按此 id inflate
         */
        fun layoutRes(layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun setConstraints(constraints: List<UiState>) = apply { this.constraints = constraints }

        fun states(constraints: List<UiState>) = setConstraints(constraints)

        fun setMargins(margins: Margins) = apply { this.margins = margins }

        fun margins(margins: Margins) = setMargins(margins)

        fun build() = HighlightTarget(this)
    }
}

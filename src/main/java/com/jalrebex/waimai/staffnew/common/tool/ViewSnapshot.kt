/*
 * Renders a view off-screen into a new bitmap and paints a rounded, elevated MaterialShapeDrawable
 * behind it. captureWithShadow measures and lays out the view at its preferred size. It draws the
 * background and then the view onto the same canvas, and returns null if any step throws.
 */
package com.jalrebex.waimai.staffnew.common.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.util.display.dpToPx
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 截图接口
 * <p>
 * 提供视图快照功能
 */
interface ViewSnapshot {

    /**
     * 截图工具类
     * <p>
     * 提供视图截图功能
     */
    companion object Snapshotter {
        /**
         * 捕获带阴影效果的视图截图
         *
         * @param context 上下文
         * @param view 要截图的视图
         * @return 截图Bitmap，如果捕获失败则返回null
         */
        fun captureWithShadow(context: Context, view: View): Bitmap? {
            return try {
                // 测量和布局视图
                view.measure(0, 0)
                // measure(0, 0) passes unspecified specs, so the view takes its own preferred
                // size; the layout at the origin gives draw matching bounds.
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)

                // 创建位图
                val bitmap = Bitmap.createBitmap(
                    view.measuredWidth,
                    view.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)

                // 绘制阴影背景
                val backgroundDrawable = MaterialShapeDrawable().apply {
                    // 设置背景颜色
                    setTint(ContextCompat.getColor(context, ColorRes2.c_10000000))

                    // 设置圆角
                    shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setAllCorners(RoundedCornerTreatment())
                        .setAllCornerSizes(dpToPx(16f))
                        .build()

                    // 设置填充
                    paintStyle = Paint.Style.FILL

                    // 设置阴影
                    initializeElevationOverlay(context)
                    // Corner size and elevation are converted from dp, so they scale with screen
                    // density; the tint comes from a colour resource.
                    elevation = dpToPx(8f)
                }

                // 设置绘制边界并绘制背景
                backgroundDrawable.setBounds(0, 0, view.measuredWidth, view.measuredHeight)
                // The background has the same bounds as the bitmap and is drawn first, so the view
                // content lands on top of it.
                backgroundDrawable.draw(canvas)

                // 保存图层状态
                canvas.saveLayer(
                    0f, 0f,
                    view.measuredWidth.toFloat(),
                    view.measuredHeight.toFloat(),
                    null
                )

                // 绘制目标视图内容
                view.draw(canvas)

                // 恢复图层状态
                canvas.restore()

                // Each call returns a new bitmap, which the caller owns.
                bitmap
            } catch (e: Exception) {
                // Any exception gives null instead of a bitmap, for instance when createBitmap is
                // given a zero width or height because the view measured to zero.
                null
            }
        }
    }
}

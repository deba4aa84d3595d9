package com.jalrebex.waimai.staffnew.ui.other.simulation.base

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.common.manager.LanguageManager

/**
 * 仿真模拟单元主模块界面 ViewModel
 *
 */
open class BaseSimulationModuleViewModel<TParams : SimulationModuleFragmentViewParam> : BaseFragmentViewModel<TParams>() {

    /**
     * 根据当前语言从 map 里取对应 Array<Int> 并全部缩放
     * @param mapLanguageSTWH 语言到 [startDp, topDp, widthDp, heightDp] 的映射
     * @return 缩放后的 Array<Int>(left, top, right, bottom)；当前语言没有或不足 4 个元素时全为 0
     */
    fun scaleLanguageSizes(mapLanguageSTWH: Map<String, Array<Int>>): Array<Int> {
        val lang = LanguageManager.getInstance().currentLocale.language
        // Start/top/width/height become left/top/right/bottom. [10, 20, 100, 40] becomes scaled
        // 10, 20, 110, 60. A missing language or fewer than 4 entries yields four zeros.
        return mapLanguageSTWH[lang]?.takeIf { it.size >= 4 }?.let { arr ->
            arrayOf(
                scaleDp(arr.getOrElse(0) { 0 }),
                scaleDp(arr.getOrElse(1) { 0 }),
                scaleDp(arr.getOrElse(2) { 0 } + arr.getOrElse(0) { 0 }),
                scaleDp(arr.getOrElse(3) { 0 } + arr.getOrElse(1) { 0 })
            )
        } ?: arrayOf(0, 0, 0, 0)
    }

    /**
     * 缩放后设置 view 的 marginStart 和 topMargin
     */
    fun setViewMargins(view: View, paramsStartDp: Int, paramsTopDp: Int) {
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Only ConstraintLayout params are changed; other layouts keep their margins.
            marginStart = scaleDp(paramsStartDp)
            topMargin    = scaleDp(paramsTopDp)
        }
    }

    /**
     * 根据当前语言从 Map<language, arrayOf(marginStartDp, marginTopDp)> 取出对应值，
     * 自动缩放后赋值给 view.layoutParams 的 marginStart / topMargin
     * 如果当前语言不在 Map 里，则不会修改任何 margin（保持原状态）
     */
    fun setViewMarginsByLanguage(view: View, mapLanguageStartTop: Map<String, Array<Int>>) {
        val lang = LanguageManager.getInstance().currentLocale.language
        // With fewer than 2 entries the margins stay unchanged, as for a missing language.
        mapLanguageStartTop[lang]?.takeIf { it.size >= 2 }?.let { arr ->
            setViewMargins(view,arr.getOrElse(0) { 0 },arr.getOrElse(1) { 0 })
        }
    }

    /**
     * 按 375 设计宽度将 dp 缩放为 px
     */
    fun scaleDp(dp: Int): Int {
        val deviceWidthPx = ScreenUtils.getScreenWidth(AppHelper.getAppContext())
        val scaleFactor = 375f  // 设计稿宽度
        // The integer product is divided as a float and then truncated. On a 1080 px wide screen,
        // 260 gives 1080 * 260 / 375 = 748.8, so 748 px.
        return (deviceWidthPx * dp / scaleFactor).toInt()
    }
}

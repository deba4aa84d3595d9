/*
 * Runs the arrive-at-shop simulation step. It supplies the screen image, the texts and an inflated
 * interactive layout that holds a tapping finger, places that finger from a per-language table,
 * and moves to the next step once the finger is tapped. getInteractiveView must run before
 * onPrepareContent or attachInteractiveContent, because both use ivFinger, and only
 * getInteractiveView assigns it.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.arriveshop

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.DefaultSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.jalrebex.waimai.staffnew.R
import java.util.Locale

/**
 * 到店模块
 */
@Route(path = "/app/ui/other/simulation/module/arriveshop/arriveshop/ArriveShopModuleFragment")
class ArriveShopModuleFragment :
    BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, DefaultSimulationModuleViewModel>() {

    companion object

    /**
     * 手指点击View
     */
    private lateinit var ivFinger: ImageView

    /**
     * 准备
     */
    override fun onPrepareContent() {
        // Passes the per-language table to the view model so the finger's placement follows the
        // current language. It throws if ivFinger has not been assigned yet.
        getViewModel().setViewMarginsByLanguage(ivFinger, getFingerCoordinateMap())
    }

    /**
     * 各语言下手指View的位置
     */
    private fun getFingerCoordinateMap(): Map<String, Array<Int>> {
        // The map is built anew on each call. Keys are language codes such as zh or en, and each
        // maps to a pair of ints. English and Italian share one pair, as do Korean and Japanese.
        return mapOf(
            Locale.SIMPLIFIED_CHINESE.language to arrayOf(60, 366),
            Locale.ENGLISH.language to arrayOf(60, 376),
            Locale.FRENCH.language to arrayOf(60, 388),
            Locale.ITALIAN.language to arrayOf(60, 376),
            Locale.KOREAN.language to arrayOf(60, 390),
            Locale.JAPANESE.language to arrayOf(60, 390)
        )
    }

    /**
     * 附加交互内容
     */
    override fun attachInteractiveContent(
        flInteractiveArea: FrameLayout,
        contentInteractiveView: View?
    ) {
        // Shows the area, reports the step with its raw resource, and then arms the finger. The
        // area stays visible after the finger is hidden.
        ViewUtils.setVisible(flInteractiveArea)
        // 通知步骤变化
        notifyStepChanged(R.raw.sim_arrive_shop_11)

        // 点击手指
        setupFingerClick()
    }

    /**
     * 设置手指点击
     */
    private fun setupFingerClick() {
        loadImage(ivFinger, R.drawable.gif_simulation_finger_click)
        // A tap hides the finger, and a gone view takes no more clicks, so goToNextStep runs once
        // per arming.
        ivFinger.setOnClickListener {
            // 隐藏点击手指
            ViewUtils.setGone(ivFinger)

            // 下一步
            goToNextStep()
        }
    }

    /**
     * 获取交互View
     */
    override fun getInteractiveView(): View {
        val contentInteractiveView = View.inflate(context, R.layout.layout_arrive_shop_interactive_area, null)

        // Keeps the finger from the inflated layout, because onPrepareContent and setupFingerClick
        // both rely on this assignment.
        this.ivFinger = contentInteractiveView.findViewById(R.id.iv_finger_click)

        return contentInteractiveView
    }

    /**
     * 获取说明文字
     */
    override fun getExplanationText(): String {
        return getString(R.string.simulation_module_card_explanation_arrive_shop)
    }

    /**
     * 获取模块文字
     */
    override fun getModuleNameText(): String {
        return getString(R.string.simulation_module_name_arrive_shop)
    }

    /**
     * 获取视图模型类型
     */
    override fun getViewModelClass(): Class<DefaultSimulationModuleViewModel> {
        return DefaultSimulationModuleViewModel::class.java
    }

    /**
     * 获取内容View
     */
    override fun getScreenContentView(): View {
        // Uses the same background drawable that GoToShopModuleFragment starts with.
        return createRoundImageView(R.drawable.bg_simulation_arrive_shop_go_shop_order)
    }
}

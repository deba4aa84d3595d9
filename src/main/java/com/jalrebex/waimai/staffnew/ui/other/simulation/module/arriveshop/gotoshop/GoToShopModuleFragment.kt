/*
 * Runs the go-to-shop simulation step as a timed tour of highlights. After the interactive area
 * opens, it highlights the navigation option and then the pickup guide, and waits for a finger
 * tap. The tap swaps the screen to the pickup guide, and three more highlights follow before the
 * know-button animation starts. Each highlight is shown, stays up for one delayThenRun interval,
 * is dismissed, and then the next method is called, so the call at the end of each method sets the
 * chain order. ivScreen and ivFinger are assigned only in getScreenContentView and
 * getInteractiveView, and they must be set before the chain reaches them.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.gotoshop

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.highlight.shape.RoundRectShape
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import app.util.display.dpToPx
import com.jalrebex.waimai.staffnew.R
import app.state.UiState

/**
 * 到店页面
 */
@Route(path = "/app/ui/other/simulation/module/arriveshop/gotoshop/GoToShopModuleFragment")
class GoToShopModuleFragment :
    BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, GoToShopModuleViewModel>() {

    companion object

    /**
     * 全屏ImageView
     */
    private lateinit var ivScreen: ImageView

    /**
     * 手指点击View
     */
    private lateinit var ivFinger: ImageView

    /**
     * 准备界面
     */
    override fun onPrepareContent() {
        // Unlike the arrive-shop step, the per-language finger table comes from
        // GoToShopModuleViewModel.
        getViewModel().setViewMarginsByLanguage(ivFinger, getViewModel().getCoordinateMap())
    }

    /**
     * 附加交互内容
     */
    override fun attachInteractiveContent(
        flInteractiveArea: FrameLayout,
        contentInteractiveView: View?
    ) {
        // 显示交互区域
        ViewUtils.setVisible(flInteractiveArea)

        // 通知步骤变化
        notifyStepChanged(R.raw.sim_go_to_shop_9)

        // 延迟展示下一条
        delayThenRun(200L) {
            // Starts the chain with the fourth coordinates. Steps four and five come before the
            // tap, and steps one to three come after it.
            highlightNavigateOption()
        }
    }

    /**
     * 设置手指点击
     */
    private fun setupFingerClick() {
        loadImage(ivFinger, R.drawable.gif_simulation_finger_click)
        // A tap hides the finger, which stops repeat taps, and switches the screen to the pickup
        // guide.
        ivFinger.setOnClickListener {
            // 隐藏手指
            ViewUtils.setGone(ivFinger)

            // 显示取货指南
            showPickUpGuide()
        }
    }

    /**
     * 高亮导航至店铺
     */
    private fun highlightNavigateToShop() {
        // This is the first highlight after the tap. It runs only from showPickUpGuide, over the
        // swapped pickup guide image.
        val highlight = createHighlight(getViewModel().getFirstStepCoordinates(),
            inflateHighlightTips(1, R.string.can_navigate_to_shop),
            arrayListOf(UiState.Loading, UiState.Cancelled),
            shape = RoundRectShape(dpToPx(8F)))
        highlight.show()
        // 延迟后关闭高亮并进入下一步
        delayThenRun {
            // Dismissing before calling the next step keeps only one highlight on screen at a
            // time.
            highlight.dismiss()
            highlightCallMerchant()
        }
    }

    /**
     * 高亮拨打商家电话
     */
    private fun highlightCallMerchant() {
        val highlight = createHighlight(getViewModel().getSecondStepCoordinates(),
            inflateHighlightTips(4, R.string.can_call_merchant_phone),
            arrayListOf(UiState.Failure, UiState.Cancelled),
            shape = RoundRectShape(dpToPx(8F)))
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            highlightCheckPhoto()
        }
    }

    /**
     * 高亮查看照片
     */
    private fun highlightCheckPhoto() {
        val highlight = createHighlight(getViewModel().getThirdStepCoordinates(),
            inflateHighlightTips(4, R.string.can_check_merchant_photo),
            arrayListOf(UiState.Failure, UiState.Cancelled),
            shape = RoundRectShape(dpToPx(6F)))
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            // No further highlight follows, so the tour ends with this animation.
            startKnowButtonAnimation()
        }
    }

    /**
     * 高亮导航选项
     */
    private fun highlightNavigateOption() {
        // Unlike the other highlights, this one uses a 15dp corner radius and puts the Pending
        // state in its list.
        val highlight = createHighlight(getViewModel().getFourthStepCoordinates(),
            inflateHighlightTips(4, R.string.can_navigate_to_shop),
            arrayListOf(UiState.Failure, UiState.Pending),
            shape = RoundRectShape(dpToPx(15F)))
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            highlightPickUpGuide()
        }
    }

    /**
     * 高亮取货指南
     */
    private fun highlightPickUpGuide() {
        // This is the only highlight created without a shape argument, so it takes
        // createHighlight's default shape.
        val highlight = createHighlight(getViewModel().getFifthStepCoordinates(),
            inflateHighlightTips(1, R.string.look_pick_up_guide),
            arrayListOf(UiState.Loading, UiState.Cancelled))
        highlight.show()
        delayThenRun {
            highlight.dismiss()
            // The finger becomes tappable only after both pre-tap highlights have come and gone.
            setupFingerClick()
        }
    }

    /**
     * 显示取货指南
     */
    private fun showPickUpGuide() {
        // 设置背景图
        ivScreen.setImageResource(R.drawable.bg_simulation_arrive_shop_pick_up_guide)
        // 设置文字
        setModuleTexts(getString(R.string.simulation_module_card_name_pick_guide),
            getString(R.string.simulation_module_card_explanation_pick_guide))
        // 通知步骤变化
        notifyStepChanged(R.raw.sim_pick_up_guide_10)
        // 高亮导航至店铺
        highlightNavigateToShop()
    }

    /**
     * 获取交互区域
     */
    override fun getInteractiveView(): View {
        val contentInteractiveView = View.inflate(context, R.layout.layout_go_to_shop_interactive_area, null)

        this.ivFinger = contentInteractiveView.findViewById(R.id.iv_finger_click)

        return contentInteractiveView
    }

    /**
     * 获取说明文字
     */
    override fun getExplanationText(): String {
        return getString(R.string.simulation_module_card_explanation_go_to_shop)
    }

    /**
     * 获取模块名称文字
     */
    override fun getModuleNameText(): String {
        return getString(R.string.simulation_module_name_go_to_shop)
    }

    /**
     * 获取视图模型类型
     */
    override fun getViewModelClass(): Class<GoToShopModuleViewModel> {
        return GoToShopModuleViewModel::class.java
    }

    /**
     * 获取内容View
     */
    override fun getScreenContentView(): View {
        // Kept in ivScreen so that showPickUpGuide can later replace its image with the pickup
        // guide background.
        this.ivScreen = createRoundImageView(R.drawable.bg_simulation_arrive_shop_go_shop_order)
        return ivScreen
    }
}

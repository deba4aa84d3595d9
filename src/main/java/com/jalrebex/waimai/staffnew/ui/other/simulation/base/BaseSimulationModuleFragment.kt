/*
 * Base screen for one simulation module. It sizes a phone-frame image, a screen area and an
 * interactive area with the view model's scaleDp, then inserts the views each subclass supplies
 * and shows the module name and explanation. initView runs in a fixed order: apply sizes, add the
 * screen content, add the interactive view, call onPrepareContent, call attachInteractiveContent,
 * then set the texts. The know button moves to the next module through the hosting
 * SimulationOrderMainActivity. The other helpers draw highlight overlays and tips on the screen
 * area, set touch callbacks, pulse the know button and run delayed actions.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.base

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.highlight.HighlightController
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape
import com.ixrotix.panda.android.lib.highlight.shape.RoundRectShape
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.SimulationOrderMainActivity
import com.jalrebex.waimai.staffnew.ui.other.simulation.manager.SoundPlayer
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import app.util.display.dpToPx
import app.state.HighlightTarget
import app.state.Margins
import app.state.UiState
import com.valdavel.framework.image.ImageLoadRequest
import app.thread.MainThreadExecutor
import ui.touch.ScrollTouchListener
import ui.touch.SwipeTouchListener

/**
 * 仿真模拟单元主模块界面 Fragment
 *
 */
abstract class BaseSimulationModuleFragment<TParams : SimulationModuleFragmentViewParam,
        TViewModel : BaseSimulationModuleViewModel<TParams>> : BaseMvvmFragment<TParams, TViewModel>() {

    /**
     * Each view is looked up on first access and the same instance is reused after that.
     */
    private val phoneScreenLazy = lazy { findView<ImageView>(R.id.iv_phone_screen) }
    private val screenLayoutLazy = lazy { findView<FrameLayout>(R.id.fl_screen) }
    private val interactiveAreaLazy = lazy { findView<FrameLayout>(R.id.fl_interactive_area) }
    private val moduleNameViewLazy = lazy { findView<TextView>(R.id.tv_simulation_module_name) }
    private val moduleExplanationViewLazy = lazy { findView<TextView>(R.id.tv_simulation_module_explanation) }
    private val knowButtonLazy = lazy { findView<TextView>(R.id.tv_i_know) }
    /**
     * Scales from 1 to 1.075 around the view centre and reverses every 300 ms without end; one
     * instance is shared by every start and stop call.
     */
    private val scaleAnimationLazy = lazy {
        ScaleAnimation(
            1f, 1.075f, 1f, 1.075f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.repeatMode = Animation.REVERSE
            it.repeatCount = Animation.INFINITE
            it.duration = 300
        }
    }

    companion object

    /**
     * 延迟执行 action，仅当页面仍处于活动状态时才执行
     */
    fun delayThenRun(
        delayMs: Long = 3000L,
        action: () -> Unit
    ) {
        // The action runs on the main thread after the delay, 3000 ms by default, and only if
        // isActive is still true at that moment; otherwise it is dropped.
        MainThreadExecutor.getInstance().postDelayed(delayMs) {
            if (isActive) action()
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_base_simulation_module
    }

    override fun getViewCode(): Int {
        return 0
    }

    @CallSuper
    override fun initListener(argsBundle: Bundle) {
        // A single registration sends all three ids to onViewClick.
        setOnClickListener(R.id.tv_i_know, R.id.tv_table_of_contents, R.id.iv_table_contents_icon)
    }

    @CallSuper
    override fun initView(argsBundle: Bundle) {
        // Sizes are set first, so the containers already have their scaled dimensions when
        // subclass views are added to them.
        applyLayoutSizes()

        val screenContentView = getScreenContentView()
        if (screenContentView != null) {
            getScreenLayout().addView(screenContentView)
        }

        val interactiveView = getInteractiveView()
        if (interactiveView != null) {
            getInteractiveArea().addView(interactiveView)
        }

        // The hook runs after both views are added but before attachInteractiveContent, which gets
        // the interactive area and the same interactiveView, or null if the subclass gave none.
        onPrepareContent()

        attachInteractiveContent(getInteractiveArea(), interactiveView)

        setModuleTexts(getModuleNameText(), getExplanationText())
    }

    @CallSuper
    override fun onViewClick(view: View?) {
        // A null view falls to the else branch and does nothing.
        when (view?.id) {
            R.id.tv_i_know -> onKnowButtonClick()
            R.id.tv_table_of_contents,
            R.id.iv_table_contents_icon -> openTableOfContents()

            else -> Unit
        }
    }

    open fun onKnowButtonClick() {
        goToNextStep()
    }

    // ───────────────────── 每个模块自己提供的文字 ─────────────────────
    abstract fun getModuleNameText(): String        // 模块名称
    abstract fun getExplanationText(): String       // 模块说明文字

    open fun onPrepareContent() {
        // 子类可在这里准备内容
    }

    /**
     * Does nothing when the host activity is not a SimulationOrderMainActivity; otherwise passes
     * this module's moduleId from viewParams.
     */
    protected fun goToNextStep() {
        (activity as? SimulationOrderMainActivity)
            ?.moveToNextModule(viewParams.moduleId)
    }

    private fun applyLayoutSizes() {
        getPhoneScreenView().layoutParams.apply {
            // Example on a 1080 px wide screen: scaleDp(260) = 1080 × 260 / 375 = 748.8, truncated
            // to 748 px.
            width = viewModel.scaleDp(260)
            height = viewModel.scaleDp(525)
        }

        getScreenLayout().layoutParams.apply {
            width = viewModel.scaleDp(232)
            height = viewModel.scaleDp(500)
        }

        getInteractiveArea().layoutParams.apply {
            width = viewModel.scaleDp(320)
            height = viewModel.scaleDp(560)
            (this as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = -viewModel.scaleDp(20)
            }
        }
        getInteractiveArea().setPadding(viewModel.scaleDp(20), 0, 0, 0)
    }

    fun openTableOfContents() {
        (activity as? SimulationOrderMainActivity)
            ?.refreshMenuSelection()
    }

    fun getKnowButton(): TextView = knowButtonLazy.value

    private fun getScaleAnimation() = scaleAnimationLazy.value

    /**
     * The button is made visible before the animation starts; stopKnowButtonAnimation hides it and
     * clears the animation.
     */
    fun startKnowButtonAnimation() {
        ViewUtils.setVisible(getKnowButton())
        getKnowButton().startAnimation(getScaleAnimation())
    }

    fun stopKnowButtonAnimation() {
        ViewUtils.setGone(getKnowButton())
        getKnowButton().clearAnimation()
    }

    fun getPhoneScreenView(): ImageView = phoneScreenLazy.value

    fun getScreenLayout(): FrameLayout = screenLayoutLazy.value

    fun getInteractiveArea(): FrameLayout = interactiveAreaLazy.value

    protected fun createRoundImageView(@DrawableRes iconResId: Int): ImageView {
        // The view fills its FrameLayout parent and gets corners with a 20 dp radius; a resource
        // id of 0 leaves it without an image.
        return ImageFilterView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            setRound(dpToPx(20f))
            if (iconResId != 0) {
                setImageResource(iconResId)
            }
        }
    }

    /**
     * 设置模块名称与说明文字
     */
    fun setModuleTexts(moduleName: String?, moduleExplanation: String?) {
        getModuleNameView().text = moduleName
        getModuleExplanationView().text = moduleExplanation
    }

    fun getModuleNameView(): TextView = moduleNameViewLazy.value

    fun getModuleExplanationView(): TextView = moduleExplanationViewLazy.value

    /**
     * 在屏幕区域上创建高亮
     * @param posArray 高亮矩形 left, top, right, bottom（不足 4 个元素时不添加高亮）
     */
    fun createHighlight(
        posArray: Array<Int>,
        highlightView: View?,
        constraints: List<UiState>,
        customMargin: Margins? = null,
        shape: HighlightShape? = null
    ): HighlightController {
        val highlightCtrl = HighlightController.create(getScreenLayout())
        // With fewer than 4 entries the controller is returned with no target and without show
        // being called.
        if(posArray.size <4) return highlightCtrl


        val target = HighlightTarget.Builder().apply {

            // The entries are pixels in left, top, right, bottom order, the format
            // scaleLanguageSizes produces. On a 750 px screen, start/top/width/height of 10, 20,
            // 100, 40 dp become 20, 40, 220, 120.
            val highlightRect = Rect().apply {
                left = posArray[0]
                top = posArray[1]
                right = posArray[2]
                bottom = posArray[3]
            }



            setRect(highlightRect)
            if (highlightView != null) setView(highlightView)
            setConstraints(constraints)
            customMargin?.let { setMargins(it) }
            // When no shape is passed, a rounded rectangle with a 4 dp radius is used.
            shape?.let { setShape(it) } ?: setShape(RoundRectShape(dpToPx(4f)))
        }.build()

        // The target is added and shown before the mask colour is set.
        highlightCtrl.addTarget(target)
            .show()
            .setMaskColor(ContextCompat.getColor(activityCtx, R.color.c_95000000))
        return highlightCtrl
    }

    fun setOnTouchCallback(view: View, runnable: () -> Unit) {
        with(view){
            // Replaces any touch listener already on the view with a ScrollTouchListener that
            // holds the callback.
            val touchListener = ScrollTouchListener()
            touchListener.setCallback(runnable)
            setOnTouchListener(touchListener)
        }
    }

    fun setOnTouchRunnable(view: View, action: () -> Unit) {
        with(view){
            // Same as setOnTouchCallback, but uses a SwipeTouchListener.
            val touchListener = SwipeTouchListener()
            touchListener.setCallback(action)
            setOnTouchListener(touchListener)
        }
    }

    // ────────────────────────────────────────
    // 高亮提示模板，返回未添加到父布局的 View
    // tipsType 1/2/3 及其他分别对应
    // layout_sim_highlight_tips_top_left
    // layout_sim_highlight_tips_top_center
    // layout_sim_highlight_tips_bottom_left
    // layout_sim_highlight_tips_bottom_right
    // ────────────────────────────────────────

    fun inflateHighlightTips(tipsType: Int,@StringRes textRes: Int): View{
        // Any tipsType other than 1, 2 or 3, including 0 or a negative value, selects the
        // bottom-right layout.
        val layoutId = when (tipsType) {
            1 -> R.layout.layout_sim_highlight_tips_top_left
            2 -> R.layout.layout_sim_highlight_tips_top_center
            3 -> R.layout.layout_sim_highlight_tips_bottom_left
            else -> R.layout.layout_sim_highlight_tips_bottom_right
        }

        // The screen layout is passed only to build layout params; attachToRoot is false, so the
        // caller must add the view, for example as the highlightView of createHighlight. Each
        // layout must contain tv_text.
        return LayoutInflater.from(context)
            .inflate(layoutId, this.getScreenLayout(), false).apply{
                findViewById<TextView>(R.id.tv_text).setText(textRes)
            }
    }

    abstract fun getScreenContentView(): View?

    abstract fun getInteractiveView(): View?

    abstract fun attachInteractiveContent(contentContainer: FrameLayout, rootView: View?)

    fun loadImage(imageView: ImageView, @DrawableRes resId: Int) {
        // The memory cache is skipped for this image, and the view is made visible as soon as the
        // request is built, without waiting for the load to finish.
        ImageLoadRequest.getInstance().with(this).load(resId).skipMemoryCache(true).build().into(imageView)
        ViewUtils.setVisible(imageView)
    }

    fun notifyStepChanged(step: Int) {
        // Step 0 plays no sound; every other value is passed to SoundPlayer as it is.
        if (step == 0) return
        SoundPlayer.getInstance().play(step)
    }
}

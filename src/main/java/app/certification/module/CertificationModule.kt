/*
 * Base class for certification form modules. Its constructor inflates a shared frame with a title,
 * subtitle, error tip and content slot, and puts createContentView() into the slot. It then calls
 * initContent() and bindDetail(), which fills the titles, passes the bean to bindDetailModule()
 * and applies the rejection reason via showError(). These abstract hooks run inside the base
 * constructor, before subclass property initializers. Afterwards callers read values with
 * getFormData() and isAllValid(), switch editing with setEnable(), and may attach a
 * ContentChangedListener with bindObserver().
 */
package app.certification.module

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel

import com.jalrebex.waimai.staffnew.R
import com.valdavel.framework.base.BaseView
import app.listener2.ContentChangedListener
import app.toast.ToastUtil

/**
 * 认证基础模块.
 */
abstract class CertificationModule(
    val baseView: BaseView<*>,
    val moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) {
    /**
     * Only assigned from the constructor argument in this class.
     */
    var detailModule: CertificationSubModuleDetailBean = certificationDetailModule
        private set

    // 模块标题
    private lateinit var tvModuleTitle: TextView

    // 模块子标题
    private lateinit var tvModuleSubTitle: TextView

    // 错误提示
    private lateinit var tvModuleError: TextView

    // 组件containers
    private lateinit var flComponentContainer: FrameLayout

    // 整个组件所在容器
    private lateinit var moduleContainerView: View

    /**
     * Only bindObserver sets it, so it stays null until then.
     */
    protected var observer: ContentChangedListener? = null
        private set

    /**
     * Read by container modules when they create their children.
     */
    var isEnabled: Boolean = true
        private set

    /**
     * 创建基础模块init views.
     */
    init {
        // The order matters: the views must exist before initContent and bindDetail write into
        // them.
        initViews()
        initContent()
        bindDetail() // 更新component contents
    }

    fun bindObserver(observer: ContentChangedListener) {
        this.observer = observer
    }

    /**
     * 组件主体内容.
     */
    protected abstract fun createContentView(): View?

    /**
     * 初始化组件内容.
     */
    abstract fun initContent()

    /**
     * 整个模块所在的容器view.
     */
    val containerView: View
        get() = moduleContainerView

    private fun getQuestionIcon(): Drawable? {
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same icon.
        return ContextCompat.getDrawable(baseView.activityCtx, R.drawable.ic_question)?.mutate()
            ?.apply {
                setTint(ContextCompat.getColor(baseView.activityCtx, R.color.c_B1B1B7))
            }
    }

    private fun buildTitleWithIcon(
        drawable: Drawable?,
        textSize: Float,
        title: String
    ): SpannableStringBuilder {
        val textStr = SpannableStringBuilder(title)
        if (drawable != null) {
            // The icon's height is 75% of the given size, and its width is scaled to keep the
            // aspect ratio. With size 40, a 48x48 icon becomes 30x30 and a 24x48 icon becomes
            // 15x30.
            val size = textSize * 0.75
            drawable.setBounds(
                0,
                0,
                (drawable.intrinsicWidth * (size / drawable.intrinsicHeight)).toInt(),
                size.toInt()
            )
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            // The first space is a gap. The second carries the image span, so the icon sits on the
            // baseline after the title.
            textStr.append(" ")
            textStr.append(" ", imageSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return textStr
    }

    private fun onQuestionClick(title: String?, view: View) {
        // Receives the question-mark text from bindTitles, so the dialog shows that text rather
        // than the title.
        baseView.navi.showDialogWithParams(
            "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams().apply {
                setContent(title)
            }
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 初始化views.
     */
    private fun initViews() {
        moduleContainerView =
            View.inflate(
                baseView.activityCtx,
                R.layout.layout_base_certification_component_container,
                null
            )
        tvModuleTitle = moduleContainerView.findViewById(R.id.tv_certification_module_title)
        tvModuleSubTitle = moduleContainerView.findViewById(R.id.tv_certification_module_sub_title)
        tvModuleError = moduleContainerView.findViewById(R.id.tv_certification_module_error_tip)
        flComponentContainer =
            moduleContainerView.findViewById(R.id.fl_certification_component_container)

        flComponentContainer.addView(createContentView())
    }

    /**
     * 初始化/更新contents.
     */
    private fun bindDetail() {
        // Binds titles first, then the subclass content, then the error tip, so the bean's
        // rejection reason is applied last.
        detailModule?.let {
            bindTitles(
                it.moduleTitle,
                it.moduleSubTitle,
                it.moduleQuestionMark
            )
            bindDetailModule(it)
            showError(it.informationRejectReason) // 显示错误
        }
    }

    private fun bindTitles(title: String?, subTitle: String?, questionMark: String?) {
        // This method only ever makes views visible. An empty title or subtitle leaves its view as
        // the layout defines it.
        if (title != null && StringUtils.isNotEmpty(title)) {
            if (StringUtils.isEmpty(questionMark)) {
                tvModuleTitle.text = title
            } else {
                // getFontMetricsInt(null) returns the font's line spacing in pixels, which serves
                // as the icon's reference height.
                val textSize = tvModuleTitle.paint.getFontMetricsInt(null).toFloat()
                tvModuleTitle.text =
                    buildTitleWithIcon(getQuestionIcon(), textSize, title)
                tvModuleTitle.setOnClickListener { v ->
                    onQuestionClick(
                        questionMark,
                        v
                    )
                }
            }
            ViewUtils.setVisible(tvModuleTitle)
        }
        if (StringUtils.isNotEmpty(subTitle)) {
            tvModuleSubTitle.text = subTitle
            ViewUtils.setVisible(tvModuleSubTitle)
        }
    }

    /**
     * 设置当前view是否可编辑.
     */
    fun setEnable(enable: Boolean) {
        // The flag is stored before the callback, so onEnabledChanged and later readers see the
        // new value.
        isEnabled = enable
        onEnabledChanged(enable)
    }

    /**
     * 显示错误提示，有错误时给包裹content的容器设置错误背景.
     */
    open fun showError(errorTip: String?) {
        // hasError is true exactly when the tip is null or empty. That branch hides the tip and
        // removes the error background.
        val hasError = StringUtils.isEmpty(errorTip) // 错误提示为空视为无错误
        if (hasError) {
            ViewUtils.setGone(tvModuleError)
            flComponentContainer.background = null
        } else {
            tvModuleError.text = errorTip
            ViewUtils.setVisible(tvModuleError)
            flComponentContainer.setBackgroundResource(R.drawable.bg_certification_content_error)
        }
    }

    abstract fun bindDetailModule(detailModule: CertificationSubModuleDetailBean)
    /**
     * Plain modules have no sub modules.
     */
    open fun getSubModules(): List<CertificationModule>? {
        return null
    }

    /**
     * @return 获取当前组件的内容map容器
     */
    abstract fun getFormData(): Map<String, Any?>

    abstract fun onEnabledChanged(enable: Boolean)

    /**
     * 处理页面返回结果.
     */
    open fun onActivityResult(resultModel: ActivityResultModel) {}

    fun showPassedClickTip() {
        ToastUtil.showWithDuration(
            baseView.activityCtx,
            baseView.activityCtx.getString(R.string.certification_status_passed_click_tip)
        )
    }

    /**
     * 表单校验
     * getFormData()的key为表单名；value为内容，String、List或者其它
     */
    open fun isAllValid(): Boolean {
        // 第一步：需要判断的表单
        val allData = getFormData().filter { StringUtils.isNotEmpty(it.key) }
        // 第二步：value值为null|空无效
        allData.values.forEach {
            // Entries with empty keys were filtered out first, so their values are never checked.
            // Empty strings, empty lists and null fail, and any other value passes. For example,
            // {"name": "abc", "photos": []} fails on photos, while {"": null} passes.
            when (it) {
                is String -> if (StringUtils.isEmpty(it)) {
                    return false
                }

                is List<*> -> if (it.isEmpty()) {
                    return false
                }

                else -> if (it == null) {
                    return false
                }
            }
        }
        return true
    }

    open fun showEarningTip() {
        // Swaps the tip's left icon and text colour and clears the error background. The tip's
        // text and visibility stay as showError left them.
        tvModuleError.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                tvModuleError.context,
                R.drawable.ic_earning_tip
            ), null, null, null
        )
        tvModuleError.setTextColor(ContextCompat.getColor(tvModuleError.context, R.color.c_B1B1B7))
        flComponentContainer.background = null
    }

    /**
     * Plain modules have no children; CertificationContainerModule overrides this.
     */
    open fun getChildModules(): List<CertificationModule>? {
        return null
    }
}

/*
 * Renders one tab from a CertificationTabModel: a status badge, a name and left and right
 * dividers. setTabModel stores the model and draws it in the default style, and setTabStyle can
 * redraw it with another fallback style. The model's own status takes priority: statuses 2 and 3
 * draw as completed and 4 as error. Only other statuses use the style passed in. The chosen style
 * then sets the badge text, the badge background and both text colors.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationTabModel

class CertificationTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var tvTabStatus: TextView
    private lateinit var vDivLeft: View
    private lateinit var vDivRight: View
    private lateinit var tvTabName: TextView

    /**
     * Null until setTabModel runs; setTabStyle does nothing while it is null.
     */
    private var tabModel: CertificationTabModel? = null

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, LayoutIds.layout_certification_module_tab, this).apply {
            tvTabStatus = findViewById(ViewIds.tv_tab_status)
            vDivLeft = findViewById(ViewIds.v_div_left)
            vDivRight = findViewById(ViewIds.v_div_right)
            tvTabName = findViewById(ViewIds.tv_tab_name)
        }
    }

    fun setTabModel(tabModel: CertificationTabModel) {
        this.tabModel = tabModel
        setTabStyle(TAB_STYLE_DEFAULT)
    }

    /**
     * Returns this so calls can be chained. For example, a model with status 1 and completedStatus
     * TAB_STYLE_DOING draws a white position number on the processing background, with the name in
     * c_1a1a1a.
     */
    fun setTabStyle(completedStatus: Int): CertificationTabView {
        tabModel?.let { model ->
            val tabStyle = transTabModelStatusToStyle(model.tabStatus, completedStatus)

            showTabDiv(model.isAtFirst, model.isAtLast)
            tvTabStatus.text = getTabPositionText(tabStyle)
            tvTabStatus.setTextColor(getTabNumberColorOfStatus(tabStyle))
            tvTabStatus.setBackgroundResource(getTabBackgroundResId(tabStyle))
            tvTabName.text = model.tabName
            tvTabName.setTextColor(getTabTextColorOfStatus(tabStyle))
        }
        return this
    }

    private fun transTabModelStatusToStyle(sourceStatus: Int, completedStatus: Int): Int =
        when (sourceStatus) {
            2, 3 ->
                TAB_STYLE_COMPLETED
            4 ->
                TAB_STYLE_ERROR
            else ->
                completedStatus
        }

    /**
     * Only hides dividers, for the first and last tabs; it never makes one visible again.
     */
    private fun showTabDiv(isAtFirst: Boolean, isAtLast: Boolean) {
        if (isAtFirst) {
            ViewUtils.setGone(vDivLeft)
        }
        if (isAtLast) {
            ViewUtils.setGone(vDivRight)
        }
    }

    private fun getTabBackgroundResId(status: Int): Int =
        when (status) {
            TAB_STYLE_DOING -> DrawableIds.ic_certification_tab_processing
            TAB_STYLE_ERROR -> DrawableIds.ic_certification_tab_error
            TAB_STYLE_COMPLETED -> DrawableIds.ic_certification_tab_finish
            else -> DrawableIds.ic_certification_tab_default
        }

    private fun getTabTextColorOfStatus(status: Int): Int =
        ContextCompat.getColor(context, if (status == TAB_STYLE_DOING) ColorRes2.c_1a1a1a else ColorRes2.c_666666)

    private fun getTabNumberColorOfStatus(status: Int): Int =
        ContextCompat.getColor(context, if (status == TAB_STYLE_DOING) ColorRes2.color_white else ColorRes2.c_666666)

    /**
     * Default and doing tabs show the one-based position, so tabPosition 0 shows "1". Completed
     * and error tabs show no text.
     */
    private fun getTabPositionText(status: Int): String =
        when (status) {
            TAB_STYLE_DEFAULT,
            TAB_STYLE_DOING -> ((tabModel?.tabPosition ?: 0) + 1).toString()
            else -> ""
        }

    companion object {
        const val TAB_STYLE_DEFAULT = 0
        const val TAB_STYLE_COMPLETED = 1
        const val TAB_STYLE_DOING = 2
        const val TAB_STYLE_ERROR = 3
    }
}

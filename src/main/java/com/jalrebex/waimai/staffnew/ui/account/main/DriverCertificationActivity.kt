/*
 * Shows a driver's certification status. initView checks UserSession: when the driver has passed,
 * the tip shows the driver's real name in a medium typeface; otherwise the title view is hidden, a
 * no-name tip is shown and the icon is switched to an error image. The views are looked up lazily,
 * so each lookup happens only on first access from these callbacks.
 */
package com.jalrebex.waimai.staffnew.ui.account.main

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.widget.ImageView
import android.widget.TextView
import app.res.DrawableRes2
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.tracking.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.ActivityViewModel

@Route(path = "/app/ui/account/main/DriverCertificationActivity")
class DriverCertificationActivity : BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {

    private val tipView by lazy { findView(ViewIds.tv_certification_tip) as TextView }

    private val titleBar by lazy { findView(ViewIds.tl_certification_title) as TopbarLayout }

    private val iconView by lazy { findView(ViewIds.iv_certification_icon) as ImageView }

    private val titleView by lazy { findView(ViewIds.tv_certification_title) as TextView }

    override fun getViewModelClass() = ActivityViewModel::class.java

    override fun showTitleBar(argsBundle: Bundle) {
        titleBar.mTvTitle.text = getString(StringResources.driver_certification_head_title)
    }

    override fun initView(argsBundle: Bundle) {
        // Only the passed branch reads the person-center info and formats a name; the other branch
        // sets fixed texts and images.
        if (UserSession.loadIsPassed()) {
            showRealNameTip()
        } else {
            ViewUtils.setGone(titleView)
            tipView.setText(StringResources.driver_certification_tip_no_name)
            iconView.setImageResource(DrawableRes2.ic_drive_cerification_head_error)
        }
    }

    /** Shows the certification tip with the driver's real name set in a medium typeface. */
    private fun showRealNameTip() {
        val tipBegin = getString(StringResources.driver_certification_tip_begin)
        UserSession.getPersonCenterInfo().realName.let {
            // The span assumes the formatted tip begins with tipBegin plus one more character
            // before the name. For example, a 4-character tipBegin and a 3-character name give a
            // span from 5 to 8.
            val begin = tipBegin.length + 1
            val tip = getString(StringResources.driver_certification_tip, tipBegin, it)
            val style = SpannableString(tip)
            // The end offset is the start offset plus the name length, so only the name is styled.
            style.setSpan(TypefaceSpan("sans-serif-medium"), begin, (it.length + begin), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tipView.text = style
        }
    }

    override fun getViewCode() = 20094

    override fun getScreenName() = "熊猫配送证明页"

    override fun getContentViewResId() = LayoutIds.activity_driver_certification

    companion object {
    }
}

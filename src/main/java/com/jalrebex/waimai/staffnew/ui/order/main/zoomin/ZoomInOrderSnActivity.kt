/*
 * Full-screen page that shows the order number abbreviation taken from its view params in one text
 * view, and closes when the close icon is tapped. The layout, view code and view model class are
 * handed to BaseAnalyticsActivity through the overrides.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.zoomin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.res.LayoutIds
import app.res.ViewIds

@Route(path = "/app/ui/order/main/zoomin/ZoomInOrderSnActivity")
class ZoomInOrderSnActivity : BaseAnalyticsActivity<ZoomInOrderSnViewParams, ZoomInOrderSnViewModel>() {

    companion object {}

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_zoom_in_order_sn
    }

    override fun getViewCode(): Int {
        return 20033
    }

    override fun initListener(argsBundle: Bundle) {
        // Only the close icon is registered, so onViewClick only needs to react to that one id.
        setClickListenersById(ViewIds.iv_zoom_in_sn_close)
    }

    override fun initView(argsBundle: Bundle) {
        // The text comes from the view params once, when the view is built, and is not refreshed
        // later.
        ViewUtils.setTextOrRes(findView(ViewIds.tv_zoom_in_order_sn) as TextView, viewParams.getOrderSnAbbreviation())
    }

    override fun onViewClick(view: View?) {
        if (view?.id == ViewIds.iv_zoom_in_sn_close) {
            navi.finish()
        }
    }

    override fun getViewModelClass(): Class<ZoomInOrderSnViewModel> {
        return ZoomInOrderSnViewModel::class.java
    }

}

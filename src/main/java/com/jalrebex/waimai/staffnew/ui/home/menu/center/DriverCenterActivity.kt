/*
 * Shows a vertical list of driver-centre entries loaded by DriverCenterViewModel. In bindData, the
 * activity subscribes to the view model's LiveData and then asks it to request the list. Each
 * result either fills the adapter or, when empty, installs an empty-state view.
 * processDriverCenterList uses driverCenterAdapter, which is assigned in initAdapter, so that hook
 * must have run before any result arrives. Tapping an entry whose linked value is non-empty opens
 * that link in WebViewActivity.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.center

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterBean
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.ui.resources.Layout

/*
 * @description 骑手中心界面
 */
@Route(path = "/app/ui/home/menu/center/DriverCenterActivity")
class DriverCenterActivity : BaseAnalyticsActivity<BaseViewParams, DriverCenterViewModel>() {
    val recyclerView: RecyclerView by lazy { findView(ViewIds.rv_driver_center) as RecyclerView }
    private lateinit var driverCenterAdapter: DriverCenterAdapter

    override fun getContentViewResId(): Int = LayoutIds.activity_driver_center

    override fun getViewCode(): Int = 20038

    override fun getViewModelClass(): Class<DriverCenterViewModel> = DriverCenterViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        viewModel.driverCenterLiveData.observe(this, ::processDriverCenterList)

        viewModel.requestDriverCenter()
    }

    private fun createEmptyView(): View {
        val emptyView: View = View.inflate(this, Layout.layout_empty, null)
        emptyView.findViewById<TextView>(ViewIds.tv_empty).setText(StringResources.empty_no_content)
        return emptyView
    }

    private fun processDriverCenterList(list: List<DriverCenterBean>) {
        // An empty result does not call setList. It only installs the empty view, which
        // BaseQuickAdapter shows when it has no data.
        if (ListUtils.isEmpty(list)) {
            driverCenterAdapter.setEmptyView(createEmptyView())
        } else {
            driverCenterAdapter.setList(list)
        }
    }

    companion object {}

    override fun initAdapter(argsBundle: Bundle) {
        driverCenterAdapter = DriverCenterAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = driverCenterAdapter

        driverCenterAdapter.setOnItemClickListener { _, _, position ->
            val item: DriverCenterBean? = driverCenterAdapter.getItem(position)
            // Entries without a link do nothing when tapped. The item is also checked for null
            // before its link is read.
            if (item != null && StringUtils.isNotEmpty(item.linked)) {
                // 说明有链接
                navi.open("/app/ui/other/webview/WebViewActivity", WebViewViewParams(item.linked))
            }
        }
    }

}

/*
 * Shows the rider agreement list: bindData asks DriverAgreementListViewModel for the list, the
 * observed result fills DriverAgreementAdapter, and a tapped row opens that agreement's URL in a
 * web page. The binding from getBinding supplies both the root view used as content and the
 * RecyclerView that initAdapter attaches the adapter and click listener to.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist.adapter.DriverAgreementAdapter
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.DriverAgreementRespBean
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import app.res.StringResources
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 骑手协议列表页
 */
@Route(path = "/app/ui/account/privacy/agreementlist/DriverAgreementListActivity")
class DriverAgreementListActivity : BaseAnalyticsActivity<BaseViewParams, DriverAgreementListViewModel>(),
    OnItemClickListener {

    /**
     * Created on first use and shared by initAdapter, setAgreementList and onItemClick, so all
     * three work on the same rows.
     */
    private val adapter: DriverAgreementAdapter by lazy { DriverAgreementAdapter() }

    /**
     * 协议列表
     */
    private fun setAgreementList(bean: DriverAgreementRespBean) {
        // A null list leaves the current rows as they are; a non-null list replaces them all.
        bean.agreementList?.let { adapter.setList(it) }
    }

    override fun getViewCode(): Int {
        return 20083
    }

    override fun getScreenName(): String {
        return "协议管理页"
    }

    override fun getViewModelClass(): Class<DriverAgreementListViewModel> {
        return DriverAgreementListViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvAgreement.setAdapter(adapter)
        // The activity itself handles row clicks, through onItemClick.
        adapter.setOnItemClickListener(this)
    }

    override fun bindData(argsBundle: Bundle) {

        // Each call starts a new request and returns a new LiveData, observed for this activity's
        // lifecycle; it only emits when the response holds agreements, so an empty result leaves
        // the list blank.
        viewModel.loadAgreementList().observe(this) {
            setAgreementList(it)
        }
    }

    /**
     * 点击协议，打开协议内容页
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the row through the activity's typed adapter by the clicked position and
        // opens that agreement's URL in the web page with the agreement content title.
        AppBusinessHelper.openWebPage(
            this, this.adapter.getItem(position).agreementUrl,
            getString(StringResources.agreement_content),
            "协议内容页"
        )
    }

    companion object
}

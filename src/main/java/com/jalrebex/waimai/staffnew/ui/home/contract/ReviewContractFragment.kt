/*
 * Greets the signed-in user by name on the layout_no_contract screen. When the tv_helper view is
 * tapped, it dials the service phone held by GlobalConfigStore through IntentUtils.
 */
package com.jalrebex.waimai.staffnew.ui.home.contract

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.tracking.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment
import com.valdavel.framework.base.viewmodel.FragmentViewModel

@Route(path = "/app/ui/home/contract/ReviewContractFragment")
class ReviewContractFragment : BaseAnalyticsFragment<BaseViewParams, FragmentViewModel>() {

    override fun getContentViewResId(): Int {
        return LayoutIds.layout_no_contract
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20034
    }

    /**
     * bindViews must run first, because fillUserName writes to the lateinit tvUserName and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    override fun initView(argsBundle: Bundle) {
        bindViews()
        fillUserName()
    }

    private fun bindViews() {
        tvUserName = findView(ViewIds.tv_user_name)
    }

    private fun fillUserName() {
        val personCenterInfo = UserSession.getPersonCenterInfo()
        // If the session info or the person name is missing, the name is an empty string, so the
        // greeting still renders with a blank name.
        val userName: String = personCenterInfo?.personName ?: ""
        tvUserName.text = getString(StringResources.main_hello, userName)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_helper)
    }

    override fun onViewClick(view: View) {
        val id = view.id
        if (id == ViewIds.tv_helper) {
            openHelpPage()
        }
    }

    private fun openHelpPage() {
        // Without an activity context nothing is dialled and the click has no effect.
        activityCtx?.let { activity ->
            val phone = GlobalConfigStore.instance.servicePhone
            IntentUtils.dial(activity, phone)
        }
    }

    private lateinit var tvUserName: TextView

    companion object
}

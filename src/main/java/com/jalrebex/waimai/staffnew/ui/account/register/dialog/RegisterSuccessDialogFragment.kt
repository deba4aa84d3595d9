/*
 * Bottom dialog shown after a rider registration application succeeds: it lists the operation
 * steps passed in its view params and states how many there are. Views are looked up lazily on
 * first use, the step adapter is attached in initAdapter, and the tv_auth button closes the dialog
 * with result code 102 and no data.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.account.register.dialog.adapter.RegisterSuccessStepAdapter
import com.jalrebex.waimai.staffnew.ui.account.register.dialog.entity.RegisterSuccessViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * 骑手注册申请成功弹框
 */
@Route(path = "/app/ui/account/register/dialog/RegisterSuccessDialogFragment")
class RegisterSuccessDialogFragment : BaseBottomDialogFragment<RegisterSuccessViewParams, RegisterSuccessViewModel>() {

    private val authView by lazy { findView<TextView>(ViewIds.tv_auth) }

    private val tipsView by lazy { findView<TextView>(ViewIds.tv_tips) }

    private val stepRecycler by lazy { findView<RecyclerView>(ViewIds.rv_step_desc) }

    private val stepAdapter by lazy { RegisterSuccessStepAdapter() }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_register_success
    }

    override fun getViewModelClass(): Class<RegisterSuccessViewModel> {
        return RegisterSuccessViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        stepRecycler.adapter = stepAdapter
        stepRecycler.addItemDecoration(LinearLayoutMarginDecoration(0, 0, 0, 12, true))
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(authView)
    }

    override fun bindData(argsBundle: Bundle) {
        // With a null or empty step list, updateSteps is skipped and the tips text and step list
        // keep their layout defaults.
        if (ListUtils.hasElements(viewParams.operationSteps)) {
            updateSteps()
        }
    }

    private fun updateSteps() {
        val stepList = viewParams.operationSteps
        // The step count fills the tips string; for example, three steps put 3 into the format.
        tipsView.text = getString(StringResources.register_account_success_tips, stepList.size)
        stepAdapter.setList(stepList)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_auth -> {
                // Returns result code 102 with null data to whoever opened the dialog; any other
                // click falls through the when and does nothing.
                dismissForResult(102, null)
            }
        }
    }

    companion object
}

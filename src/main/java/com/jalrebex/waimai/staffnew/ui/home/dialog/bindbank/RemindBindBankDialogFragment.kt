/*
 * Bottom dialog reminding the user to bind a bank account, with an optional title and a content
 * message from viewParams. Choosing bind opens BankInfoActivity, waits for it to start so the
 * InterceptorChain given through setBindCallback can be handed to it, and then dismisses with
 * result 1008. Cancel dismisses with 1009. setBindCallback has to be called before the bind tap
 * for the chain to reach the activity.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.bank.main.BankInfoActivity
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankInfoViewParams
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.entity.RemindBindBankViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import stack.ActivityStack
@Route(path = "/app/ui/home/dialog/bindbank/RemindBindBankDialogFragment")
class RemindBindBankDialogFragment :
    BaseBottomDialogFragment<RemindBindBankViewParams, RemindBindBankViewModel>() {

    /**
     * A null chain is allowed and is passed on to BankInfoActivity as null.
     */
    fun setBindCallback(bindCallback: InterceptorChain?) {
        this.bindCallback = bindCallback
    }

    override fun getViewModelClass(): Class<RemindBindBankViewModel> =
        RemindBindBankViewModel::class.java

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.tv_bind, R.id.tv_cancel)
    }

    override fun initView(argsBundle: Bundle) {
        // Blocks the back key and outside taps, so the dialog closes only through the two buttons.
        isCancelable = false
    }

    override fun bindData(argsBundle: Bundle) {
        // A null or empty title hides the title view instead of leaving a blank line.
        ViewUtils.setVisibleOrGone(StringUtils.hasContent(viewParams.title), getBinding().tvTitle)
        getBinding().tvTitle.text = viewParams.title
        getBinding().tvContent.text = viewParams.content
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_bind -> {
                navi.startActivityWithParams(
                    "/app/ui/account/bank/main/BankInfoActivity",
                    BankInfoViewParams(0, false)
                )
                // This is scheduled before dismissing. The registered block still holds this
                // fragment's bindCallback after the dialog closes.
                openBankInfoWhenReady()
                dismissForResult(1008, null)
            }

            R.id.tv_cancel -> {
                dismissForResult(1009, null)
            }
        }
    }


    private fun openBankInfoWhenReady() {
        // 等待 BankInfoActivity 启动后，把回调交给它
        ActivityStack.getInstance().whenStarted(BankInfoActivity::class.java) {
            // If no BankInfoActivity is found in the stack, or the match does not cast, nothing is
            // handed over.
            ActivityStack.getInstance()
                .findActivity { it is BankInfoActivity }
                .ifPresent { (it as? BankInfoActivity)?.setOnlineCheckInterceptor(bindCallback) }
        }
    }

    private var bindCallback: InterceptorChain? = null

}

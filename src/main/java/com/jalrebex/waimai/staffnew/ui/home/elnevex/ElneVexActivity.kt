/*
 * Hosts a routed fragment in its layout's content container. On binding, it uploads the current
 * push token and runs an upgrade check. It also shows a registration-success dialog when the view
 * params carry saved registration info. Results that reach the activity are passed on to the
 * fragment, and one result code from the dialog opens another screen. Exiting needs two back
 * presses within 2 seconds: the first shows a message and clears a flag that a delayed main-thread
 * task sets again.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.account.register.dialog.entity.RegisterSuccessViewParams
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SaveRegisterInfoBean
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.ElneVexContainerViewParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import push.PushTokenUploader
import app.tracking.UserSession
import app.upgrade.UpgradeChecker
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.thread.MainThreadExecutor
import stack.ActivityStack

@Route(path = "/app/ui/home/elnevex/ElneVexActivity")
class ElneVexActivity :
    BaseMvvmActivity<ElneVexContainerViewParams, ElneVexContainerViewModel>() {
    companion object {
        /**
         * Compared with the dialog's resultCode; only this value triggers navigation, and any
         * other code is ignored.
         */
        private const val CODE_GOTO_CONTACT = 102
    }

    //region 变量赋值

    private var elneVexFragment: ElneVexFragment? = null
    /**
     * True while the next back press should only warn; false for 2 seconds after a warning, when
     * another press exits the app.
     */
    private var backPressedTwiceEnabled: Boolean = true
    //endregion

    override fun getViewModelClass(): Class<ElneVexContainerViewModel> {
        return ElneVexContainerViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20036
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_wait_approve
    }

    override fun bindData(argsBundle: Bundle) {
        initView()
        //上传pushToken
        uploadPushToken()
        UpgradeChecker.getInstance().checkOnce()
        if (viewParams.saveRegisterInfoBean != null) {
            showRegisterSuccessDialog(viewParams.saveRegisterInfoBean!!)
        }
    }

    //region 上传pushToken
    private fun uploadPushToken() {
        // Uploads only when a current token exists; inside run, userPushToken is read from that
        // token.
        UserSession.getCurrentToken()?.run {
            PushTokenUploader.upload(userPushToken)
        }
    }
    //endregion

    //region 注册成功弹窗
    private fun showRegisterSuccessDialog(bean: SaveRegisterInfoBean) {
        navi.buildDialogFragment(
            "/app/ui/account/register/dialog/RegisterSuccessDialogFragment",
            RegisterSuccessViewParams(bean.operationSteps)
        ) { fragment ->
            fragment.showForResult(supportFragmentManager) { requestCode, resultCode, data ->
                when (resultCode) {
                    CODE_GOTO_CONTACT -> {
                        navi.navigate("/app/ui/account/certificationinfo/CertificationInfoActivity")
                    }
                }
            }
        }
    }
    //endregion

    override fun onBackPressed() {
        if (backPressedTwiceEnabled) {
            msgBox.showMsg(StringResources.out_app)
            backPressedTwiceEnabled = false
            // 2s 后重置
            MainThreadExecutor.getInstance().postDelayed({
                backPressedTwiceEnabled = true
            }, 2000)
        } else {
            ActivityStack.getInstance().exitApp()
        }
    }

    private fun initView() {
        // The route must resolve to a ElneVexFragment, or this cast throws.
        elneVexFragment =
            navi.getFragment("/app/ui/home/elnevex/ElneVexFragment") as ElneVexFragment
        elneVexFragment?.let {
            // commitAllowingStateLoss lets the add go ahead even after the activity's state has
            // been saved.
            supportFragmentManager.beginTransaction()
                .add(
                    ViewIds.fl_wait_approve_content,
                    it
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        elneVexFragment?.dispatchResult(resultModel)
    }
}

/*
 * Full-screen announcement dialog that shows a popup image from its view params and reacts to taps
 * on that image or on the cancel icon. initView first makes the window full-screen and
 * transparent, then loads the image with 12dp rounded corners. Any registered click closes the
 * dialog with result code 101. A tap on the image first opens its link, as an in-app scheme or in
 * the web view activity, and then marks the message read through HomeNotificationViewModel.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.dialog.guide

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import scheme.SchemeConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.tool.DeepLinkNavigator
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@Route(path = "/app/ui/home/main/dialog/guide/HomeNotificationDialog")
class HomeNotificationDialog :
    BaseAnalyticsDialogFragment<HomeNotificationViewParams, HomeNotificationViewModel>() {
    override fun getContentViewResId(): Int {
        return LayoutIds.dialog_home_notification
    }

    override fun getViewModelClass(): Class<HomeNotificationViewModel> {
        return HomeNotificationViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        // Only these two views call onViewClick, which is why it can close the dialog without
        // checking further.
        setOnClickListener(*intArrayOf(ViewIds.iv_cancel_home_notification_dialog, ViewIds.iv_announce_pic))
    }

    override fun initView(argsBundle: Bundle) {
        setupDialogWindow()
        // The image load is tied to this fragment.
        DefaultManagerProvider.getInstance().getDelegate().forFragment(this)
            .load(viewParams.homePopupMsgBean.popupUrl)
            .transform(RoundedCorners(DensityUtils.dpToPx(12f)))
            .into(findView(ViewIds.iv_announce_pic) as ImageView)
    }

    override fun onViewClick(v: View?) {
        if (v?.id == ViewIds.iv_announce_pic) {
            onPopupClicked()
        }
        // Reached by both the image and the cancel icon, so the dialog closes either way, after
        // any navigation has started.
        dismissForResult(101, null)
    }

    private fun onPopupClicked() {
        // An empty link skips navigation, but the message is still marked read below.
        if (StringUtils.isNotEmpty(viewParams.homePopupMsgBean.linkAddress)) {
            // Links with the app's own scheme open through the deep link navigator; any other link
            // opens as a web page.
            if (SchemeConfig.isAppScheme(viewParams.homePopupMsgBean.linkAddress)) {
                //跳转Scheme
                DeepLinkNavigator.openDeepLink(viewParams.homePopupMsgBean.linkAddress)
            } else {
                navi.navigate(
                    "/app/ui/other/webview/WebViewActivity",
                    WebViewViewParams(viewParams.homePopupMsgBean.linkAddress)
                )
            }
        }
        viewModel.markMessageRead(
            viewParams.homePopupMsgBean.messageId,
            viewParams.homePopupMsgBean.messageType
        )
    }

    private fun setupDialogWindow() {
        // The dialog or its window can be null, and then the window keeps its default layout.
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val dialogParams = window.attributes
                dialogParams.gravity = Gravity.CENTER
                // The attributes are assigned back so the gravity change takes effect.
                window.attributes = dialogParams
                //填满全屏
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                //背景透明
                window.setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
            }
        }
    }
}

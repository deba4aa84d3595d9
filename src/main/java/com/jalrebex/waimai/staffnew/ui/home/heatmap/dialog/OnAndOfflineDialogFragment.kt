/*
 * Shows a bottom-anchored dialog with the user's avatar, name and order count taken from
 * viewParams. Views are looked up lazily on first use, so they must not be touched before the
 * content view exists. initView sizes and places the window, and bindData fills the views. The
 * no-network path binds the same data, so the dialog looks the same offline. Both clickable views
 * only dismiss it.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.image.DefaultManagerProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.ui.home.heatmap.dialog.entity.OnAndOfflineDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds

/**
 * 上下站提示弹窗
 */
@Route(path = "/app/ui/home/heatmap/dialog/OnAndOfflineDialogFragment")
class OnAndOfflineDialogFragment :
    BaseAnalyticsDialogFragment<OnAndOfflineDialogViewParams, OnAndOfflineDialogViewModel>() {

    private val avatarView: ImageView by lazy {
        findView(ViewIds.iv_user_img) as ImageView
    }

    private val userNameView: TextView by lazy {
        findView(ViewIds.tv_user_name) as TextView
    }

    private val orderNumView: TextView by lazy {
        findView(ViewIds.tv_today_num) as TextView
    }

    private val confirmButton: Button by lazy {
        findView(ViewIds.btn_confirm) as Button
    }

    /**
     * Makes the window full width and 350dp tall, anchored to the bottom, with a transparent
     * background and no decor padding, so only the layout's own background shows. Tapping outside
     * cancels it.
     */
    private fun setDialogAttr() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let { window ->
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(StyleRes.dialogStyle)
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = DensityUtils.dpToPx(350f)
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The avatar is circle-cropped, and icon_default_logo is shown until the image arrives.
        DefaultManagerProvider.getInstance().forFragment(this)
            .load(viewParams.imgUrl)
            .placeholder(DrawableIds.icon_default_logo)
            .transform(CircleCrop())
            .into(avatarView)
        orderNumView.text = viewParams.orderNum.toString()
        userNameView.text = viewParams.userName
    }

    override fun bindData4NoNet(argsBundle: Bundle) {
        bindData(argsBundle)
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.dialog_on_and_off
    }

    override fun getViewModelClass(): Class<OnAndOfflineDialogViewModel> {
        return OnAndOfflineDialogViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_cancle, ViewIds.btn_confirm)
    }

    override fun initView(argsBundle: Bundle) {
        setDialogAttr()
        // The confirm label comes from string_ok in code rather than from the layout.
        confirmButton.text = getString(StringResources.string_ok)
    }

    /**
     * The close icon and the confirm button behave the same: both just dismiss, and no result is
     * passed back.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_cancle, ViewIds.btn_confirm -> {
                dismiss()
            }
        }
    }

    companion object
}

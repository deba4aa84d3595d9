/*
 * Shows an order's receipt images in a centered dialog with a swipeable pager, a page counter and
 * a receipt type label. bindData turns the passed image beans into URLs for the adapter.
 * initAdapter registers a page callback, so each swipe refreshes the counter and the type text for
 * that index. Taps outside the dialog do not close it, and the close icon dismisses it.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.order.receipt.dialog.entity.CheckReceiptDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.camera.AppHelper
import app.res.ColorRes2
import app.res.ViewIds

@Route(path = "/app/ui/order/receipt/dialog/CheckReceiptDialogFragment")
class CheckReceiptDialogFragment :
    BaseAnalyticsDialogFragment<CheckReceiptDialogViewParams, CheckReceiptViewModel>() {

    companion object

    private val adapter by lazy {
        CheckReceiptAdapter()
    }

    private fun updateIndicator(position: Int) {
        // Shows a one-based counter; for example, position 1 of three images gives "2/3".
        binding.tvIndicator.text = "${position + 1}/${ListUtils.sizeOf(viewParams.imageUrlList)}"
        // The bound check keeps the typeDesc lookup inside the list.
        if (ListUtils.sizeOf(viewParams.imageUrlList) > position) {
            binding.tvReceiptTypeDesc.text = viewParams.imageUrlList[position].typeDesc
        }
    }

    private fun initDialogWidth(): Int {
        // Leaves 80dp of horizontal space in total; for example, a 1080px screen at density 3
        // gives 1080 − 240 = 840px.
        return ScreenUtils.getScreenWidth(AppHelper.getAppContext()) - DensityUtils.dpToPx(80f)
    }

    private fun setDialogAttr() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setLayout(initDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // The transparent window background lets only the layout's own drawing show around the
            // content.
            setBackgroundDrawableResource(ColorRes2.transparent)
            setGravity(Gravity.CENTER)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        val imageUrlList = viewParams.imageUrlList
        adapter.setList(viewModel.toUrlList(imageUrlList))
        // Fills the counter and type text for the first page right after the list is set.
        updateIndicator(0)
    }

    override fun getViewModelClass(): Class<CheckReceiptViewModel> = CheckReceiptViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        // The pager uses the same lazily created adapter that bindData fills.
        binding.vpReceipt.adapter = adapter
        binding.vpReceipt.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_close)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
        }

    }

    override fun setDialogStyle() {
        setDialogAttr()
    }

    override fun createContentView(): ConstraintLayout {
        return this.binding.root
    }
}

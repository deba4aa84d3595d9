/*
 * Store guide dialog that loads the shop's address for an order and shows the shop name, phone and
 * address above tabbed pages. bindData observes the view model's storeAddress, then asks it to
 * fetch. Each delivered value goes through processStoreAddressInfo: null closes the dialog;
 * otherwise the shop fields are filled, the tabs and pages are built and the loading overlay is
 * hidden. Tapping the address opens navigation and tapping the phone opens the dialer. The window
 * is styled as a full-width sheet at the bottom.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.adapter.PickupGuideFragmentAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity.PickupGuideTabModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity.PickupGuideViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.StoreAddressInfoBean
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.jalvora.JalvoRaTabs

/**
 * 门店指引弹窗
 */
@Route(path = "/app/ui/order/main/list/delivering/dialog/jalvora/PickupGuideDialogFragment")
class PickupGuideDialogFragment :
    BaseAnalyticsDialogFragment<PickupGuideViewParams, PickupGuideDialogViewModel>() {

    // 存储所有tab实体信息
    private var tabModels: SparseArray<PickupGuideTabModel>? = null
    /**
     * Built on first use; its buildTabs result becomes tabModels, which both the pager adapter and
     * the tab titles read.
     */
    private val tabBuilder: JalvoRaTabs by lazy {
        JalvoRaTabs()
    }

    companion object {
        private fun configureTab(
            fragment: PickupGuideDialogFragment,
            tab: TabLayout.Tab,
            position: Int
        ) {
            // Looks up the title by page position in the sparse array, and a missing model or null
            // tabModels gives an empty title instead of failing.
            tab.text = fragment.tabModels?.get(position)?.tabTitle ?: ""
        }
    }

    private fun setupViewPager(storeAddressInfo: StoreAddressInfoBean) {
        // tabModels must be set before the adapter and mediator are created, since both read it by
        // position.
        tabModels = tabBuilder.buildTabs(this, storeAddressInfo)
        val adapter = PickupGuideFragmentAdapter(tabModels, this)
        binding.vpPickGuide.adapter = adapter

        val thisFragment = this
        TabLayoutMediator(
            binding.tlPickupGuide,
            binding.vpPickGuide,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    configureTab(thisFragment, tab, position)
                }
            }
        ).attach()
    }

    private fun fillShopInfo(storeAddressInfo: StoreAddressInfoBean) {
        binding.tvShopName.text = storeAddressInfo.shopName
        binding.tvShopPhone.text = storeAddressInfo.shopPhone
        binding.tvShopAddress.text = storeAddressInfo.shopAddress
    }

    private fun processStoreAddressInfo(storeAddressInfo: StoreAddressInfoBean?) {
        // A null address leaves nothing to show, so the dialog is closed rather than left on the
        // loading overlay.
        if (storeAddressInfo == null) {
            dismiss()
            return
        }
        fillShopInfo(storeAddressInfo)

        setupViewPager(storeAddressInfo)
        // The loading overlay is hidden only after the shop info and tabs are in place.
        ViewUtils.setGone(binding.loadingLayout.root)
    }

    override fun bindData(argsBundle: Bundle) {
        // Every value the view model posts, including null, goes to processStoreAddressInfo, with
        // this fragment as the lifecycle owner.
        viewModel.storeAddress.observe(this) {
            processStoreAddressInfo(it)
        }

        viewModel.requestStoreAddress(viewParams.shopId, viewParams.orderSn)
    }

    override fun getViewModelClass(): Class<PickupGuideDialogViewModel> {
        return PickupGuideDialogViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Swiping is disabled, so pages change only by selecting the tabs attached through
        // TabLayoutMediator.
        binding.vpPickGuide.isUserInputEnabled = false
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.iv_close, R.id.tv_shop_address, R.id.tv_shop_phone)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_shop_address -> {
                // Uses the address last held by the view model, so before it arrives the click
                // does nothing.
                viewModel.storeAddress.value?.let {
                    NavigationAppChooser.navigate(
                        activity as AppCompatActivity, it.shopLat, it.shopLng, it.shopAddress
                    )
                }
            }
            R.id.tv_shop_phone -> {
                // Any exception from starting the dialer is printed and swallowed, so the dialog
                // stays open.
                try {
                    viewModel.storeAddress.value?.apply {
                        IntentUtils.dial(activityCtx, this.shopPhone)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun setDialogStyle() {
        setDialogAttr()
    }

    private fun setDialogAttr() {
        dialog?.apply {
            setCanceledOnTouchOutside(true)
        }
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setWindowAnimations(R.style.dialogStyle)
            this.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is the screen height minus 100dp; for example, a 2400px screen at density 3
            // gives 2400 − 300 = 2100px, leaving a gap above the sheet.
            this.attributes.height =
                ScreenUtils.getScreenHeight(this.context) - DensityUtils.dpToPx(100f)

            this.setGravity(Gravity.BOTTOM)
        }
    }
}

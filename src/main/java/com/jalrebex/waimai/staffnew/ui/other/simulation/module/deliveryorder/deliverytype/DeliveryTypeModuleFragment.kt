/*
 * Runs the delivery-type step of the order simulation as a three-stage tap sequence over one
 * screen image. getScreenContentView and getInteractiveView build the views and store them in
 * lateinit fields, so they must run before onPrepareContent and the tap handlers that read those
 * fields. attachInteractiveContent starts the flow. Tapping the first finger swaps the screen to
 * the put-door image and arms the second finger; tapping that one shows the success image and
 * starts the acknowledge-button animation. The fragment uses ContactCustomerModuleViewModel only
 * for setViewMargins, not for its coordinate tables.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.deliveryorder.deliverytype

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.deliveryorder.contact.ContactCustomerModuleViewModel

/**
 * 配送方式模块 Fragment
 */
@Route(path = "/app/ui/other/simulation/module/deliveryorder/deliverytype/DeliveryTypeModuleFragment")
class DeliveryTypeModuleFragment : BaseSimulationModuleFragment<SimulationModuleFragmentViewParam, ContactCustomerModuleViewModel>() {

    companion object

    /**
     * Kept as a field so that later stages can replace the displayed image in place instead of
     * building a new view.
     */
    private lateinit var ivScreen: ImageView
    private lateinit var ivFingerCompleteOrder: ImageView
    private lateinit var ivFingerDeliveryType: ImageView

    override fun getViewModelClass(): Class<ContactCustomerModuleViewModel> =
        ContactCustomerModuleViewModel::class.java

    override fun getScreenContentView(): View? {
        ivScreen = createRoundImageView(R.drawable.bg_simulation_delivery_order_delivery_type)
        return ivScreen
    }

    override fun getInteractiveView(): View? {
        val view = View.inflate(context, R.layout.layout_delivery_type_interactive_area, null)
        // Both lookups are cast to ImageView, so the layout must hold these ids as ImageViews or
        // the cast throws.
        this.ivFingerDeliveryType = (view.findViewById<View>(R.id.iv_finger_click_delivery_type) as ImageView)
        this.ivFingerCompleteOrder = (view.findViewById<View>(R.id.iv_finger_click_complete_order) as ImageView)
        return view
    }

    override fun getModuleNameText(): String {
        return getString(R.string.simulation_module_card_name_select_delivery_type)
    }

    override fun getExplanationText(): String {
        return getString(R.string.simulation_module_card_explanation_select_delivery_type)
    }

    override fun onPrepareContent() {
        // This reads the lateinit finger fields, so getInteractiveView must already have run; the
        // two fingers get 380 and 384 as their second value.
        viewModel.setViewMargins(ivFingerDeliveryType, 80, 380)
        viewModel.setViewMargins(ivFingerCompleteOrder, 80, 384)
    }

    override fun attachInteractiveContent(flInteractiveArea: FrameLayout, view: View?) {
        // The overlay is made visible first, so the finger loaded next can be seen and tapped.
        ViewUtils.setVisible(flInteractiveArea)
        notifyStepChanged(R.raw.sim_delivery_type_16)
        showDeliveryTypeFinger()
    }

    /**
     * 显示配送方式点击手指
     */
    private fun showDeliveryTypeFinger() {
        loadImage(this.ivFingerDeliveryType, R.drawable.gif_simulation_finger_click)
        this.ivFingerDeliveryType.setOnClickListener { v: View? ->
            ViewUtils.setGone(this.ivFingerDeliveryType)
            showPutDoor()
        }
    }

    /**
     * 点击我要放门口显示完成订单点击手指
     */
    private fun showPutDoor() {
        // The screen image, card texts and step notification change together, so the card matches
        // the new put-door stage.
        ivScreen.setImageResource(R.drawable.bg_simulation_delivery_order_put_door)
        setModuleTexts(
            getString(R.string.simulation_module_card_name_put_door),
            getString(R.string.simulation_module_card_explanation_put_door)
        )
        notifyStepChanged(R.raw.sim_put_door_17)
        showCompleteOrderFinger()
    }

    /**
     * 显示完成订单点击手指
     */
    private fun showCompleteOrderFinger() {
        loadImage(this.ivFingerCompleteOrder, R.drawable.gif_simulation_finger_click)

        this.ivFingerCompleteOrder.setOnClickListener {
            // The same GONE rule applies here: once tapped, the second finger cannot trigger the
            // success stage twice.
            ViewUtils.setGone(this.ivFingerCompleteOrder)
            showDeliverySuccess()
        }
    }

    /**
     * 配送成功
     */
    private fun showDeliverySuccess() {
        ivScreen.setImageResource(R.drawable.bg_simulation_delivery_order_delivery_success)
        setModuleTexts(
            getString(R.string.simulation_module_card_name_delivery_success),
            getString(R.string.simulation_module_card_explanation_delivery_success)
        )
        notifyStepChanged(R.raw.sim_delivery_success_18)
        // The animation is queued through delayThenRun with a zero delay rather than called
        // directly.
        delayThenRun(0L) {
            startKnowButtonAnimation()
        }
    }
}

/*
 * Lets the user view and edit the maximum order-dispatch distance, a switch that turns the limit
 * on and off, and a list of street options. On start it shows a loading view, registers the
 * save-result observer and asks the view model for the current config, and showDistanceConfig then
 * hides the loading view and fills the fields. Saving gathers the field, the switch and the
 * selected options into request params. When the switch is on, a prompt dialog must confirm before
 * the save; otherwise it saves at once, and the result returns through resultLiveData.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.AppHelper
import app.res.StringResources
import app.res.ViewIds
import app.toast.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.NumberFormatUtils
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.adapter.DispatchOptionAdapter
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity.DispatchDistanceConfigBean
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity.DispatchDistanceConfigRequestParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.jalrebex.waimai.staffnew.widget.textwatcher.DispatchDistanceTextWatcher
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/app/ui/other/setting/dispatch/DispatchDistanceSettingActivity")
class DispatchDistanceSettingActivity : BaseAnalyticsActivity<BaseViewParams, DispatchDistanceSettingViewModel>(), OnItemClickListener {

    /**
     * Created on first use; it receives the loaded street list and later reports the selected
     * codes for saving.
     */
    private val optionAdapter by lazy { DispatchOptionAdapter() }

    override fun createContentView(): ConstraintLayout {
        return DispatchDistanceSettingBinder.getBinding(this).root
    }

    override fun initAdapter(argsBundle: Bundle) {
        val optionBinding = DispatchDistanceSettingBinder.getBinding(this).rvOption
        optionBinding.layoutManager = LinearLayoutManager(optionBinding.context)
        optionBinding.adapter = optionAdapter
        optionAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Selection state lives in the adapter's data, so the click only passes the clicked row's
        // code to the adapter.
        optionAdapter.toggleOption(optionAdapter.data[position].code)
    }

    override fun initListener(argsBundle: Bundle) {
        DispatchDistanceSettingBinder.getBinding(this).run {
            // Taps on the switch icon and on the save button both arrive in onViewClick.
            setClickListenersById(ViewIds.iv_distance_enable_icon, ViewIds.tv_save_setting)
            etDistance.addTextChangedListener(DispatchDistanceTextWatcher(etDistance))
        }
    }

    override fun initView(argsBundle: Bundle) {
        // The loading view stays visible until showDistanceConfig hides it when the config
        // arrives.
        ViewUtils.setVisible(DispatchDistanceSettingBinder.getBinding(this).vLoading.root)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_distance_enable_icon -> {
                DispatchDistanceSettingBinder.getBinding(this).run {
                    // The switch state is kept only as the icon's isSelected flag, which
                    // submitDistance reads back.
                    ivDistanceEnableIcon.isSelected = !ivDistanceEnableIcon.isSelected
                }
            }

            ViewIds.tv_save_setting -> {
                submitDistance()
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The save observer is registered here once, and each call to loadDistanceConfig returns a
        // new LiveData, so the config is observed only from this call.
        viewModel.resultLiveData.observe(this@DispatchDistanceSettingActivity) {
            processCommitResult(it)
        }
        viewModel.loadDistanceConfig().observe(this@DispatchDistanceSettingActivity) {
            showDistanceConfig(it)
        }
    }

    private fun submitDistance() {
        DispatchDistanceSettingBinder.getBinding(this).run {
            var distance = etDistance.text.toString().trim()
            val isEnabled = ivDistanceEnableIcon.isSelected
            // An empty field is rejected only while the limit is on; with the switch off, an empty
            // value still goes into the request.
            if (isEnabled && distance.isEmpty()) {
                msgBox.showMsg(StringResources.please_set_distance)
                return
            }
            // A trailing decimal point is dropped before the value is parsed
            if (StringUtils.hasContent(distance) && distance.endsWith(".")) {
                // For example, "12." becomes "12".
                distance = distance.substring(0, distance.length - 1)
            }
            val params = DispatchDistanceConfigRequestParams()
            params.setDispatchOrderDistance(CoordinateConverter.toDouble(distance))
            // The switch is sent as 1 or 0, and the streets are sent as the codes of the options
            // the adapter reports as selected.
            params.setDispatchOrderDistanceMaxSwitch(if (isEnabled) 1 else 0)
            params.setDispatchStreetList(optionAdapter.selectedOptions().map { it.code })
            // Enabling the distance limit needs a confirmation first
            if (isEnabled) {
                confirmAndSubmit(params)
            } else {
                viewModel.saveDistanceConfig(params)
            }
        }
    }

    private fun processCommitResult(bean: DefaultDataBean) {
        // On success a toast is shown and the page closes; result code 100083 closes the page
        // without a toast; any other failure keeps the page open.
        if (bean.isLogicOk) {
            ToastUtil.showResource(AppHelper.getAppContext(), StringResources.save_success)
            navi.finish()
        } else if (bean.superResultCode == 100083) {
            navi.finish()
        }
    }

    private fun confirmAndSubmit(distanceConfigParams: DispatchDistanceConfigRequestParams) {
        // The confirm text is on the negative button and cancel is on the positive one, so the
        // save runs only when RESPONSE_NEGATIVE comes back.
        navi.showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", NormalPromptDialogViewParams().apply {
            content = getString(StringResources.dialog_set_distance_confirm_desc)
            negativeBtnText = getString(StringResources.dialog_know_set_distance)
            positiveBtnText = getString(StringResources.cancel)
            isShowCloseIcon = true
        }) { requestCode, resultCode, data ->
            if (resultCode == NormalPromptDialogFragment.RESPONSE_NEGATIVE) viewModel.saveDistanceConfig(distanceConfigParams)
        }
    }

    private fun showDistanceConfig(dispatchDistanceConfigBean: DispatchDistanceConfigBean) {
        DispatchDistanceSettingBinder.getBinding(this).run {
            ViewUtils.setGone(vLoading.root)
            tvDistanceUnit.text = dispatchDistanceConfigBean.metricUnit
            // A zero distance leaves the field empty instead of showing 0; the switch is selected
            // only when the flag equals 1.
            if (dispatchDistanceConfigBean.dispatchOrderDistance != 0.0) {
                etDistance.setText(NumberFormatUtils.formatDecimal(dispatchDistanceConfigBean.dispatchOrderDistance))
            }
            ivDistanceEnableIcon.isSelected = dispatchDistanceConfigBean.dispatchOrderDistanceMaxSwitch == 1
            // setList replaces the option rows that clicks toggle and that submitDistance reads.
            optionAdapter.setList(dispatchDistanceConfigBean.dispatchStreetList)
        }
    }

    override fun getScreenName(): String {
        return "最远派单距离设置页"
    }

    override fun getViewCode(): Int = 20073

    override fun getViewModelClass(): Class<DispatchDistanceSettingViewModel> {
        return DispatchDistanceSettingViewModel::class.java
    }

    companion object
}

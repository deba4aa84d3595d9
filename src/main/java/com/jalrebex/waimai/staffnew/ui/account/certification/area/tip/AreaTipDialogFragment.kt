/*
 * Shows a centered tip dialog whose only interaction is a close button that dismisses it. The view
 * binding is created in onCreateView and cleared in onDestroyView, and initListener reads it
 * through binding!!, so it must run while the binding exists. Clicks reach onViewClick through the
 * base class's setOnClickListener registration.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area.tip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.databinding.FragmentDialogAreaTipBinding
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/account/certification/area/tip/AreaTipDialogFragment")
class AreaTipDialogFragment : BaseAnalyticsDialogFragment<BaseViewParams, AreaTipViewModel>() {

    private var binding:FragmentDialogAreaTipBinding?=null

    override fun getViewModelClass(): Class<AreaTipViewModel> {
        return AreaTipViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_dialog_area_tip;
    }

    override fun initView(argsBundle: Bundle) {
        dialog?.apply {
            this.window?.let {
                // The width is the screen width less 80dp, which leaves 40dp on each side once
                // centered. On a 1080px screen at density 3 that is 1080 - 240 = 840px, and the
                // height follows the content.
                it.setLayout(ScreenUtils.getScreenWidth(activityCtx) - DensityUtils.dpToPx(80f), ViewGroup.LayoutParams.WRAP_CONTENT);
                it.setBackgroundDrawableResource(R.drawable.bg_rect_ffffff_radius_10)
                it.attributes?.apply {
                    gravity = Gravity.CENTER
                }
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // binding!! throws if this runs before onCreateView or after onDestroyView has cleared the
        // binding.
        setOnClickListener(binding!!.ivClose)
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDialogAreaTipBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super means this fragment no longer keeps the destroyed view
        // hierarchy alive.
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewClick(view: View?) {
        when(view?.id){
            R.id.iv_close ->{
                dismiss()
            }
        }
    }
}

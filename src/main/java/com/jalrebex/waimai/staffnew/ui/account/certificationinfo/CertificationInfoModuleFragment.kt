/*
 * Builds one tab page of a certification form from the sub-module beans in viewParams. bindData
 * asks the factory for a module per bean, puts each module's view into the container, and attaches
 * one content-change listener to every module and its child modules. Each change re-checks whether
 * all modules are valid and enables or disables the next button. initView sets the previous and
 * next buttons from the tab model, and clicks are passed to the hosting CertificationInfoActivity,
 * which changes page or submits. The activity can gather all form data through
 * collectModuleParams, and onResult passes each forwarded activity result to every module.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationModuleViewParams
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel

import app.certification.module.CertificationModule
import app.certification.module.CertificationModuleFactory

import app.listener2.ContentChangedListener

import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/account/certificationinfo/CertificationInfoModuleFragment")
class CertificationInfoModuleFragment : BaseMvvmFragment<CertificationModuleViewParams, CertificationInfoModuleViewModel>() {

    /**
     * Receives each module's containerView in creation order from bindData.
     */
    private val moduleContainer: LinearLayout by lazy {
        findView(ViewIds.ll_module_container)
    }

    private val previousButton: TextView by lazy { // 上一步
        findView(ViewIds.tv_previous)
    }
    private val nextButton: TextView by lazy { // 下一步
        findView(ViewIds.tv_next)
    }

    /**
     * Only bindData fills this list. The validity check, form collection and result forwarding all
     * loop over it, so before binding they see no modules.
     */
    private val moduleList: ArrayList<CertificationModule> by lazy {
        arrayListOf()
    }

    override fun getViewModelClass(): Class<CertificationInfoModuleViewModel> {
        return CertificationInfoModuleViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_certification_info_module
    }

    override fun getViewCode(): Int {
        return 20079
    }

    override fun bindData(argsBundle: Bundle) {
        val subModuleList = viewParams.subModules
        for (subModuleBean in subModuleList) {
            // The factory can return null for a bean. Such a bean is skipped: it adds no view and
            // no list entry.
            val module = CertificationModuleFactory.createModule(this, subModuleBean)
            if (module != null) {
                // Modules can be edited unless the tab's certification status is 3.
                module.setEnable(viewParams.certificationTabModel.certificationStatus != 3)
                // Parent and child modules report to the same listener, so an edit at any level
                // updates the next button.
                module.bindObserver(contentChangeListener)
                val childModuleList = module.getChildModules()
                if (childModuleList != null) {
                    for (childModule in childModuleList) {
                        childModule.bindObserver(contentChangeListener)
                    }
                }
                moduleList.add(module)
                moduleContainer.addView(module.containerView)
            }
            // This runs once for each sub-module bean, skipped ones included. If subModules is
            // empty it never runs, and the next button keeps its state from the layout.
            refreshNextButton()
        }
    }

    private fun refreshNextButton() {
        nextButton.isEnabled = areAllModulesValid()
    }

    /**
     * Returns true for an empty module list. Every module is checked, even after one has failed.
     */
    fun areAllModulesValid(): Boolean {
        var flag = true
        for (module in moduleList) {
            if (!module.isAllValid()) {
                flag = false
            }
        }
        return flag
    }

    fun collectModuleParams(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (module in moduleList) {
            // Modules are merged in list order. A later module's key replaces an earlier value,
            // and the LinkedHashMap keeps that key in its first position.
            map.putAll(module.getFormData() as Map<String, Any>)
        }
        return map
    }

    /**
     * Every module gets the same result, and each module decides whether it applies.
     */
    override fun onResult(resultModel: ActivityResultModel) {
        for (module in moduleList) {
            module.onActivityResult(resultModel)
        }
    }

    override fun initView(argsBundle: Bundle) {
        val tabModel = viewParams.certificationTabModel
        if (tabModel != null) {
            // The previous button is hidden on the first tab.
            ViewUtils.setVisibleOrGone(!tabModel.isAtFirst, previousButton)
            if (tabModel.isAtLast) {
                // On the last tab with status 3 the next button is hidden, but its text is still
                // set to the commit label below.
                if (tabModel.certificationStatus == 3) {
                    ViewUtils.setGone(nextButton)
                }
                nextButton.text = getString(StringResources.certification_module_commit)
            } else {
                nextButton.text = getString(StringResources.certification_module_next_step)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(previousButton, nextButton)
    }

    /**
     * A null view, or any other id, matches no branch and does nothing.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_previous -> {
                navigateToTab(viewParams.certificationTabModel.tabPosition - 1)
            }
            ViewIds.tv_next -> {
                if (viewParams.certificationTabModel.isAtLast) {
                    // 提交认证
                    submitCertification()
                } else {
                    // 下一步
                    navigateToTab(viewParams.certificationTabModel.tabPosition + 1)
                }
            }
        }
    }

    private fun submitCertification() {
        // If the host is not CertificationInfoActivity, the safe cast gives null and the click
        // does nothing.
        val activity = activity as? CertificationInfoActivity
        activity?.submitCertificationData()
    }

    private fun navigateToTab(position: Int) {
        val activity = activity as? CertificationInfoActivity
        activity?.selectPage(position)
    }

    /**
     * This is set when the fragment is constructed, so it already exists when bindData attaches it
     * to modules.
     */
    private val contentChangeListener = object : ContentChangedListener {
        override fun onContentChanged() {
            refreshNextButton()
        }
    }

    companion object
}

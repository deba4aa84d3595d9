/*
 * Hosts certification info as one non-swipeable ViewPager2 page per tab, with a row of matching
 * tab views. bindData starts the load. When the response arrives, processCertificationInfo builds
 * one module fragment per tab model, fills the pager and the tab row, jumps to the first invalid
 * module and shows the status banner. Page changes go through selectPage, which keeps the tab
 * styles, the current item and the toolbar title in step. Saving a draft and submitting both merge
 * every module fragment's parameters, and LiveData observers handle each server result and may
 * close the page.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.adapter.CertificationModuleFragmentAdapter
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationInfoRespBean
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationModuleViewParams
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationTabModel
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.jalrebex.waimai.staffnew.widget.view.CertificationTabView
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.toast.ToastUtil

@Route(path = "/app/ui/account/certificationinfo/CertificationInfoActivity")
class CertificationInfoActivity :
    BaseAnalyticsActivity<BaseViewParams, CertificationInfoViewModel>() {
    /**
     * Views are looked up lazily, so findView runs on first use rather than at construction, when
     * no content view exists yet.
     */
    private val toolbarLazy = lazy {
        findView<ToolbarExt>(R.id.toolbar_ext_main_view)
    }


    private val viewPagerLazy = lazy {
        findView<ViewPager2>(R.id.vp_certification_module);
    }

    private val tabContainerLazy = lazy {
        findView<LinearLayout>(R.id.ll_tab_container);
    }

    private val statusDescLazy = lazy {
        findView<TextView>(R.id.tv_certification_status_desc);
    }

    private var adapter: CertificationModuleFragmentAdapter? = null;

    /**
     * Holds one fragment per tab in tab order, so an index here matches both the pager position
     * and the tab container child.
     */
    private var fragments = ArrayList<BaseMvvmFragment<*, *>>()

    /**
     * Once certification has passed (status 3), the fixed title from processCertificationInfo
     * stays. Otherwise the title shows the tab name at position, and a position beyond the tab
     * list leaves the title unchanged.
     */
    private fun updateTitle(position: Int) {
        val viewModel = viewModel;
        if (viewModel.responseLiveData.value != null && viewModel.responseLiveData.value!!.certificationInfoStatus == 3) {
            return;
        }
        viewModel.tabModels?.takeIf { it.size > position }?.get(position)?.let { model ->
            toolbar.getCenterView<TextView>()?.apply {
                text = model.tabName;
            }
        }
    }

    private val viewPager get() = viewPagerLazy.value

    /**
     * The result goes only to the fragment on the current page, and it is dropped when no fragment
     * exists at that index, for example before the info has loaded.
     */
    override fun onResultReceived(resultModel: ActivityResultModel) {
        if (ListUtils.isValidIndex(fragments, viewPager.currentItem)) {
            fragments[viewPager.currentItem]?.dispatchResult(resultModel)
        }
    }

    /**
     * Each tab gets an equal share of the screen width, so 1080px across 3 tabs gives 360px each.
     * Only tabs with tabStatus 4 respond to taps. A tap moves to that tab only if the current page
     * is a module fragment whose areAllModulesValid returns true.
     */
    private fun addTabs(tabs: List<CertificationTabModel>) {
        tabs.forEach { model ->
            val tabView = CertificationTabView(this);
            tabView.setTabModel(model)
            tabView.layoutParams =
                LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this) / tabs.size, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (model.tabStatus == 4) {
                tabView.setOnClickListener {
                    val fragment =
                        fragments[viewPager.currentItem];
                    if (fragment is CertificationInfoModuleFragment) {
                        fragment?.apply {
                            if (areAllModulesValid()) {
                                selectPage(model.tabPosition)
                            }
                        }
                    }
                }
            }
            tabContainer.addView(tabView);
        }
        // With a single tab the row adds nothing, so it is hidden.
        if (tabContainer.childCount == 1) {
            ViewUtils.setGone(tabContainer)
        }
    }

    private val tabContainer get() = tabContainerLazy.value

    private val toolbar get() = toolbarLazy.value

    private val statusDesc get() = statusDescLazy.value

    override fun getScreenName(): String = "查看认证信息页"

    override fun getViewCode(): Int = 20078

    override fun getViewModelClass(): Class<CertificationInfoViewModel> {
        return CertificationInfoViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_certification_info;
    }

    override fun initView(argsBundle: Bundle) {
        // Swiping is off, so pages change only through selectPage.
        viewPager.isUserInputEnabled = false;
    }

    /**
     * The left toolbar view and the system back press both go through handleExit, so the same exit
     * checks apply to each.
     */
    override fun initListener(argsBundle: Bundle) {
        toolbar.getLeftView<TextView>()?.apply {
            setOnClickListener {
                handleExit();
            }
        }
        toolbarExt?.getRightView<TextView>()?.setOnClickListener {
            navi.openDialog("/app/ui/home/elnevex/dialog/ApproveMustReadDialogFragment")
        }
    }

    override fun onBackPressed() {
        handleExit();
    }

    /**
     * With nothing loaded yet, the page closes at once. Statuses 0 and 1 ask first through the
     * exit dialog, and any other status closes directly.
     */
    private fun handleExit() {
        if (viewModel.responseLiveData.value == null) {
            navigateBack();
        } else {
            when (viewModel.responseLiveData.value?.certificationInfoStatus) {
                0, 1 -> {
                    showExitDialog();
                }
                else -> {
                    navigateBack();
                }
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Observers are attached before the load starts, so the page is already listening when its
        // result arrives.
        viewModel.responseLiveData.observe(this, ::processCertificationInfo)
        viewModel.successLiveData.observe(this, ::processSaveDraftResult)
        viewModel.defaultDataLiveData.observe(this, ::processCommitCertificationResult)
        viewModel.loadCertificationInfo();
    }

    private fun processCertificationInfo(respBean: CertificationInfoRespBean) {
        if (respBean.certificationInfoStatus == 3) {
            //如果认证通过设置title
            toolbar.getCenterView<TextView>()
                ?.text = getString(R.string.certification_info_title)
        }
        // Pages are built only when tabModels is set. respBean.modules needs at least as many
        // entries as there are tabs, because page i takes modules[i].subModules.
        viewModel.tabModels?.let { tabs ->
            tabs.forEachIndexed { index, tab ->
                val params = CertificationModuleViewParams();
                params.certificationTabModel = tab;
                params.subModules = respBean.modules[index].subModules
                val fragment =
                    navi.getFragmentWithParams(
                        "/app/ui/account/certificationinfo/CertificationInfoModuleFragment",
                        params
                    );
                fragments.add(fragment as BaseMvvmFragment<*, *>);
            }
            adapter = CertificationModuleFragmentAdapter(fragments, this);
            viewPager.adapter = adapter;
            // Setting the offscreen limit to the tab count keeps every page alive, rather than
            // letting ViewPager2 drop distant ones.
            viewPager.offscreenPageLimit = tabs.size
            addTabs(tabs)
            // init = true marks the target tab as selected even when it equals the current item 0.
            // The forward and backward branches of selectPage would not style it in that case.
            selectPage(viewModel.findFirstInvalidModuleIndex(respBean.modules), true);
            updateStatusView(respBean.certificationInfoStatus);
        }
    }

    /**
     * Statuses 2 and 3 each show a styled banner, and every other status hides it.
     */
    private fun updateStatusView(status: Int) {
        when (status) {
            2 -> {
                statusDesc.text = getString(R.string.certification_status_under_review_desc)
                statusDesc.setBackgroundResource(R.drawable.bg_certification_status_under_review_desc)
                statusDesc.setTextColor(ContextCompat.getColor(this, R.color.c_fdb403))
                ViewUtils.setVisible(statusDesc)
            }
            3 -> {
                statusDesc.text = getString(R.string.certification_status_passed_desc);
                statusDesc.setBackgroundResource(R.drawable.bg_certification_status_passed_desc)
                statusDesc.setTextColor(ContextCompat.getColor(this, R.color.c_23ca9d))
                ViewUtils.setVisible(statusDesc)
            }

            else -> {
                ViewUtils.setGone(statusDesc)
            }
        }
    }

    private fun setTabStyle(position: Int, style: Int) {
        // Out-of-range positions are ignored, and so are children that are not
        // CertificationTabView.
        if (position < tabContainer.childCount) {
            (tabContainer.getChildAt(position) as? CertificationTabView)?.setTabStyle(style)
        }
    }

    /**
     * Submits the merged data of every module fragment; the result arrives through
     * defaultDataLiveData.
     */
    fun submitCertificationData() {
        viewModel.submitCertificationInfo(collectModuleData())
    }

    /**
     * Parameters are merged with putAll in page order, so a key produced by two modules keeps the
     * later page's value. Fragments that are not module fragments contribute nothing.
     */
    fun collectModuleData(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        fragments.forEach {
            if (it is CertificationInfoModuleFragment) {
                it.collectModuleParams().let {
                    params.putAll(it)
                }
            }
        }
        return params
    }

    private fun showExitDialog() {
        val params = NormalPromptDialogViewParams(
            getString(R.string.dialog_certification_module_exit_title),
            getString(R.string.dialog_certification_module_exit_desc)
        );
        params.apply {
            positiveBtnText = getString(R.string.dialog_certification_module_exit_positive_btn);
            negativeBtnText = getString(R.string.dialog_certification_module_exit_negative_btn);
        }
        navi.showDialog("/app/widget/dialog/NormalPromptDialogFragment", params) { dialog ->
            dialog.showForResult(obtainFragmentManager(), { _, resultCode, _ ->
                when (resultCode) {
                    // Only RESPONSE_NEGATIVE saves a draft; any other result leaves the user on
                    // this page.
                    NormalPromptDialogFragment.RESPONSE_NEGATIVE -> {
                        // The save result returns through successLiveData to
                        // processSaveDraftResult, which then closes the page.
                        viewModel.saveCertificationInfoDraft(collectModuleData())
                    }
                }
            })
        }
    }

    /**
     * Each submit result delivered here shows the commit dialog. Result code 102 from that dialog
     * closes this page, and any other code keeps it open.
     */
    private fun processCommitCertificationResult(resp: DefaultDataBean) {
        navi.showDialog(
            "/app/ui/account/certificationinfo/dialog/CertificationCommitDialog",
            DefaultViewParams()
        ) { dialog ->
            dialog.showForResult(obtainFragmentManager(), { _, resultCode, _ ->
                when (resultCode) {
                    102 -> {
                        navigateBack()
                    }
                }
            })
        }
    }

    /**
     * The toast appears only on success, but the page closes in both cases.
     */
    private fun processSaveDraftResult(success: Boolean) {
        if (success) {
            ToastUtil.showResource(this, R.string.certification_module_save_draft_success)
        }
        navigateBack()
    }

    /**
     * Tab styles follow the direction of the move. Going forward sets the old tab to 1 and the new
     * one to 2; going back sets the old tab to 0 and the new one to 2. For example, moving from
     * page 1 to page 3 sets tab 1 to 1 and tab 3 to 2. Moving from 3 back to 0 then sets tab 3 to
     * 0 and tab 0 to 2. Selecting the current page without init changes no style but still
     * refreshes the title.
     */
    fun selectPage(position: Int, init: Boolean = false) {
        val currentPage = viewPager.currentItem;
        if (init) {
            setTabStyle(position, 2)
        }
        if (position > currentPage) {
            setTabStyle(currentPage, 1)
            setTabStyle(position, 2);
        }
        if (position < currentPage) {
            setTabStyle(currentPage, 0);
            setTabStyle(position, 2);
        }
        viewPager.currentItem = position;
        updateTitle(position)
    }

    companion object
}

/*
 * Base for modules that lay out other certification modules as tabs. bindTableModules builds one
 * vertical LinearLayout per tab and fills it with modules from CertificationModuleFactory. A tab
 * with no modules gets a header view instead. The layouts are stacked in subModuleContainer,
 * selectSubModule shows one of them, and getChildModules flattens what subModuleMap recorded,
 * going into nested containers.
 */
package app.certification.module

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationTableModuleBean
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel

import com.valdavel.framework.base.BaseView
/**
 * 包含子Module列表的组件/模块.
 */
abstract class CertificationContainerModule(
    baseView: BaseView<*>,
    moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) : CertificationModule(baseView, moduleId, certificationDetailModule) {

    /**
     * Must be assigned before bindTableModules or selectSubModule run. Child i is tab i only when
     * the container starts empty.
     */
    protected lateinit var subModuleContainer: FrameLayout
    /**
     * Maps each tab position to the modules built for that tab. Its null initializer runs after
     * the base constructor's init block, so a map assigned from the hooks that block calls is
     * reset to null. While it is null, built modules are not recorded.
     */
    protected var subModuleMap: HashMap<Int, List<CertificationModule>>? = null

    /**
     * Called for each tab whose module list is empty; returning null adds nothing to that tab.
     */
    abstract fun createHeaderView(): View?

    private fun createSubModuleLayout(
        position: Int,
        tModuleBean: CertificationTableModuleBean
    ): LinearLayout {
        val linearLayout = LinearLayout(baseView.activityCtx)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val modules = mutableListOf<CertificationModule>()
        // An empty tab gets the header view and an empty list in the map. Module types the factory
        // does not know come back null and are skipped.
        if (ListUtils.isEmpty(tModuleBean.modules)) {
            createHeaderView()?.let {
                linearLayout.addView(it)
            }
        } else {
            tModuleBean.modules?.forEach { subDetailModule ->
                val module = CertificationModuleFactory.createModule(baseView, subDetailModule)
                module?.let {
                    // Children copy this container's enabled state once, at creation.
                    module.setEnable(this.isEnabled)
                    modules.add(module)
                    linearLayout.addView(module.containerView)
                }
            }
        }
        subModuleMap?.put(position, modules)
        return linearLayout
    }

    /**
     * 添加页签支持的内容.
     */
    protected fun bindTableModules(certificationDetailModule: CertificationSubModuleDetailBean) {
        certificationDetailModule.modules?.forEachIndexed { idx, module ->
            subModuleContainer.addView(
                createSubModuleLayout(
                    idx,
                    module
                )
            )
        }
    }

    /**
     * 选中当前index更新container content.
     */
    protected fun selectSubModule(index: Int) {
        // An index at or past childCount leaves visibility unchanged. With three tabs, index 1
        // shows child 1 and hides children 0 and 2, while index 3 does nothing.
        if (subModuleContainer.childCount > index) {
            for (i in 0 until subModuleContainer.childCount) {
                if (i == index) {
                    ViewUtils.setVisibleOrGone(true, subModuleContainer.getChildAt(i))
                } else {
                    ViewUtils.setVisibleOrGone(false, subModuleContainer.getChildAt(i))
                }
            }
        }
    }

    /**
     * Works depth-first: each nested container is listed before its own descendants. Tabs come in
     * HashMap iteration order, which need not match tab position.
     */
    override fun getChildModules(): List<CertificationModule> {
        val result = mutableListOf<CertificationModule>()
        subModuleMap?.entries?.forEach {
            it.value?.forEach { module ->
                if (module is CertificationContainerModule) {
                    result.add(module)
                    module.getChildModules()?.let {
                        result.addAll(it)
                    }
                } else {
                    it.value?.let {
                        result.add(module)
                    }
                }
            }
        }
        return result
    }

    /**
     * Forwards only to getSubModules(), not to subModuleMap. Since the base getSubModules returns
     * null, nothing is forwarded unless a subclass overrides it.
     */
    override fun onActivityResult(resultModel: ActivityResultModel) {
        getSubModules()?.forEach {
            it.onActivityResult(resultModel)
        }
    }
}

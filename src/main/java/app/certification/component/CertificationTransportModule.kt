/*
 * Shows a certification group's transport options as a three-column grid of selectable texts, and
 * keeps each option's sub modules in subModuleMap under that option's list index. Clicking an
 * option while enabled stores it in the adapter's selectedPosition, switches the sub modules and
 * notifies observer. getFormData and getSubModules read that same index. createContentView must
 * run before initContent, and initContent before the other overrides, because each one sets
 * lateinit fields that the later ones read.
 */
package app.certification.component

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.framework.base.BaseView
import app.certification.module.CertificationContainerModule
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.adapter.CertificationMultiTextOptionAdapter
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration

class CertificationTransportModule(
    baseView: BaseView<*>,
    moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) : CertificationContainerModule(baseView, moduleId, certificationDetailModule) {

    private lateinit var rvTransportation: RecyclerView
    private lateinit var tvGroupModuleError: TextView
    private lateinit var textOptionAdapter: CertificationMultiTextOptionAdapter
    private lateinit var componentView: View


    /**
     * Called once from initContent; each further call would add another item decoration to the
     * same RecyclerView.
     */
    private fun initRecyclerView() {
        textOptionAdapter = CertificationMultiTextOptionAdapter()
        rvTransportation.adapter = textOptionAdapter
        rvTransportation.layoutManager = GridLayoutManager(baseView.activityCtx, 3)
        rvTransportation.addItemDecoration(
            LinearLayoutMarginDecoration(
                3, 3,
                5, 5, true
            )
        )
    }

    override fun createContentView(): View {
        componentView = View.inflate(
            baseView.activityCtx,
            LayoutIds.layout_certification_component_transportation,
            null
        )
        return componentView
    }

    override fun createHeaderView(): View {
        return View.inflate(
            baseView.activityCtx, LayoutIds.layout_certification_transport_empty, null
        ).apply { findViewById<TextView>(ViewIds.tv_empty).text = "" }
    }

    override fun initContent() {
        rvTransportation = componentView.findViewById(ViewIds.rv_transportation)
        subModuleContainer = componentView.findViewById(ViewIds.fl_sub_module_container)
        tvGroupModuleError = componentView.findViewById(ViewIds.tv_certification_group_module_error_tip)
        // Starts empty; getFormData and getSubModules look up entries in it by option index, so
        // keys must match positions in detailModule.modules.
        subModuleMap = HashMap()
        initRecyclerView()
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // The listener is replaced on every call and captures enabled, so clicks follow the latest
        // state; when disabled, the selection stays as it is and only the passed-click tip shows.
        textOptionAdapter.setOnItemClickListener { _, _, position ->
            if (enabled) {
                textOptionAdapter.selectedPosition = position
                selectSubModule(position)
                observer?.onContentChanged()
                showEarningTip()
            } else {
                showPassedClickTip()
            }
        }
        // The sub modules of every option are enabled or disabled, not only the selected one's.
        subModuleMap?.values?.forEach { modules -> modules.forEach { it.setEnable(enabled) } }
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        textOptionAdapter.setList(certificationDetailModule.modules)
        bindTableModules(certificationDetailModule)
        // The loop has no break, so with duplicate matches the last one wins: request values [A,
        // B, A] checked against A select index 2. With no match, selectedPosition keeps its
        // earlier value.
        certificationDetailModule.modules?.forEachIndexed { index, bean ->
            if (bean.moduleRequestValue == certificationDetailModule.moduleValue) {
                textOptionAdapter.selectedPosition = index
            }
        }
        selectSubModule(textOptionAdapter.selectedPosition)
    }

    /**
     * The request key is always present. For example, with selectedPosition 1 it holds
     * modules[1].moduleRequestValue, and then the data of every sub module in subModuleMap[1] is
     * merged in. A later key overwrites an earlier one, including the option's own key.
     */
    override fun getFormData(): Map<String, Any?> {
            val moduleRequestValue =
                detailModule.modules?.get(textOptionAdapter.selectedPosition)?.moduleRequestValue

            val data = mutableMapOf<String, Any?>(
                detailModule.moduleRequestKey to (moduleRequestValue ?: "")
            )

            subModuleMap?.get(textOptionAdapter.selectedPosition)?.forEach {
                data.putAll(it.getFormData())
            }

            return data
        }

    override fun showError(message: String?) {
        // This TextView serves as both the error tip and the earning tip, so an empty message
        // hides either one.
        if (StringUtils.isEmpty(message)) {
            ViewUtils.setGone(tvGroupModuleError)
        } else {
            tvGroupModuleError.text = message
            ViewUtils.setVisible(tvGroupModuleError)
        }
    }

    /**
     * Only restyles the shared tip TextView with a left icon and the c_B1B1B7 colour; its text and
     * visibility stay as they are.
     */
    override fun showEarningTip() {
        tvGroupModuleError.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(tvGroupModuleError.context, DrawableIds.ic_earning_tip), null, null, null
        )
        tvGroupModuleError.setTextColor(
            ContextCompat.getColor(
                tvGroupModuleError.context,
                ColorRes2.c_B1B1B7
            )
        )
    }

    /**
     * Null when no sub modules are stored under the selected index.
     */
    override fun getSubModules() = subModuleMap?.get(textOptionAdapter.selectedPosition)
}

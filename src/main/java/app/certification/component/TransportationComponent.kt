/*
 * Shows the bound options as a horizontal list and keeps the current choice in the adapter's
 * selectedPosition. That position picks the active sub-module group, the submitted value and the
 * sub-modules that are returned. createContentView must run before initContent, which finds the
 * views and builds the adapter, and initContent must run before bindDetailModule, since all of
 * them use lateinit fields. Item taps are wired up only in onEnabledChanged, and its latest call
 * decides whether a tap selects and centres the item or shows the passed-click tip.
 */
package app.certification.component

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.certification.module.CertificationContainerModule
import app.certification.module.CertificationModule
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.adapter.CertificationTransportationAdapter
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration

class TransportationComponent(
    baseView: BaseView<*>,
    moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) : CertificationContainerModule(baseView, moduleId, certificationDetailModule) {

    private lateinit var componentView: View
    private lateinit var rvTransportation: RecyclerView
    private lateinit var tvGroupModuleError: TextView

    private lateinit var transportationAdapter: CertificationTransportationAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun createContentView(): View {
        componentView =
            View.inflate(baseView.activityCtx, R.layout.layout_certification_component_transportation, null)
        return componentView
    }

    /**
     * Inflates a new empty-transport layout on every call and uses it as the header.
     */
    override fun createHeaderView(): View? {
        return View.inflate(
            baseView.activityCtx,
            R.layout.layout_certification_transport_empty,
            null
        )
    }

    override fun initContent() {
        rvTransportation = componentView.findViewById(R.id.rv_transportation)
        subModuleContainer = componentView.findViewById(R.id.fl_sub_module_container)
        tvGroupModuleError = componentView.findViewById(R.id.tv_certification_group_module_error_tip)
        subModuleMap = hashMapOf()

        setupRecyclerView()
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        transportationAdapter.setList(certificationDetailModule.modules)
        bindTableModules(certificationDetailModule)
        // Each option whose request value equals the saved value sets the position, so the last
        // match wins. When nothing matches, the adapter keeps whatever position it already held.
        certificationDetailModule.modules?.forEachIndexed { index, bean ->
            if (bean.moduleRequestValue == certificationDetailModule.moduleValue) {
                transportationAdapter.selectedPosition = index
            }
        }
        // Shows the chosen option's sub-modules and scrolls it into view, even when no option
        // matched.
        selectSubModule(transportationAdapter.selectedPosition)

        rvTransportation.scrollToPosition(transportationAdapter.selectedPosition)
    }

    override fun getFormData(): MutableMap<String, Any?> {
        // When modules is null, the value is an empty string. Sub-module entries are added
        // afterwards and can replace the same key.
        val map = mutableMapOf<String, Any?>(
            detailModule.moduleRequestKey to (detailModule.modules?.get(transportationAdapter.selectedPosition)?.moduleRequestValue ?: "")
        )
        subModuleMap?.get(transportationAdapter.selectedPosition)?.forEach { subModule -> map.putAll(subModule.getFormData()) }
        return map
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // Each call replaces the click listener and captures the current enabled flag. Until the
        // first call, this class installs no listener.
        transportationAdapter.setOnItemClickListener { _, _, position ->
            if (enabled) {
                transportationAdapter.selectedPosition = position

                selectSubModule(position)
                scrollToCenter(position)
                observer?.onContentChanged()
                showEarningTip()
            } else {
                showPassedClickTip()
            }
        }

        // 更新 subModule 的 enable 状态
        subModuleMap?.values
            ?.forEach { modules -> modules?.forEach { it.setEnable(enabled) } }
    }

    override fun showError(error: String?) {
        if (StringUtils.isEmpty(error)) {
            ViewUtils.setGone(tvGroupModuleError)
        } else {
            tvGroupModuleError.text = error
            ViewUtils.setVisible(tvGroupModuleError)
        }
    }

    override fun getSubModules(): List<CertificationModule>? {
        return subModuleMap?.get(transportationAdapter.selectedPosition)
    }

    private fun setupRecyclerView() {
        transportationAdapter = CertificationTransportationAdapter()
        rvTransportation.adapter = transportationAdapter
        linearLayoutManager = LinearLayoutManager(baseView.activityCtx, LinearLayoutManager.HORIZONTAL,false)
        rvTransportation.layoutManager = linearLayoutManager
        rvTransportation.addItemDecoration(LinearLayoutMarginDecoration(5, 5, 5, 5, true))
    }

    /**
     * Shifts the list by half the difference between the edges of two visible children. Example:
     * with first visible 2, last visible 5 and position 3, child 1's left edge (say 200) and child
     * 2's right edge (say 500) give scrollBy(-150). An index with no child gives null, which
     * counts as 0.
     */
    private fun scrollToCenter(position: Int) {
        val fPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lPosition = linearLayoutManager.findLastVisibleItemPosition()

        // When no items are laid out there is nothing to measure.
        if (fPosition == RecyclerView.NO_POSITION || lPosition == RecyclerView.NO_POSITION) {
            return
        }

        // 从左划入
        val offsetLeft = rvTransportation.getChildAt(position - fPosition)?.left ?: 0

        // 从右划入
        val offsetRight = rvTransportation.getChildAt(lPosition - position)?.right ?: 0

        rvTransportation.scrollBy((offsetLeft - offsetRight) / 2, 0)
    }

    /**
     * Restyles the tip view with a leading icon and grey text, leaving its text and visibility
     * unchanged.
     */
    override fun showEarningTip() {
        tvGroupModuleError.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(tvGroupModuleError.context, R.drawable.ic_earning_tip),
            null, null, null
        )

        tvGroupModuleError.setTextColor(
            ContextCompat.getColor(
                tvGroupModuleError.context,
                R.color.c_B1B1B7
            )
        )
    }
}

/*
 * Shows one radio button per option of the bound detail module and lets the checked option decide
 * which group of sub-modules is active and what the form submits. The calls must come in order
 * because of the lateinit fields: createContentView inflates the layout, initContent looks up its
 * views and installs the check listener, and only then can bindDetailModule rebuild the buttons.
 * getFormData and getSubModules work out the checked index from the radio group on each call, so
 * no separate selection is stored.
 */
package app.certification.component

import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.certification.module.CertificationContainerModule
import app.certification.module.CertificationModule
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean
import com.jalrebex.waimai.staffnew.widget.view.CheckableRadioButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HumanRaceComponent(
    baseView: BaseView<*>,
    moduleId: Int,
    certificationDetailModule: CertificationSubModuleDetailBean
) : CertificationContainerModule(baseView, moduleId, certificationDetailModule) {

    private lateinit var componentView: View
    private lateinit var rgHumanRace: RadioGroup
    private lateinit var tvGroupModuleError: TextView
    /**
     * Written only inside bindDetailModule and reset at its start. It records whether any option
     * matched the saved value.
     */
    private var moduleMatched: Boolean = false

    override fun createContentView(): View {
        componentView =
            View.inflate(baseView.activityCtx, R.layout.layout_certification_component_human_race, null)
        return componentView
    }

    override fun createHeaderView(): View? {
        return null
    }

    override fun initContent() {
        rgHumanRace = componentView.findViewById(R.id.rg_human_race)
        subModuleContainer = componentView.findViewById(R.id.fl_sub_module_container)
        tvGroupModuleError = componentView.findViewById(R.id.tv_certification_group_module_error_tip)
        subModuleMap = hashMapOf()

        // This listener also fires for programmatic checks, such as those made in
        // bindDetailModule. So the sub-module switch and the observer notification happen however
        // the selection changed.
        rgHumanRace.setOnCheckedChangeListener { g, checkedId ->
            selectSubModule(getCheckedIndex())
            observer?.onContentChanged()

            // Any exception thrown while scanning the buttons or showing the tip is swallowed
            // here, so the tracking call below still runs.
            runCatching {
                rgHumanRace.children.forEach {
                    (it as? CheckableRadioButton)?.let { radio ->
                        if (radio.checkable && radio.isPressed) {
                            // 由用户点击引起的状态变更，不包含通过逻辑恢复选中状态
                            showEarningTip()
                        }
                    }
                }
            }

            SensorsDataAutoTrackHelper.trackRadioGroup(g, checkedId)
        }
    }

    override fun bindDetailModule(certificationDetailModule: CertificationSubModuleDetailBean) {
        moduleMatched = false
        addModuleRadioButton(certificationDetailModule)
        bindTableModules(certificationDetailModule)
        // Every option whose request value equals the saved value is checked and has
        // selectSubModule run for it. With duplicate matches, the last one stays checked, because
        // a radio group holds a single selection.
        certificationDetailModule.modules?.forEachIndexed { index, bean ->
            if (bean.moduleRequestValue == certificationDetailModule.moduleValue) {
                (rgHumanRace.getChildAt(index) as? RadioButton)?.isChecked = true
                selectSubModule(index)
                moduleMatched = true
            }
        }
        // This is the fallback when nothing matched. None of the rebuilt buttons is checked yet,
        // so getCheckedIndex finds no match and returns 0. Example: with three options and a saved
        // value not among them, option 0 gets checked.
        if (!moduleMatched) {
            val index = getCheckedIndex()
            (rgHumanRace.getChildAt(index) as? RadioButton)?.isChecked = true
            selectSubModule(index)
        }
    }

    override fun getFormData(): MutableMap<String, Any?> {
        val index = getCheckedIndex()
        // The checked option's request value goes under this module's key, or an empty string when
        // modules is null. The checked option's sub-modules then add their own entries, and putAll
        // lets a sub-module entry with the same key replace it.
        val map = mutableMapOf<String, Any?>(
            detailModule.moduleRequestKey to (detailModule.modules?.get(index)?.moduleRequestValue
                ?: "")
        )
        subModuleMap?.get(index)?.forEach { subModule -> map.putAll(subModule.getFormData()) }
        return map
    }

    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            // 可编辑
            rgHumanRace.children.forEach { (it as? CheckableRadioButton)?.apply { checkable = true }; it.setOnClickListener(null) }
        } else {
            // While disabled, each button's checkable flag is turned off and its taps go to
            // showPassedClickTip. The taps are still reported to tracking.
            rgHumanRace.children.forEach {
                (it as? CheckableRadioButton)?.checkable = false
                it.setOnClickListener { v ->
                    showPassedClickTip()

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
        // Every option's sub-modules follow this component's enabled state.
        subModuleMap?.values?.forEach { modules -> modules.forEach { it.setEnable(enabled) } }
    }

    override fun showError(error: String?) {
        if (StringUtils.isEmpty(error)) {
            ViewUtils.setGone(tvGroupModuleError)
        } else {
            tvGroupModuleError.text = error
            ViewUtils.setVisible(tvGroupModuleError)
        }
    }

    private fun addModuleRadioButton(detail: CertificationSubModuleDetailBean) {
        // Old buttons are cleared so that binding again does not add a second set.
        rgHumanRace.removeAllViews()

        detail.modules.forEach {
            CheckableRadioButton(baseView.activityCtx).apply {
                layoutParams =
                    RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(48f)
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                setTextColor(ContextCompat.getColor(baseView.activityCtx, R.color.c_202030))
                textSize = 16f
                setPadding(DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(16f), 0)
                text = it.moduleTitle
                setButtonDrawable(R.drawable.cb_cert_human_race)
            }.also { v ->
                rgHumanRace.addView(v)
            }
        }
    }

    /**
     * Searches linearly for the child whose id equals the group's checked id. If no child matches,
     * including when nothing is checked, it returns 0, so callers fall back to the first option.
     */
    private fun getCheckedIndex(): Int {
        var index = 0
        for (i in 0 until rgHumanRace.childCount) {
            if (rgHumanRace.getChildAt(i).id == rgHumanRace.checkedRadioButtonId) {
                index = i
                break
            }
        }
        return index
    }

    override fun getSubModules(): List<CertificationModule>? {
        return subModuleMap?.get(getCheckedIndex())
    }

    /**
     * Restyles the tip view with a leading icon and grey text. It changes neither the text nor the
     * visibility; showError controls both of those.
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

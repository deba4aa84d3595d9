/*
 * Shows the current delivery zone's name and a list of other zones to pick from, then broadcasts
 * the choice. initView fills in the zone name from viewParams.model, initAdapter sets up the list,
 * and bindData asks ChangeZoneViewModel for the areas and hands them to the adapter through
 * showAreaDataView. Tapping a row marks it as selected in the adapter. Confirm posts a
 * ChangeAreaEvent on Rx2Bus with the chosen area and closes the screen.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.zone

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.event.ChangeAreaEvent
import com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity.ChangeZoneViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.entity.AreaVOBean
import com.valdavel.framework.common.rx.Rx2Bus

class ChangeDeliveryZoneActivity :
    BaseAnalyticsActivity<ChangeZoneViewParams, ChangeZoneViewModel>(), OnItemClickListener {

    companion object

    private lateinit var tvZoneName: TextView
    private lateinit var ivCheck: ImageView
    private lateinit var recyclerView: RecyclerView
    /**
     * Stays null until initAdapter runs. Because every use goes through ?., earlier calls do
     * nothing, and getSelectedArea then returns the current zone.
     */
    private var adapter: ChangeZoneAdapter? = null

    override fun getContentViewResId(): Int = R.layout.activity_current_zone

    override fun initView(argsBundle: Bundle) {
        bindViews()
        val model = viewParams.model
        tvZoneName.text = model.areaName
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(R.id.tv_confirm)
    }

    /**
     * recyclerView is lateinit and only assigned in bindViews, so this must run after initView or
     * the access throws UninitializedPropertyAccessException.
     */
    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ChangeZoneAdapter(this)
        adapter?.setOnItemClickListener(this)
        recyclerView.adapter = adapter
    }

    override fun bindData(argsBundle: Bundle) {
        // Each call to loadAreaList returns a fresh LiveData. Observing with this activity as
        // owner stops the updates once it is destroyed.
        viewModel.loadAreaList().observe(this, this::showAreaDataView)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_confirm -> {
                // The event is posted before finishing, so listeners receive the choice while this
                // screen is still alive.
                Rx2Bus.getInstance().post(ChangeAreaEvent(getSelectedArea()))
                navi.finish()
            }
        }
    }

    override fun getViewModelClass(): Class<ChangeZoneViewModel> {
        return ChangeZoneViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20047
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses this.adapter because the parameter of the same name shadows the field.
        this.adapter?.setSelectedPosition(position)
    }

    // Falls back to the current zone when nothing is selected.
    private fun getSelectedArea(): AreaVOBean {
        return adapter?.selectedItem ?: viewParams.model
    }

    private fun showAreaDataView(list: List<AreaVOBean>) {
        adapter?.setList(list)
    }

    private fun bindViews() {
        tvZoneName = findViewById(R.id.tv_zone_name)
        ivCheck = findViewById(R.id.iv_check)
        recyclerView = findViewById(R.id.recycler_view)
    }

}

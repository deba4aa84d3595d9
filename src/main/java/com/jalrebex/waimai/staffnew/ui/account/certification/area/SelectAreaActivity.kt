/*
 * Lets the user pick one or more areas from a list and a map, then returns the picks to the
 * caller. Startup runs in order: onCreateFirstCall prepares the tile store, initView loads the map
 * style, and only after the style loads are areas requested from SelectAreaViewModel. That view
 * model's LiveData feeds showAreas. The isSelected flag on each adapter item is the only selection
 * state. Each click handler changes it, then updates the select-all icon, the confirm button and
 * the map, which is cleared and redrawn through AreaMapRenderer.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapboxManager
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.databinding.ActivitySelectAreaBinding
import com.jalrebex.waimai.staffnew.ui.account.certification.area.entity.SelectAreaModel
import com.jalrebex.waimai.staffnew.ui.account.certification.area.entity.SelectAreaViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.entity.AreaVOBean
import app.camera.AppHelper
import callback.MapStyleListener
import callback.PermissionCallback
import app.res.ViewIds

@Route(path = "/app/ui/account/certification/area/SelectAreaActivity")
class SelectAreaActivity : BaseAnalyticsActivity<SelectAreaViewParams, SelectAreaViewModel>() {

    companion object {}
    /**
     * 地图加载完成
     */
    private var styleLoaded = false

    private val binding by lazy {
        ActivitySelectAreaBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        AreaListAdapter()
    }

    private val renderer by lazy {
        AreaMapRenderer()
    }

    override fun getViewModelClass(): Class<SelectAreaViewModel> =
        SelectAreaViewModel::class.java

    override fun createContentView(): View {
        return binding.root
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        MapboxManager.setupTileStore(activityCtx, AppHelper.getAppComponent().mapBoxToken)
    }

    override fun initView(argsBundle: Bundle) {
        loadMapStyle("mapbox://styles/example-user/YOUR_STYLE_ID")
        // Single-choice mode (singleChoice == 1) hides the select-all controls.
        ViewUtils.setVisibleOrGone(viewParams.singleChoice != 1, binding.selectAllIcon, binding.selectAll)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.areaList.layoutManager = LinearLayoutManager(this)
        binding.areaList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (viewParams.singleChoice == 1) {
                adapter.data.forEachIndexed { i, areaVOBean ->
                    if (i != position) {
                        areaVOBean.isSelected = false
                    }
                }
            }
            adapter.getItem(position).run {
                isSelected = !isSelected
            }
            adapter.notifyDataSetChanged()
            //刷新
            refreshSelection()
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListeners(binding.selectAllIcon, binding.tipIcon, binding.confirm)
        binding.toolbar.setOnLeftViewClick {
            navigateBack()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Fires each time the view model posts a new list, which happens after the map style has
        // loaded.
        viewModel.areaList.observe(this) {
            showAreas(it)
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {

            ViewIds.iv_select_all -> {
                onSelectAllClick()
            }

            ViewIds.iv_tip -> {
                navi.openDialog("/app/ui/account/certification/area/tip/AreaTipDialogFragment")
            }

            ViewIds.tv_confirm -> {
                val list = adapter.data.filter {
                    it.isSelected
                }
                val intent = Intent()
                val selectAreaModel = SelectAreaModel(list)
                // True only when something is selected and every item is selected. With 5 of 5
                // selected it is true; with an empty list it is false.
                selectAreaModel.isAllSelected = !ListUtils.isEmpty(list) && ListUtils.sizeOf(list) == ListUtils.sizeOf(adapter.data)
                intent.putExtra("key_area_list", selectAreaModel)
                // A resultCode of 0 in the view params falls back to 1006; any other value is
                // passed through.
                navi.backWithResult(
                    if (viewParams.resultCode == 0) 1006
                    else viewParams.resultCode,
                    intent
                )
            }
        }
    }

    override fun getScreenName(): String =
        "审核选择区域页"

    override fun getViewCode(): Int =
        20099

    private fun refreshSelectAllIcon() {
        binding.selectAllIcon.isSelected = adapter.data.all {
            it.isSelected
        }
    }

    /**
     * load map style
     */
    private fun loadMapStyle(style: String) {
        MapboxManager.startMapHelper(this, object : PermissionCallback {
            override fun onResult(result: Boolean) {
                if (result) {
                    binding.mapView.loadMapBoxStyleUri(style, true, MapStyleCallback())
                }
            }
        })
    }

    /**
     * load areas
     */
    private fun showAreas(it: List<AreaVOBean>?) {
        // An empty or null result returns early, so the adapter keeps its previous list and the
        // map is not redrawn.
        if (ListUtils.isEmpty(it)) {
            return
        }
        // Items whose areaId appears in selectedAreaIdList are marked. Without such ids the first
        // area is preselected, so confirm starts enabled.
        if (ListUtils.isNotEmpty(viewParams.selectedAreaIdList)) {
            it?.forEach { areaVOBean ->
                viewParams.selectedAreaIdList.forEach { selectId ->
                    if (selectId == areaVOBean.areaId) {
                        areaVOBean.isSelected = true
                    }
                }
            }
        } else {
            it?.get(0)?.run {
                isSelected = true
            }

        }

        adapter.setList(it)
        refreshSelection()
    }

    /**
     * 点击全选按钮
     */
    private fun onSelectAllClick() {
        // The icon's new state becomes the value for every item, so it is flipped first and then
        // copied to all items.
        binding.selectAllIcon.isSelected = !binding.selectAllIcon.isSelected
        adapter.data.forEach { item ->
            item.isSelected = binding.selectAllIcon.isSelected
        }
        adapter.notifyDataSetChanged()
        binding.confirm.isEnabled = adapter.data.any {
            it.isSelected
        }
        //绘制地图
        binding.mapView.let {
            it.pause()
            it.clearHelper()
            // Unlike refreshSelection, all areas are rendered only when select-all is now on.
            // Turning it off skips the render call.
            if (binding.selectAllIcon.isSelected) {
                renderer.render(it, adapter.data)
            }
        }
    }

    /**
     * 刷新
     */
    private fun refreshSelection() {
        refreshSelectAllIcon()
        binding.confirm.isEnabled = adapter.data.any {
            it.isSelected
        }
        binding.mapView.let {
            it.pause()
            it.clearHelper()
            // Only selected areas are drawn, so the camera fits to them. With nothing selected,
            // render gets an empty list and draws nothing.
            renderer.render(it, adapter.data.filter { addressModel -> addressModel.isSelected })
        }
    }

    override fun onStart() {
        super.onStart()
        // The map view follows the activity's start, stop and destroy calls.
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        binding.mapView.onDestroy()
    }


    private inner class MapStyleCallback : MapStyleListener {

        override fun onStyleError() {
            // The first error switches to the streets-v11 style. Later errors only keep the flag
            // set, so that fallback is not requested again.
            if (!styleLoaded) {
                loadMapStyle("mapbox://styles/mapbox/streets-v11")
            }
            styleLoaded = true
        }

        override fun onStyleLoaded() {
            binding.mapView.setZoom(12.0)
            // Areas are requested only here, so they are never drawn before a style exists.
            viewModel.requestAreas()
        }
    }


}

/*
 * Shows a map of the rider's registered areas under a bottom-sheet list of approval steps, banners
 * and notices, all driven by the view model's LiveData. On bind, the fragment requests a map
 * style. When the style loads, MapStyleCallback asks the view model for areas, and those areas
 * come back to draw polygons and set the city title. Driver-status results refill the adapter,
 * size the sheet and may show a one-time congratulation dialog. rvBehavior and elneVexAdapter are
 * lateinit, so initView and initAdapter must run before listeners attach or status results arrive.
 * Three flags carry state between callbacks: mapStyleLoaded, congratulationShown and
 * simulationReturned.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapboxManager
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuActivityViewParams
import com.jalrebex.waimai.staffnew.ui.home.elnevex.adapter.ElneVexAdapter
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.RegisterAreaResultBean
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.DriverStatusBannerModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepCertificationModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepSimulateOrderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepTrainInfoModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ElneVexPublicityModel
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.MapLocationHelper
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationOrderMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.simulation.manager.SimulationRecordStore
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreStartViewParams
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.jalrebex.waimai.staffnew.widget.view.MaxHeightRecyclerView
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import app.net.RequestUrlBuilder
import app.thread.MainThreadExecutor
import app.camera.AppHelper
import callback.PermissionCallback
import app.camera.StatusBarUtils
import app.common.AppEventBus
import kotlin.collections.emptyList
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper

@Route(path = "/app/ui/home/elnevex/ElneVexFragment")
class ElneVexFragment : BaseAnalyticsFragment<BaseViewParams, ElneVexFragmentViewModel>() {

    companion object {
    }

    /**
     * Views are looked up lazily by id on first access, so they must not be touched before the
     * content view is inflated.
     */
    private val toolbar by lazy { findView<ToolbarExt>(R.id.toolbar_ext_main_view) }
    private val mapView by lazy { findView<MapBoxMapView>(R.id.mbmv_wait_approve) }
    private val statusRecyclerView by lazy { findView<MaxHeightRecyclerView>(R.id.rv_wait_approve_status) }
    private val bottomGradientMask by lazy { findView<View>(R.id.v_bottom_gradient_mask) }
    private val areaPainter by lazy { AreaPolygonRenderer() }

    /**
     * Assigned in initView; initListener and every status result read it, and reading it before
     * assignment throws.
     */
    private lateinit var rvBehavior: BottomSheetBehavior<RecyclerView>
    private lateinit var elneVexAdapter: ElneVexAdapter

    private val lazyHelper by lazy { RequestUrlBuilder() }
    private val orderDetailHelper by lazy { MapLocationHelper() }

    /**
     * mapStyleLoaded is read and written only through the internal accessors used by
     * MapStyleCallback. congratulationShown limits the dialog to once per fragment instance.
     * simulationReturned is set in onResult and read, then cleared, by the next status result.
     */
    private var mapStyleLoaded = false; private var congratulationShown = false; private var simulationReturned = false

    /**
     * These internal accessors expose state to MapStyleCallback, which keeps only a reference to
     * this fragment.
     */
    internal fun isMapStyleLoaded() = mapStyleLoaded

    internal fun setMapStyleLoaded(loaded: Boolean) {
        mapStyleLoaded = loaded
    }

    internal fun mapViewOf(): MapBoxMapView = mapView

    internal fun orderDetailHelperOf(): MapLocationHelper = orderDetailHelper

    internal fun viewModelOf(): ElneVexFragmentViewModel = viewModel

    internal fun loadMapStyle(resId: String) {
        requestMapStyle(resId)
    }

    /**
     * Runs only when the host is a FragmentActivity. If the permission callback reports a denial,
     * no style loads, so onStyleLoaded never fires and registered areas are never fetched.
     */
    private fun requestMapStyle(styleUri: String) {
        ( getActivity() as? FragmentActivity)?.let {
            MapboxManager.startMapHelper(it, object : PermissionCallback {
                override fun onResult(granted: Boolean) {
                    if (!granted) {
                        return
                    }
                    // 初始化地图
                    mapView.loadMapBoxStyleUri(styleUri, true, MapStyleCallback(this@ElneVexFragment))
                }
            })
        }
    }

    /**
     * The title shows the city name even when there are no areas; polygons are drawn only for a
     * non-empty list.
     */
    private fun processAreaListResult(bean: RegisterAreaResultBean) {
        (toolbar.centerView as TextView?)?.text = bean.cityName
        if (ListUtils.isEmpty(bean.areaRespList)) {
            return
        }
        areaPainter.drawAreas(mapView, bean.areaRespList ?: emptyList())
    }

    /**
     * Rebuilds the whole list from the model on every result, then resizes the sheet, then decides
     * on the dialog and the simulation message.
     */
    private fun processDriverStatusAndCenterResult(model: DriverStatusBannerModel) {
        elneVexAdapter.setList(viewModel.buildBinderModels(model))

        // Converts the 350 or 190 dp from calculatePeekHeight to pixels before handing it to the
        // bottom sheet.
        rvBehavior.setPeekHeight(DensityUtils.dpToPx(calculatePeekHeight(model)))

        val registerStatusBean = model.registerStatusBean

        if (registerStatusBean?.orderReceiving == 1) {
            if (registerStatusBean.examinePassPopup == 1) {
                // This early return also skips the admin-closed message below and leaves
                // simulationReturned unchanged on repeated approved results.
                if (congratulationShown) {
                    return
                }
                showCongratulationDialog()
                congratulationShown = true
            } else {
                // When receiving is on but no pass popup is requested, the view model is asked to
                // load again.
                viewModel.loadData()
            }
        }

        // Shown only if a simulation screen returned since the last status result, so a plain
        // refresh with the entrance closed stays silent.
        if (model.isCloseSimulationEntranceByAdmin && simulationReturned) {
            msgBox.showMsg(R.string.simulation_be_closed_by_admin)
        }

        // Cleared so that one return from a simulation produces at most one message.
        simulationReturned = false
    }

    private fun showCongratulationDialog() {
        // Step action 10 is submitted before the dialog opens, and data reloads when the dialog
        // reports a result.
        viewModel.submitStepAction(10)

        navi.showDialog("/app/ui/home/elnevex/dialog/CongratulationDriverDialogFragment",
            NormalPromptDialogViewParams()) { fragment ->
            fragment.showForResult(childFragmentManager) { _, _, _ ->
                viewModel.loadData()
            }
        }
    }

    /**
     * Worked example: if isShowNoviceActivity is false and both lists are empty, the result is
     * 190; if any one of the three is true or non-empty, it is 350.
     */
    private fun calculatePeekHeight(model: DriverStatusBannerModel): Float {
        val showNoviceActivity = model.driverCenterBean.isShowNoviceActivity
            || ListUtils.hasElements(model.driverCenterBean.driverCenterList)
            || ListUtils.hasElements(model.driverCenterBean.activityProblemRespList)
        return if (showNoviceActivity) {
            350.0f
        } else {
            190.0f
        }
    }

    override fun onResult(resultModel: ActivityResultModel) {

        // Any of these three result codes marks a return from simulation; 1021 additionally opens
        // the feedback dialog below.
        if (resultModel.isResultCode(20063) ||
            resultModel.isResultCode(20064) ||
            resultModel.isResultCode(1021)
            ) {
            simulationReturned = true
        }

        if (resultModel.isResultCode(1021)) {
            navi.showDialog("/app/ui/other/simulation/main/dialog/AppSimulationFeedbackDialogFragment",
                DefaultViewParams())
        }
    }

    override fun initView(argsBundle: Bundle) {
        // The behavior must exist before initListener adds its callback and before status results
        // set the peek height.
        rvBehavior = BottomSheetBehavior.from(statusRecyclerView)

        // The sheet is capped below the status bar. For example, with a 2400 px screen and an 80
        // px status bar, the max height is 2320 and the top margin is 80.
        statusRecyclerView.setMaxHeight(ScreenUtils.getScreenHeight(activityCtx) - StatusBarUtils.getStatusBarHeight(activityCtx))
        (statusRecyclerView.layoutParams as CoordinatorLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(activityCtx)
    }

    override fun getContentViewResId() = R.layout.fragment_wait_approve

    override fun onCreateFirstCall(bundle: Bundle?) {
        // The tile store is set up once, with the token from the app component, before any style
        // is requested.
        MapboxManager.setupTileStore(activityCtx, AppHelper.getAppComponent().mapBoxToken)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.apply {
            // Observers are tied to this fragment's lifecycle, so results delivered while it is
            // inactive wait until it is active again.
            registerAreaLiveData.observe(this@ElneVexFragment) { bean ->
                processAreaListResult(bean)
            }

            // 司机状态
            driverStatusLiveData.observe(this@ElneVexFragment) { model ->
                processDriverStatusAndCenterResult(model)
            }
        }

        // A certification status change anywhere in the app triggers a banner reload here.
        AppEventBus.getInstance().with("key_certification_status_change", Int::class.java).observe(this) {
            viewModel.loadBannerData()
        }
        // Area loading is chained through this call: the areas are fetched only in
        // MapStyleCallback.onStyleLoaded.
        requestMapStyle("mapbox://styles/styleowner/style-id-placeholder")
        AppBusinessHelper.loadGlobalConfig(this::onGlobalConfigLoaded)
    }

    private fun onGlobalConfigLoaded(it: GlobalConfigBean?) {
        // the loaded config is not used here
    }

    override fun initListener(argsBundle: Bundle) {
        toolbar.setOnLeftViewClick {
            navi.navigate("/app/ui/home/menu/MenuActivity",
                MenuActivityViewParams(false))
        }

        rvBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) { }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The gradient mask is visible only in state 4,
                // BottomSheetBehavior.STATE_COLLAPSED, and gone while dragging, settling or
                // expanded.
                ViewUtils.setVisibleOrGone(newState == 4, bottomGradientMask)
            }
        })
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Created here and set on the list at once, because status results call setList on it.
        elneVexAdapter = ElneVexAdapter()

        statusRecyclerView.adapter = elneVexAdapter

        // 公告详情点击事件
        elneVexAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Notice items open a web view only when their link has content; other item types
            // ignore whole-item clicks.
            if (item is ElneVexPublicityModel) {
                if (StringUtils.isNotEmpty(item.linked)) {
                    navi.navigate("/app/ui/other/webview/WebViewActivity", WebViewViewParams(item.linked))
                }
            }
        }

        // 认证信息点击事件
        elneVexAdapter.addChildClickViewIds(
            R.id.tv_step_title,
            R.id.tv_step_status)
        // Child clicks fire only for the two ids registered above, and the handling is chosen by
        // the item's model type.
        elneVexAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)

            when {
                item is StepCertificationModel -> {
                    when (view.id) {
                        R.id.tv_step_title -> {
                            navi.showDialog("/app/ui/home/elnevex/dialog/ApproveMustReadDialogFragment")
                        }

                        R.id.tv_step_status -> {
                            // driverStatus 1 shows the item's own tip, falling back to a fixed
                            // message when the tip is empty. Any other status opens certification
                            // info.
                            when (item.driverStatus) {
                                1 -> {
                                    if (StringUtils.hasContent(item.putPublicSeaContentTips)) {
                                        msgBox.showMsg(item.putPublicSeaContentTips)
                                    } else {
                                        msgBox.showMsg(R.string.let_you_know_have_any_place)
                                    }
                                }
                                else -> {
                                    navi.startActivity("/app/ui/account/certificationinfo/CertificationInfoActivity")
                                }
                            }
                        }
                    }
                }
                item is StepTrainInfoModel -> {
                    if (view.id == R.id.tv_step_status) {
                        // Status 0 ignores the tap. For any other status, driverStatus 1 with
                        // trainInfoStatus 1 shows the tip; every other combination opens
                        // trainInfoUrl.
                        when (item.trainInfoStatus) {
                            0 -> {}

                            else -> {
                                // 进入培训
                                if (item.driverStatus == 1 && item.trainInfoStatus == 1) {
                                    msgBox.showMsg(item.putPublicSeaContentTips)
                                } else {
                                    navi.navigate("/app/ui/other/webview/WebViewActivity", WebViewViewParams(item.trainInfoUrl))
                                }
                            }
                        }
                    }
                }
                item is StepSimulateOrderModel -> {
                    if (view.id == R.id.tv_step_status) {
                        when (item.testOrderStatus) {
                            0 -> {}

                            else -> {
                                // 模拟接单提示
                                if (item.driverStatus == 1 && item.testOrderStatus == 1) {
                                    msgBox.showMsg(item.putPublicSeaContentTips)
                                } else {
                                    // Only testOrderStatus 1 forces the order detail. Example:
                                    // with status 1 and the stored flag false, the tap opens
                                    // pre-start and sets the flag, and the next tap goes straight
                                    // to the main simulation. Status 2 always opens pre-start
                                    // unforced.
                                    val forceGoToOrderDetail = item.testOrderStatus == 1
                                    if (forceGoToOrderDetail) {
                                        val preStartPageOpened = SimulationRecordStore.instance.isOpenedPreSimulationPageWhenForced
                                        if (preStartPageOpened) {
                                            navi.navigate("/app/ui/other/simulation/main/SimulationOrderMainActivity",
                                                SimulationOrderMainViewParams(forceGoToOrderDetail))
                                        } else {
                                            navi.navigate("/app/ui/other/simulation/prestart/SimulationPreStartActivity",
                                                SimulationPreStartViewParams(forceGoToOrderDetail))
                                            SimulationRecordStore.instance.isOpenedPreSimulationPageWhenForced = true
                                        }
                                    } else {
                                        navi.navigate("/app/ui/other/simulation/prestart/SimulationPreStartActivity",
                                            SimulationPreStartViewParams(forceGoToOrderDetail))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getViewCode() = 20035

    override fun getViewModelClass() = ElneVexFragmentViewModel::class.java

    override fun getScreenName() = "骑手信息等待审核页"

    /**
     * The map view's lifecycle calls are forwarded from onStart, onStop, onDestroy and
     * onLowMemory, each after the fragment's own super call.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result goes to the base class first and is then passed on to
        // MapboxManager.
        MapboxManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the first, schedules one banner reload on the main thread after
        // 600 ms.
        MainThreadExecutor.getInstance().postDelayed(600L) {
            viewModel.loadBannerData()
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }
}

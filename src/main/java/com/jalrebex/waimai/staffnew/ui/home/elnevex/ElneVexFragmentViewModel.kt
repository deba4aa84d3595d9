/*
 * Backs the driver registration home screen. It loads registration status and driver-centre
 * content, turns them into an ordered list of display items, and fetches registerable areas.
 * loadBannerData zips two requests and compares the new registration status with the one kept in
 * registerStatus. It then publishes a DriverStatusBannerModel through driverStatusLiveData.
 * buildBinderModels turns such a model into items: a title, numbered steps, welfare, publicity
 * banners and common problems. registerStatus is the only state carried between loads, and it is
 * overwritten every time the zip combines a result.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import api.ContactApi
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.CommonProblemBean
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterRespBean
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.RegisterAreaResultBean
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.BaseElneVexBinderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.CommonProblemBinderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.CommonProblemModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.DriverStatusBannerModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.NewComerWelfareBinderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepBackgroundCheckModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepCertificationModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepContractModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepSimulateOrderModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepTrainInfoModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ElneVexPublicityModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ElneVexTopTitleModel
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.common.entity.TokenInfoBean
import com.valdavel.framework.common.manager.ActionThrottle
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import app.driver.DriverRequests
import io.reactivex.Observable
import app.res.StringResources
import app.tracking.UserSession
import app.thread.MainThreadExecutor
import app.util2.ListContains

class ElneVexFragmentViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * Holds the status from the previous banner load. It is null until the first load, so the
     * first comparison in hasNewlyEnabledSimulation always gives false.
     */
    var registerStatus: RegisterDriverStatusBean? = null

    /**
     * Created lazily on first access. fetchRegisterAreas fills it.
     */
    val registerAreaLiveData: MutableLiveData<RegisterAreaResultBean> by lazy(::MutableLiveData)

    val driverStatusLiveData: MutableLiveData<DriverStatusBannerModel> by lazy(::MutableLiveData)

	public fun loadData(): Unit {
        callView { it.msgBox.showLoading() }
        // The config value passed to the callback is ignored. Once the callback runs, loading is
        // hidden, the home route is opened, and the current page is finished 500ms later.
        AppBusinessHelper.loadGlobalConfig { _: GlobalConfigBean? ->
            callView {
                it.msgBox.hideLoading()
                it.navi.open("/app/ui/home/main/HomeActivity")
                MainThreadExecutor.getInstance().postDelayed({ it.navi.finish() }, 500L)
            }
        }
    }
	public fun submitStepAction(router: Int): Unit {
        // Fire-and-forget: the success handler is empty, so nothing on screen reacts to this
        // request.
        sendRequest(DriverRequests.closeRegisterDriverPopup(router)).subscribe(object : BaseObserver<DefaultDataBean>(this) {
            override fun onSuccess(defaultDataBean: DefaultDataBean) {
                // 结果无需处理
            }
        })
    }
	/**
	 * Items are produced in a fixed order: top title, steps, newcomer welfare, publicity banners,
	 * then common problems. The title and steps appear only when registerStatusBean is non-null.
	 */
	public fun buildBinderModels(driverStatusBannerModel: DriverStatusBannerModel): List<BaseElneVexBinderModel> {
        val registerStatusBean = driverStatusBannerModel.getRegisterStatusBean()
        val driverCenterBean = driverStatusBannerModel.getDriverCenterBean()
        val models = ArrayList<BaseElneVexBinderModel>()
        if (registerStatusBean != null) {
            val topTitleModel = buildTopTitleModel(registerStatusBean)
            models.add(topTitleModel)
            // Only the steps that are present get a number. They follow the fixed check order of
            // config codes 1, 2, 3, 10, 4, whatever order the config list uses. For example,
            // config [4,1,10] numbers certification 1, simulated order 2 and training 3.
            var stepIndex = 1
            if (ListContains.containsItem(registerStatusBean.getAuthSubTileConfig(), 1)) {
                val certificationParams = StepCertificationModel(stepIndex++, registerStatusBean.getCertificationInfoStatus(), registerStatusBean.getCertificationInfoExamineTips(), registerStatusBean.getDriverStatus(), registerStatusBean.getPutPublicSeaContentTips())
                models.add(certificationParams)
            }
            if (ListContains.containsItem(registerStatusBean.getAuthSubTileConfig(), 2)) {
                // The second argument is true only when the certification status equals 3.
                val contractParams = StepContractModel(stepIndex++, registerStatusBean.getCertificationInfoStatus() == 3, registerStatusBean.getContractInfoStatus())
                models.add(contractParams)
            }
            if (ListContains.containsItem(registerStatusBean.getAuthSubTileConfig(), 3)) {
                val backgroundCheckParams = StepBackgroundCheckModel(stepIndex++, registerStatusBean.getBackgroundInvestigationStatus(), registerStatusBean.getBackgroundInvestigationTips())
                models.add(backgroundCheckParams)
            }
            if (ListContains.containsItem(registerStatusBean.getAuthSubTileConfig(), 10)) {
                val simulateOrderParams = StepSimulateOrderModel(stepIndex++, registerStatusBean.getTestOrderStatus(), registerStatusBean.getTestOrderTitle(), registerStatusBean.getDriverStatus(), registerStatusBean.getPutPublicSeaContentTips())
                models.add(simulateOrderParams)
            }
            if (ListContains.containsItem(registerStatusBean.getAuthSubTileConfig(), 4)) {
                val trainInfoParams = StepTrainInfoModel(stepIndex++, registerStatusBean.getTrainInfoStatus(), registerStatusBean.getTrainInfoUrl(), registerStatusBean.getTrainExamTips(), registerStatusBean.getDriverStatus(), registerStatusBean.getPutPublicSeaContentTips())
                models.add(trainInfoParams)
            }
            // This runs after all steps are added. Subtracting 1 leaves out the title itself, so
            // the count is the number of steps. With config [4,1,10], models.size is 4 and the
            // argument is 3; an empty config gives 0.
            topTitleModel.setTitle(AppBusinessHelper.getContext().getString(StringResources.certification_home_finish_steps, models.size - 1))
        }
        if (driverCenterBean.isShowNoviceActivity()) {
            models.add(NewComerWelfareBinderModel())
        }
        if (ListUtils.isNotEmpty(driverCenterBean.getDriverCenterList())) {
            // The !! depends on the isNotEmpty check just above having rejected null. Each entry
            // becomes one publicity item carrying its image and link.
            models.addAll(driverCenterBean.getDriverCenterList()!!.map { item ->
                ElneVexPublicityModel(item.getImg(), item.getLinked())
            })
        }
        if (ListUtils.isNotEmpty(driverCenterBean.getActivityProblemRespList())) {
            // All problems go into a single item rather than one item per problem.
            models.add(buildCommonProblemModel(driverCenterBean.getActivityProblemRespList()))
        }
        return models
    }
	public fun fetchRegisterAreas(): Unit {
        sendRequest(ContactApi.getRegisterAreas()).subscribe(object : LoadingObserver<RegisterAreaResultBean>(this) {
            override fun onSuccess(registerAreaResultBean: RegisterAreaResultBean) {
                // setValue is used, so this success callback has to run on the main thread.
                registerAreaLiveData.setValue(registerAreaResultBean)
            }
        })
    }
	@SuppressLint("CheckResult")
	public fun loadBannerData(): Unit {
        val driverInfoRequest = DriverRequests.driverCenterNewList()
        // Throttled per request URL over a 1000ms window. When tryAcquire refuses, the method does
        // nothing: no loading indicator and no requests.
        if (ActionThrottle.getInstance().tryAcquire(driverInfoRequest.getUrl(), 1000L)) {
            callView { it.msgBox.showLoading(true) }
            val currentToken: TokenInfoBean? = UserSession.getCurrentToken()
            // Each request falls back to an empty bean on error, so the zip still emits when one
            // of them fails. The access token may be null when there is no current session token.
            Observable.zip(sendRequest(ContactApi.getRegisterDriverStatus(currentToken?.getAccessToken())).onErrorReturn {
                RegisterDriverStatusBean()
            }, sendRequest(driverInfoRequest).onErrorReturn {
                DriverCenterRespBean()
            }, { registerStatusBean: RegisterDriverStatusBean, driverCenterBean: DriverCenterRespBean ->
                val closeEntrance = hasNewlyEnabledSimulation(registerStatus, registerStatusBean)
                registerStatus = registerStatusBean
                val model = DriverStatusBannerModel(registerStatusBean, driverCenterBean)
                model.setCloseSimulationEntranceByAdmin(closeEntrance)
                model
            }).subscribe({ model ->
                driverStatusLiveData.setValue(model)
            }, { _ ->
                callView { it.msgBox.hideLoading() }
            }, {
                callView { it.msgBox.hideLoading() }
            })
        }
    }
	/**
	 * Always returns a model with a non-null list; null or empty input leaves that list empty.
	 */
	private fun buildCommonProblemModel(models: List<CommonProblemBean>?): CommonProblemBinderModel {
        val binderModel = CommonProblemBinderModel()
        binderModel.setProblemModelList(ArrayList())
        if (ListUtils.isNotEmpty(models) && models != null) {
            for (item in models) {
                val problemModelList = binderModel.getProblemModelList()
                val problemModel = CommonProblemModel()
                problemModel.setTitle(item.getProblem())
                problemModel.setContent(item.getAnswer())
                problemModelList.add(problemModel)
            }
        }
        return binderModel
    }
	private fun buildTopTitleModel(registerStatusBean: RegisterDriverStatusBean): ElneVexTopTitleModel {
        return ElneVexTopTitleModel()
    }
	/**
	 * Returns true only when the previous status listed code 10 and the new one does not. For
	 * example, previous [1,2,10] and new [1,2] gives true, while previous [1,2] and new [1,2,10]
	 * gives false. Either one being null gives false.
	 */
	private fun hasNewlyEnabledSimulation(args: RegisterDriverStatusBean?, until: RegisterDriverStatusBean?): Boolean {
        if (args == null || until == null) {
            return false
        }
        val arg = args.getAuthSubTileConfig().contains(10)
        return arg && !until.getAuthSubTileConfig().contains(10)
    }
}

package orderpackage

import app.api.delivery2.OrderPackageApi
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchOrderViewParams
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchPackageBean
import com.valdavel.framework.base.BaseView
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import scheduler.SchedulerProvider
import stack.ActivityStack

/**
 * 查询派给骑手的订单包，有包时打开派单页
 */
object OrderPackageRefresher {

    /**
     * sourceType is the page's open source (1 home index status, 2 rider status); it goes into
     * the dispatch page's open event. An already open dispatch page gets the package through
     * onNewIntent.
     */
    @JvmStatic
    fun refresh(sourceType: Int) {
        RequestExecutor.execute(OrderPackageApi.listOrderPackages())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<DispatchPackageBean>() {
                override fun onSuccess(bean: DispatchPackageBean) {
                    if (ListUtils.isEmpty(bean.dataList)) {
                        return
                    }
                    // Only a screen of the app can navigate; without one the next poll tries again.
                    val top = ActivityStack.getInstance().topActivity as? BaseView<*> ?: return
                    top.navi.navigateWithParams("/app/ui/order/dispatch/DispatchOrderActivity",
                        DispatchOrderViewParams(bean).apply { openSourceType = sourceType })
                }
            })
    }
}

package app.api.delivery2;

import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchPackageBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean;

import api.ApiUrl;

import app.request.DataRequest;

/**
 * @desc   :
 * 订单打包相关接口
 */
public interface OrderPackageApi {

    /**
     * 查询订单打包列表
     */
    static DataRequest<DispatchPackageBean> listOrderPackages() {
        // Takes no arguments. Unlike receiveOrRejectOrder, this request chains withPostBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/orderPackage/list"), DispatchPackageBean.class)
                .withPostBody();
    }

    /**
     * 打包订单接单/拒单
     */
    static DataRequest<UpdateOrderStatusBean> receiveOrRejectOrder(String type, String rejectReason, String packageId) {
        // The packageId argument is sent under the key orderPackageId, not packageId. This builder
        // does not call withPostBody, unlike the list query.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/orderPackage/receiveOrReject"), UpdateOrderStatusBean.class)
                .withField("type", type)
                .withField("rejectReason", rejectReason)
                .withField("orderPackageId", packageId);
    }
}

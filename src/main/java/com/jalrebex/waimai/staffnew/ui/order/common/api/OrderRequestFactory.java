/*
 * Builds the two paged history-order requests as static methods on an interface, each with a fixed
 * page size of 10. The fixed-point list builds a FormRequest and adds its fields one at a time.
 * The normal list chains withField calls on a DataRequest and finishes with withPostBody.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.api;

import com.jalrebex.waimai.staffnew.ui.order.history.normal.entity.HistoryNormalOrderResultBean;
import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.FixOrderListResultBean;

import api.ApiUrl;

import app.request.DataRequest;
import app.request.FormRequest;

/**
 * 历史订单请求
 */
public interface OrderRequestFactory {

    /**
     * 历史定点订单，每页10条
     */
    static FormRequest<FixOrderListResultBean> fixOrderList(int pageNo) {
        FormRequest<FixOrderListResultBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/order/historyFixOrderList"), FixOrderListResultBean.class);
        // pageNo is passed through without any range check.
        request.addField("pageNo", pageNo);
        request.addField("pageSize", 10);
        return request;
    }

    /**
     * 历史普通订单，每页10条
     */
    static DataRequest<HistoryNormalOrderResultBean> historyNormalOrderList(int pageNo) {
        // This builds the same paging fields as fixOrderList but on a DataRequest. The final
        // withPostBody call produces the returned request.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/historyOrderList"), HistoryNormalOrderResultBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withPostBody();
    }
}

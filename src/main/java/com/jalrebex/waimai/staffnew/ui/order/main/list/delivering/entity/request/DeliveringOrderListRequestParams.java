/*
 * Request parameters for one page of the delivering-order list: the page number num goes to the
 * parent constructor, while orderSn and sortType stay null until their setters run.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request;

import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.request.CommonOrderListRequestParams;

public class DeliveringOrderListRequestParams extends CommonOrderListRequestParams {
    private String orderSn;
    private Integer sortType;

    public DeliveringOrderListRequestParams(Integer num) {
        super(num);
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public Integer getSortType() {
        return this.sortType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }
}

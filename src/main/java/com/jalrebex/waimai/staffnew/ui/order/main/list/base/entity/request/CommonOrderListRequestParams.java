/*
 * Paging fields shared by order-list requests. Subclasses pass the page number to the constructor,
 * while pageSize stays null until setPageSize is called; both are boxed Integers, so either may be
 * null.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.request;

/**
 * 订单列表通用分页请求参数
 */
public abstract class CommonOrderListRequestParams {
    private Integer pageNo;
    private Integer pageSize;

    public CommonOrderListRequestParams(Integer num) {
        this.pageNo = num;
    }

    public Integer getPageNo() {
        return this.pageNo;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}

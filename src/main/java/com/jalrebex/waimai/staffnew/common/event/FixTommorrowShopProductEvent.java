/*
 * Tomorrow-list counterpart of FixShopProductEvent, carrying one FixPointPendModel2 delivery-model
 * entry. The constructor, getter and setter hand the same reference around without copying it.
 */
package com.jalrebex.waimai.staffnew.common.event;

import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.entity.FixPointPendModel2;

public class FixTommorrowShopProductEvent {

    private FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean mBean;

    public FixTommorrowShopProductEvent(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean) {
        this.mBean = bean;
    }

    public FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean getBean() {
        return mBean;
    }

    public void setBean(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean) {
        this.mBean = bean;
    }
}

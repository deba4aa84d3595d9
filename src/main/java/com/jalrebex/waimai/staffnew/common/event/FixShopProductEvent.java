/*
 * Carries a single delivery-model entry from FixPointPendModel1's today list. The reference passes
 * through unchanged and may be null, so receivers share the very object the sender holds.
 */
package com.jalrebex.waimai.staffnew.common.event;

import com.jalrebex.waimai.staffnew.ui.order.point.today.entity.FixPointPendModel1;

public class FixShopProductEvent {

    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean mBean;

    public FixShopProductEvent(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean) {
        this.mBean = bean;
    }

    public FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean getBean() {
        return mBean;
    }

    public void setBean(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean bean) {
        this.mBean = bean;
    }
}

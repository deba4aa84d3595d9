/*
 * Pairs a shop with its delivery-model list from FixPointPendModel2's tomorrow list. Unlike
 * FixShopEvent, it has a single constructor and no field for the enclosing list entry.
 */
package com.jalrebex.waimai.staffnew.common.event;

import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.entity.FixPointPendModel2;

import java.util.List;

public class FixTomorrowShopEvent {
    private FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean mShopBean;
    /**
     * The list is kept by reference, so adding or removing entries after the event is posted
     * changes what receivers see.
     */
    private List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> mDeliveryModelsBean;

    /**
     * Both arguments are stored without null checks.
     */
    public FixTomorrowShopEvent(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean ShopBean, List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> DeliveryModelsBean) {
        this.mShopBean = ShopBean;
        this.mDeliveryModelsBean = DeliveryModelsBean;
    }

    public FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean getShopBean() {
        return mShopBean;
    }

    public void setShopBean(FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.ShopBean ShopBean) {
        this.mShopBean = ShopBean;
    }

    public List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> getDeliveryModelsBean() {
        return mDeliveryModelsBean;
    }

    public void setDeliveryModelsBean(List<FixPointPendModel2.TomorrowListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> DeliveryModelsBean) {
        this.mDeliveryModelsBean = DeliveryModelsBean;
    }
}

/*
 * Bundles a shop and its list of delivery models, and optionally the enclosing today-list entry,
 * from FixPointPendModel1. All three are reachable through plain getters and setters.
 */
package com.jalrebex.waimai.staffnew.common.event;

import com.jalrebex.waimai.staffnew.ui.order.point.today.entity.FixPointPendModel1;

import java.util.List;

public class FixShopEvent {
    /**
     * Stays null when the two-argument constructor is used, so readers of getTodayListBean must
     * handle null.
     */
    private FixPointPendModel1.TodayListBean todayListBean;
    private FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean mShopBean;
    /**
     * The list reference is stored and returned as is, so changes made by the sender or the
     * receiver are seen by both.
     */
    private List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> mDeliveryModelsBean;

    public FixShopEvent(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean ShopBean, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> DeliveryModelsBean) {
        this.mShopBean = ShopBean;
        this.mDeliveryModelsBean = DeliveryModelsBean;
    }

    /**
     * Use this form when the receiver also needs the today-list entry; it is the only constructor
     * that sets it.
     */
    public FixShopEvent(FixPointPendModel1.TodayListBean todayListBean, FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean ShopBean, List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> DeliveryModelsBean) {
        this.todayListBean = todayListBean;
        this.mShopBean = ShopBean;
        this.mDeliveryModelsBean = DeliveryModelsBean;
    }

    public FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean getShopBean() {
        return mShopBean;
    }

    public void setShopBean(FixPointPendModel1.TodayListBean.ShopWithOrderListBean.ShopBean ShopBean) {
        this.mShopBean = ShopBean;
    }

    public List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> getDeliveryModelsBean() {
        return mDeliveryModelsBean;
    }

    public void setDeliveryModelsBean(List<FixPointPendModel1.TodayListBean.ShopWithOrderListBean.OrderDetailFixDeliveryModelsBean> DeliveryModelsBean) {
        this.mDeliveryModelsBean = DeliveryModelsBean;
    }

    public FixPointPendModel1.TodayListBean getTodayListBean() {
        return todayListBean;
    }

    public void setTodayListBean(FixPointPendModel1.TodayListBean todayListBean) {
        this.todayListBean = todayListBean;
    }
}

/*
 * Pairs one shop with the list of fixed-delivery order models that belong to it and moves both
 * through a Parcel, the shop first and the list second.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class FixShopWithOrderListBean extends BaseParcelableBean {

    /**
     * May be null, because writeParcelable writes a null marker for it and readParcelable returns
     * null for that marker.
     */
    private FixOrderShopBean shop;
    private List<OrderDetailFixDeliveryModelsBean> orderDetailFixDeliveryModels;

    public FixOrderShopBean getShop() {
        return shop;
    }

    public void setShop(FixOrderShopBean shop) {
        this.shop = shop;
    }

    public List<OrderDetailFixDeliveryModelsBean> getOrderDetailFixDeliveryModels() {
        return orderDetailFixDeliveryModels;
    }

    public void setOrderDetailFixDeliveryModels(List<OrderDetailFixDeliveryModelsBean> orderDetailFixDeliveryModels) {
        this.orderDetailFixDeliveryModels = orderDetailFixDeliveryModels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the shop's class name with its data, which is why the read side passes a class
        // loader.
        dest.writeParcelable(this.shop, flags);
        // Elements are written without class names, so every element must be exactly
        // OrderDetailFixDeliveryModelsBean to be read back by its CREATOR.
        dest.writeTypedList(this.orderDetailFixDeliveryModels);
    }

    public FixShopWithOrderListBean() {
    }

    protected FixShopWithOrderListBean(Parcel in) {
        this.shop = in.readParcelable(FixOrderShopBean.class.getClassLoader());
        this.orderDetailFixDeliveryModels = in.createTypedArrayList(OrderDetailFixDeliveryModelsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FixShopWithOrderListBean> CREATOR = new Parcelable.Creator<FixShopWithOrderListBean>() {
        @Override
        public FixShopWithOrderListBean createFromParcel(Parcel source) {
            return new FixShopWithOrderListBean(source);
        }

        @Override
        public FixShopWithOrderListBean[] newArray(int size) {
            return new FixShopWithOrderListBean[size];
        }
    };
}

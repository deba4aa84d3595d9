/*
 * Pairs an order number with an optional DeliveringOrderItemBean and moves both through a Parcel.
 * The order number is written first, then the bean. The protected constructor reads them back in
 * that order, and CREATOR uses that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class SingleDeliveringOrderModel extends BaseParcelableModel {

    @Nullable
    private DeliveringOrderItemBean deliveringOrderItemBean;

    private String orderSn;

    /**
     * Leaves both fields null until setters run; both survive parceling as null.
     */
    public SingleDeliveringOrderModel() {
    }

    @Nullable
    public DeliveringOrderItemBean getDeliveringOrderItemBean() {
        return deliveringOrderItemBean;
    }

    public void setDeliveringOrderItemBean(@Nullable DeliveringOrderItemBean deliveringOrderItemBean) {
        this.deliveringOrderItemBean = deliveringOrderItemBean;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the constructor below reads orderSn first, then the bean, so swapping
        // either side would mismatch the data.
        dest.writeString(this.orderSn);
        dest.writeParcelable(this.deliveringOrderItemBean, flags);
    }

    /**
     * The class loader of DeliveringOrderItemBean resolves the class name stored by
     * writeParcelable; a bean written as null, which the Nullable annotations allow, is read back
     * as null.
     */
    protected SingleDeliveringOrderModel(Parcel in) {
        this.orderSn = in.readString();
        this.deliveringOrderItemBean = in.readParcelable(DeliveringOrderItemBean.class.getClassLoader());
    }

    public static final Creator<SingleDeliveringOrderModel> CREATOR = new Creator<SingleDeliveringOrderModel>() {
        @Override
        public SingleDeliveringOrderModel createFromParcel(Parcel source) {
            return new SingleDeliveringOrderModel(source);
        }

        @Override
        public SingleDeliveringOrderModel[] newArray(int size) {
            return new SingleDeliveringOrderModel[size];
        }
    };
}

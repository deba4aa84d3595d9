/*
 * Bundles an UpdateOrderStatusBean with an order number and an integer operation type as a
 * Parcelable result. writeToParcel writes the bean, then the order number, then the type.
 * readFromParcel refills an existing instance, and the protected constructor builds a new one for
 * CREATOR. Both read in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class UpdateOrderStatusResultModel extends BaseParcelableModel {
    private UpdateOrderStatusBean updateOrderStatusBean;
    private String orderSn;
    /**
     * Stored and parceled as a plain int; no range or allowed values are checked in this class.
     */
    private int operationType;

    /**
     * No argument is checked; a null bean or order number is stored as is and comes back as null
     * after parceling.
     */
    public UpdateOrderStatusResultModel(UpdateOrderStatusBean updateOrderStatusBean, String orderSn, int operationType) {
        this.updateOrderStatusBean = updateOrderStatusBean;
        this.orderSn = orderSn;
        this.operationType = operationType;
    }

    public UpdateOrderStatusBean getUpdateOrderStatusBean() {
        return updateOrderStatusBean;
    }

    public void setUpdateOrderStatusBean(UpdateOrderStatusBean updateOrderStatusBean) {
        this.updateOrderStatusBean = updateOrderStatusBean;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested bean goes in with its class name, so a reader needs a class loader that can
        // see UpdateOrderStatusBean.
        dest.writeParcelable(this.updateOrderStatusBean, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.operationType);
    }

    /**
     * Overwrites all three fields of this instance. It must read in the same order as
     * writeToParcel and the constructor below; otherwise the string and int are read from the
     * wrong positions.
     */
    public void readFromParcel(Parcel source) {
        this.updateOrderStatusBean = source.readParcelable(UpdateOrderStatusBean.class.getClassLoader());
        this.orderSn = source.readString();
        this.operationType = source.readInt();
    }

    protected UpdateOrderStatusResultModel(Parcel in) {
        this.updateOrderStatusBean = in.readParcelable(UpdateOrderStatusBean.class.getClassLoader());
        this.orderSn = in.readString();
        this.operationType = in.readInt();
    }

    /**
     * createFromParcel builds each object through the protected constructor; readFromParcel is
     * only for refilling an instance that already exists.
     */
    public static final Creator<UpdateOrderStatusResultModel> CREATOR = new Creator<UpdateOrderStatusResultModel>() {
        @Override
        public UpdateOrderStatusResultModel createFromParcel(Parcel source) {
            return new UpdateOrderStatusResultModel(source);
        }

        @Override
        public UpdateOrderStatusResultModel[] newArray(int size) {
            return new UpdateOrderStatusResultModel[size];
        }
    };
}

/*
 * Wraps an int type code and an OrderDishesInfoBean as view parameters. writeToParcel writes the
 * superclass data, then the type, then the bean through writeParcelable, which records the bean's
 * class name along with its content. The reading side passes OrderDishesInfoBean's class loader so
 * that this recorded class can be resolved.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class DishesInfoViewParams extends BaseViewParams {

    /**
     * This class assigns no meaning to the code; it is only stored and parcelled.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private OrderDishesInfoBean orderDishesInfoBean;

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderDishesInfoBean getOrderDishesInfoBean() {
        return orderDishesInfoBean;
    }

    public void setOrderDishesInfoBean(OrderDishesInfoBean orderDishesInfoBean) {
        this.orderDishesInfoBean = orderDishesInfoBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        // When the bean is null, writeParcelable writes a null marker, so readParcelable returns
        // null rather than failing.
        dest.writeParcelable(this.orderDishesInfoBean, flags);
    }

    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.orderDishesInfoBean = source.readParcelable(OrderDishesInfoBean.class.getClassLoader());
    }

    public DishesInfoViewParams() {
    }

    protected DishesInfoViewParams(Parcel in) {
        this.type = in.readInt();
        this.orderDishesInfoBean = in.readParcelable(OrderDishesInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DishesInfoViewParams> CREATOR = new Parcelable.Creator<DishesInfoViewParams>() {
        @Override
        public DishesInfoViewParams createFromParcel(Parcel source) {
            return new DishesInfoViewParams(source);
        }

        @Override
        public DishesInfoViewParams[] newArray(int size) {
            return new DishesInfoViewParams[size];
        }
    };
}

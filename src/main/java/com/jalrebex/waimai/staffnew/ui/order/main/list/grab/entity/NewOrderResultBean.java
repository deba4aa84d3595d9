/*
 * Wraps one page of new-order results, a list of NewOrderItemBean plus a distance unit code, and
 * parcels it after the base data bean's own fields. Nested items are decoded through
 * NewOrderItemBean.CREATOR, so the list entries and this wrapper share one parcel stream.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @description 新订单
 */

public class NewOrderResultBean extends BaseDataBean {

    /**
     * 新订单数组
     */
    private List<NewOrderItemBean> orderList;

    /**
     * 距离单位
     */
    private int distanceUnit;

    public NewOrderResultBean() {
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public List<NewOrderItemBean> getOrderList() {
        return orderList;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setOrderList(List<NewOrderItemBean> orderList) {
        this.orderList = orderList;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // createTypedArrayList reads the count that writeTypedList wrote. A list written as null
        // comes back as null rather than empty, so getOrderList can return null after
        // unparcelling.
        this.orderList = source.createTypedArrayList(NewOrderItemBean.CREATOR);
        this.distanceUnit = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Elements are written without their class names, so the reader must treat every entry as
        // a NewOrderItemBean. The distanceUnit int must stay after the list to match both read
        // paths.
        dest.writeTypedList(this.orderList);
        dest.writeInt(this.distanceUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected NewOrderResultBean(Parcel in) {
        super(in);
        this.orderList = in.createTypedArrayList(NewOrderItemBean.CREATOR);
        this.distanceUnit = in.readInt();
    }

    public static final Parcelable.Creator<NewOrderResultBean> CREATOR = new Parcelable.Creator<NewOrderResultBean>() {
        @Override
        public NewOrderResultBean createFromParcel(Parcel source) {
            return new NewOrderResultBean(source);
        }

        @Override
        public NewOrderResultBean[] newArray(int size) {
            return new NewOrderResultBean[size];
        }
    };
}

/*
 * Carries a historical order result, made of a total count and a list of order items, and passes
 * both through a Parcel in a fixed order. The list is written as a typed list and rebuilt with
 * HistoryNormalOrderItemBean.CREATOR, so its items come back as that exact class.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class HistoryNormalOrderResultBean extends BaseDataBean {

    /**
     * Stored separately from orderList; nothing here keeps it equal to the list's size.
     */
    private int totalOrderNum;
    private List<HistoryNormalOrderItemBean> orderList;

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public List<HistoryNormalOrderItemBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<HistoryNormalOrderItemBean> orderList) {
        this.orderList = orderList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalOrderNum);
        dest.writeTypedList(this.orderList);
    }

    public HistoryNormalOrderResultBean() {
    }

    /**
     * Reads the int before the list to match writeToParcel; a null list is written as -1 and read
     * back as null.
     */
    protected HistoryNormalOrderResultBean(Parcel in) {
        this.totalOrderNum = in.readInt();
        this.orderList = in.createTypedArrayList(HistoryNormalOrderItemBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HistoryNormalOrderResultBean> CREATOR = new Parcelable.Creator<HistoryNormalOrderResultBean>() {
        @Override
        public HistoryNormalOrderResultBean createFromParcel(Parcel source) {
            return new HistoryNormalOrderResultBean(source);
        }

        @Override
        public HistoryNormalOrderResultBean[] newArray(int size) {
            return new HistoryNormalOrderResultBean[size];
        }
    };
}

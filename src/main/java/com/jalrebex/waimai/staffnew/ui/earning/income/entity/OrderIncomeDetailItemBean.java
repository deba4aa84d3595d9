/*
 * Holds the income for one delivery item: the distance, the total income, price entries, a list of
 * order numbers and per-order delivery details. It also defines the on-time and overtime codes
 * that OrderIncomeDeliveryInfoBean stores in deliveryTimeOutType. writeToParcel, readFromParcel
 * and the Parcel constructor all use the order distance, totalIncome, priceList, orderSnList,
 * orderInfoRespList, and none of them touches base class data. This bean is nested inside
 * IncomeDetailBean's orderList, so its Parcel layout is part of that bean's layout.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsPriceBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OrderIncomeDetailItemBean extends BaseParcelableBean {

    // 按时送达
    public static final int DELIVERY_TIME_OUT_TYPE_ON_TIME = 1;
    // 超时
    public static final int DELIVERY_TIME_OUT_TYPE_OVER_TIME = 2;

    // 距离
    private String distance;
    // 合计收入
    private String totalIncome;
    // 价格列表
    private List<EarningsPriceBean> priceList;
    // 订单号列表
    private List<String> orderSnList;
    // 订单配送信息列表
    private List<OrderIncomeDeliveryInfoBean> orderInfoRespList;

    public OrderIncomeDetailItemBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the stored list itself. It is null when nothing was set or when a null list was
     * parcelled.
     */
    public List<OrderIncomeDeliveryInfoBean> getOrderInfoRespList() {
        return orderInfoRespList;
    }

    public List<String> getOrderSnList() {
        return orderSnList;
    }

    public List<EarningsPriceBean> getPriceList() {
        return priceList;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    /**
     * Refills an existing instance. Each typed list is rebuilt with its element class's CREATOR,
     * and a list written as null comes back as null.
     */
    public void readFromParcel(Parcel in) {
        distance = in.readString();
        totalIncome = in.readString();
        priceList = in.createTypedArrayList(EarningsPriceBean.CREATOR);
        // The order numbers are a plain string list, read between the two typed lists exactly
        // where writeToParcel put them.
        orderSnList = in.createStringArrayList();
        orderInfoRespList = in.createTypedArrayList(OrderIncomeDeliveryInfoBean.CREATOR);
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setOrderInfoRespList(List<OrderIncomeDeliveryInfoBean> orderInfoRespList) {
        this.orderInfoRespList = orderInfoRespList;
    }

    public void setOrderSnList(List<String> orderSnList) {
        this.orderSnList = orderSnList;
    }

    public void setPriceList(List<EarningsPriceBean> priceList) {
        this.priceList = priceList;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.distance);
        dest.writeString(this.totalIncome);
        dest.writeTypedList(this.priceList);
        // Writes a size followed by each string; a null list becomes a marker that reads back as
        // null.
        dest.writeStringList(this.orderSnList);
        dest.writeTypedList(this.orderInfoRespList);
    }

    /**
     * Uses the same read sequence as readFromParcel, so a new field must be added at the same
     * position in both methods and in writeToParcel.
     */
    protected OrderIncomeDetailItemBean(Parcel in) {
        this.distance = in.readString();
        this.totalIncome = in.readString();
        this.priceList = in.createTypedArrayList(EarningsPriceBean.CREATOR);
        this.orderSnList = in.createStringArrayList();
        this.orderInfoRespList = in.createTypedArrayList(OrderIncomeDeliveryInfoBean.CREATOR);
    }

    /**
     * Android uses this to rebuild instances, for example when IncomeDetailBean reads its
     * orderList.
     */
    public static final Parcelable.Creator<OrderIncomeDetailItemBean> CREATOR = new Parcelable.Creator<OrderIncomeDetailItemBean>() {
        @Override
        public OrderIncomeDetailItemBean createFromParcel(Parcel source) {
            return new OrderIncomeDetailItemBean(source);
        }

        @Override
        public OrderIncomeDetailItemBean[] newArray(int size) {
            return new OrderIncomeDetailItemBean[size];
        }
    };
}

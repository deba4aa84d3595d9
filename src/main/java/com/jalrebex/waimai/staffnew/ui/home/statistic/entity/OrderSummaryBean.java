/*
 * Aggregates the home order statistics for one period: a summary text, the order count, the
 * average delivery time, the start and end dates, a detail URL and a list of IndicatorBean
 * entries. It is a network data bean, so parceling writes the parent's part first and then these
 * seven fields in declaration order. The Parcel constructor reads the parent's part with super(in)
 * and then the same seven fields in the same order. The indicator list is rebuilt with
 * IndicatorBean.CREATOR. OrderSummaryModel holds one of these per statistics period.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 首页订单统计汇总
 */
public class OrderSummaryBean extends BaseDataBean {

    private String orderSummary;
    /**
     * This is an int that defaults to 0, so a missing count and a true zero look the same.
     */
    private int orderNum;
    /**
     * The average time is kept as a string, already formatted.
     */
    private String averageDeliveryTime;
    private String startDate;
    private String endDate;
    /**
     * The URL is stored as received; nothing here checks or opens it.
     */
    private String urlIndicatorDetail;
    private List<IndicatorBean> indicatorsRespList;

    public OrderSummaryBean() {
    }

    public String getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(String orderSummary) {
        this.orderSummary = orderSummary;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getAverageDeliveryTime() {
        return averageDeliveryTime;
    }

    public void setAverageDeliveryTime(String averageDeliveryTime) {
        this.averageDeliveryTime = averageDeliveryTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUrlIndicatorDetail() {
        return urlIndicatorDetail;
    }

    public void setUrlIndicatorDetail(String urlIndicatorDetail) {
        this.urlIndicatorDetail = urlIndicatorDetail;
    }

    public List<IndicatorBean> getIndicatorsRespList() {
        return indicatorsRespList;
    }

    public void setIndicatorsRespList(List<IndicatorBean> indicatorsRespList) {
        this.indicatorsRespList = indicatorsRespList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSummary);
        dest.writeInt(this.orderNum);
        dest.writeString(this.averageDeliveryTime);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.urlIndicatorDetail);
        // The list goes last. Each IndicatorBean writes its five fields, and a null list is
        // written with length -1.
        dest.writeTypedList(this.indicatorsRespList);
    }

    protected OrderSummaryBean(Parcel in) {
        // The parent's part comes first, matching super.writeToParcel. Then orderSummary, the int
        // orderNum and the remaining strings follow in write order.
        super(in);
        this.orderSummary = in.readString();
        this.orderNum = in.readInt();
        this.averageDeliveryTime = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.urlIndicatorDetail = in.readString();
        // A written length of -1 gives null here, so indicatorsRespList may be null after
        // unparceling.
        this.indicatorsRespList = in.createTypedArrayList(IndicatorBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderSummaryBean> CREATOR = new Parcelable.Creator<OrderSummaryBean>() {
        @Override
        public OrderSummaryBean createFromParcel(Parcel source) {
            return new OrderSummaryBean(source);
        }

        @Override
        public OrderSummaryBean[] newArray(int size) {
            return new OrderSummaryBean[size];
        }
    };
}

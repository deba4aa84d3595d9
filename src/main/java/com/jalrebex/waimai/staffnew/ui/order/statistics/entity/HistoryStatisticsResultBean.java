/*
 * Holds a list of StatisticsOrderListBean entries and one SummaryRespListBean on top of
 * BaseDataBean data, and moves all of it through an Android Parcel. writeToParcel writes the base
 * data, the list and the summary in that order. The Parcel constructor reads them back in the same
 * order, starting with super(in).
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class HistoryStatisticsResultBean extends BaseDataBean {

    private List<StatisticsOrderListBean> orderList;
    private SummaryRespListBean summaryResp;

    public HistoryStatisticsResultBean() {
    }

    public List<StatisticsOrderListBean> getOrderList() {
        return orderList;
    }

    public SummaryRespListBean getSummaryResp() {
        return summaryResp;
    }

    public void setOrderList(List<StatisticsOrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setSummaryResp(SummaryRespListBean summaryResp) {
        this.summaryResp = summaryResp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.orderList);
        dest.writeParcelable(this.summaryResp, flags);
    }

    protected HistoryStatisticsResultBean(Parcel in) {
        super(in);
        // The list is rebuilt element by element with StatisticsOrderListBean.CREATOR, and a list
        // written as null reads back as null. The summary is read with a class loader because
        // writeParcelable stores its class name.
        this.orderList = in.createTypedArrayList(StatisticsOrderListBean.CREATOR);
        this.summaryResp = in.readParcelable(SummaryRespListBean.class.getClassLoader());
    }

    public static final Creator<HistoryStatisticsResultBean> CREATOR = new Creator<HistoryStatisticsResultBean>() {
        @Override
        public HistoryStatisticsResultBean createFromParcel(Parcel source) {
            return new HistoryStatisticsResultBean(source);
        }

        @Override
        public HistoryStatisticsResultBean[] newArray(int size) {
            return new HistoryStatisticsResultBean[size];
        }
    };
}

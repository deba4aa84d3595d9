/*
 * Groups a page of StatisticsOrderListBean entries, a SummaryRespListBean and a page number, and
 * implements Parcelable directly rather than through a framework base class. writeToParcel writes
 * the list, the summary and pageNo in that order, and the Parcel constructor reads them back in
 * the same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticsDataContainer implements Parcelable {
    private List<StatisticsOrderListBean> orderList;
    private SummaryRespListBean summaryRespListBean;
    /**
     * Primitive int, so a new container starts at page 0 until setPageNo is called.
     */
    private int pageNo;

    public StatisticsDataContainer() {
    }

    public List<StatisticsOrderListBean> getOrderList() {
        return orderList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public SummaryRespListBean getSummaryRespListBean() {
        return summaryRespListBean;
    }

    public void setOrderList(List<StatisticsOrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSummaryRespListBean(SummaryRespListBean summaryRespListBean) {
        this.summaryRespListBean = summaryRespListBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.orderList);
        dest.writeParcelable(this.summaryRespListBean, flags);
        dest.writeInt(this.pageNo);
    }

    protected StatisticsDataContainer(Parcel in) {
        // createTypedArrayList returns null for a list written as null. The summary needs its
        // class loader because writeParcelable stored its class name, and pageNo must be read last
        // to match the write order.
        this.orderList = in.createTypedArrayList(StatisticsOrderListBean.CREATOR);
        this.summaryRespListBean = in.readParcelable(SummaryRespListBean.class.getClassLoader());
        this.pageNo = in.readInt();
    }

    public static final Creator<StatisticsDataContainer> CREATOR = new Creator<StatisticsDataContainer>() {
        @Override
        public StatisticsDataContainer createFromParcel(Parcel source) {
            return new StatisticsDataContainer(source);
        }

        @Override
        public StatisticsDataContainer[] newArray(int size) {
            return new StatisticsDataContainer[size];
        }
    };
}

/*
 * Holds a list of HistoryStatisticsTabNameBean entries and moves it through an Android Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class HistoryStatisticsTabNameListBean extends BaseDataBean {

    private List<HistoryStatisticsTabNameBean> numTypeRespList;

    public HistoryStatisticsTabNameListBean() {
    }

    public List<HistoryStatisticsTabNameBean> getNumTypeRespList() {
        return numTypeRespList;
    }

    public void setNumTypeRespList(List<HistoryStatisticsTabNameBean> numTypeRespList) {
        this.numTypeRespList = numTypeRespList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written here. BaseDataBean's writeToParcel is not called, and the
        // Parcel constructor does not call super(in), so both sides handle the list alone and stay
        // in step.
        dest.writeTypedList(this.numTypeRespList);
    }

    protected HistoryStatisticsTabNameListBean(Parcel in) {
        // Each element is rebuilt through HistoryStatisticsTabNameBean.CREATOR; a null list
        // written by writeTypedList reads back as null.
        this.numTypeRespList = in.createTypedArrayList(HistoryStatisticsTabNameBean.CREATOR);
    }

    public static final Creator<HistoryStatisticsTabNameListBean> CREATOR = new Creator<HistoryStatisticsTabNameListBean>() {
        @Override
        public HistoryStatisticsTabNameListBean createFromParcel(Parcel source) {
            return new HistoryStatisticsTabNameListBean(source);
        }

        @Override
        public HistoryStatisticsTabNameListBean[] newArray(int size) {
            return new HistoryStatisticsTabNameListBean[size];
        }
    };
}

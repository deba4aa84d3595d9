/*
 * Carries a statistics type number and optional start and end time strings as screen parameters,
 * and moves them through an Android Parcel. The type can be given at construction or set later,
 * while the times are set only through setters. writeToParcel writes the base data, then
 * statisticsType, startTime and endTime.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class HistoryOrderStatisticsViewParams extends BaseViewParams {

    /**
     * Primitive int, so the no-argument constructor leaves it at 0 until setStatisticsType is
     * called.
     */
    private int statisticsType;
    private String startTime;
    private String endTime;

    public HistoryOrderStatisticsViewParams() {

    }

    public HistoryOrderStatisticsViewParams(int statisticsType) {
        this.statisticsType = statisticsType;
    }

    public void setStatisticsType(int statisticsType) {
        this.statisticsType = statisticsType;
    }


    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.statisticsType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    /**
     * Reads statisticsType, startTime and endTime in the order writeToParcel writes them; these
     * reads must keep that order.
     */
    protected HistoryOrderStatisticsViewParams(Parcel in) {
        this.statisticsType = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public static final Creator<HistoryOrderStatisticsViewParams> CREATOR = new Creator<HistoryOrderStatisticsViewParams>() {
        @Override
        public HistoryOrderStatisticsViewParams createFromParcel(Parcel source) {
            return new HistoryOrderStatisticsViewParams(source);
        }

        @Override
        public HistoryOrderStatisticsViewParams[] newArray(int size) {
            return new HistoryOrderStatisticsViewParams[size];
        }
    };
}

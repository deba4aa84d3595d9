/*
 * Carries the start date, end date and title of a reward list query from one screen to another as
 * a Parcelable view-params object. The two-argument constructor fills only the dates, so title
 * stays null until setTitle is called. writeToParcel writes the three strings in the order start,
 * end, title, and the Parcel constructor reads them back in that same order. CREATOR is the hook
 * Android uses to rebuild the object from a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 奖励列表页参数：查询的起止日期和页面标题
 */
public class RewardViewParams extends BaseViewParams {

    private String startDate;
    private String endDate;
    private String title;

    /**
     * Both dates are kept exactly as passed; no format, range or null check is made here.
     */
    public RewardViewParams(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public RewardViewParams() {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The start, end, title order must match the reads in the Parcel constructor. All three
        // are strings, so swapping two writes would silently swap the fields after unparceling
        // instead of failing.
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.title);
    }

    protected RewardViewParams(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<RewardViewParams> CREATOR = new Parcelable.Creator<RewardViewParams>() {
        @Override
        public RewardViewParams createFromParcel(Parcel source) {
            return new RewardViewParams(source);
        }

        @Override
        public RewardViewParams[] newArray(int size) {
            return new RewardViewParams[size];
        }
    };
}

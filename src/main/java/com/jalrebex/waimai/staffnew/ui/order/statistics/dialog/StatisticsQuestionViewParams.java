/*
 * Parameters for the dialog that explains a statistics figure: a title and its description, passed
 * to the dialog as a Parcelable built on BaseViewParams.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 统计指标说明弹窗参数
 */
public class StatisticsQuestionViewParams extends BaseViewParams {

    private String title;
    private String desc;

    public StatisticsQuestionViewParams() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's own fields go into the parcel first, and title and desc are appended
        // after them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.desc);
    }

    /**
     * Fills title, then desc, by reading two strings from the parcel in that order.
     */
    protected StatisticsQuestionViewParams(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
    }

    /**
     * Used by the platform to rebuild the parameters from a parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<StatisticsQuestionViewParams> CREATOR = new Parcelable.Creator<StatisticsQuestionViewParams>() {
        @Override
        public StatisticsQuestionViewParams createFromParcel(Parcel source) {
            return new StatisticsQuestionViewParams(source);
        }

        @Override
        public StatisticsQuestionViewParams[] newArray(int size) {
            return new StatisticsQuestionViewParams[size];
        }
    };
}

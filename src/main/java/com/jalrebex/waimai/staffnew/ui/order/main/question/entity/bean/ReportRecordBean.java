/*
 * Holds four values of a report record and carries them across Android Parcels. writeToParcel
 * writes a String, a long and two ints. The Parcel constructor and readFromParcel both read them
 * back in that same order, and that order alone decides which value lands in which field. The
 * setters and the public no-arg constructor fill an instance by hand, while CREATOR rebuilds one
 * from a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 上报记录信息回调
 */
public class ReportRecordBean extends BaseParcelableBean {

    private String extendTimeTitle;
    private long outOfMealInterval;
    private int cancellationBreakFlag;
    private int delayType;

    public int getCancellationBreakFlag() {
        return cancellationBreakFlag;
    }

    public int getDelayType() {
        return delayType;
    }

    public String getExtendTimeTitle() {
        return extendTimeTitle;
    }

    public long getOutOfMealInterval() {
        return outOfMealInterval;
    }

    /**
     * Refills this existing instance rather than making a new one; any change to the field order
     * here must be matched in writeToParcel and in the Parcel constructor, or values shift into
     * the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        extendTimeTitle = source.readString();
        outOfMealInterval = source.readLong();
        cancellationBreakFlag = source.readInt();
        delayType = source.readInt();
    }

    public void setCancellationBreakFlag(int cancellationBreakFlag) {
        this.cancellationBreakFlag = cancellationBreakFlag;
    }

    public void setDelayType(int delayType) {
        this.delayType = delayType;
    }

    public void setExtendTimeTitle(String extendTimeTitle) {
        this.extendTimeTitle = extendTimeTitle;
    }

    public void setOutOfMealInterval(long outOfMealInterval) {
        this.outOfMealInterval = outOfMealInterval;
    }

    /**
     * Returning 0 declares that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(extendTimeTitle);
        dest.writeLong(outOfMealInterval);
        dest.writeInt(cancellationBreakFlag);
        dest.writeInt(delayType);
    }

    public ReportRecordBean() {}

    protected ReportRecordBean(Parcel in) {
        extendTimeTitle = in.readString();
        outOfMealInterval = in.readLong();
        cancellationBreakFlag = in.readInt();
        delayType = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ReportRecordBean> CREATOR = new Creator<ReportRecordBean>() {
        @Override
        public ReportRecordBean createFromParcel(Parcel source) {
            return new ReportRecordBean(source);
        }

        @Override
        public ReportRecordBean[] newArray(int size) {
            return new ReportRecordBean[size];
        }
    };
}

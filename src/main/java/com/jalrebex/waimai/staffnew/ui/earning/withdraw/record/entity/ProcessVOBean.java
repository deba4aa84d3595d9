/*
 * Holds one log entry of a withdrawal record, a date-time string and an integer status, as kept in
 * WithdrawRecordBean's processVOList. It is Parcelable: writeToParcel writes dateTime then status,
 * and both readFromParcel and the Parcel constructor read them back in that order, so CREATOR can
 * rebuild entries inside a typed list.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ProcessVOBean extends BaseParcelableBean {
    private String dateTime;
    private int status;

    public ProcessVOBean() {
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Refills an existing instance from a Parcel, and its read order must stay aligned with
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.dateTime = in.readString();
        this.status = in.readInt();
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateTime);
        dest.writeInt(this.status);
    }

    protected ProcessVOBean(Parcel in) {
        this.dateTime = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<ProcessVOBean> CREATOR = new Parcelable.Creator<ProcessVOBean>() {
        @Override
        public ProcessVOBean createFromParcel(Parcel source) {
            return new ProcessVOBean(source);
        }

        @Override
        public ProcessVOBean[] newArray(int size) {
            return new ProcessVOBean[size];
        }
    };
}

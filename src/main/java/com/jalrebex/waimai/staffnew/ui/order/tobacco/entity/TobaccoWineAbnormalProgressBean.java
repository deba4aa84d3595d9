/*
 * Describes one progress entry for an abnormal tobacco and alcohol case: a commit time, a handling
 * type description, an int handling status and a handling time. writeToParcel, readFromParcel and
 * the Parcel constructor each let BaseDataBean handle its part first. Each of them then processes
 * these four fields in the same order: string, string, int, string.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class TobaccoWineAbnormalProgressBean extends BaseDataBean {

    private String commitTime;
    private String handleTypeDesc;
    private int handleStatus;
    private String handleTime;

    public TobaccoWineAbnormalProgressBean() {
    }

    public String getCommitTime() {
        return commitTime;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getHandleTypeDesc() {
        return handleTypeDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Superclass values come first in the parcel, so this call must come before the reads
        // below; placing it after them would misalign every value.
        super.readFromParcel(source);
        commitTime = source.readString();
        handleTypeDesc = source.readString();
        handleStatus = source.readInt();
        handleTime = source.readString();
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleTypeDesc(String handleTypeDesc) {
        this.handleTypeDesc = handleTypeDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first so the written layout matches super.readFromParcel and super(in) on the
        // read side.
        super.writeToParcel(dest, flags);
        dest.writeString(commitTime);
        dest.writeString(handleTypeDesc);
        dest.writeInt(handleStatus);
        dest.writeString(handleTime);
    }

    protected TobaccoWineAbnormalProgressBean(Parcel in) {
        // Consumes the superclass portion before the four own fields, mirroring the order in
        // writeToParcel.
        super(in);
        this.commitTime = in.readString();
        this.handleTypeDesc = in.readString();
        this.handleStatus = in.readInt();
        this.handleTime = in.readString();
    }

    public static final Parcelable.Creator<TobaccoWineAbnormalProgressBean> CREATOR = new Parcelable.Creator<TobaccoWineAbnormalProgressBean>() {
        @Override
        public TobaccoWineAbnormalProgressBean createFromParcel(Parcel source) {
            return new TobaccoWineAbnormalProgressBean(source);
        }

        @Override
        public TobaccoWineAbnormalProgressBean[] newArray(int size) {
            return new TobaccoWineAbnormalProgressBean[size];
        }
    };
}

/*
 * Holds a dispatcher review's progress on top of BaseDataBean: a creation time string, an int
 * status, a type string and a solve time string. Writing and both read paths run the superclass
 * step first. Then they handle createTimeStr, dispatchTackleStatus, dispatchTackleTypeStr and
 * solveTimeStr in that order, with an int between the strings. A change to that order corrupts
 * every value that follows.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class OrderDispatcherReviewProgressBean extends BaseDataBean {

    private String createTimeStr;
    /**
     * A plain int whose codes this class does not define; an unset value reads 0.
     */
    private int dispatchTackleStatus;
    private String dispatchTackleTypeStr;
    private String solveTimeStr;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getDispatchTackleStatus() {
        return dispatchTackleStatus;
    }

    public String getDispatchTackleTypeStr() {
        return dispatchTackleTypeStr;
    }

    public String getSolveTimeStr() {
        return solveTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDispatchTackleStatus(int dispatchTackleStatus) {
        this.dispatchTackleStatus = dispatchTackleStatus;
    }

    public void setDispatchTackleTypeStr(String dispatchTackleTypeStr) {
        this.dispatchTackleTypeStr = dispatchTackleTypeStr;
    }

    public void setSolveTimeStr(String solveTimeStr) {
        this.solveTimeStr = solveTimeStr;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        createTimeStr = in.readString();
        // This readInt sits between two readString calls to mirror writeInt in writeToParcel; the
        // value types must line up exactly.
        dispatchTackleStatus = in.readInt();
        dispatchTackleTypeStr = in.readString();
        solveTimeStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(createTimeStr);
        dest.writeInt(dispatchTackleStatus);
        dest.writeString(dispatchTackleTypeStr);
        dest.writeString(solveTimeStr);
    }

    /**
     * Every field starts at its default: null strings and a status of 0.
     */
    public OrderDispatcherReviewProgressBean() {
    }

    protected OrderDispatcherReviewProgressBean(Parcel in) {
        super(in);
        createTimeStr = in.readString();
        dispatchTackleStatus = in.readInt();
        dispatchTackleTypeStr = in.readString();
        solveTimeStr = in.readString();
    }

    /**
     * Delegates to the Parcel constructor, which calls super(in) before it reads this class's
     * fields.
     */
    public static final Parcelable.Creator<OrderDispatcherReviewProgressBean> CREATOR = new Parcelable.Creator<OrderDispatcherReviewProgressBean>() {
        @Override
        public OrderDispatcherReviewProgressBean createFromParcel(Parcel source) {
            return new OrderDispatcherReviewProgressBean(source);
        }

        @Override
        public OrderDispatcherReviewProgressBean[] newArray(int size) {
            return new OrderDispatcherReviewProgressBean[size];
        }
    };
}

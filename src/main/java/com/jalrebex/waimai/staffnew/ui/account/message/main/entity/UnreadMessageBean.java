/*
 * Holds six unread-message counters and moves them across a Parcel. writeToParcel puts the
 * parent's state first, then the counters in a fixed order: order, shift, salary, udesk, activity,
 * important. Both readFromParcel and the protected Parcel constructor read them back in that same
 * order, so adding or moving a counter means changing all three places together.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class UnreadMessageBean extends BaseDataBean {

    /**
     * Every counter is a primitive int, so a count that is never set reads as 0 rather than null.
     */
    private int orderMsgCount;
    private int shiftMsgCount;
    private int salaryMsgCount;
    private int udeskMsgCount;
    private int activityMsgCount;
    private int importantMsgCount;

    public UnreadMessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getActivityMsgCount() {
        return activityMsgCount;
    }

    public int getImportantMsgCount() {
        return importantMsgCount;
    }

    public int getOrderMsgCount() {
        return orderMsgCount;
    }

    public int getSalaryMsgCount() {
        return salaryMsgCount;
    }

    public int getShiftMsgCount() {
        return shiftMsgCount;
    }

    public int getUdeskMsgCount() {
        return udeskMsgCount;
    }

    /**
     * Refills an existing instance in place. It depends on the parcel having been written by
     * writeToParcel, since the ints carry no field names and a different order would silently put
     * values into the wrong counters.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.orderMsgCount = source.readInt();
        this.shiftMsgCount = source.readInt();
        this.salaryMsgCount = source.readInt();
        this.udeskMsgCount = source.readInt();
        this.activityMsgCount = source.readInt();
        this.importantMsgCount = source.readInt();
    }

    public void setActivityMsgCount(int activityMsgCount) {
        this.activityMsgCount = activityMsgCount;
    }

    public void setImportantMsgCount(int importantMsgCount) {
        this.importantMsgCount = importantMsgCount;
    }

    public void setOrderMsgCount(int orderMsgCount) {
        this.orderMsgCount = orderMsgCount;
    }

    public void setSalaryMsgCount(int salaryMsgCount) {
        this.salaryMsgCount = salaryMsgCount;
    }

    public void setShiftMsgCount(int shiftMsgCount) {
        this.shiftMsgCount = shiftMsgCount;
    }

    public void setUdeskMsgCount(int udeskMsgCount) {
        this.udeskMsgCount = udeskMsgCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Same sequence as the reads below. Swapping the shift and salary writes here alone would
        // make a parcel with shift 3 and salary 7 come back as shift 7 and salary 3.
        dest.writeInt(this.orderMsgCount);
        dest.writeInt(this.shiftMsgCount);
        dest.writeInt(this.salaryMsgCount);
        dest.writeInt(this.udeskMsgCount);
        dest.writeInt(this.activityMsgCount);
        dest.writeInt(this.importantMsgCount);
    }

    /**
     * Repeats readFromParcel's read order instead of calling it, so the two must be kept in step.
     */
    protected UnreadMessageBean(Parcel in) {
        super(in);
        this.orderMsgCount = in.readInt();
        this.shiftMsgCount = in.readInt();
        this.salaryMsgCount = in.readInt();
        this.udeskMsgCount = in.readInt();
        this.activityMsgCount = in.readInt();
        this.importantMsgCount = in.readInt();
    }

    public static final Parcelable.Creator<UnreadMessageBean> CREATOR = new Parcelable.Creator<UnreadMessageBean>() {
        @Override
        public UnreadMessageBean createFromParcel(Parcel source) {
            return new UnreadMessageBean(source);
        }

        @Override
        public UnreadMessageBean[] newArray(int size) {
            return new UnreadMessageBean[size];
        }
    };
}

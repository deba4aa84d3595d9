/*
 * Holds an email with a start and end date, all as strings, and passes them through a Parcel after
 * the parent's data.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class DriverBillDateBean extends BaseDataBean {

    private String email;

    /**
     * Both dates stay as plain strings. Nothing here parses or checks their format or order, and
     * any of the three fields may be null.
     */
    private String startDate;
    private String endDate;

    public DriverBillDateBean() {
    }

    public String getEmail() {
        return email;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is email, startDate, endDate, and the Parcel constructor reads them in the
        // same order. Moving one line without the other would swap fields.
        dest.writeString(this.email);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    /**
     * Calls super(in) first so the parent's data is consumed before the three strings are read.
     */
    protected DriverBillDateBean(Parcel in) {
        super(in);
        this.email = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public static final Parcelable.Creator<DriverBillDateBean> CREATOR = new Parcelable.Creator<DriverBillDateBean>() {
        @Override
        public DriverBillDateBean createFromParcel(Parcel source) {
            return new DriverBillDateBean(source);
        }

        @Override
        public DriverBillDateBean[] newArray(int size) {
            return new DriverBillDateBean[size];
        }
    };
}

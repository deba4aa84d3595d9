/*
 * Holds the title and content strings of a no-dispatch setting response, on top of the parent's
 * response data. Each Parcel method lets the parent go first and then handles the title before the
 * content, so all three methods keep the same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 不派单设置返回
 */
public class DriverControlRespBean extends BaseDataBean {

    private String driverControlTitle;

    private String driverControlContent;

    public String getDriverControlTitle() {
        return driverControlTitle;
    }

    public void setDriverControlTitle(String driverControlTitle) {
        this.driverControlTitle = driverControlTitle;
    }

    public String getDriverControlContent() {
        return driverControlContent;
    }

    public void setDriverControlContent(String driverControlContent) {
        this.driverControlContent = driverControlContent;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The title is written before the content, and both read paths read them in that order.
        // Since both are Strings, reversing one side would swap the two texts without any error.
        dest.writeString(this.driverControlTitle);
        dest.writeString(this.driverControlContent);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.driverControlTitle = source.readString();
        this.driverControlContent = source.readString();
    }

    public DriverControlRespBean() {}

    protected DriverControlRespBean(Parcel in) {
        // Reading the parent's fields first leaves the stream at the title.
        super(in);
        this.driverControlTitle = in.readString();
        this.driverControlContent = in.readString();
    }

    public static final Parcelable.Creator<DriverControlRespBean> CREATOR = new Parcelable.Creator<DriverControlRespBean>() {
        @Override
        public DriverControlRespBean createFromParcel(Parcel source) {
            return new DriverControlRespBean(source);
        }

        @Override
        public DriverControlRespBean[] newArray(int size) {
            return new DriverControlRespBean[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    //Parcelable的实现----结束

}

/*
 * A response data bean holding a list of date strings that can be passed through an Android
 * Parcel. writeToParcel, readFromParcel and the Parcel constructor each handle the base class data
 * first and the list second, so the list sits at the same position for every reader.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class ConfirmScheduleTimeRespBean extends BaseDataBean {
    /**
     * Stays null until it is set or read. It also comes back null when a null list was written to
     * the Parcel.
     */
    private List<String> dateLimitList;

    public ConfirmScheduleTimeRespBean() {
    }

    public List<String> getDateLimitList() {
        return dateLimitList;
    }

    public void setDateLimitList(List<String> dateLimitList) {
        this.dateLimitList = dateLimitList;
    }

    public static final Parcelable.Creator<ConfirmScheduleTimeRespBean> CREATOR = new Parcelable.Creator<ConfirmScheduleTimeRespBean>() {
        @Override
        public ConfirmScheduleTimeRespBean createFromParcel(Parcel source) {
            return new ConfirmScheduleTimeRespBean(source);
        }

        @Override
        public ConfirmScheduleTimeRespBean[] newArray(int size) {
            return new ConfirmScheduleTimeRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.dateLimitList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base class reads first, matching writeToParcel, so the list is read from the
        // position where it was written.
        super.readFromParcel(source);
        this.dateLimitList = source.createStringArrayList();
    }

    protected ConfirmScheduleTimeRespBean(Parcel in) {
        // Lets the base class consume its own data before the list is read.
        super(in);
        this.dateLimitList = in.createStringArrayList();
    }
}

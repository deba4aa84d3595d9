/*
 * Describes one day of a plan: its date string, a day-of-week number, whether it is bookable and
 * the sessions on it. writeToParcel and the Parcel constructor both use the order date, dayOfWeek,
 * bookable byte, then sessions, so a change to one must be mirrored in the other.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

public class PlanningListBean extends BaseParcelableBean {
    private String date;
    /**
     * ViewPlanningActivity subtracts one from this value to pick the zero-based column for the
     * day, so 1 lands in the first column and 7 in the last.
     */
    private int dayOfWeek;
    private boolean bookable;
    private List<SessionsBean> sessions;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public List<SessionsBean> getSessions() {
        return sessions;
    }

    public void setSessions(List<SessionsBean> sessions) {
        this.sessions = sessions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.dayOfWeek);
        dest.writeByte(this.bookable ? (byte) 1 : (byte) 0);
        dest.writeList(this.sessions);
    }

    public PlanningListBean() {
    }

    protected PlanningListBean(Parcel in) {
        this.date = in.readString();
        this.dayOfWeek = in.readInt();
        this.bookable = in.readByte() != 0;
        // An empty list is prepared as the target for readList, so after unparcelling sessions is
        // never null.
        this.sessions = new ArrayList<>();
        in.readList(this.sessions, SessionsBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlanningListBean> CREATOR = new Parcelable.Creator<PlanningListBean>() {
        @Override
        public PlanningListBean createFromParcel(Parcel source) {
            return new PlanningListBean(source);
        }

        @Override
        public PlanningListBean[] newArray(int size) {
            return new PlanningListBean[size];
        }
    };
}

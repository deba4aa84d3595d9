/*
 * Makes a shift session Parcelable. writeToParcel, the protected Parcel constructor and CREATOR
 * write and read the id, hours, status and selection flag in one fixed order.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 排班时段
 */
public class ShiftSessionBean extends BaseParcelableBean {

    private int id;
    private int startHour;
    private int endHour;
    /**
     * BookSessionPlanner treats status 0 as open when it matches sessions across dates.
     */
    private int status;
    private boolean selected;

    /**
     * All fields start at 0 or false and are filled in through the setters.
     */
    public ShiftSessionBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.startHour);
        dest.writeInt(this.endHour);
        dest.writeInt(this.status);
        // The boolean is written as one byte, 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected ShiftSessionBean(Parcel in) {
        // Reads must follow the write order exactly. Swapping two ints on either side mixes up the
        // fields without raising an error.
        this.id = in.readInt();
        this.startHour = in.readInt();
        this.endHour = in.readInt();
        this.status = in.readInt();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShiftSessionBean> CREATOR = new Parcelable.Creator<ShiftSessionBean>() {
        @Override
        public ShiftSessionBean createFromParcel(Parcel source) {
            return new ShiftSessionBean(source);
        }

        @Override
        public ShiftSessionBean[] newArray(int size) {
            // The array is sized for the parcel framework, and every slot starts null.
            return new ShiftSessionBean[size];
        }
    };
}

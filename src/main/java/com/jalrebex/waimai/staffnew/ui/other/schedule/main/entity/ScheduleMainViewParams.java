/*
 * Carries the week type selected on the main schedule screen as view parameters that can be placed
 * in a Parcel. selectWeekType stays 0 until setSelectWeekType is called, and the public
 * no-argument constructor sets nothing.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ScheduleMainViewParams extends BaseViewParams {
    /**
     * 当前选择的周类型
     */
    private int selectWeekType;

    public ScheduleMainViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSelectWeekType() {
        return selectWeekType;
    }

    public void readFromParcel(Parcel in) {
        this.selectWeekType = in.readInt();
    }

    public void setSelectWeekType(int selectWeekType) {
        this.selectWeekType = selectWeekType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The parent's data goes first through super, and selectWeekType follows as a single int.
        dest.writeInt(this.selectWeekType);
    }

    protected ScheduleMainViewParams(Parcel in) {
        this.selectWeekType = in.readInt();
    }

    /**
     * CREATOR rebuilds an instance by reading selectWeekType through the Parcel constructor.
     */
    public static final Creator<ScheduleMainViewParams> CREATOR = new Creator<ScheduleMainViewParams>() {
        @Override
        public ScheduleMainViewParams createFromParcel(Parcel source) {
            return new ScheduleMainViewParams(source);
        }

        @Override
        public ScheduleMainViewParams[] newArray(int size) {
            return new ScheduleMainViewParams[size];
        }
    };
}

/*
 * One tab of the history statistics screen, holding its type, display name and whether it is
 * selected, carried between components as a Parcelable.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 历史统计的 tab 名称
 */
public class HistoryStatisticsTabNameBean extends BaseParcelableBean {

    private int type;
    private String name;
    /**
     * Defaults to false. The class does nothing to keep only one tab selected, so callers must
     * clear the others.
     */
    private boolean selected;

    public HistoryStatisticsTabNameBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        dest.writeInt(this.type);
        dest.writeString(this.name);
        // selected is written as one byte, 1 for true and 0 for false, after the type int and the
        // name string.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected HistoryStatisticsTabNameBean(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        // Any nonzero byte reads as true, so the 1 written above comes back true and 0 comes back
        // false; the reads follow the write order of int, string, byte.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HistoryStatisticsTabNameBean> CREATOR = new Parcelable.Creator<HistoryStatisticsTabNameBean>() {
        @Override
        public HistoryStatisticsTabNameBean createFromParcel(Parcel source) {
            return new HistoryStatisticsTabNameBean(source);
        }

        @Override
        public HistoryStatisticsTabNameBean[] newArray(int size) {
            return new HistoryStatisticsTabNameBean[size];
        }
    };
}

/*
 * Describes one list option as a name-and-value pair plus a selected flag kept only in memory. The
 * name and value cross a Parcel, while the flag does not.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 账期、收票邮箱
 * <p>
 * 列表选项Bean
 */

public class PeriodDateOptionBean extends BaseParcelableBean {

    private String optionName;//选项名

    private String optionValue;//选项值

    /**
     * Not written by writeToParcel, so any copy made from a Parcel starts with false.
     */
    private boolean selected;//是否选中，本地参数

    public PeriodDateOptionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Reads the value before the name, the same order writeToParcel uses. The selected flag is
     * left as it was.
     */
    public void readFromParcel(Parcel source) {
        this.optionValue = source.readString();
        this.optionName = source.readString();
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // optionValue is written before optionName. Both readFromParcel and the Parcel constructor
        // depend on this order, and swapping it would exchange the two strings on read.
        dest.writeString(this.optionValue);
        dest.writeString(this.optionName);
    }

    protected PeriodDateOptionBean(Parcel in) {
        this.optionValue = in.readString();
        this.optionName = in.readString();
    }

    public static final Parcelable.Creator<PeriodDateOptionBean> CREATOR = new Parcelable.Creator<PeriodDateOptionBean>() {
        @Override
        public PeriodDateOptionBean createFromParcel(Parcel source) {
            return new PeriodDateOptionBean(source);
        }

        @Override
        public PeriodDateOptionBean[] newArray(int size) {
            return new PeriodDateOptionBean[size];
        }
    };
}

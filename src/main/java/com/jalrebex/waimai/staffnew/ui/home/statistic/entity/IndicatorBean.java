/*
 * Holds one home-statistics indicator: a type, a name, an indicator value, a level and a remark.
 * Instances are parceled inside OrderSummaryBean's indicatorsRespList. writeToParcel writes int,
 * string, string, int, string in field order, and the Parcel constructor reads the same types in
 * that order. CREATOR rebuilds each list element.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 首页统计的一项指标，level 1 为好、3 为差
 */
public class IndicatorBean extends BaseParcelableBean {

    private int type;
    private String name;
    /**
     * The indicator value is kept as a string, so any number or unit in it is formatted by the
     * server and not parsed here.
     */
    private String indicator;
    /**
     * After the no-argument constructor this is 0, which is outside the 1 to 3 range the class
     * comment describes, until it is set.
     */
    private int level;
    private String remark;

    public IndicatorBean() {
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

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The types must line up with the reads. If an int and a string were swapped, readInt
        // would consume the bytes of a string, and every later field would be misread.
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.indicator);
        dest.writeInt(this.level);
        dest.writeString(this.remark);
    }

    /**
     * The reads follow the write order exactly. Null strings written above come back as null.
     */
    protected IndicatorBean(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.indicator = in.readString();
        this.level = in.readInt();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<IndicatorBean> CREATOR = new Parcelable.Creator<IndicatorBean>() {
        @Override
        public IndicatorBean createFromParcel(Parcel source) {
            return new IndicatorBean(source);
        }

        @Override
        public IndicatorBean[] newArray(int size) {
            return new IndicatorBean[size];
        }
    };
}

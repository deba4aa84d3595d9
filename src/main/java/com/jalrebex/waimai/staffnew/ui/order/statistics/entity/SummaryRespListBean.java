/*
 * A Parcelable record for one summary item, holding an integer type, a display name, a count and
 * an explanation text, so it can be passed between Android components. Parcel data carries no
 * field names, so writeToParcel and the Parcel constructor must handle the four fields in the same
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 历史统计的汇总项
 */
public class SummaryRespListBean extends BaseParcelableBean {

    private int type;
    private String name;
    private int num;
    private String indicatorExplanation;

    public SummaryRespListBean() {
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getIndicatorExplanation() {
        return indicatorExplanation;
    }

    public void setIndicatorExplanation(String indicatorExplanation) {
        this.indicatorExplanation = indicatorExplanation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as type, name, num, indicatorExplanation. The Parcel constructor
        // reads them back in exactly this order, so a reorder or a new field here without the same
        // change there shifts every later value.
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.num);
        dest.writeString(this.indicatorExplanation);
    }

    /**
     * This mirrors writeToParcel. A string that was null when written comes back as null.
     */
    protected SummaryRespListBean(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.num = in.readInt();
        this.indicatorExplanation = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the bean from a Parcel. newArray backs
     * the unparceling of typed arrays.
     */
    public static final Parcelable.Creator<SummaryRespListBean> CREATOR = new Parcelable.Creator<SummaryRespListBean>() {
        @Override
        public SummaryRespListBean createFromParcel(Parcel source) {
            return new SummaryRespListBean(source);
        }

        @Override
        public SummaryRespListBean[] newArray(int size) {
            return new SummaryRespListBean[size];
        }
    };
}

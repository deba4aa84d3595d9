/*
 * Describes one row of evaluation statistics: a title, a description, a value and an optional
 * unit. All four are strings, publicly writable and also exposed through getters and setters. It
 * is parcelled as the four strings in the order title, desc, value, unit, which readFromParcel and
 * the Parcel constructor read back for CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class EvaluateItemModel extends BaseParcelableModel {
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String desc;
    /**
     * 值
     */
    public String value;
    /**
     * 单位
     */
    public String unit;

    public EvaluateItemModel() {
        super();
    }

    /**
     * Arguments follow the same order as the parcel layout. Passing value and unit swapped would
     * place the unit text where StatisticsDetailsAdapter shows the value.
     */
    public EvaluateItemModel(String title, String desc, String value, String unit) {
        this.title = title;
        this.desc = desc;
        this.value = value;
        this.unit = unit;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void readFromParcel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.value = in.readString();
        this.unit = in.readString();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Unlike EvaluateDetailBean, no superclass data is written, so the reading side starts
     * directly with title.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.value);
        dest.writeString(this.unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read exactly the four strings written above, in the same order.
     */
    protected EvaluateItemModel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.value = in.readString();
        this.unit = in.readString();
    }

    public static final Parcelable.Creator<EvaluateItemModel> CREATOR = new Parcelable.Creator<EvaluateItemModel>() {
        @Override
        public EvaluateItemModel createFromParcel(Parcel source) {
            return new EvaluateItemModel(source);
        }

        @Override
        public EvaluateItemModel[] newArray(int size) {
            return new EvaluateItemModel[size];
        }
    };
}

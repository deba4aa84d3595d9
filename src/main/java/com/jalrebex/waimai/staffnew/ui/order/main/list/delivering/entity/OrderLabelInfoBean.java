/*
 * Describes one order label: its display text, a background colour string, a font colour string
 * and an int type code. It can be written to and rebuilt from an Android Parcel. The public
 * no-argument constructor serves callers that fill fields through setters, while CREATOR uses the
 * protected Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderLabelInfoBean extends BaseParcelableBean {

    /**
     * "labelName"--标签名称；
     */
    private String labelName;
    /**
     * "labelColor"--标签颜色；
     */
    private String labelColor;
    /**
     * "fontColor"--字体颜色；
     */
    private String fontColor;
    /**
     * labelType 标签类型（1：平台统一风格2：预留给骑手配置）
     */
    private int labelType;

    /**
     * Leaves every string null and labelType 0, which is neither of the documented type codes 1
     * and 2.
     */
    public OrderLabelInfoBean() {
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's four fields, with no call to the base class, in the order the
     * Parcel constructor reads them: three strings and then one int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelName);
        dest.writeString(this.labelColor);
        dest.writeString(this.fontColor);
        dest.writeInt(this.labelType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a name or colour written as null comes back
     * as null.
     */
    protected OrderLabelInfoBean(Parcel in) {
        this.labelName = in.readString();
        this.labelColor = in.readString();
        this.fontColor = in.readString();
        this.labelType = in.readInt();
    }

    /**
     * Android uses this creator to unmarshal the type, and it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<OrderLabelInfoBean> CREATOR = new Parcelable.Creator<OrderLabelInfoBean>() {
        @Override
        public OrderLabelInfoBean createFromParcel(Parcel source) {
            return new OrderLabelInfoBean(source);
        }

        @Override
        public OrderLabelInfoBean[] newArray(int size) {
            return new OrderLabelInfoBean[size];
        }
    };
}

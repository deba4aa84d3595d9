/*
 * Describes a label by its name, a label color and a font color, all stored as strings, and makes
 * it Parcelable. writeToParcel writes the name, the label color and the font color in that order.
 * readFromParcel and the Parcel constructor read them back in the same order for CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class LabelInfoBean extends BaseParcelableBean {

    private String labelName;
    /**
     * Colors are kept as raw strings. Turning them into color values is left to whatever reads the
     * bean, and nothing here checks their format.
     */
    private String labelColor;
    private String fontColor;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelName);
        dest.writeString(this.labelColor);
        dest.writeString(this.fontColor);
    }

    public void readFromParcel(Parcel source) {
        this.labelName = source.readString();
        this.labelColor = source.readString();
        this.fontColor = source.readString();
    }

    public LabelInfoBean() {
    }

    /**
     * All three values are strings, so a mismatch in read order would not fail but would put
     * colors or the name into the wrong fields.
     */
    protected LabelInfoBean(Parcel in) {
        this.labelName = in.readString();
        this.labelColor = in.readString();
        this.fontColor = in.readString();
    }

    public static final Parcelable.Creator<LabelInfoBean> CREATOR = new Parcelable.Creator<LabelInfoBean>() {
        @Override
        public LabelInfoBean createFromParcel(Parcel source) {
            return new LabelInfoBean(source);
        }

        @Override
        public LabelInfoBean[] newArray(int size) {
            return new LabelInfoBean[size];
        }
    };
}

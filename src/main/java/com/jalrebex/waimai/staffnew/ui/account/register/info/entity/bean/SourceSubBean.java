/*
 * Describes one selectable entry in a SourceBean list: a title, a value to send in a request, a
 * flag for showing text, and a remark. Its parcel layout is the four fields in declaration order.
 * SourceBean and DeliverySourceSubModel both rely on that layout when they rebuild entries.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class SourceSubBean extends BaseParcelableBean {

    /**
     * These are the two codes that isShowText is compared against. They are public static but not
     * final, so any code can reassign them at runtime.
     */
    public static int VALUE_SHOW_TEXT = 1;
    public static int VALUE_NOT_SHOW_TEXT = 2;


    private String moduleTitle;
    private String moduleRequestValue;
    /**
     * An instance made with the no-argument constructor keeps 0 here until a setter or parcel read
     * runs. 0 matches neither VALUE_SHOW_TEXT nor VALUE_NOT_SHOW_TEXT.
     */
    private int isShowText;
    private String sourceRemark;

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleRequestValue() {
        return moduleRequestValue;
    }

    public int getIsShowText() {
        return isShowText;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setModuleRequestValue(String moduleRequestValue) {
        this.moduleRequestValue = moduleRequestValue;
    }

    public void setIsShowText(int isShowText) {
        this.isShowText = isShowText;
    }

    public String getSourceRemark() {
        return sourceRemark;
    }

    public void setSourceRemark(String sourceRemark) {
        this.sourceRemark = sourceRemark;
    }

    public SourceSubBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads title, request value, show-text flag and remark, in that order. This must mirror
     * writeToParcel exactly, because a Parcel has no field names and a swapped pair of strings
     * would read back silently exchanged.
     */
    public void readFromParcel(Parcel in) {
        moduleTitle = in.readString();
        moduleRequestValue = in.readString();
        isShowText= in.readInt();
        sourceRemark=in.readString();
    }

    /**
     * Writes three strings and one int. A null string survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleTitle);
        dest.writeString(this.moduleRequestValue);
        dest.writeInt(this.isShowText);
        dest.writeString(this.sourceRemark);
    }

    /**
     * Called by CREATOR, including when SourceBean rebuilds its list through createTypedArrayList.
     */
    protected SourceSubBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.moduleRequestValue = in.readString();
        this.isShowText=in.readInt();
        this.sourceRemark=in.readString();
    }

    public static final Parcelable.Creator<SourceSubBean> CREATOR = new Parcelable.Creator<SourceSubBean>() {
        @Override
        public SourceSubBean createFromParcel(Parcel source) {
            return new SourceSubBean(source);
        }

        @Override
        public SourceSubBean[] newArray(int size) {
            return new SourceSubBean[size];
        }
    };
}

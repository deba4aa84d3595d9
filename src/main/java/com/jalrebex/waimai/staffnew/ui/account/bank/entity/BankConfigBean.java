/*
 * A parcelable bean for one bank-account config entry. It holds a label with its hint, two integer
 * limits, a type and a request parameter key/value pair. writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order. CREATOR rebuilds single beans and also the typed
 * lists inside BankConfigResultBean.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class BankConfigBean extends BaseParcelableBean {

    //入参键
    private String paramKey;
    //入参值
    private String paramValue;

    private String labelName;
    private String labelHint;
    private int limitLength;
    private int limitMax;
    private int type;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelHint() {
        return labelHint;
    }

    public void setLabelHint(String labelHint) {
        this.labelHint = labelHint;
    }

    public int getLimitLength() {
        return limitLength;
    }

    public void setLimitLength(int limitLength) {
        this.limitLength = limitLength;
    }

    public int getLimitMax() {
        return limitMax;
    }

    public void setLimitMax(int limitMax) {
        this.limitMax = limitMax;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is labelName, labelHint, limitLength, limitMax, type, paramKey,
        // paramValue, and the Parcel constructor reads the fields back in exactly this order. If a
        // field is moved in only one of the two places, later values shift. For example, writing
        // type before limitMax while still reading limitMax first would load type's value into
        // limitMax.
        dest.writeString(labelName);
        dest.writeString(labelHint);
        dest.writeInt(limitLength);
        dest.writeInt(limitMax);
        dest.writeInt(type);
        dest.writeString(paramKey);
        dest.writeString(paramValue);
    }

    /**
     * Leaves the strings null and the integers 0 until the setters fill them.
     */
    public BankConfigBean() {
    }

    /**
     * Called only through CREATOR, and it mirrors the write order in writeToParcel field by field.
     */
    protected BankConfigBean(Parcel in) {
        this.labelName = in.readString();
        this.labelHint = in.readString();
        this.limitLength = in.readInt();
        this.limitMax = in.readInt();
        this.type = in.readInt();
        this.paramKey = in.readString();
        this.paramValue = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static field. BankConfigResultBean also passes it to
     * createTypedArrayList to rebuild its list.
     */
    public static final Parcelable.Creator<BankConfigBean> CREATOR = new Parcelable.Creator<BankConfigBean>() {
        @Override
        public BankConfigBean createFromParcel(Parcel source) {
            return new BankConfigBean(source);
        }

        @Override
        public BankConfigBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel then fills.
            return new BankConfigBean[size];
        }
    };
}

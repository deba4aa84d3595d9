/*
 * Describes one configurable input field for bank information: a label, a hint, a length limit and
 * a maximum limit, a type code, and a request parameter key with its value. BankConfigResultBean
 * carries a list of these and rebuilds each one through CREATOR. writeToParcel writes the strings
 * and ints in field declaration order, and the Parcel constructor reads them back in that same
 * order. A new field must go into both at the same position.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class BankConfigBean extends BaseParcelableBean {
    private String labelName; //标签名称
    private String labelHint; //标签提示信息
    private int limitLength; //字段长度限制
    private int limitMax;    //字段最大值限制
    private int type;        //标签类型
    private String paramKey; //参数名
    private String paramValue; //参数值

    public String getLabelHint() {
        return labelHint;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLimitLength() {
        return limitLength;
    }

    public int getLimitMax() {
        return limitMax;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public int getType() {
        return type;
    }

    public void setLabelHint(String labelHint) {
        this.labelHint = labelHint;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLimitLength(int limitLength) {
        this.limitLength = limitLength;
    }

    public void setLimitMax(int limitMax) {
        this.limitMax = limitMax;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * CREATOR delegates to the protected Parcel constructor; newArray only sizes an array of nulls
     * for the framework.
     */
    public static final Parcelable.Creator<BankConfigBean> CREATOR = new Parcelable.Creator<BankConfigBean>() {
        @Override
        public BankConfigBean createFromParcel(Parcel in) {
            return new BankConfigBean(in);
        }

        @Override
        public BankConfigBean[] newArray(int size) {
            return new BankConfigBean[size];
        }
    };

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null until the setters run.
     */
    public BankConfigBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelName);
        dest.writeString(this.labelHint);
        dest.writeInt(this.limitLength);
        dest.writeInt(this.limitMax);
        dest.writeInt(this.type);
        dest.writeString(this.paramKey);
        dest.writeString(this.paramValue);
    }

    /**
     * Reads the seven values in write order, two strings, three ints, then two strings; reading an
     * int where a string was written would misalign every later field.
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
}

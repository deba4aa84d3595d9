/*
 * Holds one key/value pair of income comment text that can be written to and rebuilt from an
 * Android Parcel. Both readers, readFromParcel and the Parcel constructor, take the key and then
 * the value, which is the order writeToParcel writes them in. Lists of these entries inside
 * SeattleOrderInfoRespBean are rebuilt through CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class SeattleOrderIncomeBean extends BaseParcelableBean {

    private String incomeCommentKey;
    private String incomeCommentValue;

    public String getIncomeCommentKey() {
        return incomeCommentKey;
    }

    public void setIncomeCommentKey(String incomeCommentKey) {
        this.incomeCommentKey = incomeCommentKey;
    }

    public String getIncomeCommentValue() {
        return incomeCommentValue;
    }

    public void setIncomeCommentValue(String incomeCommentValue) {
        this.incomeCommentValue = incomeCommentValue;
    }

    public SeattleOrderIncomeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance with the same two reads as the Parcel constructor. Change both
     * together with writeToParcel, or a value will land in the key field.
     */
    public void readFromParcel(Parcel in) {
        this.incomeCommentKey = in.readString();
        this.incomeCommentValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.incomeCommentKey);
        dest.writeString(this.incomeCommentValue);
    }

    protected SeattleOrderIncomeBean(Parcel in) {
        this.incomeCommentKey = in.readString();
        this.incomeCommentValue = in.readString();
    }

    /**
     * createTypedArrayList uses this to build each entry when a list of these is read from a
     * Parcel.
     */
    public static final Creator<SeattleOrderIncomeBean> CREATOR = new Creator<SeattleOrderIncomeBean>() {
        @Override
        public SeattleOrderIncomeBean createFromParcel(Parcel source) {
            return new SeattleOrderIncomeBean(source);
        }

        @Override
        public SeattleOrderIncomeBean[] newArray(int size) {
            return new SeattleOrderIncomeBean[size];
        }
    };
}

/*
 * Pairs an image URL with a text describing its type and makes the pair Parcelable. writeToParcel
 * writes url and then typeDesc. Both readFromParcel and the Parcel constructor read them back in
 * that order, and CREATOR uses the constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class AdvanceReceiptImageBean extends BaseParcelableBean {

    /**
     * Leaves both strings null until the setters run. A null string written with writeString is
     * read back as null.
     */
    public AdvanceReceiptImageBean() {
    }


    private String url;
    private String typeDesc;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.typeDesc = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.typeDesc);
    }

    /**
     * The two reads must stay in writeToParcel's order, because both values are strings and a swap
     * would not fail, only exchange them.
     */
    protected AdvanceReceiptImageBean(Parcel in) {
        this.url = in.readString();
        this.typeDesc = in.readString();
    }

    public static final Parcelable.Creator<AdvanceReceiptImageBean> CREATOR = new Parcelable.Creator<AdvanceReceiptImageBean>() {
        @Override
        public AdvanceReceiptImageBean createFromParcel(Parcel source) {
            return new AdvanceReceiptImageBean(source);
        }

        @Override
        public AdvanceReceiptImageBean[] newArray(int size) {
            return new AdvanceReceiptImageBean[size];
        }
    };
}

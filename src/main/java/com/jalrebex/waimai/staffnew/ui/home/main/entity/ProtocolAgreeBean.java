/*
 * A response holding one agree or disagree flag on top of the framework data bean. Parcelling
 * stores the boolean as one byte, 1 for true and 0 for false, and CREATOR rebuilds the bean from
 * that byte.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 协议同意/不同意
 */
public class ProtocolAgreeBean extends BaseDataBean {
    private boolean agree;

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the agree flag is parcelled; the base fields are not written
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean write here, so true becomes byte 1 and false becomes byte 0.
        dest.writeByte(this.agree ? (byte) 1 : (byte) 0);
    }

    public ProtocolAgreeBean() {
    }

    protected ProtocolAgreeBean(Parcel in) {
        // Reads back the single byte. Any non-zero value counts as true.
        this.agree = in.readByte() != 0;
    }

    /**
     * Parcelable requires this. createFromParcel delegates to the byte-reading constructor above.
     */
    public static final Parcelable.Creator<ProtocolAgreeBean> CREATOR = new Parcelable.Creator<ProtocolAgreeBean>() {
        @Override
        public ProtocolAgreeBean createFromParcel(Parcel source) {
            return new ProtocolAgreeBean(source);
        }

        @Override
        public ProtocolAgreeBean[] newArray(int size) {
            return new ProtocolAgreeBean[size];
        }
    };
}

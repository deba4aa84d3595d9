/*
 * Extends the framework's data bean with one int, autoAuditFlag, and parcels it after whatever the
 * base class writes. The Parcel constructor and readFromParcel both let the base read its part
 * first and then read the int, mirroring writeToParcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 撤单信息回调
 */
public class RevokeOrderRespBean extends BaseDataBean {

    private int autoAuditFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAutoAuditFlag() {
        return autoAuditFlag;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base state must be read before the int because writeToParcel puts it first in the
        // Parcel.
        super.readFromParcel(source);
        autoAuditFlag = source.readInt();
    }

    public void setAutoAuditFlag(int autoAuditFlag) {
        this.autoAuditFlag = autoAuditFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(autoAuditFlag);
    }

    public RevokeOrderRespBean() {}

    protected RevokeOrderRespBean(Parcel in) {
        super(in);
        autoAuditFlag = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<RevokeOrderRespBean> CREATOR = new Creator<RevokeOrderRespBean>() {
        @Override
        public RevokeOrderRespBean createFromParcel(Parcel source) {
            return new RevokeOrderRespBean(source);
        }

        @Override
        public RevokeOrderRespBean[] newArray(int size) {
            return new RevokeOrderRespBean[size];
        }
    };
}

/*
 * Reports the result of an app version check: whether a newer version exists, whether the upgrade
 * is forced, and a tip text. Booleans go into the Parcel as single bytes and come back as true for
 * any non-zero byte. Its Parcel methods handle only these three fields and do not call into
 * BaseDataBean, and no readFromParcel override is defined here.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class CheckAppVersionResponseBean extends BaseDataBean {

    public static final Parcelable.Creator<CheckAppVersionResponseBean> CREATOR = new Parcelable.Creator<CheckAppVersionResponseBean>() {
        @Override
        public CheckAppVersionResponseBean createFromParcel(Parcel source) {
            return new CheckAppVersionResponseBean(source);
        }

        @Override
        public CheckAppVersionResponseBean[] newArray(int size) {
            return new CheckAppVersionResponseBean[size];
        }
    };

    private boolean hasNewVersion;
    private boolean needForceUpgrade;
    private String tips;

    public CheckAppVersionResponseBean() {
    }

    public String getTips() {
        return tips;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public boolean isNeedForceUpgrade() {
        return needForceUpgrade;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public void setNeedForceUpgrade(boolean needForceUpgrade) {
        this.needForceUpgrade = needForceUpgrade;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is encoded as 1 or 0; for example hasNewVersion=true with
        // needForceUpgrade=false writes bytes 1 then 0, followed by tips.
        dest.writeByte(this.hasNewVersion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needForceUpgrade ? (byte) 1 : (byte) 0);
        dest.writeString(this.tips);
    }

    protected CheckAppVersionResponseBean(Parcel in) {
        // The reads must mirror writeToParcel exactly: two flag bytes, then the string.
        this.hasNewVersion = in.readByte() != 0;
        this.needForceUpgrade = in.readByte() != 0;
        this.tips = in.readString();
    }

}

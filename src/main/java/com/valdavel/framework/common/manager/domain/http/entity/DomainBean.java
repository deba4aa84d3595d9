/*
 * Parcelable response entity holding one boolean flag; as an ApiResult it reports success
 * unconditionally, so only the flag carries information.
 */
package com.valdavel.framework.common.manager.domain.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;
import com.valdavel.framework.net.observer.ApiResult;

public class DomainBean extends BaseParcelableBean implements ApiResult {

    private boolean flag;

    public DomainBean() {
    }

    @Override
    public boolean isLogicOk() {
        return true;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 or 0; readFromParcel and the Parcel constructor read it
        // back the same way, so all three must change together.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.flag = source.readByte() != 0;
    }

    protected DomainBean(Parcel in) {
        this.flag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DomainBean> CREATOR = new Parcelable.Creator<DomainBean>() {
        @Override
        public DomainBean createFromParcel(Parcel source) {
            return new DomainBean(source);
        }

        @Override
        public DomainBean[] newArray(int size) {
            return new DomainBean[size];
        }
    };
}

/*
 * Describes one selectable option (a description, a long code and a boolean flag) and parcels it
 * as a string, then a long, then a single byte that is 1 for true and 0 for false. The Parcel
 * constructor and readFromParcel both read in that write order. DispatchDistanceConfigBean
 * rebuilds its street list through this class's CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class DispatchOptionBean extends BaseParcelableBean {
    /**
     * 描述
     */
    private String desc;
    /**
     * 编码
     */
    private long code;
    /**
     * 标记
     */
    private boolean flag;

    public long getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills an existing instance in place in the write order; it reads no superclass state, which
     * matches writeToParcel writing none.
     */
    public void readFromParcel(Parcel source) {
        desc = source.readString();
        code = source.readLong();
        flag = source.readByte() != 0;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeLong(this.code);
        // The flag travels as a byte because the read side treats any nonzero byte as true, so 1
        // becomes true and 0 becomes false.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
    }

    public DispatchOptionBean() {
    }

    protected DispatchOptionBean(Parcel in) {
        this.desc = in.readString();
        this.code = in.readLong();
        this.flag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DispatchOptionBean> CREATOR = new Parcelable.Creator<DispatchOptionBean>() {
        @Override
        public DispatchOptionBean createFromParcel(Parcel source) {
            return new DispatchOptionBean(source);
        }

        @Override
        public DispatchOptionBean[] newArray(int size) {
            return new DispatchOptionBean[size];
        }
    };
}

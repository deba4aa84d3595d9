/*
 * Wraps a MapAddressRespBean result inside the OldRemoteBean state. It parcels that state first
 * and the result after it as a nested parcelable.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

public class TileQueryRespBean extends OldRemoteBean {

    /**
     * 详情
     */
    private MapAddressRespBean result;

    public TileQueryRespBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public MapAddressRespBean getResult() {
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // The class loader of MapAddressRespBean lets readParcelable resolve the nested type, and
        // a result written as null is read back as null.
        result = in.readParcelable(MapAddressRespBean.class.getClassLoader());
    }

    public void setResult(MapAddressRespBean result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(result, flags);
    }

    protected TileQueryRespBean(Parcel in) {
        // super(in) consumes the OldRemoteBean part before the nested result, matching the write
        // order.
        super(in);
        result = in.readParcelable(MapAddressRespBean.class.getClassLoader());
    }

    public static final Creator<TileQueryRespBean> CREATOR = new Creator<TileQueryRespBean>() {
        @Override
        public TileQueryRespBean createFromParcel(Parcel source) {
            return new TileQueryRespBean(source);
        }

        @Override
        public TileQueryRespBean[] newArray(int size) {
            return new TileQueryRespBean[size];
        }
    };
}

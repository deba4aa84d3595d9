/*
 * Holds the abbreviated order number to display and moves it through an Android Parcel.
 * writeToParcel writes the parent's data and then the string, and the CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.zoomin;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Description：新弹框放大显示的订单编号，和显示的名称页面无关 搞个 参数实体类
 * <p>
 */
public class ZoomInOrderSnViewParams extends BaseViewParams {

    private String orderSnAbbreviation;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSnAbbreviation);
    }

    /**
     * Leaves orderSnAbbreviation null; writeString and readString carry that null through a
     * Parcel.
     */
    public ZoomInOrderSnViewParams() {
    }

    public ZoomInOrderSnViewParams(String orderSnAbbreviation) {
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    /**
     * Reads the one string field back with readString, so a null abbreviation comes back as null.
     */
    protected ZoomInOrderSnViewParams(Parcel in) {
        this.orderSnAbbreviation = in.readString();
    }

    public static final Parcelable.Creator<ZoomInOrderSnViewParams> CREATOR = new Parcelable.Creator<ZoomInOrderSnViewParams>() {
        @Override
        public ZoomInOrderSnViewParams createFromParcel(Parcel source) {
            return new ZoomInOrderSnViewParams(source);
        }

        @Override
        public ZoomInOrderSnViewParams[] newArray(int size) {
            return new ZoomInOrderSnViewParams[size];
        }
    };
}

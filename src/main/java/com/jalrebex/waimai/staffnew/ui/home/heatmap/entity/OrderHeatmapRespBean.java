/*
 * Holds a network response for the order heat map: a raw heat-map data string plus a tip line, on
 * top of the fields BaseDataBean carries. Both the Parcel constructor and readFromParcel first let
 * the base class consume its part, then read the two strings in the same order writeToParcel
 * writes them.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class OrderHeatmapRespBean extends BaseDataBean{
    public static final Parcelable.Creator<OrderHeatmapRespBean> CREATOR = new Parcelable.Creator<OrderHeatmapRespBean>() {
        @Override
        public OrderHeatmapRespBean createFromParcel(Parcel source) {
            return new OrderHeatmapRespBean(source);
        }

        @Override
        public OrderHeatmapRespBean[] newArray(int size) {
            return new OrderHeatmapRespBean[size];
        }
    };

    /**热力图数据字符串**/
    private String heatMapStr;
    /**底部提示语**/
    private String tipContent;

    public String getHeatMapStr() {
        return heatMapStr;
    }

    public void setHeatMapStr(String heatMapStr) {
        this.heatMapStr = heatMapStr;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public OrderHeatmapRespBean() {
    }

    /**
     * super(in) has to run first, because the base class's fields come before these two strings in
     * the Parcel.
     */
    protected OrderHeatmapRespBean(Parcel in) {
        super(in);
        this.heatMapStr = in.readString();
        this.tipContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here must match the reads, heatMapStr then tipContent; swapping either side
        // puts each value into the other field. Null strings come back as null.
        dest.writeString(this.heatMapStr);
        dest.writeString(this.tipContent);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.heatMapStr = source.readString();
        this.tipContent = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a single integer page type into a heat-map view so the view can tell which of the two
 * declared pages opened it, and moves that value through an Android Parcel via CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class OrderHeatMapViewParams extends BaseViewParams {
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; both of its
     * methods delegate straight to the protected Parcel constructor or a plain array.
     */
    public static final Parcelable.Creator<OrderHeatMapViewParams> CREATOR = new Parcelable.Creator<OrderHeatMapViewParams>() {
        @Override
        public OrderHeatMapViewParams createFromParcel(Parcel in) {
            return new OrderHeatMapViewParams(in);
        }

        @Override
        public OrderHeatMapViewParams[] newArray(int size) {
            return new OrderHeatMapViewParams[size];
        }
    };

    /**
     * Page types are plain ints, so any other value also passes through unchecked; compare against
     * these constants rather than literals.
     */
    public static int PAGE_TYPE_WAITING_ORDER = 1;//待接单页面热力图
    public static int PAGE_TYPE_SEPARATE = 2;//活动页面，目前是抢单活动

    private int pageType;

    public OrderHeatMapViewParams(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * The no-arg constructor leaves pageType at 0, which matches neither constant.
     */
    public OrderHeatMapViewParams() {
    }

    protected OrderHeatMapViewParams(Parcel in) {
        this.pageType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageType);
    }

    public void readFromParcel(Parcel source) {
        this.pageType = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

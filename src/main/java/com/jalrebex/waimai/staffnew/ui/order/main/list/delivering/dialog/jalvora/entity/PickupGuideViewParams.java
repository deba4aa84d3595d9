/*
 * View parameters that carry a shop id and an order number between screens inside an Android
 * Parcel. writeToParcel writes the superclass data, then shopId, then orderSn. The Parcel
 * constructor behind CREATOR and readFromParcel both read shopId before orderSn.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class PickupGuideViewParams extends BaseViewParams {
    private long shopId;
    private String orderSn;

    public PickupGuideViewParams(long shopId, String orderSn) {
        this.shopId = shopId;
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getShopId() {
        return shopId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * The no-arg form leaves shopId at 0 and orderSn null until the setters run.
     */
    public PickupGuideViewParams() {
    }

    /**
     * {@link Parcelable#describeContents}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The long must stay ahead of the string here and in both readers; swapping them would
        // read orderSn's bytes as the shop id.
        dest.writeLong(this.shopId);
        dest.writeString(this.orderSn);
    }

    public void readFromParcel(Parcel source) {
        this.shopId = source.readLong();
        this.orderSn = source.readString();
    }

    protected PickupGuideViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.orderSn = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<PickupGuideViewParams> CREATOR = new Creator<PickupGuideViewParams>() {
        @Override
        public PickupGuideViewParams createFromParcel(Parcel source) {
            return new PickupGuideViewParams(source);
        }

        @Override
        public PickupGuideViewParams[] newArray(int size) {
            return new PickupGuideViewParams[size];
        }
    };
}

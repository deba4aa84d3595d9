/*
 * Parcelable screen parameter that carries only an order number to the inaccurate positioning
 * screen. The no-arg constructor leaves the order number null until setOrderSn is called, and
 * CREATOR rebuilds an instance from a Parcel through the protected constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class InaccuratePositioningViewParams extends BaseViewParams {
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public InaccuratePositioningViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so an unset order number reads back as null.
        dest.writeString(this.orderSn);
    }

    /**
     * Overwrites orderSn on an existing instance with the next string in the Parcel, just as the
     * Parcel constructor does.
     */
    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
    }

    protected InaccuratePositioningViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<InaccuratePositioningViewParams> CREATOR = new Parcelable.Creator<InaccuratePositioningViewParams>() {
        @Override
        public InaccuratePositioningViewParams createFromParcel(Parcel source) {return new InaccuratePositioningViewParams(source);}

        @Override
        public InaccuratePositioningViewParams[] newArray(int size) {return new InaccuratePositioningViewParams[size];}
    };

}

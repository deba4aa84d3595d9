/*
 * Bundles an order status code with an order sign string and a target longitude and latitude kept
 * as strings. The only public constructor requires the status code; the other three values start
 * null and are set later. In the parcel the three strings come first and the int status code comes
 * last, which differs from the order the fields are declared in. writeToParcel, readFromParcel and
 * the Parcel constructor all follow that same sequence.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class ChangeOrderStatusModel extends BaseParcelableModel {

    /**
     * Takes the status code as the one required value. Every string field stays null until its
     * setter runs.
     */
    public ChangeOrderStatusModel(@NonNull int orderUpdateStatusCode) {
        this.orderUpdateStatusCode = orderUpdateStatusCode;
    }

    /**
     * Coordinates are stored as strings, not numbers, so this class does no parsing or range check
     * on them.
     */
    private String targetLongitude;

    private String targetLatitude;

    @NonNull
    private int orderUpdateStatusCode;

    private String orderSign;

    public String getTargetLongitude() {
        return targetLongitude;
    }

    public void setTargetLongitude(String targetLongitude) {
        this.targetLongitude = targetLongitude;
    }

    public String getTargetLatitude() {
        return targetLatitude;
    }

    public void setTargetLatitude(String targetLatitude) {
        this.targetLatitude = targetLatitude;
    }

    public int getOrderUpdateStatusCode() {
        return orderUpdateStatusCode;
    }

    public void setOrderUpdateStatusCode(int orderUpdateStatusCode) {
        this.orderUpdateStatusCode = orderUpdateStatusCode;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.targetLongitude);
        dest.writeString(this.targetLatitude);
        dest.writeString(this.orderSign);
        // Written after the three strings. Readers must read it last, or the int would be taken
        // from string data and the strings would shift.
        dest.writeInt(this.orderUpdateStatusCode);
    }

    public void readFromParcel(Parcel source) {
        this.targetLongitude = source.readString();
        this.targetLatitude = source.readString();
        this.orderSign = source.readString();
        this.orderUpdateStatusCode = source.readInt();
    }

    protected ChangeOrderStatusModel(Parcel in) {
        this.targetLongitude = in.readString();
        this.targetLatitude = in.readString();
        this.orderSign = in.readString();
        this.orderUpdateStatusCode = in.readInt();
    }

    public static final Parcelable.Creator<ChangeOrderStatusModel> CREATOR = new Parcelable.Creator<ChangeOrderStatusModel>() {
        @Override
        public ChangeOrderStatusModel createFromParcel(Parcel source) {
            return new ChangeOrderStatusModel(source);
        }

        @Override
        public ChangeOrderStatusModel[] newArray(int size) {
            return new ChangeOrderStatusModel[size];
        }
    };
}

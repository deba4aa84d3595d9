/*
 * Parcelable view params that carry a single int distance. It is set through the constructor or
 * setter and read back from a Parcel either by the protected constructor that CREATOR uses or by
 * readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class DeliveringDistanceExceedViewParams extends BaseViewParams {

    private int distance;

    public DeliveringDistanceExceedViewParams(int distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDistance() {
        return distance;
    }

    public void readFromParcel(Parcel in) {
        // Overwrites the current distance with the next int in the Parcel.
        this.distance = in.readInt();
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first and the distance int is appended after it.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.distance);
    }

    /**
     * Leaves distance at its default of 0 until setDistance is called.
     */
    public DeliveringDistanceExceedViewParams() {
    }

    protected DeliveringDistanceExceedViewParams(Parcel in) {
        this.distance = in.readInt();
    }

    /**
     * CREATOR passes the Parcel to the protected constructor, which reads the distance.
     */
    public static final Parcelable.Creator<DeliveringDistanceExceedViewParams> CREATOR = new Parcelable.Creator<DeliveringDistanceExceedViewParams>() {
        @Override
        public DeliveringDistanceExceedViewParams createFromParcel(Parcel source) {
            return new DeliveringDistanceExceedViewParams(source);
        }

        @Override
        public DeliveringDistanceExceedViewParams[] newArray(int size) {
            return new DeliveringDistanceExceedViewParams[size];
        }
    };
}

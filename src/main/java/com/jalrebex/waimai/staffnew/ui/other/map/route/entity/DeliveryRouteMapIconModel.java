package com.jalrebex.waimai.staffnew.ui.other.map.route.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * Pairs two integer resource ids, a "from" id and a "to" id, and carries them through a Parcel as
 * two ints in that order.
 */
public class DeliveryRouteMapIconModel extends BaseParcelableModel {

    private int fromResId;
    private int toResId;

    public DeliveryRouteMapIconModel() {

    }

    /**
     * Both ids are stored exactly as given; the no-argument constructor leaves both at 0.
     */
    public DeliveryRouteMapIconModel(int fromResId, int toResId) {
        this.fromResId = fromResId;
        this.toResId = toResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFromResId() {
        return fromResId;
    }

    public int getToResId() {
        return toResId;
    }

    public void setFromResId(int fromResId) {
        this.fromResId = fromResId;
    }

    public void setToResId(int toResId) {
        this.toResId = toResId;
    }

    /**
     * Writes fromResId and then toResId; the Parcel constructor below reads them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fromResId);
        dest.writeInt(this.toResId);
    }

    /**
     * The read order must match writeToParcel, or the two ids arrive swapped.
     */
    protected DeliveryRouteMapIconModel(Parcel in) {
        this.fromResId = in.readInt();
        this.toResId = in.readInt();
    }

    public static final Parcelable.Creator<DeliveryRouteMapIconModel> CREATOR = new Parcelable.Creator<DeliveryRouteMapIconModel>() {
        @Override
        public DeliveryRouteMapIconModel createFromParcel(Parcel source) {
            return new DeliveryRouteMapIconModel(source);
        }

        @Override
        public DeliveryRouteMapIconModel[] newArray(int size) {
            return new DeliveryRouteMapIconModel[size];
        }
    };
}

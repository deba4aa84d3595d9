/*
 * Carries the can-take-order flag into the delivery order container screen and parcels it as an
 * int.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class DeliveryOrderContainerViewParams extends BaseViewParams {

    /**
     * Only this value forces order taking on; any other value, including the default 0, lets the
     * view model fall back to the global config.
     */
    public static final int VALUE_CAN_TAKE_ORDER = 1;

    /**
     * 是否可以接单
     */
    private int isCanTakeOrder;

    public DeliveryOrderContainerViewParams(int isCanTakeOrder) {
        this.isCanTakeOrder = isCanTakeOrder;
    }

    public int getIsCanTakeOrder() {
        return isCanTakeOrder;
    }

    public void setIsCanTakeOrder(int isCanTakeOrder) {
        this.isCanTakeOrder = isCanTakeOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isCanTakeOrder);
    }

    /**
     * Leaves isCanTakeOrder at 0, so canTakeOrder in the view model follows GlobalConfigStore.
     */
    public DeliveryOrderContainerViewParams() {
    }

    protected DeliveryOrderContainerViewParams(Parcel in) {
        // The flag is read back with readInt, matching the writeInt in writeToParcel.
        this.isCanTakeOrder = in.readInt();
    }

    public static final Parcelable.Creator<DeliveryOrderContainerViewParams> CREATOR = new Parcelable.Creator<DeliveryOrderContainerViewParams>() {
        @Override
        public DeliveryOrderContainerViewParams createFromParcel(Parcel source) {
            return new DeliveryOrderContainerViewParams(source);
        }

        @Override
        public DeliveryOrderContainerViewParams[] newArray(int size) {
            return new DeliveryOrderContainerViewParams[size];
        }
    };
}

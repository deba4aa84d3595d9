/*
 * Holds one reject-reason entry, a reason text and a selected flag, and carries it through an
 * Android Parcel. writeToParcel, readFromParcel and the Parcel constructor all use the same field
 * order: the reason string first, then the flag byte.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class RejectOrderReasonModel extends BaseParcelableModel {
    private String reason;
    private boolean selected;

    public RejectOrderReasonModel(String reason, boolean selected) {
        this.reason = reason;
        this.selected = selected;
    }

    public RejectOrderReasonModel() {
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        // The boolean is written as a single byte: 1 for true and 0 for false.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        reason = source.readString();
        // Any non-zero byte reads back as true, so a written 1 gives selected true and a written 0
        // gives false.
        selected = source.readByte() != 0;
    }

    protected RejectOrderReasonModel(Parcel in) {
        reason = in.readString();
        selected = in.readByte() != 0;
    }

    /**
     * Parcel unmarshalling finds this static field by the name CREATOR. createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<RejectOrderReasonModel> CREATOR = new Parcelable.Creator<RejectOrderReasonModel>() {
        @Override
        public RejectOrderReasonModel createFromParcel(Parcel source) {
            return new RejectOrderReasonModel(source);
        }

        @Override
        public RejectOrderReasonModel[] newArray(int size) {
            return new RejectOrderReasonModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    //Parcelable的实现----结束
}

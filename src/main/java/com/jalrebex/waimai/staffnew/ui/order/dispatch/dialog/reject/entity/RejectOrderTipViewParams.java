/*
 * Extends the normal prompt dialog parameters with one integer, acceptCountDownSecond, and carries
 * it through a Parcel. Each Parcel method lets the parent handle its fields first and handles the
 * integer last.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;

public class RejectOrderTipViewParams extends NormalPromptDialogViewParams {
    private int acceptCountDownSecond;

    public int getAcceptCountDownSecond() {
        return acceptCountDownSecond;
    }

    public void setAcceptCountDownSecond(int acceptCountDownSecond) {
        this.acceptCountDownSecond = acceptCountDownSecond;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data has to go first because readFromParcel and the Parcel constructor both
        // call the parent before reading the integer. Writing the integer after the parent keeps
        // both sides at the same stream position.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.acceptCountDownSecond);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.acceptCountDownSecond = source.readInt();
    }

    public RejectOrderTipViewParams() {}

    protected RejectOrderTipViewParams(Parcel in) {
        // Reading the parent's fields first leaves the stream position on the integer written
        // last.
        super(in);
        this.acceptCountDownSecond = in.readInt();
    }

    public static final Parcelable.Creator<RejectOrderTipViewParams> CREATOR = new Parcelable.Creator<RejectOrderTipViewParams>() {
        @Override
        public RejectOrderTipViewParams createFromParcel(Parcel source) {
            return new RejectOrderTipViewParams(source);
        }

        @Override
        public RejectOrderTipViewParams[] newArray(int size) {
            return new RejectOrderTipViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    //Parcelable的实现----结束
}

/*
 * Parcelable parameters for the dispatcher review of a meal code: the review type and the order
 * number. writeToParcel writes the int before the string, and both readFromParcel and the Parcel
 * constructor read them in that same order. Reordering one side without the others would make the
 * fields misread.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class DispatcherReviewMealCodeViewParams extends BaseViewParams {
    private String orderSn;
    private int reviewType;

    public String getOrderSn() {
        return orderSn;
    }

    public int getReviewType() {
        return reviewType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    /**
     * The arguments come review type first, then order number, which is the reverse of the field
     * declaration order.
     */
    public DispatcherReviewMealCodeViewParams(int reviewType, String orderSn) {
        this.reviewType = reviewType;
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.reviewType);
        dest.writeString(this.orderSn);
    }

    /**
     * Refills an existing instance from a Parcel, reading the same two values in the same order as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.reviewType = source.readInt();
        this.orderSn = source.readString();
    }

    protected DispatcherReviewMealCodeViewParams(Parcel in) {
        this.reviewType = in.readInt();
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<DispatcherReviewMealCodeViewParams> CREATOR = new Parcelable.Creator<DispatcherReviewMealCodeViewParams>() {
        @Override
        public DispatcherReviewMealCodeViewParams createFromParcel(Parcel source) {return new DispatcherReviewMealCodeViewParams(source);}

        @Override
        public DispatcherReviewMealCodeViewParams[] newArray(int size) {return new DispatcherReviewMealCodeViewParams[size];}
    };

}

/*
 * Passes one order number to the payment receipt upload page through an Android Parcel.
 * writeToParcel writes the parent's data and then orderSn. The CREATOR rebuilds an instance
 * through the Parcel constructor, which reads orderSn with readString.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Description：上传支付凭证页面VP数据传递的参数
 * <p>
 */
public class UploadPaymentReceiptViewParams extends BaseViewParams {

    private String orderSn;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Overwrites orderSn with the next string in the Parcel; a null written by writeString reads
     * back as null.
     */
    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    /**
     * Leaves orderSn null until setOrderSn is called.
     */
    public UploadPaymentReceiptViewParams() {
    }

    protected UploadPaymentReceiptViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<UploadPaymentReceiptViewParams> CREATOR = new Parcelable.Creator<UploadPaymentReceiptViewParams>() {
        @Override
        public UploadPaymentReceiptViewParams createFromParcel(Parcel source) {
            return new UploadPaymentReceiptViewParams(source);
        }

        @Override
        public UploadPaymentReceiptViewParams[] newArray(int size) {
            return new UploadPaymentReceiptViewParams[size];
        }
    };
}

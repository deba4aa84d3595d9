/*
 * Wraps one AdvancePaymentBean as view parameters, so a day's grouped payment data can travel in a
 * Parcel. The bean is nested with writeParcelable, which records its class name. It is read back
 * with readParcelable using AdvancePaymentBean's class loader, so that class can be found when
 * unparcelling.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity.AdvancePaymentBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class PaymentDailyViewParams extends BaseViewParams {

    private AdvancePaymentBean advancePayment;

    /**
     * The bean is stored by reference and may be null. In that case writeParcelable writes a null
     * marker, and readParcelable returns null.
     */
    public PaymentDailyViewParams(AdvancePaymentBean advancePayment) {
        this.advancePayment = advancePayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AdvancePaymentBean getAdvancePayment() {
        return advancePayment;
    }

    public void setAdvancePayment(AdvancePaymentBean advancePayment) {
        this.advancePayment = advancePayment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeParcelable(this.advancePayment, flags);
    }

    public void readFromParcel(Parcel source){
        // Uses AdvancePaymentBean's class loader so the nested type resolves even when the default
        // loader cannot see app classes.
        this.advancePayment = source.readParcelable(AdvancePaymentBean.class.getClassLoader());
    }

    public PaymentDailyViewParams() {
    }

    protected PaymentDailyViewParams(Parcel in) {
        this.advancePayment = in.readParcelable(AdvancePaymentBean.class.getClassLoader());
    }

    public static final Creator<PaymentDailyViewParams> CREATOR = new Creator<PaymentDailyViewParams>() {
        @Override
        public PaymentDailyViewParams createFromParcel(Parcel source) {
            return new PaymentDailyViewParams(source);
        }

        @Override
        public PaymentDailyViewParams[] newArray(int size) {
            return new PaymentDailyViewParams[size];
        }
    };
}

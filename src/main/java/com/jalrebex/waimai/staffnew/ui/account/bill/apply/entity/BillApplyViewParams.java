/*
 * Holds two int settings, invoiceButton and needBankInfo, and carries them as a Parcelable so they
 * can travel between screens inside a Parcel. The parent's state is written first, then the two
 * ints.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class BillApplyViewParams extends BaseViewParams {

    private int invoiceButton;
    private int needBankInfo;

    /**
     * Sets both values at once. The no-argument constructor below leaves both at 0.
     */
    public BillApplyViewParams(int invoiceButton, int needBankInfo) {
        this.invoiceButton = invoiceButton;
        this.needBankInfo = needBankInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getInvoiceButton() {
        return invoiceButton;
    }

    public int getNeedBankInfo() {
        return needBankInfo;
    }

    public void setInvoiceButton(int invoiceButton) {
        this.invoiceButton = invoiceButton;
    }

    public void setNeedBankInfo(int needBankInfo) {
        this.needBankInfo = needBankInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's data, invoiceButton first and then needBankInfo. The Parcel
        // constructor reads the two ints in this same relative order.
        dest.writeInt(this.invoiceButton);
        dest.writeInt(this.needBankInfo);
    }

    public BillApplyViewParams() {
    }

    protected BillApplyViewParams(Parcel in) {
        this.invoiceButton = in.readInt();
        this.needBankInfo = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor and sizes typed arrays for the
     * Parcelable system.
     */
    public static final Parcelable.Creator<BillApplyViewParams> CREATOR = new Parcelable.Creator<BillApplyViewParams>() {
        @Override
        public BillApplyViewParams createFromParcel(Parcel source) {
            return new BillApplyViewParams(source);
        }

        @Override
        public BillApplyViewParams[] newArray(int size) {
            return new BillApplyViewParams[size];
        }
    };
}

/*
 * Carries the invoice URL to InvoiceDetailActivity as parcelable route parameters. writeToParcel
 * writes the base class's data and then the URL, and the CREATOR rebuilds instances through the
 * protected Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.earning.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class InvoiceDetailViewParams extends BaseViewParams {

    /**
     * Read by InvoiceDetailActivity.bindData and passed to WebView.loadUrl without checks.
     */
    private String invoiceUrl;

    public InvoiceDetailViewParams(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.invoiceUrl);
    }

    /**
     * Leaves invoiceUrl null until setInvoiceUrl is called.
     */
    public InvoiceDetailViewParams() {
    }

    protected InvoiceDetailViewParams(Parcel in) {
        this.invoiceUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InvoiceDetailViewParams> CREATOR = new Parcelable.Creator<InvoiceDetailViewParams>() {
        @Override
        public InvoiceDetailViewParams createFromParcel(Parcel source) {
            return new InvoiceDetailViewParams(source);
        }

        @Override
        public InvoiceDetailViewParams[] newArray(int size) {
            return new InvoiceDetailViewParams[size];
        }
    };
}

/*
 * Holds two integer switches for invoice features and parcels them as showButton then
 * invoiceButton; the Parcel constructor reads them back in that order. A freshly constructed
 * instance has both at 0.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class DriverInvoiceConfig extends BaseParcelableBean {


    private int showButton;
    private int invoiceButton;


    public int getInvoiceButton() {
        return invoiceButton;
    }

    /**
     * Despite the is prefix, this returns the raw int value, not a boolean.
     */
    public int isShowButton() {
        return showButton;
    }

    public void setInvoiceButton(int invoiceButton) {
        this.invoiceButton = invoiceButton;
    }

    public void setShowButton(int showButton) {
        this.showButton = showButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.showButton);
        dest.writeInt(this.invoiceButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DriverInvoiceConfig() {
    }

    protected DriverInvoiceConfig(Parcel in) {
        // Reads showButton first to match writeToParcel; swapping the reads would exchange the two
        // switches.
        this.showButton = in.readInt();
        this.invoiceButton = in.readInt();
    }

    public static final Parcelable.Creator<DriverInvoiceConfig> CREATOR = new Parcelable.Creator<DriverInvoiceConfig>() {
        @Override
        public DriverInvoiceConfig createFromParcel(Parcel source) {
            return new DriverInvoiceConfig(source);
        }

        @Override
        public DriverInvoiceConfig[] newArray(int size) {
            return new DriverInvoiceConfig[size];
        }
    };
}

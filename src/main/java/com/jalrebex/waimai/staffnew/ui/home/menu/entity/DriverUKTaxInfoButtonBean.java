/*
 * Holds what is needed to show a tax-information button: two integer statuses, an address and two
 * text labels. Parcelling writes the two ints first, then taxInfoUrl, buttonName and buttonTitle,
 * and the Parcel constructor reads the five values in that exact order. Int fields start at 0 and
 * strings at null until set.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 描述：      英国估税
 */
public class DriverUKTaxInfoButtonBean extends BaseParcelableBean {

    private int showStatus;
    private int taxStatus;
    private String taxInfoUrl;
    private String buttonName;
    private String buttonTitle;

    public int getShowStatus() {
        return showStatus;
    }

    public int getTaxStatus() {
        return taxStatus;
    }

    public String getTaxInfoUrl() {
        return taxInfoUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setTaxStatus(int taxStatus) {
        this.taxStatus = taxStatus;
    }

    public void setTaxInfoUrl(String taxInfoUrl) {
        this.taxInfoUrl = taxInfoUrl;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints come first and the three strings after; swapping buttonName and buttonTitle
        // here without doing the same in the constructor would exchange the two labels after a
        // round trip.
        dest.writeInt(this.showStatus);
        dest.writeInt(this.taxStatus);
        dest.writeString(this.taxInfoUrl);
        dest.writeString(this.buttonName);
        dest.writeString(this.buttonTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DriverUKTaxInfoButtonBean() {
    }

    /**
     * Called by CREATOR.createFromParcel to rebuild an instance, reading field by field in
     * writeToParcel's order.
     */
    protected DriverUKTaxInfoButtonBean(Parcel in) {
        this.showStatus = in.readInt();
        this.taxStatus = in.readInt();
        this.taxInfoUrl = in.readString();
        this.buttonName = in.readString();
        this.buttonTitle = in.readString();
    }

    public static final Parcelable.Creator<DriverUKTaxInfoButtonBean> CREATOR = new Parcelable.Creator<DriverUKTaxInfoButtonBean>() {
        @Override
        public DriverUKTaxInfoButtonBean createFromParcel(Parcel source) {
            return new DriverUKTaxInfoButtonBean(source);
        }

        @Override
        public DriverUKTaxInfoButtonBean[] newArray(int size) {
            return new DriverUKTaxInfoButtonBean[size];
        }
    };
}

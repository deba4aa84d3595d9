/*
 * Describes one priced entry: an icon, a key and a currency-formatted value, plus a nested list of
 * EarningsSubPriceBean breakdown lines. Parceling writes the key, value, sub-list and icon in that
 * order. The protected constructor reads them back in the same order and uses
 * EarningsSubPriceBean.CREATOR to rebuild each list element.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class EarningsPriceBean extends BaseParcelableBean {

    private String icon;

    private String key;

    private String valueCurrency;

    private List<EarningsSubPriceBean> subPriceList;

    public EarningsPriceBean() {
    }

    public static final Parcelable.Creator<EarningsPriceBean> CREATOR = new Parcelable.Creator<EarningsPriceBean>() {
        @Override
        public EarningsPriceBean createFromParcel(Parcel source) {
            return new EarningsPriceBean(source);
        }

        @Override
        public EarningsPriceBean[] newArray(int size) {
            return new EarningsPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public List<EarningsSubPriceBean> getSubPriceList() {
        return subPriceList;
    }

    public String getValueCurrency() {
        return valueCurrency;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSubPriceList(List<EarningsSubPriceBean> subPriceList) {
        this.subPriceList = subPriceList;
    }

    public void setValueCurrency(String valueCurrency) {
        this.valueCurrency = valueCurrency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.valueCurrency);
        // writeTypedList stores the list length followed by each element's own writeToParcel
        // output. A null list is written as a marker that createTypedArrayList turns back into
        // null, not an empty list.
        dest.writeTypedList(this.subPriceList);
        dest.writeString(this.icon);
    }

    protected EarningsPriceBean(Parcel in) {
        this.key = in.readString();
        this.valueCurrency = in.readString();
        // This read must stay between the value and the icon to match the write sequence above;
        // moving it would shift the icon read onto list data.
        this.subPriceList = in.createTypedArrayList(EarningsSubPriceBean.CREATOR);
        this.icon = in.readString();
    }
}

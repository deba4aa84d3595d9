/*
 * Carries the total-earnings response: an overall income string, a per-day list of
 * EarningsDateFeeBean, a list of EarningsPriceBean entries and a description. It extends
 * BaseDataBean, so each parcel begins with the base class's own data. super.writeToParcel writes
 * that data, and super(in) or super.readFromParcel consumes it before this class's four fields.
 * The per-day list holds the same item type that TotalEarningsRecordAdapter renders.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class TotalEarningsResultBean extends BaseDataBean {

    private String totalIncome;

    private List<EarningsDateFeeBean> dateDataList;

    private List<EarningsPriceBean> priceList;

    private String desc;

    public TotalEarningsResultBean() {
    }

    public static final Parcelable.Creator<TotalEarningsResultBean> CREATOR = new Parcelable.Creator<TotalEarningsResultBean>() {
        @Override
        public TotalEarningsResultBean createFromParcel(Parcel source) {
            return new TotalEarningsResultBean(source);
        }

        @Override
        public TotalEarningsResultBean[] newArray(int size) {
            return new TotalEarningsResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<EarningsDateFeeBean> getDateDataList() {
        return dateDataList;
    }

    public String getDesc() {
        return desc;
    }

    public List<EarningsPriceBean> getPriceList() {
        return priceList;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base data comes first in the parcel, so the superclass must read before the fields
        // below. Skipping this call would shift every later read.
        super.readFromParcel(source);
        this.totalIncome = source.readString();
        this.dateDataList = source.createTypedArrayList(EarningsDateFeeBean.CREATOR);
        // Uses the same order as the Parcel constructor: total, day list, price list, description.
        // Both read paths must match writeToParcel.
        this.priceList = source.createTypedArrayList(EarningsPriceBean.CREATOR);
        this.desc = source.readString();
    }

    public void setDateDataList(List<EarningsDateFeeBean> dateDataList) {
        this.dateDataList = dateDataList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPriceList(List<EarningsPriceBean> priceList) {
        this.priceList = priceList;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.totalIncome);
        // Each list is written with its length first. Because of this, a null list and an empty
        // list stay distinct when read back with createTypedArrayList.
        dest.writeTypedList(this.dateDataList);
        dest.writeTypedList(this.priceList);
        dest.writeString(this.desc);
    }

    protected TotalEarningsResultBean(Parcel in) {
        super(in);
        this.totalIncome = in.readString();
        this.dateDataList = in.createTypedArrayList(EarningsDateFeeBean.CREATOR);
        this.priceList = in.createTypedArrayList(EarningsPriceBean.CREATOR);
        this.desc = in.readString();
    }
}

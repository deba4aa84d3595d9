/*
 * Groups one date's income: the date, a total amount kept as a string, a list of price entries and
 * a list of per-order income items. writeToParcel and the Parcel constructor both handle the base
 * class first. They then handle currentDate, totalIncome, priceList and orderList in that order.
 * The two lists are written as typed lists, and each element is rebuilt by its own class's
 * CREATOR, so this bean's parcel format includes the formats of EarningsPriceBean and
 * OrderIncomeDetailItemBean.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsPriceBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class IncomeDetailBean extends BaseDataBean {

    // 日期
    private String currentDate;
    // 合计收入
    private String totalIncome;
    // 价格列表
    private List<EarningsPriceBean> priceList;
    // 订单列表
    private List<OrderIncomeDetailItemBean> orderList;

    public IncomeDetailBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    /**
     * Returns the live list, not a copy; it is null if none was set or if a null list was
     * parcelled.
     */
    public List<OrderIncomeDetailItemBean> getOrderList() {
        return orderList;
    }

    public List<EarningsPriceBean> getPriceList() {
        return priceList;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setOrderList(List<OrderIncomeDetailItemBean> orderList) {
        this.orderList = orderList;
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
        dest.writeString(this.currentDate);
        dest.writeString(this.totalIncome);
        // writeTypedList writes the element count and then lets each element write itself. A null
        // list is marked so that it reads back as null.
        dest.writeTypedList(this.priceList);
        dest.writeTypedList(this.orderList);
    }

    protected IncomeDetailBean(Parcel in) {
        super(in);
        this.currentDate = in.readString();
        this.totalIncome = in.readString();
        // The CREATOR passed here must belong to the same element class that was written in this
        // position. If it does not, the rest of the Parcel is read at the wrong offsets.
        this.priceList = in.createTypedArrayList(EarningsPriceBean.CREATOR);
        this.orderList = in.createTypedArrayList(OrderIncomeDetailItemBean.CREATOR);
    }

    /**
     * Android uses this to rebuild the bean; createFromParcel defers to the protected constructor.
     */
    public static final Parcelable.Creator<IncomeDetailBean> CREATOR = new Parcelable.Creator<IncomeDetailBean>() {
        @Override
        public IncomeDetailBean createFromParcel(Parcel source) {
            return new IncomeDetailBean(source);
        }

        @Override
        public IncomeDetailBean[] newArray(int size) {
            return new IncomeDetailBean[size];
        }
    };
}

/*
 * Holds an advance payment response: the settlement currency symbol, the settled and unsettled
 * amounts as text, and a list of date-grouped AdvancePaymentBean entries. The parent BaseDataBean
 * part is handled first on every path: writeToParcel and readFromParcel call the parent methods,
 * and the Parcel constructor calls super(in), before this class's own fields. Those fields then go
 * in the order currencySymbol, notSettlementAmount, settlementAmount, dtoList.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class AdvancePaymentRespBean extends BaseDataBean {

    /**
     * 结算币种
     */
    private String currencySymbol;

    /**
     * Declared before notSettlementAmount but parcelled after it. The readers must follow the
     * Parcel order, not the declaration order.
     */
    private String settlementAmount;

    private String notSettlementAmount;

    private List<AdvancePaymentBean> dtoList;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public List<AdvancePaymentBean> getDtoList() {
        return dtoList;
    }

    public String getNotSettlementAmount() {
        return notSettlementAmount;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }


    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDtoList(List<AdvancePaymentBean> dtoList) {
        this.dtoList = dtoList;
    }

    public void setNotSettlementAmount(String notSettlementAmount) {
        this.notSettlementAmount = notSettlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);

        this.currencySymbol = source.readString();
        this.notSettlementAmount = source.readString();
        this.settlementAmount = source.readString();
        // Each entry is rebuilt through AdvancePaymentBean.CREATOR, which in turn rebuilds that
        // entry's own item list, so this one call restores the whole two-level list.
        this.dtoList = source.createTypedArrayList(AdvancePaymentBean.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the first write, because readFromParcel and the Parcel constructor both read
        // the parent's part before currencySymbol.
        super.writeToParcel(dest, flags);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.notSettlementAmount);
        dest.writeString(this.settlementAmount);
        dest.writeTypedList(this.dtoList);
    }

    public AdvancePaymentRespBean() {
    }

    protected AdvancePaymentRespBean(Parcel in) {
        super(in);
        this.currencySymbol = in.readString();
        this.notSettlementAmount = in.readString();
        this.settlementAmount = in.readString();
        this.dtoList = in.createTypedArrayList(AdvancePaymentBean.CREATOR);
    }

    public static final Creator<AdvancePaymentRespBean> CREATOR = new Creator<AdvancePaymentRespBean>() {
        @Override
        public AdvancePaymentRespBean createFromParcel(Parcel source) {
            return new AdvancePaymentRespBean(source);
        }

        @Override
        public AdvancePaymentRespBean[] newArray(int size) {
            return new AdvancePaymentRespBean[size];
        }
    };
}

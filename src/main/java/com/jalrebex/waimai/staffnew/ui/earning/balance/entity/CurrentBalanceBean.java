/*
 * Carries an earnings summary (a balance and an order fee as strings, an order count, an extra-fee
 * breakdown and a list of payments) and moves it across Android Parcels. writeToParcel and the
 * Parcel constructor form a pair: each field is written and then read back in the same fixed
 * order, so that order alone defines the layout. The CREATOR hands each incoming Parcel to the
 * protected constructor.
 */
package com.jalrebex.waimai.staffnew.ui.earning.balance.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentVOBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * Description:收益
 */
public class CurrentBalanceBean extends BaseDataBean {

    /**
     * Money values are held as strings, and nothing in this class parses, adds or checks them.
     */
    private String currentBalance;//账户余额
    private String orderFee;//订单金额
    private int orderNum;//订单数量

    private ExtraFeeVOBean extraFeeVO;

    /**
     * Stays null unless a setter or a Parcel supplies a list.
     */
    private List<PaymentVOBean> paymentList;

    public String getCurrentBalance() {
        return currentBalance;
    }

    public ExtraFeeVOBean getExtraFeeVO() {
        return extraFeeVO;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<PaymentVOBean> getPaymentList() {
        return paymentList;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setExtraFeeVO(ExtraFeeVOBean extraFeeVO) {
        this.extraFeeVO = extraFeeVO;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPaymentList(List<PaymentVOBean> paymentList) {
        this.paymentList = paymentList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currentBalance);
        dest.writeString(this.orderFee);
        dest.writeInt(this.orderNum);
        dest.writeParcelable(this.extraFeeVO, flags);
        dest.writeTypedList(this.paymentList);
    }

    public CurrentBalanceBean() {
    }

    protected CurrentBalanceBean(Parcel in) {
        this.currentBalance = in.readString();
        this.orderFee = in.readString();
        this.orderNum = in.readInt();
        // readParcelable needs ExtraFeeVOBean's class loader to rebuild the nested object, and a
        // null written by writeParcelable comes back as null.
        this.extraFeeVO = in.readParcelable(ExtraFeeVOBean.class.getClassLoader());
        // Pairs with writeTypedList above, with each element rebuilt by PaymentVOBean.CREATOR. A
        // null list that was written reads back as null.
        this.paymentList = in.createTypedArrayList(PaymentVOBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    public static final Creator<CurrentBalanceBean> CREATOR = new Creator<CurrentBalanceBean>() {
        @Override
        public CurrentBalanceBean createFromParcel(Parcel source) {
            return new CurrentBalanceBean(source);
        }

        @Override
        public CurrentBalanceBean[] newArray(int size) {
            return new CurrentBalanceBean[size];
        }
    };
}

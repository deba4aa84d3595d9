/*
 * Network response data that carries a list of BankCardItemBean under bankConfig, plus the
 * insteadOnOff int. It extends BaseDataBean and calls that class's writeToParcel, Parcel
 * constructor and readFromParcel first, so the base fields sit ahead of this class's own fields in
 * the Parcel. After super, the list and then the int must be read in that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class BankCardListRespBean extends BaseDataBean {
    private List<BankCardItemBean> bankConfig;
    private int insteadOnOff;

    public List<BankCardItemBean> getBankConfig() {
        return bankConfig;
    }

    public int getInsteadOnOff() {
        return insteadOnOff;
    }

    public void setBankConfig(List<BankCardItemBean> bankConfig) {
        this.bankConfig = bankConfig;
    }

    public void setInsteadOnOff(int insteadOnOff) {
        this.insteadOnOff = insteadOnOff;
    }

    public static final Parcelable.Creator<BankCardListRespBean> CREATOR = new Parcelable.Creator<BankCardListRespBean>() {
        @Override
        public BankCardListRespBean createFromParcel(Parcel in) {
            return new BankCardListRespBean(in);
        }

        @Override
        public BankCardListRespBean[] newArray(int size) {
            return new BankCardListRespBean[size];
        }
    };

    public BankCardListRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Base fields come first because the writer called super first; reading them in any other
        // place would shift every value after them.
        super.readFromParcel(in);
        bankConfig = in.createTypedArrayList(BankCardItemBean.CREATOR);
        insteadOnOff = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null bankConfig goes out as a -1 length and is read back as null.
        dest.writeTypedList(bankConfig);
        dest.writeInt(this.insteadOnOff);
    }

    protected BankCardListRespBean(Parcel in) {
        super(in);
        this.bankConfig = in.createTypedArrayList(BankCardItemBean.CREATOR);
        this.insteadOnOff = in.readInt();
    }
}

/*
 * Network response data listing BankConfigBean entries under bankConfig, together with a
 * bankInformation string. Parcelling calls BaseDataBean first so that its fields lead, followed by
 * the typed list. The Parcel constructor reads the base fields first and then the list through
 * BankConfigBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class BankConfigResultBean extends BaseDataBean {
    private List<BankConfigBean> bankConfig; //银行配置列表
    private String bankInformation;//银行配置方式

    public List<BankConfigBean> getBankConfig() {
        return bankConfig;
    }

    public String getBankInformation() {
        return bankInformation;
    }

    public void setBankConfig(List<BankConfigBean> bankConfig) {
        this.bankConfig = bankConfig;
    }

    public void setBankInformation(String bankInformation) {
        this.bankInformation = bankInformation;
    }

    public static final Parcelable.Creator<BankConfigResultBean> CREATOR = new Parcelable.Creator<BankConfigResultBean>() {
        @Override
        public BankConfigResultBean createFromParcel(Parcel in) {
            return new BankConfigResultBean(in);
        }

        @Override
        public BankConfigResultBean[] newArray(int size) {
            return new BankConfigResultBean[size];
        }
    };

    public BankConfigResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count and then each element without a class name, which is why
        // the read side names BankConfigBean.CREATOR; a null list is read back as null.
        dest.writeTypedList(bankConfig);
    }

    protected BankConfigResultBean(Parcel in) {
        super(in);
        this.bankConfig = in.createTypedArrayList(BankConfigBean.CREATOR);
    }
}

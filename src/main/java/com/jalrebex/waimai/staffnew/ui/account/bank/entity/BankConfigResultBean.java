/*
 * A response data bean that carries the list of BankConfigBean entries. When parceled, the
 * base-class fields go first and the list follows. Reading back happens in the same order through
 * the super constructor and BankConfigBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class BankConfigResultBean extends BaseDataBean {

    private List<BankConfigBean> bankConfig;

    public List<BankConfigBean> getBankConfig() {
        return bankConfig;
    }

    public void setBankConfig(List<BankConfigBean> bankConfig) {
        this.bankConfig = bankConfig;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first, because the Parcel constructor calls super(in)
        // before it reads the list.
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length, so createTypedArrayList gives back null rather
        // than an empty list.
        dest.writeTypedList(this.bankConfig);
    }

    public BankConfigResultBean() {
    }

    protected BankConfigResultBean(Parcel in) {
        super(in);
        // Each element is rebuilt through BankConfigBean.CREATOR, which reads back the seven
        // fields in order.
        this.bankConfig = in.createTypedArrayList(BankConfigBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel recreate this result, for example when it is passed between components in an
     * Intent.
     */
    public static final Parcelable.Creator<BankConfigResultBean> CREATOR = new Parcelable.Creator<BankConfigResultBean>() {
        @Override
        public BankConfigResultBean createFromParcel(Parcel source) {
            return new BankConfigResultBean(source);
        }

        @Override
        public BankConfigResultBean[] newArray(int size) {
            return new BankConfigResultBean[size];
        }
    };
}

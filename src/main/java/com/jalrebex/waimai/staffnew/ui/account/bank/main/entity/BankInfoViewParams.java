/*
 * Carries an int bankInfoType and a needBackCardList flag as view parameters. Both constructors
 * set the type, and the flag stays false unless the two-argument form is used. writeToParcel
 * writes the BaseViewParams fields first, then the int, then the flag as a single byte.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class BankInfoViewParams extends BaseViewParams {
    private int bankInfoType; //银行卡信息用途
    private boolean needBackCardList; //是否需要返回银行卡列表

    public int getBankInfoType() {
        return bankInfoType;
    }

    public void setBankInfoType(int bankInfoType) {
        this.bankInfoType = bankInfoType;
    }

    public boolean isNeedBackCardList() {
        return needBackCardList;
    }

    public void setNeedBackCardList(boolean needBackCardList) {
        this.needBackCardList = needBackCardList;
    }

    /**
     * With this form needBackCardList keeps the Java default of false.
     */
    public BankInfoViewParams(int bankInfoType) {
        this.bankInfoType = bankInfoType;
    }

    public BankInfoViewParams(int bankInfoType, boolean needBackCardList) {
        this.bankInfoType = bankInfoType;
        this.needBackCardList = needBackCardList;
    }

    public static final Parcelable.Creator<BankInfoViewParams> CREATOR = new Parcelable.Creator<BankInfoViewParams>() {
        @Override
        public BankInfoViewParams createFromParcel(Parcel in) {
            return new BankInfoViewParams(in);
        }

        @Override
        public BankInfoViewParams[] newArray(int size) {
            return new BankInfoViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        bankInfoType = in.readInt();
        // writeToParcel stores true as byte 1, and any nonzero byte reads back as true.
        needBackCardList = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(bankInfoType);
        dest.writeByte(needBackCardList ? (byte) 1 : (byte) 0);
    }

    protected BankInfoViewParams(Parcel in) {
        bankInfoType = in.readInt();
        needBackCardList = in.readByte() != 0;
    }
}

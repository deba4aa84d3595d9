/*
 * Wraps a BankCardItemBean with a delete flag, a tip text and a bank type name, forming one
 * parcelable list item. Fields go into the Parcel in the order card, flag, tip, type name, and
 * both the Parcel constructor and readFromParcel must read them in that order.
 * BankCardListConfigModel keeps a list of these items and rebuilds them through CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class BankCardItemModel extends BaseParcelableModel {
    private BankCardItemBean bankCard;
    private boolean canDelete;
    private String tipContent;
    private String bankTypeName;

    public BankCardItemBean getBankCard() {
        return bankCard;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public String getTipContent() {
        return tipContent;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setBankCard(BankCardItemBean bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public static final Parcelable.Creator<BankCardItemModel> CREATOR = new Parcelable.Creator<BankCardItemModel>() {
        @Override
        public BankCardItemModel createFromParcel(Parcel in) {
            return new BankCardItemModel(in);
        }

        @Override
        public BankCardItemModel[] newArray(int size) {
            return new BankCardItemModel[size];
        }
    };

    public BankCardItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        bankCard = in.readParcelable(BankCardItemBean.class.getClassLoader());
        // The boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // as true.
        canDelete = in.readByte() != 0;
        tipContent = in.readString();
        bankTypeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The card is written with its class name, so the nested bean, or a null, can be restored
        // on read.
        dest.writeParcelable(this.bankCard, flags);
        dest.writeByte(this.canDelete ? (byte) 1 : (byte) 0);
        dest.writeString(this.tipContent);
        dest.writeString(this.bankTypeName);
    }

    protected BankCardItemModel(Parcel in) {
        this.bankCard = in.readParcelable(BankCardItemBean.class.getClassLoader());
        this.canDelete = in.readByte() != 0;
        this.tipContent = in.readString();
        this.bankTypeName = in.readString();
    }
}

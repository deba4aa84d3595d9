/*
 * Holds a list of BankCardItemModel entries together with an int insteadOnOff. Here insteadOnOff
 * is written before the list, the reverse of BankCardListRespBean. Each class must therefore keep
 * its own order in its writer, its Parcel constructor and its readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.List;

public class BankCardListConfigModel extends BaseParcelableModel {
    private List<BankCardItemModel> bankCardList;
    private int insteadOnOff;

    public List<BankCardItemModel> getBankCardList() {
        return bankCardList;
    }

    public int getInsteadOnOff() {
        return insteadOnOff;
    }

    public void setBankCardList(List<BankCardItemModel> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public void setInsteadOnOff(int insteadOnOff) {
        this.insteadOnOff = insteadOnOff;
    }

    public static final Parcelable.Creator<BankCardListConfigModel> CREATOR = new Parcelable.Creator<BankCardListConfigModel>() {
        @Override
        public BankCardListConfigModel createFromParcel(Parcel in) {
            return new BankCardListConfigModel(in);
        }

        @Override
        public BankCardListConfigModel[] newArray(int size) {
            return new BankCardListConfigModel[size];
        }
    };

    public BankCardListConfigModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        insteadOnOff = in.readInt();
        // createTypedArrayList uses BankCardItemModel.CREATOR for each element; a null list is
        // written as a length of -1 and comes back as null rather than an empty list.
        bankCardList = in.createTypedArrayList(BankCardItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.insteadOnOff);
        // Elements are written without class names, so every element must be a BankCardItemModel
        // to match the CREATOR used on read.
        dest.writeTypedList(bankCardList);
    }

    protected BankCardListConfigModel(Parcel in) {
        this.insteadOnOff = in.readInt();
        this.bankCardList = in.createTypedArrayList(BankCardItemModel.CREATOR);
    }
}

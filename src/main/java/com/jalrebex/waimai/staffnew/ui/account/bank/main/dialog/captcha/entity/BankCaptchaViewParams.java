/*
 * Parameters for a captcha dialog view, carrying a map of request values for a bank operation. The
 * map is stored in the Parcel through Java serialization, so every value put into it must be
 * Serializable or writeSerializable throws. writeToParcel also writes the BaseViewParams fields
 * ahead of the map.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.HashMap;

public class BankCaptchaViewParams extends BaseViewParams {
    private HashMap<String, Object> bankRequestMap;

    public HashMap<String, Object> getBankRequestMap() {
        return bankRequestMap;
    }

    public void setBankRequestMap(HashMap<String, Object> bankRequestMap) {
        this.bankRequestMap = bankRequestMap;
    }


    public static final Parcelable.Creator<BankCaptchaViewParams> CREATOR = new Parcelable.Creator<BankCaptchaViewParams>() {
        @Override
        public BankCaptchaViewParams createFromParcel(Parcel in) {
            return new BankCaptchaViewParams(in);
        }

        @Override
        public BankCaptchaViewParams[] newArray(int size) {
            return new BankCaptchaViewParams[size];
        }
    };

    public BankCaptchaViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        // readSerializable returns Object, so the result is cast unchecked to HashMap; a map
        // written as null comes back as null.
        bankRequestMap = (HashMap<String, Object>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(bankRequestMap);
    }

    protected BankCaptchaViewParams(Parcel in) {
        this.bankRequestMap = (HashMap<String, Object>) in.readSerializable();
    }
}

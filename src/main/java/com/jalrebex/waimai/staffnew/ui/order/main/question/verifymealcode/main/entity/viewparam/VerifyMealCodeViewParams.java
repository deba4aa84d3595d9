/*
 * Holds an order serial number and a meal code prefix as screen parameters for meal code
 * verification, and moves them through an Android Parcel. Both strings are written after the base
 * class's own data. The Parcel constructor and readFromParcel read them back in the order orderSn,
 * then mealCodePrefix.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 验证取餐码的参数
 */
public class VerifyMealCodeViewParams extends BaseViewParams {

    private String orderSn;
    private String mealCodePrefix;


    /**
     * 验证取餐码的参数
     */
    public VerifyMealCodeViewParams(String orderSn, String mealCodePrefix) {
        this.orderSn = orderSn;
        this.mealCodePrefix = mealCodePrefix;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public String getMealCodePrefix() {
        return mealCodePrefix;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Refills an existing instance by reading the two strings in the same order writeToParcel
     * writes them, and a string written as null reads back as null.
     */
    public void readFromParcel(Parcel in) {
        orderSn = in.readString();
        mealCodePrefix = in.readString();
    }

    public void setMealCodePrefix(String mealCodePrefix) {
        this.mealCodePrefix = mealCodePrefix;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
        dest.writeString(mealCodePrefix);
    }

    public static final Creator<VerifyMealCodeViewParams> CREATOR = new Creator<VerifyMealCodeViewParams>() {
        @Override
        public VerifyMealCodeViewParams createFromParcel(Parcel in) {
            return new VerifyMealCodeViewParams(in);
        }

        @Override
        public VerifyMealCodeViewParams[] newArray(int size) {
            return new VerifyMealCodeViewParams[size];
        }
    };
    protected VerifyMealCodeViewParams(Parcel in) {
        orderSn = in.readString();
        mealCodePrefix = in.readString();
    }


}

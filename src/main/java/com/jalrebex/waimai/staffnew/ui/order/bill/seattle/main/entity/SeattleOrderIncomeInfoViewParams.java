/*
 * Wraps a single order serial string as view parameters that can be written to a Parcel and
 * rebuilt from it.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class SeattleOrderIncomeInfoViewParams extends BaseViewParams {

    private String orderSn;

    /**
     * The order serial may be null. The no-argument constructor leaves it null until setOrderSn or
     * readFromParcel fills it.
     */
    public SeattleOrderIncomeInfoViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public SeattleOrderIncomeInfoViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        this.orderSn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    protected SeattleOrderIncomeInfoViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    /**
     * Called by Parcelable consumers to rebuild the parameters through the protected Parcel
     * constructor.
     */
    public static final Creator<SeattleOrderIncomeInfoViewParams> CREATOR = new Creator<SeattleOrderIncomeInfoViewParams>() {
        @Override
        public SeattleOrderIncomeInfoViewParams createFromParcel(Parcel source) {
            return new SeattleOrderIncomeInfoViewParams(source);
        }

        @Override
        public SeattleOrderIncomeInfoViewParams[] newArray(int size) {
            return new SeattleOrderIncomeInfoViewParams[size];
        }
    };
}

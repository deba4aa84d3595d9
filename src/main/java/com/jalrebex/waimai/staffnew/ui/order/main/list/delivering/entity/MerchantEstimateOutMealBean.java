/*
 * Merchant meal-ready hint for an order: an arrival type code and the ready-time message to show.
 * It is Parcelable, writing the type and then the message. It reads them back in the same order,
 * either into a new object through CREATOR or into an existing one through readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 订单 - 商家预计出餐时间提示Model
 */

public class MerchantEstimateOutMealBean extends BaseParcelableBean {
    /**
     * 到达商户的类型 1：普通商家或预约单 2：回头客商家
     */
    private int arriveMerchantType;

    /**
     * 预计出餐的提示文案：预计 14:00 出餐
     */
    private String estimateOutMealMsg;

    /**
     * Returns the raw code; it is 0 when never set, which is neither documented type.
     */
    public int getArriveMerchantType() {
        return arriveMerchantType;
    }

    /**
     * Returned exactly as set; this bean builds no time text itself.
     */
    public String getEstimateOutMealMsg() {
        return estimateOutMealMsg;
    }

    public void setArriveMerchantType(int arriveMerchantType) {
        this.arriveMerchantType = arriveMerchantType;
    }

    public void setEstimateOutMealMsg(String estimateOutMealMsg) {
        this.estimateOutMealMsg = estimateOutMealMsg;
    }

    public MerchantEstimateOutMealBean() {
    }

    /**
     * {@link Parcelable#describeContents}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes before the string. This order must match readFromParcel and the Parcel
        // constructor, or the message would be read from the int's bytes.
        dest.writeInt(this.arriveMerchantType);
        dest.writeString(this.estimateOutMealMsg);
    }

    public void readFromParcel(Parcel source) {
        this.arriveMerchantType = source.readInt();
        this.estimateOutMealMsg = source.readString();
    }

    protected MerchantEstimateOutMealBean(Parcel in) {
        this.arriveMerchantType = in.readInt();
        this.estimateOutMealMsg = in.readString();
    }

    public static final Creator<MerchantEstimateOutMealBean> CREATOR = new Creator<MerchantEstimateOutMealBean>() {
        @Override
        public MerchantEstimateOutMealBean createFromParcel(Parcel source) {
            return new MerchantEstimateOutMealBean(source);
        }

        @Override
        public MerchantEstimateOutMealBean[] newArray(int size) {
            return new MerchantEstimateOutMealBean[size];
        }
    };
}

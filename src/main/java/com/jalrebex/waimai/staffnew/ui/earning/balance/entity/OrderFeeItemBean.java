/*
 * Holds one fee line, made of a name, a price and a price text as strings plus an int style code
 * for the text, and makes it parcelable. writeToParcel and the Parcel constructor use the same
 * order: name, price, style, text. Because the int sits between the strings, an order mismatch
 * would misread bytes rather than merely swap two strings.
 */
package com.jalrebex.waimai.staffnew.ui.earning.balance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 订单费项Bean
 */
public class OrderFeeItemBean extends BaseParcelableBean {
    //费项名称
    private String feeName;
    //费项价格
    private String feePrice;
    //费项文本样式
    private int feePriceTextStyle;
    //费项文本
    private String feePriceText;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFeeName() {
        return feeName;
    }

    public String getFeePrice() {
        return feePrice;
    }

    public String getFeePriceText() {
        return feePriceText;
    }

    public int getFeePriceTextStyle() {
        return feePriceTextStyle;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setFeePrice(String feePrice) {
        this.feePrice = feePrice;
    }

    public void setFeePriceText(String feePriceText) {
        this.feePriceText = feePriceText;
    }

    public void setFeePriceTextStyle(int feePriceTextStyle) {
        this.feePriceTextStyle = feePriceTextStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.feeName);
        dest.writeString(this.feePrice);
        // The style is written as a 4-byte int between the two strings, and the constructor must
        // read it with readInt at that same point.
        dest.writeInt(this.feePriceTextStyle);
        dest.writeString(this.feePriceText);
    }

    public OrderFeeItemBean() {
    }

    /**
     * Reads name, price, style and text in that order. If the style was never set, it was written
     * and read back as 0, the int default.
     */
    protected OrderFeeItemBean(Parcel in) {
        this.feeName = in.readString();
        this.feePrice = in.readString();
        this.feePriceTextStyle = in.readInt();
        this.feePriceText = in.readString();
    }

    public static final Parcelable.Creator<OrderFeeItemBean> CREATOR = new Parcelable.Creator<OrderFeeItemBean>() {
        @Override
        public OrderFeeItemBean createFromParcel(Parcel source) {
            return new OrderFeeItemBean(source);
        }

        @Override
        public OrderFeeItemBean[] newArray(int size) {
            return new OrderFeeItemBean[size];
        }
    };
}

/*
 * Holds the order summary shown in a chat: amount, creation time, image, order number, remarks,
 * item count, call flag, user phone and shop name. Every field is text except the count and the
 * call flag. As a BaseDataBean it parcels the superclass state first and then its own ten fields.
 * writeToParcel, readFromParcel and the Parcel constructor must keep the same order, because a
 * Parcel has no field names and a mismatch silently shifts values.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 订单信息
 */
public class ChatOrderInfoBean extends BaseDataBean {

    /**
     * amount is a String, so its formatting is left to whatever produced it; nothing here parses
     * it.
     */
    private String amount;

    private String createTime;

    private String img;

    private String orderSn;

    private String remark;

    /**
     * num is a primitive int and reads 0 when never set.
     */
    private int num;

    /**
     * canCall defaults to false and is parcelled as a single byte.
     */
    private boolean canCall;

    private String userPhone;

    private String addressRemark;

    private String shopName;

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor, which is how Android
     * restores this bean from an Intent or Bundle.
     */
    public static final Parcelable.Creator<ChatOrderInfoBean> CREATOR = new Parcelable.Creator<ChatOrderInfoBean>() {
        @Override
        public ChatOrderInfoBean createFromParcel(Parcel source) {
            return new ChatOrderInfoBean(source);
        }

        @Override
        public ChatOrderInfoBean[] newArray(int size) {
            return new ChatOrderInfoBean[size];
        }
    };

    public ChatOrderInfoBean() {
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImg() {
        return img;
    }

    public int getNum() {
        return num;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isCanCall() {
        return canCall;
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCanCall(boolean canCall) {
        this.canCall = canCall;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so the reading side, which also calls super first, finds them
        // at the start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.amount);
        dest.writeString(this.createTime);
        dest.writeString(this.img);
        dest.writeString(this.orderSn);
        dest.writeString(this.remark);
        dest.writeInt(this.num);
        // The flag becomes byte 1 for true and 0 for false, and readers treat any nonzero byte as
        // true.
        dest.writeByte(this.canCall ? (byte) 1 : (byte) 0);
        dest.writeString(this.userPhone);
        dest.writeString(this.addressRemark);
        dest.writeString(this.shopName);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Called on an existing instance; it replaces every field, including the superclass state,
        // with the next values in the parcel.
        super.readFromParcel(source);
        this.amount = source.readString();
        this.createTime = source.readString();
        this.img = source.readString();
        this.orderSn = source.readString();
        this.remark = source.readString();
        this.num = source.readInt();
        this.canCall = source.readByte() != 0;
        this.userPhone = source.readString();
        this.addressRemark = source.readString();
        this.shopName = source.readString();
    }

    /**
     * super(in) must consume the base fields before this class reads its own, matching the order
     * used in writeToParcel.
     */
    protected ChatOrderInfoBean(Parcel in) {
        super(in);
        this.amount = in.readString();
        this.createTime = in.readString();
        this.img = in.readString();
        this.orderSn = in.readString();
        this.remark = in.readString();
        this.num = in.readInt();
        this.canCall = in.readByte() != 0;
        this.userPhone = in.readString();
        this.addressRemark = in.readString();
        this.shopName = in.readString();
    }
}

/*
 * Extends the shared delivery-order item with a fee, a delivery time text, a new-user flag and an
 * address-change flag, and carries them through an Android Parcel. Each parcel path first
 * delegates to the base class and then handles these four fields in one fixed order, so base data
 * always comes before them in the stream. Instances arrive as the elements of NewOrderResultBean's
 * order list and are rebuilt through this class's CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean.BaseDeliveryOrderItemBean;

/**
 * @description 新订单
 */

public class NewOrderItemBean extends BaseDeliveryOrderItemBean {

    /**
     * 配送费
     */
    private String orderFee;

    /**
     * 送达时间
     */
    private String deliveryTime;

    /**
     * 是否新用户
     */
    private int newUser;

    /**
     * 是否修改地址
     */
    private int hasChangeAddress;

    public NewOrderItemBean() {
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getHasChangeAddress() {
        return hasChangeAddress;
    }

    public int getNewUser() {
        return newUser;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setHasChangeAddress(int hasChangeAddress) {
        this.hasChangeAddress = hasChangeAddress;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    /**
     * Refills an existing object from the parcel. It must read in exactly the order writeToParcel
     * writes (fee, time, newUser, hasChangeAddress), or each later value is taken from the wrong
     * slot.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.orderFee = source.readString();
        this.deliveryTime = source.readString();
        this.newUser = source.readInt();
        this.hasChangeAddress = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call comes first so the base fields sit at the start of the parcel, matching
        // the super(in) call in the Parcel constructor and the super call in readFromParcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderFee);
        dest.writeString(this.deliveryTime);
        dest.writeInt(this.newUser);
        dest.writeInt(this.hasChangeAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR calls this constructor. It follows the same read sequence as readFromParcel but
     * builds a new instance instead of refilling one.
     */
    protected NewOrderItemBean(Parcel in) {
        super(in);
        this.orderFee = in.readString();
        this.deliveryTime = in.readString();
        this.newUser = in.readInt();
        this.hasChangeAddress = in.readInt();
    }

    public static final Parcelable.Creator<NewOrderItemBean> CREATOR = new Parcelable.Creator<NewOrderItemBean>() {
        @Override
        public NewOrderItemBean createFromParcel(Parcel source) {
            return new NewOrderItemBean(source);
        }

        @Override
        public NewOrderItemBean[] newArray(int size) {
            return new NewOrderItemBean[size];
        }
    };
}

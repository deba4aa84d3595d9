/*
 * Carries a status update for one order in a chat: the conversation group ID, the order number, a
 * cancel indicator and a remark. It extends BaseDataBean. Each of its three parcel paths handles
 * the superclass state before its own four fields, in the order groupId, orderSn, orderIsCancel,
 * remark.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 订单状态信息
 */
public class ChatOrderStatusBean extends BaseDataBean {

    /**
     * 会话ID
     */
    private String groupId;

    /**
     * 订单编号
     */
    private String orderSn;

    /**
     * 是否取消
     */
    private int orderIsCancel;

    /**
     * 备注
     */
    private String remark;

    /**
     * CREATOR routes unmarshalling through the protected constructor below.
     */
    public static final Parcelable.Creator<ChatOrderStatusBean> CREATOR = new Parcelable.Creator<ChatOrderStatusBean>() {
        @Override
        public ChatOrderStatusBean createFromParcel(Parcel source) {
            return new ChatOrderStatusBean(source);
        }

        @Override
        public ChatOrderStatusBean[] newArray(int size) {
            return new ChatOrderStatusBean[size];
        }
    };

    public ChatOrderStatusBean() {
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * orderIsCancel is an int, not a boolean. This class gives no meaning to particular values,
     * and an unset field reads 0.
     */
    public int getOrderIsCancel() {
        return orderIsCancel;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRemark() {
        return remark;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrderIsCancel(int orderIsCancel) {
        this.orderIsCancel = orderIsCancel;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here defines the parcel layout, and readFromParcel and the Parcel
        // constructor read it back in the same sequence. A new field has to be appended in all
        // three places.
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupId);
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderIsCancel);
        dest.writeString(this.remark);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base state is read first because writeToParcel wrote it first.
        super.readFromParcel(source);
        this.groupId = source.readString();
        this.orderSn = source.readString();
        this.orderIsCancel = source.readInt();
        this.remark = source.readString();
    }

    protected ChatOrderStatusBean(Parcel in) {
        super(in);
        this.groupId = in.readString();
        this.orderSn = in.readString();
        this.orderIsCancel = in.readInt();
        this.remark = in.readString();
    }
}

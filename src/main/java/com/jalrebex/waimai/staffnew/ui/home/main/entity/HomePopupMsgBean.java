/*
 * Carries one home-screen popup message (popup URL, message id, summary, link, title and three int
 * type codes) and parcels it. The parcel order is not the declaration order: popupUrl, summary and
 * linkAddress are written before messageId. writeToParcel, readFromParcel and the Parcel
 * constructor all follow that written order. The popup list wrapper in this package rebuilds its
 * elements through CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * @desc 响应数据
 */
public class HomePopupMsgBean extends BaseParcelableBean {
    /**
     * First value in the parcel, ahead of the other strings, even though it has no descriptive
     * comment like the fields below.
     */
    private String popupUrl;
    /**
     * 消息ID
     */
    private long   messageId;
    /**
     * 广告内容
     */
    private String summary;
    /**
     * 链接地址
     */
    private String linkAddress;
    /**
     * 消息类型
     */
    private int    msgType;
    /**
     * 标题
     */
    private String title;
    /**
     * 自定义type
     */
    private int customType;

    /**
     * 弹窗类型
     */
    private int messageType;


    public String getPopupUrl() {
        return popupUrl;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getSummary() {
        return summary;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setPopupUrl(String popupUrl) {
        this.popupUrl = popupUrl;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public int getCustomType() {
        return customType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is popupUrl, summary, linkAddress, messageId, msgType, title, customType,
        // messageType. Any new field must go in at the same position in all three parcel methods.
        dest.writeString(this.popupUrl);
        dest.writeString(this.summary);
        dest.writeString(this.linkAddress);
        // The only long in the sequence. Reading it at any other position would misalign every
        // value after it, because a long takes more parcel space than an int.
        dest.writeLong(this.messageId);
        dest.writeInt(this.msgType);
        dest.writeString(this.title);
        dest.writeInt(this.customType);
        dest.writeInt(this.messageType);
    }

    /**
     * Reads back in the written order, with messageId between linkAddress and msgType and with
     * customType and messageType last.
     */
    public void readFromParcel(Parcel source) {
        this.popupUrl = source.readString();
        this.summary = source.readString();
        this.linkAddress = source.readString();
        this.messageId = source.readLong();
        this.msgType = source.readInt();
        this.title = source.readString();
        this.customType = source.readInt();
        this.messageType = source.readInt();
    }

    public HomePopupMsgBean() {
    }

    /**
     * Same sequence as readFromParcel. CREATOR uses it when it builds a fresh instance from a
     * Parcel.
     */
    protected HomePopupMsgBean(Parcel in) {
        this.popupUrl = in.readString();
        this.summary = in.readString();
        this.linkAddress = in.readString();
        this.messageId = in.readLong();
        this.msgType = in.readInt();
        this.title = in.readString();
        this.customType = in.readInt();
        this.messageType = in.readInt();
    }

    /**
     * Parcelable requires this. The list wrapper passes it to createTypedArrayList to rebuild each
     * popup entry.
     */
    public static final Parcelable.Creator<HomePopupMsgBean> CREATOR = new Parcelable.Creator<HomePopupMsgBean>() {
        @Override
        public HomePopupMsgBean createFromParcel(Parcel source) {
            return new HomePopupMsgBean(source);
        }

        @Override
        public HomePopupMsgBean[] newArray(int size) {
            return new HomePopupMsgBean[size];
        }
    };
}

/*
 * Holds the extra fields that come with a push message: type, channel, url, order numbers, time,
 * message id, notification text and package id. It moves them through an Android Parcel.
 * writeToParcel writes the ten fields in a fixed order, and readFromParcel and the Parcel
 * constructor both read them back in that same order. The three field lists must therefore change
 * together.
 */
package com.jalrebex.waimai.staffnew.common.jpush.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class JPushMessageExtrasModel extends BaseParcelableModel {
    private String type;
    private String channelId;
    private String url;
    private String orderSn;
    private long time;
    private String pushMsgId;
    private String notificationContent;
    private String notificationTitle;
    private String orderPackageId;
    /**
     * This is the only field marked nullable; callers of its getter must handle null.
     */
    @Nullable
    private String orderSnListStr;

    /**
     * Sets only url; every other string stays null and time stays 0.
     */
    public JPushMessageExtrasModel(String url) {
        this.url = url;

    }

    public JPushMessageExtrasModel() {
        super();
    }

    public String getChannelId() {
        return channelId;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getOrderPackageId() {
        return orderPackageId;
    }

    public void setOrderPackageId(String orderPackageId) {
        this.orderPackageId = orderPackageId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPushMsgId() {
        return pushMsgId;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPushMsgId(String pushMsgId) {
        this.pushMsgId = pushMsgId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Nullable
    public String getOrderSnListStr() {
        return orderSnListStr;
    }

    public void setOrderSnListStr(@Nullable String orderSnListStr) {
        this.orderSnListStr = orderSnListStr;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel content holds no file descriptors.
        return 0;
    }

    /**
     * This order is the parcel layout: type, channelId, url, orderSn, time, pushMsgId,
     * notificationContent, notificationTitle, orderPackageId, orderSnListStr. Adding or moving a
     * field here without the same change in both readers shifts every later value. For example, a
     * string would be read where time's long was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.channelId);
        dest.writeString(this.url);
        dest.writeString(this.orderSn);
        // time is the only long; every other field is written as a string.
        dest.writeLong(this.time);
        dest.writeString(this.pushMsgId);
        dest.writeString(this.notificationContent);
        dest.writeString(this.notificationTitle);
        dest.writeString(this.orderPackageId);
        // writeString accepts null, so a missing order list is written as null and read back as
        // null.
        dest.writeString(this.orderSnListStr);
    }

    /**
     * Fills an existing instance instead of creating one. CREATOR does not call it; CREATOR uses
     * the protected Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readString();
        this.channelId = source.readString();
        this.url = source.readString();
        this.orderSn = source.readString();
        this.time = source.readLong();
        this.pushMsgId = source.readString();
        this.notificationContent = source.readString();
        this.notificationTitle = source.readString();
        this.orderPackageId = source.readString();
        this.orderSnListStr = source.readString();
    }

    /**
     * Called by CREATOR.createFromParcel; reads the same ten fields, in the same order, as
     * readFromParcel.
     */
    protected JPushMessageExtrasModel(Parcel in) {
        this.type = in.readString();
        this.channelId = in.readString();
        this.url = in.readString();
        this.orderSn = in.readString();
        this.time = in.readLong();
        this.pushMsgId = in.readString();
        this.notificationContent = in.readString();
        this.notificationTitle = in.readString();
        this.orderPackageId = in.readString();
        this.orderSnListStr = in.readString();
    }

    public static final Parcelable.Creator<JPushMessageExtrasModel> CREATOR = new Parcelable.Creator<JPushMessageExtrasModel>() {
        @Override
        public JPushMessageExtrasModel createFromParcel(Parcel source) {
            return new JPushMessageExtrasModel(source);
        }

        @Override
        public JPushMessageExtrasModel[] newArray(int size) {
            return new JPushMessageExtrasModel[size];
        }
    };

    /**
     * Only type, channelId, url and orderSn are printed; the other six fields are left out.
     */
    @Override
    public String toString() {
        return "JPushMessageExtrasModel{" +
                "type=" + type +
                ", channelId='" + channelId + '\'' +
                ", url='" + url + '\'' +
                ", orderSn='" + orderSn + '\'' +
                '}';
    }
}

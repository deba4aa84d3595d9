/*
 * Holds the credentials returned for connecting to chat: an access token, an IM ID, an expiry
 * value, an app key and a close flag. It parcels the BaseDataBean state first and then its fields
 * in the order accessToken, imId, expiresIn, appKey, isClose, which differs from the declaration
 * order. readFromParcel and the Parcel constructor follow the write order, not the declaration
 * order, so keep that sequence when adding or moving fields.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 聊天令牌信息
 */
public class ChatTokenInfoBean extends BaseDataBean {

    /**
     * 过期时间
     */
    private long expiresIn;

    /**
     * 访问令牌
     */
    private String accessToken;

    /**
     * IM ID
     */
    private String imId;

    /**
     * AppKey
     */
    private String appKey;

    /**
     * 是否关闭
     */
    private int isClose;

    /**
     * CREATOR delegates to the protected Parcel constructor, which reads the superclass state
     * before this class's fields.
     */
    public static final Parcelable.Creator<ChatTokenInfoBean> CREATOR = new Parcelable.Creator<ChatTokenInfoBean>() {
        @Override
        public ChatTokenInfoBean createFromParcel(Parcel source) {
            return new ChatTokenInfoBean(source);
        }

        @Override
        public ChatTokenInfoBean[] newArray(int size) {
            return new ChatTokenInfoBean[size];
        }
    };

    public ChatTokenInfoBean() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * expiresIn is returned as stored; this class does not decide whether it is a duration or a
     * timestamp, nor its unit.
     */
    public long getExpiresIn() {
        return expiresIn;
    }

    public String getImId() {
        return imId;
    }

    /**
     * isClose is an int rather than a boolean. The class gives no meaning to its values, and it
     * reads 0 when unset.
     */
    public int getIsClose() {
        return isClose;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accessToken);
        dest.writeString(this.imId);
        // The long sits between the string groups, so reading it with readInt or at another
        // position would corrupt every field after it.
        dest.writeLong(this.expiresIn);
        dest.writeString(this.appKey);
        dest.writeInt(this.isClose);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Base state comes first here, matching the super.writeToParcel call.
        super.readFromParcel(source);
        this.accessToken = source.readString();
        this.imId = source.readString();
        this.expiresIn = source.readLong();
        this.appKey = source.readString();
        this.isClose = source.readInt();
    }

    protected ChatTokenInfoBean(Parcel in) {
        // The superclass constructor consumes the base state first, matching super.writeToParcel,
        // so this class's reads start at its own fields.
        super(in);
        this.accessToken = in.readString();
        this.imId = in.readString();
        this.expiresIn = in.readLong();
        this.appKey = in.readString();
        this.isClose = in.readInt();
    }
}

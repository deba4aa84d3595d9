/*
 * Carries a tip made of a title, content text and a numeric ID, and makes it Parcelable so it can
 * be nested inside other parcels, as ChatQuickReplyTipRespBean does. writeToParcel writes title,
 * content and msgTipId in that order, and both readers take them back in the same order. No parcel
 * path here calls the superclass, so the base class adds no bytes.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ChatCommonTipBean extends BaseParcelableBean {

    public static final Parcelable.Creator<ChatCommonTipBean> CREATOR = new Parcelable.Creator<ChatCommonTipBean>() {
        @Override
        public ChatCommonTipBean createFromParcel(Parcel source) {
            return new ChatCommonTipBean(source);
        }

        @Override
        public ChatCommonTipBean[] newArray(int size) {
            return new ChatCommonTipBean[size];
        }
    };

    private String title;
    private String content;
    /**
     * msgTipId is a primitive long, so an unset ID reads as 0 rather than null.
     */
    private long msgTipId;

    public ChatCommonTipBean() {
    }

    public String getContent() {
        return content;
    }

    public long getMsgTipId() {
        return msgTipId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgTipId(long msgTipId) {
        this.msgTipId = msgTipId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.msgTipId);
    }

    /**
     * Refills this instance from a parcel positioned at data that writeToParcel produced. Reading
     * in a different order would shift every later value.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.content = source.readString();
        this.msgTipId = source.readLong();
    }

    protected ChatCommonTipBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.msgTipId = in.readLong();
    }
}

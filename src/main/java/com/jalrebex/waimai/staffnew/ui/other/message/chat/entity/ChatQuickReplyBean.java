/*
 * Holds one quick reply entry: its text, a long ID and an int type. It is Parcelable, so a list of
 * these can be written with writeTypedList, as ChatQuickReplyTipRespBean does. The three fields go
 * out and come back in the order content, msgQuickId, type, and the superclass is not asked to
 * write or read anything.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 快速回复
 */
public class ChatQuickReplyBean extends BaseParcelableBean {

    private String content;
    private long msgQuickId;
    /**
     * type is a bare int with no named constants in this class, and it reads 0 when unset.
     */
    private int type;

    public static final Parcelable.Creator<ChatQuickReplyBean> CREATOR = new Parcelable.Creator<ChatQuickReplyBean>() {
        @Override
        public ChatQuickReplyBean createFromParcel(Parcel source) {
            return new ChatQuickReplyBean(source);
        }

        @Override
        public ChatQuickReplyBean[] newArray(int size) {
            return new ChatQuickReplyBean[size];
        }
    };

    public ChatQuickReplyBean() {
    }

    public String getContent() {
        return content;
    }

    public long getMsgQuickId() {
        return msgQuickId;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgQuickId(long msgQuickId) {
        this.msgQuickId = msgQuickId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeLong(this.msgQuickId);
        dest.writeInt(this.type);
    }

    /**
     * Mirrors the Parcel constructor so an existing object can be refilled in place; both must
     * track the order in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.msgQuickId = source.readLong();
        this.type = source.readInt();
    }

    protected ChatQuickReplyBean(Parcel in) {
        this.content = in.readString();
        this.msgQuickId = in.readLong();
        this.type = in.readInt();
    }
}

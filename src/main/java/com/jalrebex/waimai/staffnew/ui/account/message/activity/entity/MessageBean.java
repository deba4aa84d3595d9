/*
 * Describes one message with its time text, image, link, id, title, type, body and an int read
 * flag, and moves it through an Android Parcel. writeToParcel writes the BaseDataBean fields and
 * then the eight message fields in declaration order. readFromParcel refills an existing instance,
 * and the protected constructor builds a new one for CREATOR; both read in that same order. Adding
 * or reordering a field means changing all three in step.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 消息对象
 */

public class MessageBean extends BaseDataBean {
    private String createTimeDesc;
    private String img;
    private String linked;
    /**
     * Kept as a long in the parcel too, through writeLong and readLong, so ids above the int range
     * survive a round trip.
     */
    private long messageId;
    private String messageTitle;
    private int messageType;
    private String messageValue;
    /**
     * Kept as an int rather than a boolean; it is written with writeInt, so whatever int value is
     * set passes through unchanged.
     */
    private int read;

    public MessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLinked() {
        return linked;
    }

    public void setLinked(String linked) {
        this.linked = linked;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    /**
     * Calls super first because the superclass state sits at the front of the parcel. String
     * fields may be null, and Parcel writes and reads them back as null.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.createTimeDesc = in.readString();
        this.img = in.readString();
        this.linked = in.readString();
        this.messageId = in.readLong();
        this.messageTitle = in.readString();
        this.messageType = in.readInt();
        this.messageValue = in.readString();
        this.read = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.createTimeDesc);
        dest.writeString(this.img);
        dest.writeString(this.linked);
        dest.writeLong(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeInt(this.messageType);
        dest.writeString(this.messageValue);
        dest.writeInt(this.read);
    }

    /**
     * Mirrors readFromParcel field by field for new instances, so the two read sequences must stay
     * identical.
     */
    protected MessageBean(Parcel in) {
        super(in);
        this.createTimeDesc = in.readString();
        this.img = in.readString();
        this.linked = in.readString();
        this.messageId = in.readLong();
        this.messageTitle = in.readString();
        this.messageType = in.readInt();
        this.messageValue = in.readString();
        this.read = in.readInt();
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}

/*
 * Holds one earnings message (id, title, content, creation time and status) and makes it
 * Parcelable on top of BaseDataBean. writeToParcel, readFromParcel and the Parcel constructor each
 * handle the superclass part first, then the fields in one fixed order: int id, two strings, long
 * time, int status. Changing the order or a type in one of the three without the others makes
 * every later field read wrongly. The adapter shows status 0 as unread, and the view model sets 1
 * when a message is read.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.earning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class EarningMessageBean extends BaseDataBean {

    /**
     * Stored as an int, but widened to long wherever it is returned as an item id or compared with
     * a requested id.
     */
    private int messageId;
    private String messageTitle;
    private String messageContent;
    private long createTime;
    private int messageStatus;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first, so the reading side must also call super before reading
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeString(this.messageContent);
        dest.writeLong(this.createTime);
        dest.writeInt(this.messageStatus);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Must read in exactly the order writeToParcel wrote.
        super.readFromParcel(source);
        this.messageId = source.readInt();
        this.messageTitle = source.readString();
        this.messageContent = source.readString();
        this.createTime = source.readLong();
        this.messageStatus = source.readInt();
    }

    public EarningMessageBean() {
    }

    protected EarningMessageBean(Parcel in) {
        // Repeats the reading sequence of readFromParcel; both must change together.
        super(in);
        this.messageId = in.readInt();
        this.messageTitle = in.readString();
        this.messageContent = in.readString();
        this.createTime = in.readLong();
        this.messageStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * WarpEarningMessageBean uses this CREATOR to rebuild its typed list, and Android uses it to
     * unparcel single instances.
     */
    public static final Parcelable.Creator<EarningMessageBean> CREATOR = new Parcelable.Creator<EarningMessageBean>() {
        @Override
        public EarningMessageBean createFromParcel(Parcel source) {
            return new EarningMessageBean(source);
        }

        @Override
        public EarningMessageBean[] newArray(int size) {
            return new EarningMessageBean[size];
        }
    };
}

package com.jalrebex.waimai.staffnew.ui.other.message.study.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class StudyMessageBean extends BaseParcelableBean {
    private String createTimeDesc;
    private String img;
    private String linked;
    private long messageId;
    private String messageTitle;
    private int messageType;
    private String messageValue;
    private int read;

    public StudyMessageBean() {
    }

    protected StudyMessageBean(Parcel in) {
        createTimeDesc = in.readString();
        img = in.readString();
        linked = in.readString();
        messageId = in.readLong();
        messageTitle = in.readString();
        messageType = in.readInt();
        messageValue = in.readString();
        read = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTimeDesc);
        dest.writeString(img);
        dest.writeString(linked);
        dest.writeLong(messageId);
        dest.writeString(messageTitle);
        dest.writeInt(messageType);
        dest.writeString(messageValue);
        dest.writeInt(read);
    }

    public void readFromParcel(Parcel src) {
        createTimeDesc = src.readString();
        img = src.readString();
        linked = src.readString();
        messageId = src.readLong();
        messageTitle = src.readString();
        messageType = src.readInt();
        messageValue = src.readString();
        read = src.readInt();
    }

    public static final Parcelable.Creator<StudyMessageBean> CREATOR = new Parcelable.Creator<StudyMessageBean>() {
        @Override
        public StudyMessageBean createFromParcel(Parcel source) {
            return new StudyMessageBean(source);
        }

        @Override
        public StudyMessageBean[] newArray(int size) {
            return new StudyMessageBean[size];
        }
    };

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
}

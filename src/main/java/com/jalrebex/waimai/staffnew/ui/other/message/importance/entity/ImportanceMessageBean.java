/*
 * Describes one entry in the important-message list: its title, value, type, image, link target,
 * display time text, numeric id and read flag. It travels as a Parcelable with eight fields in a
 * fixed order shared by writeToParcel, the Parcel constructor and readFromParcel, and
 * ImportanceMessageRespBean reads and writes whole lists of it through CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.importance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ImportanceMessageBean  extends BaseParcelableBean {
    /**
     * 消息时间描述
     */
    private String createTimeDesc;
    /**
     * 图片url
     */
    private String img;
    /**
     * 跳转页面
     */
    private String linked;
    /**
     * 消息标识id
     */
    private long messageId;
    /**
     * 消息标题
     */
    private String messageTitle;
    /**
     * 消息类型
     */
    private int messageType;
    /**
     * 消息值
     */
    private String messageValue;
    /**
     * 是否已读
     */
    private int read;


    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public String getImg() {
        return img;
    }

    public String getLinked() {
        return linked;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageValue() {
        return messageValue;
    }

    /**
     * Returns the raw int read flag as stored; no conversion to a boolean happens in this class.
     */
    public int getRead() {
        return read;
    }

    /**
     * Refills this instance from a Parcel using the same sequence as the Parcel constructor, which
     * lets a caller reuse an existing bean; both readers and writeToParcel must be changed
     * together whenever a field is added or moved.
     */
    public void readFromParcel(Parcel in) {

        this.createTimeDesc = in.readString();
        this.img = in.readString();
        this.linked = in.readString();
        this.messageId = in.readLong();
        this.messageTitle = in.readString();
        this.messageType = in.readInt();
        this.messageValue = in.readString();
        this.read = in.readInt();
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLinked(String linked) {
        this.linked = linked;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public void setRead(int read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order written here: createTimeDesc, img, linked, messageId, messageTitle, messageType,
        // messageValue, read; it follows the field declarations, which keeps the three parcel
        // methods easy to compare.
        dest.writeString(this.createTimeDesc);
        dest.writeString(this.img);
        dest.writeString(this.linked);
        // messageId is the only long in the stream; it must be paired with readLong on the other
        // side, since reading it as an int would shift every later field.
        dest.writeLong(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeInt(this.messageType);
        dest.writeString(this.messageValue);
        dest.writeInt(this.read);
    }

    public ImportanceMessageBean() {
    }

    protected ImportanceMessageBean(Parcel in) {
        this.createTimeDesc = in.readString();
        this.img = in.readString();
        this.linked = in.readString();
        this.messageId = in.readLong();
        this.messageTitle = in.readString();
        this.messageType = in.readInt();
        this.messageValue = in.readString();
        this.read = in.readInt();
    }

    public static final Parcelable.Creator<ImportanceMessageBean> CREATOR = new Parcelable.Creator<ImportanceMessageBean>() {
        @Override
        public ImportanceMessageBean createFromParcel(Parcel source) {
            return new ImportanceMessageBean(source);
        }

        @Override
        public ImportanceMessageBean[] newArray(int size) {
            return new ImportanceMessageBean[size];
        }
    };
}

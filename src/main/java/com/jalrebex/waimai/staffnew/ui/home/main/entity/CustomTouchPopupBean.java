/*
 * Describes one pushed popup message: image link, summary, jump link, message id, two type strings
 * and a title, all plain strings. Each field is written and read one by one in a fixed order
 * shared by writeToParcel, the Parcel constructor and readFromParcel, and the list wrapper in this
 * package rebuilds items through CREATOR. Nothing is parsed or validated, so any field can be
 * null.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 快闪系统推送弹窗
 */
public class CustomTouchPopupBean extends BaseParcelableBean {

    /**
     * CustomTouchPopupList's createTypedArrayList uses this, so each list element is rebuilt
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CustomTouchPopupBean> CREATOR = new Parcelable.Creator<CustomTouchPopupBean>() {
        @Override
        public CustomTouchPopupBean createFromParcel(Parcel in) {
            return new CustomTouchPopupBean(in);
        }

        @Override
        public CustomTouchPopupBean[] newArray(int size) {
            return new CustomTouchPopupBean[size];
        }
    };

    /**
     * 图片链接
     **/
    private String informationUrl;
    /**
     * 摘要
     **/
    private String summary;
    /**
     * 跳转链接
     **/
    private String linkAddress;
    /**
     * 详细信息id
     **/
    private String messageId;
    /**
     * 信息类型
     **/
    private String msgType;
    /**
     * 标题
     **/
    private String title;
    /**
     * A second type field next to msgType; the two are stored separately and neither is derived
     * from the other here.
     */
    private String messageType;

    public String getInformationUrl() {
        return informationUrl;
    }

    public void setInformationUrl(String informationUrl) {
        this.informationUrl = informationUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CustomTouchPopupBean() {
    }

    /**
     * Seven strings in this exact order. A new field must be added at the same position in all
     * three Parcel methods, or every later field is read into the wrong slot.
     */
    protected CustomTouchPopupBean(Parcel in) {
        this.informationUrl = in.readString();
        this.summary = in.readString();
        this.linkAddress = in.readString();
        this.messageId = in.readString();
        this.msgType = in.readString();
        this.title = in.readString();
        this.messageType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No base-class data is written before the strings, matching the constructor above, which
        // reads none.
        dest.writeString(this.informationUrl);
        dest.writeString(this.summary);
        dest.writeString(this.linkAddress);
        dest.writeString(this.messageId);
        dest.writeString(this.msgType);
        dest.writeString(this.title);
        dest.writeString(this.messageType);
    }

    /**
     * Overwrites all seven fields from the Parcel's current position, so the Parcel must hold the
     * layout writeToParcel produced.
     */
    public void readFromParcel(Parcel source) {
        this.informationUrl = source.readString();
        this.summary = source.readString();
        this.linkAddress = source.readString();
        this.messageId = source.readString();
        this.msgType = source.readString();
        this.title = source.readString();
        this.messageType = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

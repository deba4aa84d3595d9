/*
 * Holds the device-replacement popup configuration: title, prompt text and a needPop flag. It
 * extends BaseParcelableBean, and its parcel layout is just title, content, needPop.
 * writeToParcel, readFromParcel and the Parcel constructor all use that same three-field sequence.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 设备更换弹窗配置
 */
public class EquipmentPopInfoRespBean extends BaseParcelableBean {

    /**
     * 弹窗标题
     */
    private String title;

    /**
     * 弹窗提示内容
     */
    private String content;

    /**
     * 是否弹窗:
     * 1:弹窗确认
     * 0:不弹窗
     */
    private int needPop;

    public EquipmentPopInfoRespBean() {
    }

    public String getContent() {
        return content;
    }

    public int getNeedPop() {
        return needPop;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The int read last is needPop, so it must stay last here and in the constructor while
     * writeToParcel writes it last.
     */
    public void readFromParcel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.needPop = in.readInt();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNeedPop(int needPop) {
        this.needPop = needPop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.needPop);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected EquipmentPopInfoRespBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.needPop = in.readInt();
    }

    /**
     * Used by OnlinePreVerificationBean to rebuild popInfo from a parcel.
     */
    public static final Creator<EquipmentPopInfoRespBean> CREATOR = new Creator<EquipmentPopInfoRespBean>() {

        @Override
        public EquipmentPopInfoRespBean createFromParcel(Parcel source) {
            return new EquipmentPopInfoRespBean(source);
        }

        @Override
        public EquipmentPopInfoRespBean[] newArray(int size) {
            return new EquipmentPopInfoRespBean[size];
        }
    };
}

/*
 * Describes the device check done before going online: popup title and text, which kind of device
 * identifier is checked, and whether a check is needed at all. Its parcel layout is the parent's
 * data followed by title, content, equipmentType and needCheck. writeToParcel writes this layout,
 * and readFromParcel and the Parcel constructor read it back the same way.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * Nested inside OnlinePreVerificationBean as equipmentCheckInfo and parceled through this class's
 * CREATOR.
 */
public class EquipmentCheckInfoBean extends BaseDataBean {

    /**
     * 弹窗标题
     */
    private String title;

    /**
     * 弹窗文案
     */
    private String content;

    /**
     * 设备类型：1司机设备版本号 2司机设备唯一号 3 蓝牙设备
     */
    private int equipmentType;

    /**
     * 是否需要检测（1需要检测版本号---不需要检测版本号）
     */
    private int needCheck;

    public EquipmentCheckInfoBean() {
    }

    public String getContent() {
        return content;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public int getNeedCheck() {
        return needCheck;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads fields in write order; equipmentType and needCheck are both ints, so swapping their
     * reads would go unnoticed but mix the type code (1, 2 or 3) with the check flag.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.title = in.readString();
        this.content = in.readString();
        this.equipmentType = in.readInt();
        this.needCheck = in.readInt();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setNeedCheck(int needCheck) {
        this.needCheck = needCheck;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.equipmentType);
        dest.writeInt(this.needCheck);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same sequence as readFromParcel, starting with super(in) so the parent's portion is consumed
     * before title.
     */
    protected EquipmentCheckInfoBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.equipmentType = in.readInt();
        this.needCheck = in.readInt();
    }

    public static final Creator<EquipmentCheckInfoBean> CREATOR = new Creator<EquipmentCheckInfoBean>() {

        @Override
        public EquipmentCheckInfoBean createFromParcel(Parcel source) {
            return new EquipmentCheckInfoBean(source);
        }

        @Override
        public EquipmentCheckInfoBean[] newArray(int size) {
            return new EquipmentCheckInfoBean[size];
        }
    };
}

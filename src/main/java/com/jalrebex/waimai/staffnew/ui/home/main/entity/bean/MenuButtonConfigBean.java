/*
 * Holds the server's menu and feature switches: visibility flags for the wallet entry, the two
 * auto-accept toggles and the pulling feature, plus a URL for the related user information. Each
 * flag is an int where 0 hides and 1 shows the entry. Parceling writes the parent's data first,
 * then the four ints in declaration order and the URL string last. readFromParcel and the Parcel
 * constructor read back the same sequence.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * A flat value holder with no nested beans, unlike OnlinePreVerificationBean.
 */
public class MenuButtonConfigBean extends BaseDataBean {

    /**
     * 个人中心-我的钱包显示状态 0：不显示  1：显示
     */
    private int earningsSwitch;

    /**
     * 个人中心-自动接单切换显示状态 0：不显示  1：显示
     */
    private int autoOrderReceiving;

    /**
     * 首页菜单-自动接单切换显示状态 0：不显示  1：显示
     */
    private int autoOrderReceivingShow;

    /**
     * 代拉功能配置状态 0：不显示  1：显示
     */
    private int insteadOnOff;

    /**
     * 代拉用户信息filesUrl
     */
    private String driverPullingUserUrl;

    public MenuButtonConfigBean() {
    }

    public int getAutoOrderReceiving() {
        return autoOrderReceiving;
    }

    public int getAutoOrderReceivingShow() {
        return autoOrderReceivingShow;
    }

    public String getDriverPullingUserUrl() {
        return driverPullingUserUrl;
    }

    public int getEarningsSwitch() {
        return earningsSwitch;
    }

    public int getInsteadOnOff() {
        return insteadOnOff;
    }

    /**
     * Four consecutive ints make ordering mistakes silent: reading autoOrderReceivingShow before
     * autoOrderReceiving would put the home-menu flag into the profile-page field with no
     * exception.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.earningsSwitch = in.readInt();
        this.autoOrderReceiving = in.readInt();
        this.autoOrderReceivingShow = in.readInt();
        this.insteadOnOff = in.readInt();
        this.driverPullingUserUrl = in.readString();
    }

    public void setAutoOrderReceiving(int autoOrderReceiving) {
        this.autoOrderReceiving = autoOrderReceiving;
    }

    public void setAutoOrderReceivingShow(int autoOrderReceivingShow) {
        this.autoOrderReceivingShow = autoOrderReceivingShow;
    }

    public void setDriverPullingUserUrl(String driverPullingUserUrl) {
        this.driverPullingUserUrl = driverPullingUserUrl;
    }

    public void setEarningsSwitch(int earningsSwitch) {
        this.earningsSwitch = earningsSwitch;
    }

    public void setInsteadOnOff(int insteadOnOff) {
        this.insteadOnOff = insteadOnOff;
    }

    /**
     * The string goes last; moving it ahead of the ints needs the same move in both read paths, or
     * the ints would be decoded from string bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.earningsSwitch);
        dest.writeInt(this.autoOrderReceiving);
        dest.writeInt(this.autoOrderReceivingShow);
        dest.writeInt(this.insteadOnOff);
        dest.writeString(this.driverPullingUserUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Second copy of the read sequence, reached through CREATOR; keep it identical to
     * readFromParcel.
     */
    protected MenuButtonConfigBean(Parcel in) {
        super(in);
        this.earningsSwitch = in.readInt();
        this.autoOrderReceiving = in.readInt();
        this.autoOrderReceivingShow = in.readInt();
        this.insteadOnOff = in.readInt();
        this.driverPullingUserUrl = in.readString();
    }

    public static final Creator<MenuButtonConfigBean> CREATOR = new Creator<MenuButtonConfigBean>() {

        @Override
        public MenuButtonConfigBean createFromParcel(Parcel source) {
            return new MenuButtonConfigBean(source);
        }

        @Override
        public MenuButtonConfigBean[] newArray(int size) {
            return new MenuButtonConfigBean[size];
        }
    };
}

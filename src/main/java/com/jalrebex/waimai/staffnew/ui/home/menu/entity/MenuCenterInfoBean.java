/*
 * Holds a driver's name, avatar and rating, a set of int-coded switches, a banner list and several
 * nested button and invite beans, and carries them all through an Android Parcel. Most on/off
 * settings are kept as int codes rather than booleans, so readers compare against the codes noted
 * on each field. writeToParcel writes the base class data first and then every field in one fixed
 * order. readFromParcel and the protected constructor read the fields back in exactly that order,
 * and CREATOR calls that constructor. A new field must go in at the same position in all three
 * places, or every value after it is read from the wrong slot.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class MenuCenterInfoBean extends BaseDataBean {
    /**
     * Each banner is serialized through MenuBannerBean's own writeToParcel and rebuilt through its
     * CREATOR.
     */
    private List<MenuBannerBean> driverCenterList;
    private String driverName;// 司机名
    private String driverPicUrl;// 头像
    private int earningsSwitch; // 平台提现按钮端外部开关：1： 外显 2隐藏
    private int enableNoteEntrance; //是否允许进入写小纸条页面
    private int insteadOnOff; // 0-开关关闭 1-开关打开
    private int needBankInfo; //是否需要绑卡 0否 1是
    private double star;//综合评分
    private int grantEquip; //是否授权设备 0-未认证 1-已认证
    private DriverInvoiceConfig driverInvoiceConfig;
    private int taxInfoStatus; //是否填写过税务信息 1 填写过 0没有
    private String taxUrl; //税务信息填写入口链接
    private int isShowHeatMap; //是否支持热力图  1是
    private InviteUserRespBean inviteUserResp; // 邀请乘客入口
    private InviteDriverRespBean inviteDriverResp; // 邀请司机入口
    private int seattleDailyBillSwitch; //日出账单按钮是否展示 0-否 1-是
    private DriverStationRespBean stationButton; //上岗模式按钮信息
    private EquipmentButtonBean equipmentButton; //设备按钮信息
    private int showTaxInfo; //1是 0 否
    private DriverUKTaxInfoButtonBean ukTaxInfoButtonResp; //uk税务表单按钮信息
    private String taxButtonTitle; //税务表单按钮标题
    private String taxButtonSecondTitle; //表单按钮二级标题


    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean.
     */
    public List<MenuBannerBean> getDriverCenterList() {
        return driverCenterList;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setDriverCenterList(List<MenuBannerBean> driverCenterList) {
        this.driverCenterList = driverCenterList;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPicUrl() {
        return driverPicUrl;
    }

    public void setDriverPicUrl(String driverPicUrl) {
        this.driverPicUrl = driverPicUrl;
    }

    public int getEarningsSwitch() {
        return earningsSwitch;
    }

    public void setEarningsSwitch(int earningsSwitch) {
        this.earningsSwitch = earningsSwitch;
    }

    public int getEnableNoteEntrance() {
        return enableNoteEntrance;
    }

    public void setEnableNoteEntrance(int enableNoteEntrance) {
        this.enableNoteEntrance = enableNoteEntrance;
    }

    public int getInsteadOnOff() {
        return insteadOnOff;
    }

    public void setInsteadOnOff(int insteadOnOff) {
        this.insteadOnOff = insteadOnOff;
    }

    public int getNeedBankInfo() {
        return needBankInfo;
    }

    public void setNeedBankInfo(int needBankInfo) {
        this.needBankInfo = needBankInfo;
    }


    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public int getGrantEquip() {
        return grantEquip;
    }

    public void setGrantEquip(int grantEquip) {
        this.grantEquip = grantEquip;
    }

    public DriverInvoiceConfig getDriverInvoiceConfig() {
        return driverInvoiceConfig;
    }

    public void setDriverInvoiceConfig(DriverInvoiceConfig driverInvoiceConfig) {
        this.driverInvoiceConfig = driverInvoiceConfig;
    }

    public int getTaxInfoStatus() {
        return taxInfoStatus;
    }

    public void setTaxInfoStatus(int taxInfoStatus) {
        this.taxInfoStatus = taxInfoStatus;
    }

    public String getTaxUrl() {
        return taxUrl;
    }

    public void setTaxUrl(String taxUrl) {
        this.taxUrl = taxUrl;
    }

    /**
     * Returns the raw int code as stored; nothing in this class maps it to a boolean.
     */
    public int getIsShowHeatMap() {
        return isShowHeatMap;
    }

    public void setIsShowHeatMap(int isShowHeatMap) {
        this.isShowHeatMap = isShowHeatMap;
    }

    public InviteUserRespBean getInviteUserResp() {
        return inviteUserResp;
    }

    public void setInviteUserResp(InviteUserRespBean inviteUserResp) {
        this.inviteUserResp = inviteUserResp;
    }

    public InviteDriverRespBean getInviteDriverResp() {
        return inviteDriverResp;
    }

    public void setInviteDriverResp(InviteDriverRespBean inviteDriverResp) {
        this.inviteDriverResp = inviteDriverResp;
    }

    public int getSeattleDailyBillSwitch() {
        return seattleDailyBillSwitch;
    }

    public void setSeattleDailyBillSwitch(int seattleDailyBillSwitch) {
        this.seattleDailyBillSwitch = seattleDailyBillSwitch;
    }

    public DriverStationRespBean getStationButton() {
        return stationButton;
    }

    public void setStationButton(DriverStationRespBean stationButton) {
        this.stationButton = stationButton;
    }

    public EquipmentButtonBean getEquipmentButton() {
        return equipmentButton;
    }

    public void setEquipmentButton(EquipmentButtonBean equipmentButton) {
        this.equipmentButton = equipmentButton;
    }

    public int getShowTaxInfo() {
        return showTaxInfo;
    }

    public void setShowTaxInfo(int showTaxInfo) {
        this.showTaxInfo = showTaxInfo;
    }

    public DriverUKTaxInfoButtonBean getUkTaxInfoButtonResp() {
        return ukTaxInfoButtonResp;
    }

    public void setUkTaxInfoButtonResp(DriverUKTaxInfoButtonBean ukTaxInfoButtonResp) {
        this.ukTaxInfoButtonResp = ukTaxInfoButtonResp;
    }

    public String getTaxButtonTitle() {
        return taxButtonTitle;
    }

    public void setTaxButtonTitle(String taxButtonTitle) {
        this.taxButtonTitle = taxButtonTitle;
    }

    public String getTaxButtonSecondTitle() {
        return taxButtonSecondTitle;
    }

    public void setTaxButtonSecondTitle(String taxButtonSecondTitle) {
        this.taxButtonSecondTitle = taxButtonSecondTitle;
    }

    /**
     * 0 means none of the parcel data is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The superclass fields come first in the stream because writeToParcel writes them first;
        // reading them later would shift every following value.
        super.readFromParcel(in);
        // Rebuilds each banner through MenuBannerBean.CREATOR; a list written as null comes back
        // as null rather than empty.
        this.driverCenterList = in.createTypedArrayList(MenuBannerBean.CREATOR);
        this.driverName = in.readString();
        this.driverPicUrl = in.readString();
        // Int switches are plain 4-byte ints, so each must be read with readInt at exactly the
        // slot where writeInt put it.
        this.earningsSwitch = in.readInt();
        this.insteadOnOff = in.readInt();
        this.needBankInfo = in.readInt();
        this.star = in.readDouble();
        this.grantEquip = in.readInt();
        // Each nested bean is read with its own class's loader so that the class name stored by
        // writeParcelable can be resolved; a null written there reads back as null.
        this.driverInvoiceConfig = in.readParcelable(DriverInvoiceConfig.class.getClassLoader());
        this.taxInfoStatus = in.readInt();
        this.taxUrl = in.readString();
        this.isShowHeatMap = in.readInt();
        this.inviteUserResp = in.readParcelable(InviteUserRespBean.class.getClassLoader());
        this.inviteDriverResp = in.readParcelable(InviteDriverRespBean.class.getClassLoader());
        this.seattleDailyBillSwitch = in.readInt();
        this.stationButton = in.readParcelable(DriverStationRespBean.class.getClassLoader());
        this.equipmentButton = in.readParcelable(EquipmentButtonBean.class.getClassLoader());
        this.showTaxInfo = in.readInt();
        this.ukTaxInfoButtonResp = in.readParcelable(DriverUKTaxInfoButtonBean.class.getClassLoader());
        this.taxButtonTitle = in.readString();
        this.taxButtonSecondTitle = in.readString();
        // Read last even though it is declared fifth, because writeToParcel puts it at the end.
        this.enableNoteEntrance = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each banner; a null list is stored as a
        // count of -1.
        dest.writeTypedList(this.driverCenterList);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPicUrl);
        dest.writeInt(this.earningsSwitch);
        dest.writeInt(this.insteadOnOff);
        dest.writeInt(this.needBankInfo);
        // Written as a full 8-byte double, so a rating such as 4.85 keeps its fraction.
        dest.writeDouble(this.star);
        dest.writeInt(this.grantEquip);
        // writeParcelable stores the concrete class name before the bean's own data and passes the
        // same flags down.
        dest.writeParcelable(this.driverInvoiceConfig, flags);
        dest.writeInt(this.taxInfoStatus);
        dest.writeString(this.taxUrl);
        dest.writeInt(this.isShowHeatMap);
        dest.writeParcelable(this.inviteUserResp, flags);
        dest.writeParcelable(this.inviteDriverResp, flags);
        dest.writeInt(this.seattleDailyBillSwitch);
        dest.writeParcelable(this.stationButton, flags);
        dest.writeParcelable(this.equipmentButton, flags);
        dest.writeInt(this.showTaxInfo);
        dest.writeParcelable(this.ukTaxInfoButtonResp, flags);
        dest.writeString(this.taxButtonTitle);
        dest.writeString(this.taxButtonSecondTitle);
        // Written last, after the two tax titles; both readers expect it at this position.
        dest.writeInt(this.enableNoteEntrance);
    }

    /**
     * Empty constructor, which leaves every int switch at 0, the rating at 0.0 and every reference
     * at null until setters or a parcel fill them.
     */
    public MenuCenterInfoBean() {
    }

    /**
     * Follows readFromParcel step for step, starting with super(in). The two must stay identical
     * because CREATOR builds new objects through this constructor, while readFromParcel refills an
     * existing instance.
     */
    protected MenuCenterInfoBean(Parcel in) {
        super(in);
        this.driverCenterList = in.createTypedArrayList(MenuBannerBean.CREATOR);
        this.driverName = in.readString();
        this.driverPicUrl = in.readString();
        this.earningsSwitch = in.readInt();
        this.insteadOnOff = in.readInt();
        this.needBankInfo = in.readInt();
        this.star = in.readDouble();
        this.grantEquip = in.readInt();
        this.driverInvoiceConfig = in.readParcelable(DriverInvoiceConfig.class.getClassLoader());
        this.taxInfoStatus = in.readInt();
        this.taxUrl = in.readString();
        this.isShowHeatMap = in.readInt();
        this.inviteUserResp = in.readParcelable(InviteUserRespBean.class.getClassLoader());
        this.inviteDriverResp = in.readParcelable(InviteDriverRespBean.class.getClassLoader());
        this.seattleDailyBillSwitch = in.readInt();
        this.stationButton = in.readParcelable(DriverStationRespBean.class.getClassLoader());
        this.equipmentButton = in.readParcelable(EquipmentButtonBean.class.getClassLoader());
        this.showTaxInfo = in.readInt();
        this.ukTaxInfoButtonResp = in.readParcelable(DriverUKTaxInfoButtonBean.class.getClassLoader());
        this.taxButtonTitle = in.readString();
        this.taxButtonSecondTitle = in.readString();
        this.enableNoteEntrance = in.readInt();
    }

    /**
     * Static creator that lets Parcel rebuild this bean and arrays of it.
     */
    public static final Parcelable.Creator<MenuCenterInfoBean> CREATOR = new Parcelable.Creator<MenuCenterInfoBean>() {
        @Override
        public MenuCenterInfoBean createFromParcel(Parcel source) {
            // Hands off to the protected constructor, which reads the superclass data and then
            // every field.
            return new MenuCenterInfoBean(source);
        }

        @Override
        public MenuCenterInfoBean[] newArray(int size) {
            return new MenuCenterInfoBean[size];
        }
    };
}

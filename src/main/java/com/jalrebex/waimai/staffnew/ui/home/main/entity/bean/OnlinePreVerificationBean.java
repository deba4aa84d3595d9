/*
 * Bundles the checks a rider goes through before going online: W9 tax status, bank-card reminder,
 * device check, a birthday flag, the device-replacement popup, UK tax status and an optional
 * certificate-expiry popup. Each check is its own Parcelable bean. Parceling writes the parent's
 * state, then nests each child in a fixed order, with the birthday flag as a single byte between
 * equipmentCheckInfo and popInfo. readFromParcel and the Parcel constructor read that order back,
 * passing each child's class loader so Android can find the matching CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 骑手出车前检测数据
 */
public class OnlinePreVerificationBean extends BaseDataBean {

    /**
     * W9表检测结果及链接地址
     */
    private DriverTaxStatusBean w9CheckStatus;

    /**
     * 绑卡检测结果
     */
    private RemindBindBankBean bankCheckStatus;

    /**
     * 设备升级检测结果
     */
    private EquipmentCheckInfoBean equipmentCheckInfo;

    /**
     * 是否生日，true就是生日,false不是
     */
    private boolean birthdayFlag;

    /**
     * 设备更换弹窗配置
     */
    private EquipmentPopInfoRespBean popInfo;

    /**
     * 英国税务状况检测结果及链接地址
     */
    private DriverUKTaxStatusBean ukTaxCheckStatus;

    /**
     * 证照即将过期或者已经过期弹窗
     */
    @Nullable
    private CertificationExpiresBean certificationPop;

    public OnlinePreVerificationBean() {
    }

    public RemindBindBankBean getBankCheckStatus() {
        return bankCheckStatus;
    }

    /**
     * Callers must handle null: the field is marked nullable and comes back null whenever a null
     * was parceled.
     */
    @Nullable
    public CertificationExpiresBean getCertificationPop() {
        return certificationPop;
    }

    public EquipmentCheckInfoBean getEquipmentCheckInfo() {
        return equipmentCheckInfo;
    }

    public EquipmentPopInfoRespBean getPopInfo() {
        return popInfo;
    }

    public DriverUKTaxStatusBean getUkTaxCheckStatus() {
        return ukTaxCheckStatus;
    }

    public DriverTaxStatusBean getW9CheckStatus() {
        return w9CheckStatus;
    }

    public boolean isBirthdayFlag() {
        return birthdayFlag;
    }

    /**
     * Reads in exactly the order writeToParcel writes; one misplaced read would hand a child's
     * bytes to the wrong type.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.w9CheckStatus = in.readParcelable(DriverTaxStatusBean.class.getClassLoader());
        this.bankCheckStatus = in.readParcelable(RemindBindBankBean.class.getClassLoader());
        this.equipmentCheckInfo = in.readParcelable(EquipmentCheckInfoBean.class.getClassLoader());
        // Booleans travel as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.birthdayFlag = in.readByte() != 0;
        this.popInfo = in.readParcelable(EquipmentPopInfoRespBean.class.getClassLoader());
        this.ukTaxCheckStatus = in.readParcelable(DriverUKTaxStatusBean.class.getClassLoader());
        this.certificationPop = in.readParcelable(CertificationExpiresBean.class.getClassLoader());
    }

    public void setBankCheckStatus(RemindBindBankBean bankCheckStatus) {
        this.bankCheckStatus = bankCheckStatus;
    }

    public void setBirthdayFlag(boolean birthdayFlag) {
        this.birthdayFlag = birthdayFlag;
    }

    public void setCertificationPop(@Nullable CertificationExpiresBean certificationPop) {
        this.certificationPop = certificationPop;
    }

    public void setEquipmentCheckInfo(EquipmentCheckInfoBean equipmentCheckInfo) {
        this.equipmentCheckInfo = equipmentCheckInfo;
    }

    public void setPopInfo(EquipmentPopInfoRespBean popInfo) {
        this.popInfo = popInfo;
    }

    public void setUkTaxCheckStatus(DriverUKTaxStatusBean ukTaxCheckStatus) {
        this.ukTaxCheckStatus = ukTaxCheckStatus;
    }

    public void setW9CheckStatus(DriverTaxStatusBean w9CheckStatus) {
        this.w9CheckStatus = w9CheckStatus;
    }

    /**
     * writeParcelable records each child's class name before its data, and for a null child writes
     * only a null marker, so any of the six nested beans may be null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.w9CheckStatus, flags);
        dest.writeParcelable(this.bankCheckStatus, flags);
        dest.writeParcelable(this.equipmentCheckInfo, flags);
        dest.writeByte(this.birthdayFlag ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.popInfo, flags);
        dest.writeParcelable(this.ukTaxCheckStatus, flags);
        // Written last, so the fields before it keep their positions; both read paths read it last
        // as well.
        dest.writeParcelable(this.certificationPop, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Identical to readFromParcel; CREATOR calls it when building a fresh instance, so any change
     * to the order must be made in both.
     */
    protected OnlinePreVerificationBean(Parcel in) {
        super(in);
        this.w9CheckStatus = in.readParcelable(DriverTaxStatusBean.class.getClassLoader());
        this.bankCheckStatus = in.readParcelable(RemindBindBankBean.class.getClassLoader());
        this.equipmentCheckInfo = in.readParcelable(EquipmentCheckInfoBean.class.getClassLoader());
        this.birthdayFlag = in.readByte() != 0;
        this.popInfo = in.readParcelable(EquipmentPopInfoRespBean.class.getClassLoader());
        this.ukTaxCheckStatus = in.readParcelable(DriverUKTaxStatusBean.class.getClassLoader());
        this.certificationPop = in.readParcelable(CertificationExpiresBean.class.getClassLoader());
    }

    public static final Creator<OnlinePreVerificationBean> CREATOR = new Creator<OnlinePreVerificationBean>() {

        @Override
        public OnlinePreVerificationBean createFromParcel(Parcel source) {
            return new OnlinePreVerificationBean(source);
        }

        @Override
        public OnlinePreVerificationBean[] newArray(int size) {
            return new OnlinePreVerificationBean[size];
        }
    };

}

/*
 * Profile data that travels in a Parcel on top of the fields of BaseDataBean. writeToParcel and
 * the Parcel constructor handle the same sixteen fields in the same order, after the superclass
 * part, and CREATOR connects that constructor to the Parcelable machinery. An added field has to
 * be written and read at the same position in both, or every value after it is read from the wrong
 * slot.
 */
package com.valdavel.framework.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 个人中心信息
 */
public class PersonCenterNewBean extends BaseDataBean {

    private String personName;
    private String userPic;
    private String phoneNum;
    private String email;
    /**
     * star is a plain int, and its setter enforces no range.
     */
    private int star;
    private String vehicleName;
    private String vehiclePic;
    private int certificationInfoStatus;
    private int contractInfoStatus;
    private int needBankInfo;
    /**
     * hasCredential, needBankInfo and the two status fields are ints rather than booleans, so
     * callers compare numbers.
     */
    private int hasCredential;
    private String driverCredential;
    private int regChannel;
    private String areaCode;
    private String realName;
    private int driverBusinessType;

    /**
     * The no-arg constructor leaves every string null and every int 0 until setters run.
     */
    public PersonCenterNewBean() {
    }

    public String getPersonName() {
        return personName;
    }

    /**
     * Setters here store values as given, without checks or trimming, and getters return them
     * unchanged.
     */
    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public int getCertificationInfoStatus() {
        return certificationInfoStatus;
    }

    public void setCertificationInfoStatus(int certificationInfoStatus) {
        this.certificationInfoStatus = certificationInfoStatus;
    }

    public int getContractInfoStatus() {
        return contractInfoStatus;
    }

    public void setContractInfoStatus(int contractInfoStatus) {
        this.contractInfoStatus = contractInfoStatus;
    }

    public int getNeedBankInfo() {
        return needBankInfo;
    }

    public void setNeedBankInfo(int needBankInfo) {
        this.needBankInfo = needBankInfo;
    }

    public int getHasCredential() {
        return hasCredential;
    }

    public void setHasCredential(int hasCredential) {
        this.hasCredential = hasCredential;
    }

    public String getDriverCredential() {
        return driverCredential;
    }

    public void setDriverCredential(String driverCredential) {
        this.driverCredential = driverCredential;
    }

    public int getRegChannel() {
        return regChannel;
    }

    public void setRegChannel(int regChannel) {
        this.regChannel = regChannel;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * 骑手业务类型，1 为可扫码接单
     */
    public int getDriverBusinessType() {
        return driverBusinessType;
    }

    public void setDriverBusinessType(int driverBusinessType) {
        this.driverBusinessType = driverBusinessType;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, matching super(in) as the first step of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // Null strings survive the trip, since writeString and readString both handle null.
        dest.writeString(this.personName);
        dest.writeString(this.userPic);
        dest.writeString(this.phoneNum);
        dest.writeString(this.email);
        // Ints and strings are interleaved in declaration order, and the reader must follow that
        // exact sequence. For example, star is the fifth value written after the superclass part
        // and the fifth read back.
        dest.writeInt(this.star);
        dest.writeString(this.vehicleName);
        dest.writeString(this.vehiclePic);
        dest.writeInt(this.certificationInfoStatus);
        dest.writeInt(this.contractInfoStatus);
        dest.writeInt(this.needBankInfo);
        dest.writeInt(this.hasCredential);
        dest.writeString(this.driverCredential);
        dest.writeInt(this.regChannel);
        dest.writeString(this.areaCode);
        dest.writeString(this.realName);
        dest.writeInt(this.driverBusinessType);
    }

    /**
     * Reads values back in the order writeToParcel wrote them; because it is protected, outside
     * code reaches it through CREATOR.
     */
    protected PersonCenterNewBean(Parcel in) {
        // Has to run first so the superclass part of the parcel is consumed before these fields.
        super(in);
        this.personName = in.readString();
        this.userPic = in.readString();
        this.phoneNum = in.readString();
        this.email = in.readString();
        this.star = in.readInt();
        this.vehicleName = in.readString();
        this.vehiclePic = in.readString();
        this.certificationInfoStatus = in.readInt();
        this.contractInfoStatus = in.readInt();
        this.needBankInfo = in.readInt();
        this.hasCredential = in.readInt();
        this.driverCredential = in.readString();
        this.regChannel = in.readInt();
        this.areaCode = in.readString();
        this.realName = in.readString();
        this.driverBusinessType = in.readInt();
    }

    /**
     * Parcelable looks up this public static field by the name CREATOR; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<PersonCenterNewBean> CREATOR = new Parcelable.Creator<PersonCenterNewBean>() {
        @Override
        public PersonCenterNewBean createFromParcel(Parcel source) {
            return new PersonCenterNewBean(source);
        }

        @Override
        public PersonCenterNewBean[] newArray(int size) {
            // Elements of the new array start out null.
            return new PersonCenterNewBean[size];
        }
    };
}

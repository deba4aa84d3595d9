/*
 * Carries a user's certification record: its state codes, personal and vehicle details, bank
 * config entries and a decline reason. It is Parcelable so it can pass between screens.
 * writeToParcel writes the base bean state and then each field in a fixed order, and the Parcel
 * constructor reads them back in that same order after super(in). toCertificationRequestParams
 * picks out only the personal and vehicle fields for submission, so the decline reason is left out
 * as well.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 认证信息，status 为认证状态，contractStatus 为合同状态
 */
public class CertificationBean extends BaseDataBean {

    private int status;
    private int contractStatus;
    private String firstName;
    private String lastName;
    private String idNumber;
    private String idCard;
    private String address;
    private int vehicleType;
    private String registrationNumber;
    /**
     * May be null; writeTypedList writes a null marker for it and createTypedArrayList then
     * returns null, so a missing list comes back as null rather than as an empty list.
     */
    private List<BankConfigBean> bankConfig;
    private String declineReason; //认证失败原因

    public CertificationBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public List<BankConfigBean> getBankConfig() {
        return bankConfig;
    }

    public void setBankConfig(List<BankConfigBean> bankConfig) {
        this.bankConfig = bankConfig;
    }

    public String getDeclineReason() {
        return declineReason;
    }

    public void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    /**
     * 提交认证的请求参数，键与接口返回的字段同名；status、contractStatus 和 bankConfig 不提交
     */
    public Map<String, Object> toCertificationRequestParams() {
        // HashMap accepts null values, so an unset name, ID or address is still put under its key
        // with a null value rather than left out.
        Map<String, Object> params = new HashMap<>();
        params.put("firstName", firstName);
        params.put("lastName", lastName);
        params.put("idNumber", idNumber);
        params.put("idCard", idCard);
        params.put("address", address);
        // vehicleType is boxed to an Integer; if it was never set, 0 is sent.
        params.put("vehicleType", vehicleType);
        params.put("registrationNumber", registrationNumber);
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base bean writes its state first and super(in) reads it first, so both sides start
        // these fields at the same offset.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.contractStatus);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.idNumber);
        dest.writeString(this.idCard);
        dest.writeString(this.address);
        dest.writeInt(this.vehicleType);
        dest.writeString(this.registrationNumber);
        dest.writeTypedList(this.bankConfig);
        dest.writeString(this.declineReason);
    }

    protected CertificationBean(Parcel in) {
        super(in);
        this.status = in.readInt();
        this.contractStatus = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.idNumber = in.readString();
        this.idCard = in.readString();
        this.address = in.readString();
        this.vehicleType = in.readInt();
        this.registrationNumber = in.readString();
        // BankConfigBean.CREATOR rebuilds each element; the list is read at the same position
        // where writeTypedList wrote it, between registrationNumber and declineReason.
        this.bankConfig = in.createTypedArrayList(BankConfigBean.CREATOR);
        this.declineReason = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the bean from a parcel; newArray only
     * allocates an array of empty slots of the given size.
     */
    public static final Parcelable.Creator<CertificationBean> CREATOR = new Parcelable.Creator<CertificationBean>() {
        @Override
        public CertificationBean createFromParcel(Parcel source) {
            return new CertificationBean(source);
        }

        @Override
        public CertificationBean[] newArray(int size) {
            return new CertificationBean[size];
        }
    };
}

/*
 * Response data for the status of an equipment application. It holds a list of
 * EquipmentAddressBean entries, the integer fields againApply, equipmentType and advertiseFlag,
 * the claim and deposit numbers, a text and a record status. Parcelling handles the BaseDataBean
 * part first through super, then eight fields in one fixed order: addressList, againApply,
 * claimNo, depositNo, equipmentType, text, recordStatus, advertiseFlag. writeToParcel,
 * readFromParcel and the protected constructor each follow that order, so a new field must go in
 * at the same position in all three. The CREATOR builds instances through the protected
 * constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentAddressBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 申请设备状态对应的响应实体
 */
public class EquipmentReviewStatusRespBean extends BaseDataBean {

    /**
     * 地址列表
     */
    private List<EquipmentAddressBean> addressList;
    private int againApply;
    private String claimNo;
    /**
     * 保证金单号
     */
    private String depositNo;
    private int equipmentType;
    private String text;
    private String recordStatus;
    private int advertiseFlag;

    public EquipmentReviewStatusRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<EquipmentAddressBean> getAddressList() {
        return addressList;
    }

    public int getAdvertiseFlag() {
        return advertiseFlag;
    }

    public int getAgainApply() {
        return againApply;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getDepositNo() {
        return depositNo;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getText() {
        return text;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Each address is rebuilt with EquipmentAddressBean.CREATOR. A list that was null when
        // written comes back null rather than empty, so callers of getAddressList must handle
        // null.
        this.addressList = source.createTypedArrayList(EquipmentAddressBean.CREATOR);
        this.againApply = source.readInt();
        this.claimNo = source.readString();
        this.depositNo = source.readString();
        this.equipmentType = source.readInt();
        this.text = source.readString();
        this.recordStatus = source.readString();
        this.advertiseFlag = source.readInt();
    }

    public void setAddressList(List<EquipmentAddressBean> addressList) {
        this.addressList = addressList;
    }

    public void setAdvertiseFlag(int advertiseFlag) {
        this.advertiseFlag = advertiseFlag;
    }

    public void setAgainApply(int againApply) {
        this.againApply = againApply;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setDepositNo(String depositNo) {
        this.depositNo = depositNo;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes first after the base data. For a null list, writeTypedList writes only a
        // marker, which keeps a null addressList null on the read side.
        dest.writeTypedList(this.addressList);
        dest.writeInt(this.againApply);
        dest.writeString(this.claimNo);
        dest.writeString(this.depositNo);
        dest.writeInt(this.equipmentType);
        dest.writeString(this.text);
        dest.writeString(this.recordStatus);
        // advertiseFlag is written last and is also read last in both read paths. Adding a field
        // after it leaves the positions of the earlier fields unchanged.
        dest.writeInt(this.advertiseFlag);
    }

    protected EquipmentReviewStatusRespBean(Parcel in) {
        // super(in) must consume the base class data before the eight fields are read, mirroring
        // super.writeToParcel on the write side.
        super(in);
        this.addressList = in.createTypedArrayList(EquipmentAddressBean.CREATOR);
        this.againApply = in.readInt();
        this.claimNo = in.readString();
        this.depositNo = in.readString();
        this.equipmentType = in.readInt();
        this.text = in.readString();
        this.recordStatus = in.readString();
        this.advertiseFlag = in.readInt();
    }

    public static final Parcelable.Creator<EquipmentReviewStatusRespBean> CREATOR = new Parcelable.Creator<EquipmentReviewStatusRespBean>() {
        @Override
        public EquipmentReviewStatusRespBean createFromParcel(Parcel source) {
            return new EquipmentReviewStatusRespBean(source);
        }

        @Override
        public EquipmentReviewStatusRespBean[] newArray(int size) {
            return new EquipmentReviewStatusRespBean[size];
        }
    };
}

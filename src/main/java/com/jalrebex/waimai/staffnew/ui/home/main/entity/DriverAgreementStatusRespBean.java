/*
 * Wraps a list of driver agreement entries on top of the framework's data bean and parcels both.
 * Each parcel path handles the base class first and then the list. As a result, the inherited
 * fields always come before the list in the stream.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @desc 协议集合
 */
public class DriverAgreementStatusRespBean extends BaseDataBean {
    private List<DriverAgreementStatusBean> agreementList;

    public List<DriverAgreementStatusBean> getAgreementList() {
        return agreementList;
    }

    public void setAgreementList(List<DriverAgreementStatusBean> agreementList) {
        this.agreementList = agreementList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields must go out before the list, because both readers call the base
        // class first and only then read the list.
        super.writeToParcel(dest, flags);
        // writeTypedList writes a marker for a null list. createTypedArrayList then gives back
        // null rather than an empty list, so callers of getAgreementList may see null after a
        // round trip.
        dest.writeTypedList(this.agreementList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.agreementList = source.createTypedArrayList(DriverAgreementStatusBean.CREATOR);
    }

    public DriverAgreementStatusRespBean() {
    }

    /**
     * Mirrors writeToParcel. The base constructor consumes the inherited fields, then each element
     * is rebuilt through DriverAgreementStatusBean.CREATOR.
     */
    protected DriverAgreementStatusRespBean(Parcel in) {
        super(in);
        this.agreementList = in.createTypedArrayList(DriverAgreementStatusBean.CREATOR);
    }

    public static final Parcelable.Creator<DriverAgreementStatusRespBean> CREATOR = new Parcelable.Creator<DriverAgreementStatusRespBean>() {
        @Override
        public DriverAgreementStatusRespBean createFromParcel(Parcel source) {
            return new DriverAgreementStatusRespBean(source);
        }

        @Override
        public DriverAgreementStatusRespBean[] newArray(int size) {
            return new DriverAgreementStatusRespBean[size];
        }
    };
}

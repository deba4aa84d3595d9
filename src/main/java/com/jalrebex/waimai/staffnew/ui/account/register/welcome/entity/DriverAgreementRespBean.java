/*
 * Response data that holds a list of DriverAgreementBean and can be parcelled. Both the
 * constructor and readFromParcel let the parent read its own fields first and then read the list.
 * This mirrors writeToParcel, which writes the parent's fields before the list.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 司机协议列表Resp
 */
public class DriverAgreementRespBean extends BaseDataBean {
    private List<DriverAgreementBean> agreementList;

    public List<DriverAgreementBean> getAgreementList() {
        return agreementList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Each element is rebuilt through DriverAgreementBean.CREATOR, and a list that was written
        // as null comes back as null, not as an empty list.
        this.agreementList = parcel.createTypedArrayList(DriverAgreementBean.CREATOR);
    }

    public void setAgreementList(List<DriverAgreementBean> agreementList) {
        this.agreementList = agreementList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.agreementList);
    }

    public DriverAgreementRespBean() {
    }

    protected DriverAgreementRespBean(Parcel in) {
        // The parent must consume its share of the parcel first, or the list would be read from
        // the wrong position.
        super(in);
        this.agreementList = in.createTypedArrayList(DriverAgreementBean.CREATOR);
    }

    public static final Parcelable.Creator<DriverAgreementRespBean> CREATOR = new Parcelable.Creator<DriverAgreementRespBean>() {
        @Override
        public DriverAgreementRespBean createFromParcel(Parcel source) {
            return new DriverAgreementRespBean(source);
        }

        @Override
        public DriverAgreementRespBean[] newArray(int size) {
            return new DriverAgreementRespBean[size];
        }
    };
}

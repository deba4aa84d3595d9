/*
 * Passes one certification tab's state together with its sub-module details to a screen through a
 * Parcel. writeToParcel writes BaseViewParams data first, then the tab model as a Parcelable and
 * the sub-modules as a typed list. The Parcel constructor and readFromParcel read the tab model
 * and the list in that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class CertificationModuleViewParams extends BaseViewParams {

    /**
     * Written with writeParcelable, which records the class name, so a null tab model is allowed
     * and comes back null.
     */
    private CertificationTabModel certificationTabModel;
    private List<CertificationSubModuleDetailBean> subModules;


    protected CertificationModuleViewParams(Parcel in) {
        // CertificationTabModel's class loader resolves the class name that writeParcelable
        // stored.
        this.certificationTabModel = in.readParcelable(CertificationTabModel.class.getClassLoader());
        this.subModules = in.createTypedArrayList(CertificationSubModuleDetailBean.CREATOR);
    }

    public CertificationModuleViewParams() {
    }

    public static final Parcelable.Creator<CertificationModuleViewParams> CREATOR = new Parcelable.Creator<CertificationModuleViewParams>() {
        @Override
        public CertificationModuleViewParams createFromParcel(Parcel in) {
            return new CertificationModuleViewParams(in);
        }

        @Override
        public CertificationModuleViewParams[] newArray(int size) {
            return new CertificationModuleViewParams[size];
        }
    };

    public CertificationTabModel getCertificationTabModel() {
        return certificationTabModel;
    }

    public List<CertificationSubModuleDetailBean> getSubModules() {
        return subModules;
    }

    public void setCertificationTabModel(CertificationTabModel certificationTabModel) {
        this.certificationTabModel = certificationTabModel;
    }

    public void setSubModules(List<CertificationSubModuleDetailBean> subModules) {
        this.subModules = subModules;
    }

    public void readFromParcel(Parcel in) {
        this.certificationTabModel = in.readParcelable(CertificationTabModel.class.getClassLoader());
        this.subModules = in.createTypedArrayList(CertificationSubModuleDetailBean.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        // The write flags are forwarded so the nested tab model is written under the same flags as
        // this object.
        dest.writeParcelable(this.certificationTabModel, i);
        dest.writeTypedList(this.subModules);
    }
}

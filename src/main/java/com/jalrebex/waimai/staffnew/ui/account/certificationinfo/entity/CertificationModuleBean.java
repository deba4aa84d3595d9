/*
 * A named section of certification content holding a list of CertificationSubModuleDetailBean
 * entries. It is parcelled as the name string followed by the typed list. It is the element type
 * of CertificationInfoRespBean's module list.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CertificationModuleBean extends BaseParcelableBean {

    private String moduleName;
    /**
     * A null list survives a parcel round trip as null, so callers should check before iterating.
     */
    private List<CertificationSubModuleDetailBean> subModules;

    protected CertificationModuleBean(Parcel in) {
        this.moduleName = in.readString();
       this.subModules = in.createTypedArrayList(CertificationSubModuleDetailBean.CREATOR);
    }

    public CertificationModuleBean() {
    }

    public static final Parcelable.Creator<CertificationModuleBean> CREATOR = new Parcelable.Creator<CertificationModuleBean>() {
        @Override
        public CertificationModuleBean createFromParcel(Parcel in) {
            return new CertificationModuleBean(in);
        }

        @Override
        public CertificationModuleBean[] newArray(int size) {
            return new CertificationModuleBean[size];
        }
    };

    public String getModuleName() {
        return moduleName;
    }

    public List<CertificationSubModuleDetailBean> getSubModules() {
        return subModules;
    }


    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setSubModules(List<CertificationSubModuleDetailBean> subModules) {
        this.subModules = subModules;
    }

    /**
     * Same reads as the Parcel constructor; both must match writeToParcel's order of name, then
     * list.
     */
    public void readFromParcel(Parcel in) {
        this.moduleName = in.readString();
        this.subModules = in.createTypedArrayList(CertificationSubModuleDetailBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // No base-class data is written here and neither reader reads any, so the layout is just
        // these two values.
        dest.writeString(this.moduleName);
        dest.writeTypedList(this.subModules);
    }
}

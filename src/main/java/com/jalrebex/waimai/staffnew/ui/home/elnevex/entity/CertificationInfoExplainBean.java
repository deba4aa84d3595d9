/*
 * Wraps the review-page explanation as a list of ExplainModuleBean modules inside a network data
 * bean. Parceling writes the parent's part first and then the typed list. The Parcel constructor
 * reads the parent's part first and then rebuilds each module with ExplainModuleBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 审核页面说明
 */
public class CertificationInfoExplainBean extends BaseDataBean {

    private List<ExplainModuleBean> modules;

    public CertificationInfoExplainBean() {
    }

    public List<ExplainModuleBean> getModules() {
        return modules;
    }

    public void setModules(List<ExplainModuleBean> modules) {
        this.modules = modules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each module writes itself through its own writeToParcel. A null list is written with
        // length -1 and read back as null, so null and empty stay distinct.
        dest.writeTypedList(this.modules);
    }

    protected CertificationInfoExplainBean(Parcel in) {
        // The parent's part is read first, matching super.writeToParcel on the write side; the
        // list can only be read after it.
        super(in);
        this.modules = in.createTypedArrayList(ExplainModuleBean.CREATOR);
    }

    public static final Parcelable.Creator<CertificationInfoExplainBean> CREATOR = new Parcelable.Creator<CertificationInfoExplainBean>() {
        @Override
        public CertificationInfoExplainBean createFromParcel(Parcel source) {
            return new CertificationInfoExplainBean(source);
        }

        @Override
        public CertificationInfoExplainBean[] newArray(int size) {
            return new CertificationInfoExplainBean[size];
        }
    };
}

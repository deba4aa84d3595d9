/*
 * Response data for certification info: an overall status int plus a list of
 * CertificationModuleBean sections, each holding its own sub-modules. Both reading paths call the
 * BaseDataBean parcel reader first, and writeToParcel calls the base writer first. As a result the
 * base fields lead, and the status and module list follow in a fixed order.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class CertificationInfoRespBean extends BaseDataBean {

    private int certificationInfoStatus;
    /**
     * Each module is parcelled through CertificationModuleBean.CREATOR, which in turn nests
     * sub-module details, so writing this bean writes the whole tree.
     */
    private List<CertificationModuleBean> modules;


    protected CertificationInfoRespBean(Parcel in) {
        super(in);
        this.certificationInfoStatus = in.readInt();
        this.modules = in.createTypedArrayList(CertificationModuleBean.CREATOR);
    }

    /**
     * Leaves the status 0 and modules null until the setters run.
     */
    public CertificationInfoRespBean() {
    }

    public static final Parcelable.Creator<CertificationInfoRespBean> CREATOR = new Parcelable.Creator<CertificationInfoRespBean>() {
        @Override
        public CertificationInfoRespBean createFromParcel(Parcel in) {
            return new CertificationInfoRespBean(in);
        }

        @Override
        public CertificationInfoRespBean[] newArray(int size) {
            return new CertificationInfoRespBean[size];
        }
    };

    public int getCertificationInfoStatus() {
        return certificationInfoStatus;
    }

    public List<CertificationModuleBean> getModules() {
        return modules;
    }

    public void setCertificationInfoStatus(int certificationInfoStatus) {
        this.certificationInfoStatus = certificationInfoStatus;
    }

    public void setModules(List<CertificationModuleBean> modules) {
        this.modules = modules;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Base fields must be consumed first because writeToParcel emits them first; skipping this
        // would read base data as the status.
        super.readFromParcel(in);
        this.certificationInfoStatus = in.readInt();
        this.modules = in.createTypedArrayList(CertificationModuleBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.certificationInfoStatus);
        dest.writeTypedList(this.modules);
    }
}

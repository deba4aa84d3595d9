/*
 * Response for the popups shown when the app opens, holding one popup: the expired real-name
 * certification popup, as a nested CertificationExpiresBean. Base-class fields go first in the
 * Parcel, then the nested bean, and the Parcel constructor and readFromParcel both read in that
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.CertificationExpiresBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

public class AppOpenPopRespBean extends BaseDataBean {
    public static final Parcelable.Creator<AppOpenPopRespBean> CREATOR = new Parcelable.Creator<AppOpenPopRespBean>() {
        @Override
        public AppOpenPopRespBean createFromParcel(Parcel source) {
            return new AppOpenPopRespBean(source);
        }

        @Override
        public AppOpenPopRespBean[] newArray(int size) {
            return new AppOpenPopRespBean[size];
        }
    };

    /**实名认证证件过期弹窗**/
    private CertificationExpiresBean certificationPop;

    /**
     * Null unless it was set or read from a Parcel that held a bean.
     */
    public CertificationExpiresBean getCertificationPop() {
        return certificationPop;
    }

    public void setCertificationPop(CertificationExpiresBean certificationPop) {
        this.certificationPop = certificationPop;
    }

    public AppOpenPopRespBean() {
    }

    protected AppOpenPopRespBean(Parcel in) {
        super(in);
        this.certificationPop = in.readParcelable(CertificationExpiresBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.certificationPop, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Uses the same class loader as the Parcel constructor, so the nested bean is found the
        // same way on both read paths.
        this.certificationPop = source.readParcelable(CertificationExpiresBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

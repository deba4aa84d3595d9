/*
 * Passes the result of saving the registration info to the review-in-progress page as Parcelable
 * view params. The one field is a SaveRegisterInfoBean, set either through the constructor or
 * through the setter. writeToParcel stores it with writeParcelable, and the Parcel constructor
 * restores it with readParcelable. CREATOR builds instances from a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SaveRegisterInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 审核中页面参数，注册信息保存后带上保存结果
 */
public class ElneVexContainerViewParams extends BaseViewParams {

    private SaveRegisterInfoBean saveRegisterInfoBean;

    public ElneVexContainerViewParams(SaveRegisterInfoBean saveRegisterInfoBean) {
        this.saveRegisterInfoBean = saveRegisterInfoBean;
    }

    public ElneVexContainerViewParams() {
    }

    public SaveRegisterInfoBean getSaveRegisterInfoBean() {
        return saveRegisterInfoBean;
    }

    public void setSaveRegisterInfoBean(SaveRegisterInfoBean saveRegisterInfoBean) {
        this.saveRegisterInfoBean = saveRegisterInfoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its contents, and it also accepts
        // null, so an empty params object parcels without error.
        dest.writeParcelable(this.saveRegisterInfoBean, flags);
    }

    protected ElneVexContainerViewParams(Parcel in) {
        // The class loader of SaveRegisterInfoBean is used to resolve the class name that was
        // written. Without it, unparceling in another context could fail to find the class.
        this.saveRegisterInfoBean = in.readParcelable(SaveRegisterInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ElneVexContainerViewParams> CREATOR = new Parcelable.Creator<ElneVexContainerViewParams>() {
        @Override
        public ElneVexContainerViewParams createFromParcel(Parcel source) {
            return new ElneVexContainerViewParams(source);
        }

        @Override
        public ElneVexContainerViewParams[] newArray(int size) {
            return new ElneVexContainerViewParams[size];
        }
    };
}

/*
 * Wraps a dispatch package bean and an integer open source type as the parameters of the dispatch
 * dialog, and carries both through a Parcel. The nested bean goes through writeParcelable and is
 * read back with the bean class's class loader, and the integer follows it.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * @description 智能派单弹框参数体
 */

public class DispatchOrderViewParams extends BaseViewParams{

    private DispatchPackageBean dispatchPackageBean;
    private int openSourceType;

    /**
     * Sets only the bean. openSourceType stays 0 until setOpenSourceType is called.
     */
    public DispatchOrderViewParams(DispatchPackageBean dispatchPackageBean) {
        this.dispatchPackageBean = dispatchPackageBean;
    }

    public DispatchPackageBean getDispatchPackageBean() {
        return dispatchPackageBean;
    }

    public int getOpenSourceType() {
        return openSourceType;
    }

    public void setDispatchPackageBean(DispatchPackageBean dispatchPackageBean) {
        this.dispatchPackageBean = dispatchPackageBean;
    }

    public void setOpenSourceType(int openSourceType) {
        this.openSourceType = openSourceType;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name ahead of its data, and a null bean is
        // written in a form that reads back as null.
        dest.writeParcelable(this.dispatchPackageBean, flags);
        dest.writeInt(this.openSourceType);
    }

    public void readFromParcel(Parcel source) {
        // The class loader given here resolves the class name that writeParcelable stored.
        this.dispatchPackageBean = source.readParcelable(DispatchPackageBean.class.getClassLoader());
        this.openSourceType = source.readInt();
    }

    public DispatchOrderViewParams() {}

    protected DispatchOrderViewParams(Parcel in) {
        this.dispatchPackageBean = in.readParcelable(DispatchPackageBean.class.getClassLoader());
        // The integer is read after the bean because it was written after it.
        this.openSourceType = in.readInt();
    }

    public static final Parcelable.Creator<DispatchOrderViewParams> CREATOR = new Parcelable.Creator<DispatchOrderViewParams>() {
        @Override
        public DispatchOrderViewParams createFromParcel(Parcel source) {
            return new DispatchOrderViewParams(source);
        }

        @Override
        public DispatchOrderViewParams[] newArray(int size) {
            return new DispatchOrderViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    //Parcelable的实现----结束
}

/*
 * Bundles a registration-status bean, a driver-center bean and an admin flag for the simulation
 * entrance, and passes them between components as a Parcelable. writeToParcel writes the two beans
 * as nested Parcelables, then the flag as one byte. The protected constructor and readFromParcel
 * read back in that order, loading each bean with its own class's class loader. An instance made
 * with the public constructor keeps the flag false until setCloseSimulationEntranceByAdmin is
 * called.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean;
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterRespBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class DriverStatusBannerModel extends BaseParcelableModel {

    private RegisterDriverStatusBean registerStatusBean;
    private DriverCenterRespBean driverCenterBean;
    /**
     * Left at the boolean default false by the public constructor, which only takes the two beans.
     */
    private boolean closeSimulationEntranceByAdmin;

    public DriverStatusBannerModel(RegisterDriverStatusBean registerStatusBean, DriverCenterRespBean driverCenterBean) {
        this.registerStatusBean = registerStatusBean;
        this.driverCenterBean = driverCenterBean;
    }

    public DriverCenterRespBean getDriverCenterBean() {
        return driverCenterBean;
    }

    public RegisterDriverStatusBean getRegisterStatusBean() {
        return registerStatusBean;
    }

    public boolean isCloseSimulationEntranceByAdmin() {
        return closeSimulationEntranceByAdmin;
    }

    public void readFromParcel(Parcel in) {
        // The bean class's own class loader lets readParcelable resolve that bean's CREATOR; a
        // bean written as null comes back as null.
        registerStatusBean = in.readParcelable(RegisterDriverStatusBean.class.getClassLoader());
        driverCenterBean = in.readParcelable(DriverCenterRespBean.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        closeSimulationEntranceByAdmin = in.readByte() != 0;
    }

    public void setCloseSimulationEntranceByAdmin(boolean closeSimulationEntranceByAdmin) {
        this.closeSimulationEntranceByAdmin = closeSimulationEntranceByAdmin;
    }

    public void setDriverCenterBean(DriverCenterRespBean driverCenterBean) {
        this.driverCenterBean = driverCenterBean;
    }

    public void setRegisterStatusBean(RegisterDriverStatusBean registerStatusBean) {
        this.registerStatusBean = registerStatusBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested write carries the bean's class name plus its contents and forwards flags.
        // Readers must therefore consume both beans before the flag byte.
        dest.writeParcelable(this.registerStatusBean, flags);
        dest.writeParcelable(this.driverCenterBean, flags);
        dest.writeByte(this.closeSimulationEntranceByAdmin ? (byte) 1 : (byte) 0);
    }

    /**
     * Only reached through CREATOR; it must mirror the write order: register bean, center bean,
     * flag.
     */
    protected DriverStatusBannerModel(Parcel in) {
        this.registerStatusBean = in.readParcelable(RegisterDriverStatusBean.class.getClassLoader());
        this.driverCenterBean = in.readParcelable(DriverCenterRespBean.class.getClassLoader());
        this.closeSimulationEntranceByAdmin = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DriverStatusBannerModel> CREATOR = new Parcelable.Creator<DriverStatusBannerModel>() {
        @Override
        public DriverStatusBannerModel createFromParcel(Parcel source) {
            return new DriverStatusBannerModel(source);
        }

        @Override
        public DriverStatusBannerModel[] newArray(int size) {
            return new DriverStatusBannerModel[size];
        }
    };
}

/*
 * Passes one HomePopupMsgBean into the home-page dialog that asks the user to turn on notification
 * permission, carrying it across a Parcel as a nested Parcelable.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.dialog.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.home.main.entity.HomePopupMsgBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 首页 开启通知权限弹窗ViewParams
 */
public class HomeNotificationViewParams extends BaseViewParams {
    public static final Parcelable.Creator<HomeNotificationViewParams> CREATOR = new Parcelable.Creator<HomeNotificationViewParams>() {
        @Override
        public HomeNotificationViewParams createFromParcel(Parcel in) {
            return new HomeNotificationViewParams(in);
        }

        @Override
        public HomeNotificationViewParams[] newArray(int size) {
            return new HomeNotificationViewParams[size];
        }
    };

    /**
     * 首页弹窗数据
     **/
    private HomePopupMsgBean homePopupMsgBean;

    /**
     * The popup bean is kept by reference and there is no setter, so this constructor or the
     * Parcel constructor is the only way to set it.
     */
    public HomeNotificationViewParams(HomePopupMsgBean homePopupMsgBean) {
        this.homePopupMsgBean = homePopupMsgBean;
    }

    public HomePopupMsgBean getHomePopupMsgBean() {
        return homePopupMsgBean;
    }

    public HomeNotificationViewParams() {
    }

    protected HomeNotificationViewParams(Parcel in) {
        // readParcelable needs HomePopupMsgBean's class loader to find its CREATOR; a null written
        // by writeParcelable comes back as null.
        this.homePopupMsgBean = in.readParcelable(HomePopupMsgBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // flags are passed on so the nested bean is written in the same context as this object.
        dest.writeParcelable(this.homePopupMsgBean, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

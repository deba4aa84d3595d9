/*
 * Holds the list of custom popup messages on top of the framework's data bean and parcels it. Both
 * write and read handle the inherited fields first and then the typed list of HomePopupMsgBean,
 * whose elements are rebuilt through that class's CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @desc 弹窗/自定义弹窗
 */
public class HomePopupMsgList extends BaseDataBean {

    private List<HomePopupMsgBean> customTouchPopupList;

    public void setCustomTouchPopupList(List<HomePopupMsgBean> customTouchPopupList) {
        this.customTouchPopupList = customTouchPopupList;
    }

    public List<HomePopupMsgBean> getCustomTouchPopupList() {
        return customTouchPopupList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, so the readers must call super before they read the list.
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.customTouchPopupList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.customTouchPopupList = source.createTypedArrayList(HomePopupMsgBean.CREATOR);
    }

    public HomePopupMsgList() {
    }

    /**
     * Mirrors writeToParcel: the base constructor reads the inherited fields, then the elements
     * are recreated one by one.
     */
    protected HomePopupMsgList(Parcel in) {
        super(in);
        this.customTouchPopupList = in.createTypedArrayList(HomePopupMsgBean.CREATOR);
    }

    public static final Parcelable.Creator<HomePopupMsgList> CREATOR = new Parcelable.Creator<HomePopupMsgList>() {
        @Override
        public HomePopupMsgList createFromParcel(Parcel source) {
            return new HomePopupMsgList(source);
        }

        @Override
        public HomePopupMsgList[] newArray(int size) {
            return new HomePopupMsgList[size];
        }
    };
}

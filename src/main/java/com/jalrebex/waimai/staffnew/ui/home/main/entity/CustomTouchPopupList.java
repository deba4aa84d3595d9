/*
 * Wraps the list of pushed popup messages returned in a response. After the base-class fields, the
 * list is stored as a typed list: each element is written by CustomTouchPopupBean.writeToParcel
 * and rebuilt by its CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 快闪系统推送
 */
public class CustomTouchPopupList extends BaseDataBean {

    public static final Parcelable.Creator<CustomTouchPopupList> CREATOR = new Parcelable.Creator<CustomTouchPopupList>() {
        @Override
        public CustomTouchPopupList createFromParcel(Parcel in) {
            return new CustomTouchPopupList(in);
        }

        @Override
        public CustomTouchPopupList[] newArray(int size) {
            return new CustomTouchPopupList[size];
        }
    };

    /**
     * 快闪系统推送弹窗集合
     **/
    private List<CustomTouchPopupBean> customTouchSystemPushList;

    public List<CustomTouchPopupBean> getCustomTouchSystemPushList() {
        return customTouchSystemPushList;
    }

    public void setCustomTouchSystemPushList(List<CustomTouchPopupBean> customTouchSystemPushList) {
        this.customTouchSystemPushList = customTouchSystemPushList;
    }

    public CustomTouchPopupList() {
    }

    protected CustomTouchPopupList(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, so callers of the getter
        // must handle null as well as an empty list.
        this.customTouchSystemPushList = in.createTypedArrayList(CustomTouchPopupBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records the list length, or a null marker, before the elements, and
        // createTypedArrayList reads that back.
        dest.writeTypedList(this.customTouchSystemPushList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.customTouchSystemPushList = source.createTypedArrayList(CustomTouchPopupBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

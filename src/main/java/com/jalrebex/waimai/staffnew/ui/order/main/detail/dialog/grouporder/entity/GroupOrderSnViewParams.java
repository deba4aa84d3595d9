/*
 * Carries a list of group-meal order number entries as view parameters through Android's Parcel
 * mechanism. writeToParcel first lets BaseViewParams write its own data, then writes the list as a
 * typed list. The Parcel constructor and readFromParcel rebuild the list with
 * GroupMealOrderSnInfoBean.CREATOR, so each element is decoded in that bean's own field order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GroupMealOrderSnInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class GroupOrderSnViewParams extends BaseViewParams {



    /**
     * Null until setOrderSnInfoBeanList is called. The setter stores the caller's list object
     * itself, so later changes to that list show through the getter.
     */
    private List<GroupMealOrderSnInfoBean> orderSnInfoBeanList;

    public List<GroupMealOrderSnInfoBean> getOrderSnInfoBeanList() {
        return orderSnInfoBeanList;
    }

    public void setOrderSnInfoBeanList(List<GroupMealOrderSnInfoBean> orderSnInfoBeanList) {
        this.orderSnInfoBeanList = orderSnInfoBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.orderSnInfoBeanList);
    }

    public void readFromParcel(Parcel source) {
        this.orderSnInfoBeanList = source.createTypedArrayList(GroupMealOrderSnInfoBean.CREATOR);
    }

    public GroupOrderSnViewParams() {
    }

    protected GroupOrderSnViewParams(Parcel in) {
        this.orderSnInfoBeanList = in.createTypedArrayList(GroupMealOrderSnInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupOrderSnViewParams> CREATOR = new Parcelable.Creator<GroupOrderSnViewParams>() {
        @Override
        public GroupOrderSnViewParams createFromParcel(Parcel source) {
            return new GroupOrderSnViewParams(source);
        }

        @Override
        public GroupOrderSnViewParams[] newArray(int size) {
            return new GroupOrderSnViewParams[size];
        }
    };
}

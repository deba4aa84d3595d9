/*
 * Wraps one StatisticsOrderListBean as an item model and moves it through an Android Parcel.
 * StatisticsCompleteModel and StatisticsDeliveryLateModel extend it without adding members, so
 * they reuse this storage.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

@SuppressLint("ParcelCreator")
public class BaseStatisticsItemModel extends BaseParcelableModel {
    private StatisticsOrderListBean bean;

    public BaseStatisticsItemModel() {
    }

    public StatisticsOrderListBean getBean() {
        return bean;
    }

    public void setBean(StatisticsOrderListBean bean) {
        this.bean = bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class along with its data, and readParcelable in the
        // Parcel constructor uses StatisticsOrderListBean's class loader to rebuild it; a null
        // bean comes back as null.
        dest.writeParcelable(this.bean, flags);
    }

    protected BaseStatisticsItemModel(Parcel in) {
        this.bean = in.readParcelable(StatisticsOrderListBean.class.getClassLoader());
    }

    public static final Creator<BaseStatisticsItemModel> CREATOR = new Creator<BaseStatisticsItemModel>() {
        @Override
        public BaseStatisticsItemModel createFromParcel(Parcel source) {
            return new BaseStatisticsItemModel(source);
        }

        @Override
        public BaseStatisticsItemModel[] newArray(int size) {
            return new BaseStatisticsItemModel[size];
        }
    };
}

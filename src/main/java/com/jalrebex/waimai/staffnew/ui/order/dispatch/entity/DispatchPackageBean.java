/*
 * Holds the dispatch grab data: a list of single package beans and an integer distance unit. Every
 * Parcel method lets the parent handle its own fields first, then handles the list, then the
 * integer.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @description 智能派单-抢单数据实体
 */

public class DispatchPackageBean extends BaseDataBean{

    /**
     * 星球单子集合
     */
    private List<DispatchSinglePackageBean> dataList;
    /**
     * 距离单位
     */
    private int distanceUnit;

    public List<DispatchSinglePackageBean> getDataList() {
        return dataList;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public void setDataList(List<DispatchSinglePackageBean> dataList) {
        this.dataList = dataList;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the list size and then each element's own writeToParcel output. A
        // null list is written as size -1.
        dest.writeTypedList(this.dataList);
        dest.writeInt(this.distanceUnit);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // createTypedArrayList builds a new ArrayList through DispatchSinglePackageBean.CREATOR.
        // It returns null when the written size was -1 and an empty list when the size was 0.
        this.dataList = source.createTypedArrayList(DispatchSinglePackageBean.CREATOR);
        this.distanceUnit = source.readInt();
    }

    public DispatchPackageBean() {}

    protected DispatchPackageBean(Parcel in) {
        // Reading the parent's fields first puts the stream at the list, where writeToParcel left
        // it.
        super(in);
        this.dataList = in.createTypedArrayList(DispatchSinglePackageBean.CREATOR);
        this.distanceUnit = in.readInt();
    }

    public static final Parcelable.Creator<DispatchPackageBean> CREATOR = new Parcelable.Creator<DispatchPackageBean>() {
        @Override
        public DispatchPackageBean createFromParcel(Parcel source) {
            return new DispatchPackageBean(source);
        }

        @Override
        public DispatchPackageBean[] newArray(int size) {
            return new DispatchPackageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    //Parcelable的实现----结束
}

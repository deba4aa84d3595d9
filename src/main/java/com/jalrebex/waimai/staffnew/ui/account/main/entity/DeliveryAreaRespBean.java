/*
 * Holds the list of AreaVOBean entries for delivery areas and lets it travel in an Android Parcel.
 * writeToParcel writes the BaseDataBean fields and then the typed list. CREATOR rebuilds the bean
 * through the protected constructor, which reads them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.common.entity.AreaVOBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * description: 可配送区域
 */

public class DeliveryAreaRespBean extends BaseDataBean {

    private List<AreaVOBean> dataList;

    public List<AreaVOBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AreaVOBean> dataList) {
        this.dataList = dataList;
    }

    public DeliveryAreaRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.dataList);
    }

    protected DeliveryAreaRespBean(Parcel in) {
        super(in);
        // Reads the list after super(in) so the read position matches the write order; a list
        // written as null comes back as null.
        this.dataList = in.createTypedArrayList(AreaVOBean.CREATOR);
    }

    public static final Parcelable.Creator<DeliveryAreaRespBean> CREATOR = new Parcelable.Creator<DeliveryAreaRespBean>() {
        @Override
        public DeliveryAreaRespBean createFromParcel(Parcel source) {
            return new DeliveryAreaRespBean(source);
        }

        @Override
        public DeliveryAreaRespBean[] newArray(int size) {
            return new DeliveryAreaRespBean[size];
        }
    };
}

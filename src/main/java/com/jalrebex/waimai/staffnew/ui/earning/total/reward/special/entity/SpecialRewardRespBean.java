/*
 * Wraps the special reward response: BaseDataBean's own fields followed by a list of
 * SpecialRewardItemBean groups, passed between components as a Parcelable.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * Desc 特殊看板数据
 */
public class SpecialRewardRespBean extends BaseDataBean {

    private List<SpecialRewardItemBean> deliverySpecialOrderResps;

    public SpecialRewardRespBean() {
    }

    protected SpecialRewardRespBean(Parcel in) {
        // Base fields are read before the list because writeToParcel calls super.writeToParcel
        // before writing the list.
        super(in);
        this.deliverySpecialOrderResps = in.createTypedArrayList(SpecialRewardItemBean.CREATOR);
    }

    public static final Parcelable.Creator<SpecialRewardRespBean> CREATOR = new Parcelable.Creator<SpecialRewardRespBean>() {
        @Override
        public SpecialRewardRespBean createFromParcel(Parcel source) {
            return new SpecialRewardRespBean(source);
        }

        @Override
        public SpecialRewardRespBean[] newArray(int size) {
            return new SpecialRewardRespBean[size];
        }
    };

    public List<SpecialRewardItemBean> getDeliverySpecialOrderResps() {
        return deliverySpecialOrderResps;
    }

    public void setDeliverySpecialOrderResps(List<SpecialRewardItemBean> deliverySpecialOrderResps) {
        this.deliverySpecialOrderResps = deliverySpecialOrderResps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Elements are serialized through SpecialRewardItemBean.writeToParcel, which in turn
        // writes each group's order list.
        dest.writeTypedList(this.deliverySpecialOrderResps);
    }
}

/*
 * Wraps the platform-reward response as a list of daily PlatformRewardItemBean entries, layered on
 * BaseDataBean's parcelled fields. The base fields are written first and the list after, and the
 * Parcel constructor matches that by calling super(in) before it reads the list.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class PlatformRewardRespBean extends BaseDataBean {
    /**
     * 平台补贴收益实体
     */
    private List<PlatformRewardItemBean> deliveryBonusPlatformResps;

    public PlatformRewardRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PlatformRewardItemBean> getDeliveryBonusPlatformResps() {
        return deliveryBonusPlatformResps;
    }

    public void setDeliveryBonusPlatformResps(List<PlatformRewardItemBean> deliveryBonusPlatformResps) {
        this.deliveryBonusPlatformResps = deliveryBonusPlatformResps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element writes its amount, its date and its own sub-item list, so this one call
        // nests response, days and platform entries into the Parcel.
        dest.writeTypedList(this.deliveryBonusPlatformResps);
    }

    protected PlatformRewardRespBean(Parcel in) {
        super(in);
        // This must follow super(in) so the read position sits at the start of the list when
        // createTypedArrayList begins.
        this.deliveryBonusPlatformResps = in.createTypedArrayList(PlatformRewardItemBean.CREATOR);
    }

    public static final Parcelable.Creator<PlatformRewardRespBean> CREATOR = new Parcelable.Creator<PlatformRewardRespBean>() {
        @Override
        public PlatformRewardRespBean createFromParcel(Parcel source) {
            return new PlatformRewardRespBean(source);
        }

        @Override
        public PlatformRewardRespBean[] newArray(int size) {
            return new PlatformRewardRespBean[size];
        }
    };
}

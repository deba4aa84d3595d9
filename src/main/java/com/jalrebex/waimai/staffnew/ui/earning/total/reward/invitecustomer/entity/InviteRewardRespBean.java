/*
 * A response holding the list of invite reward groups, each an InviteRewardItemBean. After the
 * BaseDataBean portion, which the superclass handles, the parcel carries only this typed list.
 * Either the constructor or readFromParcel restores it with InviteRewardItemBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class InviteRewardRespBean extends BaseDataBean {
    public InviteRewardRespBean() {
    }

    public static final Parcelable.Creator<InviteRewardRespBean> CREATOR = new Parcelable.Creator<InviteRewardRespBean>() {
        @Override
        public InviteRewardRespBean createFromParcel(Parcel source) {
            return new InviteRewardRespBean(source);
        }

        @Override
        public InviteRewardRespBean[] newArray(int size) {
            return new InviteRewardRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<InviteRewardItemBean> getPullingUserRewardList() {
        return pullingUserRewardList;
    }

    private List<InviteRewardItemBean> pullingUserRewardList;


    @Override
    public void readFromParcel(Parcel source) {
        // The superclass data precedes the list in the parcel, so this call must run before the
        // list is read.
        super.readFromParcel(source);

        this.pullingUserRewardList = source.createTypedArrayList(InviteRewardItemBean.CREATOR);
    }

    public void setPullingUserRewardList(List<InviteRewardItemBean> pullingUserRewardList) {
        this.pullingUserRewardList = pullingUserRewardList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.pullingUserRewardList);
    }

    protected InviteRewardRespBean(Parcel in) {
        // The same rule as in readFromParcel applies: base fields are consumed first, matching the
        // super.writeToParcel call at the start of writeToParcel.
        super(in);
        this.pullingUserRewardList = in.createTypedArrayList(InviteRewardItemBean.CREATOR);
    }
}

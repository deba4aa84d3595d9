/*
 * Wraps the invite-reward response as a list of InviteDriverRewardDateBean entries, on top of
 * BaseDataBean's own parcelled fields. Writing calls the superclass first and then writes the
 * typed list, and both reading paths follow the same order, so the base fields always come before
 * the list in the Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class InviteDriverRewardRespBean extends BaseDataBean {
    /**
     * 邀请奖励详情对象
     */
    private List<InviteDriverRewardDateBean> inviteBonusList;

    public InviteDriverRewardRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<InviteDriverRewardDateBean> getInviteBonusList() {
        return inviteBonusList;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The superclass read must come first because writeToParcel writes the base fields before
        // the list. Swapping the calls would start the list read at the wrong position.
        super.readFromParcel(source);
        inviteBonusList = source.createTypedArrayList(InviteDriverRewardDateBean.CREATOR);
    }

    public void setInviteBonusList(List<InviteDriverRewardDateBean> inviteBonusList) {
        this.inviteBonusList = inviteBonusList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and comes back as null from createTypedArrayList, so
        // callers of getInviteBonusList must still check for null.
        dest.writeTypedList(this.inviteBonusList);
    }

    protected InviteDriverRewardRespBean(Parcel in) {
        super(in);
        this.inviteBonusList = in.createTypedArrayList(InviteDriverRewardDateBean.CREATOR);
    }

    public static final Parcelable.Creator<InviteDriverRewardRespBean> CREATOR = new Parcelable.Creator<InviteDriverRewardRespBean>() {
        @Override
        public InviteDriverRewardRespBean createFromParcel(Parcel source) {
            return new InviteDriverRewardRespBean(source);
        }

        @Override
        public InviteDriverRewardRespBean[] newArray(int size) {
            return new InviteDriverRewardRespBean[size];
        }
    };
}

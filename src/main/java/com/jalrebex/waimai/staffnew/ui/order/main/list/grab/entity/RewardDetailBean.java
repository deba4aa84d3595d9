/*
 * Holds reward details: a count, a list of RewardBean entries and a title, parcelled after the
 * base data bean's fields. The count is stored apart from the list, so num and the list size can
 * differ, and nothing here keeps them in step. RewardDetailDialogViewParams carries an instance of
 * this class into a dialog.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * desc: 奖励细节Bean
 */
public class RewardDetailBean extends BaseDataBean {
    /**
     * 奖励总数
     */
    private int num;

    /**
     * 奖励列表
     */
    private List<RewardBean> rewardList;

    /**
     * 标题
     */
    private String title;

    public RewardDetailBean() {
    }

    public int getNum() {
        return num;
    }

    public List<RewardBean> getRewardList() {
        return rewardList;
    }

    public String getTitle() {
        return title;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRewardList(List<RewardBean> rewardList) {
        this.rewardList = rewardList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.num = source.readInt();
        // The list is decoded through RewardBean.CREATOR and sits between the int and the string,
        // mirroring writeToParcel. A list written as null reads back as null.
        this.rewardList = source.createTypedArrayList(RewardBean.CREATOR);
        this.title = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.num);
        dest.writeTypedList(this.rewardList);
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls super(in) first so the base fields are read before num, in the same order
     * writeToParcel writes them. The remaining fields follow in that order too.
     */
    protected RewardDetailBean(Parcel in) {
        super(in);
        this.num = in.readInt();
        this.rewardList = in.createTypedArrayList(RewardBean.CREATOR);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<RewardDetailBean> CREATOR = new Parcelable.Creator<RewardDetailBean>() {
        @Override
        public RewardDetailBean createFromParcel(Parcel source) {
            return new RewardDetailBean(source);
        }

        @Override
        public RewardDetailBean[] newArray(int size) {
            return new RewardDetailBean[size];
        }
    };
}

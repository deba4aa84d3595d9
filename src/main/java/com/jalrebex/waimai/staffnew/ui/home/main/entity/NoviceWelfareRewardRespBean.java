/*
 * A response carrying one int for the novice welfare display state, parcelled after the inherited
 * data bean fields. The write and both read paths agree on this order.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * @desc 新手福利显示状态resp
 */
public class NoviceWelfareRewardRespBean extends BaseDataBean {
    /**
     * Stored as a plain int. No values are checked or mapped in this class, so callers decide what
     * each value means.
     */
    private int noviceRewardShow;

    public void setNoviceRewardShow(int noviceRewardShow) {
        this.noviceRewardShow = noviceRewardShow;
    }

    public int getNoviceRewardShow() {
        return noviceRewardShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields must be written first to match the readers, which call the base
        // class before reading this int.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.noviceRewardShow);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.noviceRewardShow = source.readInt();
    }

    public NoviceWelfareRewardRespBean() {
    }

    /**
     * The base constructor consumes the inherited fields, and the one remaining int is this flag.
     */
    protected NoviceWelfareRewardRespBean(Parcel in) {
        super(in);
        this.noviceRewardShow = in.readInt();
    }

    public static final Parcelable.Creator<NoviceWelfareRewardRespBean> CREATOR = new Parcelable.Creator<NoviceWelfareRewardRespBean>() {
        @Override
        public NoviceWelfareRewardRespBean createFromParcel(Parcel source) {
            return new NoviceWelfareRewardRespBean(source);
        }

        @Override
        public NoviceWelfareRewardRespBean[] newArray(int size) {
            return new NoviceWelfareRewardRespBean[size];
        }
    };
}

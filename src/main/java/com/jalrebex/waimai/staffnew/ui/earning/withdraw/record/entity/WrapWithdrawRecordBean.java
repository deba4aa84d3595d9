/*
 * Server response envelope holding one page of withdrawal records in result.
 * WithdrawRecordViewModel publishes getResult to the list screen and checks the inherited
 * isLogicOk to decide whether the page failed. Parceling writes the superclass data and then the
 * list, and both readFromParcel and the Parcel constructor read them back in that order,
 * rebuilding each element with WithdrawRecordBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class WrapWithdrawRecordBean extends OldRemoteBean {
    private List<WithdrawRecordBean> result;

    public WrapWithdrawRecordBean() {
    }

    public List<WithdrawRecordBean> getResult() {
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // A null result written by writeTypedList reads back as null here, which the list screen
        // would treat as a failed page.
        this.result = in.createTypedArrayList(WithdrawRecordBean.CREATOR);
    }

    public void setResult(List<WithdrawRecordBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.result);
    }

    protected WrapWithdrawRecordBean(Parcel in) {
        super(in);
        this.result = in.createTypedArrayList(WithdrawRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<WrapWithdrawRecordBean> CREATOR = new Parcelable.Creator<WrapWithdrawRecordBean>() {
        @Override
        public WrapWithdrawRecordBean createFromParcel(Parcel source) {
            return new WrapWithdrawRecordBean(source);
        }

        @Override
        public WrapWithdrawRecordBean[] newArray(int size) {
            return new WrapWithdrawRecordBean[size];
        }
    };
}

/*
 * Holds one option: a desc string and a long requestValue. writeToParcel writes desc and then
 * requestValue, and readFromParcel and the protected Parcel constructor read them back in that
 * order. No parent state is written.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class AccountOptionBean extends BaseParcelableBean {
    private String desc;
    /**
     * Primitive long, so an option built with the no-argument constructor and never set holds 0
     * here.
     */
    private long requestValue;

    public AccountOptionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public long getRequestValue() {
        return requestValue;
    }

    public void readFromParcel(Parcel source) {
        this.desc = source.readString();
        this.requestValue = source.readLong();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRequestValue(long requestValue) {
        this.requestValue = requestValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        // Must stay paired with readLong. Reading it as an int would shift every later value in
        // the parcel, such as the next option in AccountModuleBean's list.
        dest.writeLong(this.requestValue);
    }

    protected AccountOptionBean(Parcel in) {
        this.desc = in.readString();
        this.requestValue = in.readLong();
    }

    public static final Parcelable.Creator<AccountOptionBean> CREATOR = new Parcelable.Creator<AccountOptionBean>() {
        @Override
        public AccountOptionBean createFromParcel(Parcel source) {
            return new AccountOptionBean(source);
        }

        @Override
        public AccountOptionBean[] newArray(int size) {
            return new AccountOptionBean[size];
        }
    };
}

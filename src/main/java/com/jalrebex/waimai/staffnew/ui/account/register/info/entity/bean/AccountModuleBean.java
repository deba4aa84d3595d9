/*
 * Groups a title with a list of AccountOptionBean choices and carries them across a Parcel. The
 * list is written before the title, and both readFromParcel and the protected Parcel constructor
 * read in that order. CREATOR builds new instances, and CreateAccountDataBean nests four of these
 * as Parcelable fields.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class AccountModuleBean extends BaseParcelableBean {
    private List<AccountOptionBean> itemList;
    private String title;

    public AccountModuleBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AccountOptionBean> getItemList() {
        return itemList;
    }

    public String getTitle() {
        return title;
    }

    public void readFromParcel(Parcel source) {
        // A typed list stores no class names, so each element is rebuilt through
        // AccountOptionBean.CREATOR.
        this.itemList = source.createTypedArrayList(AccountOptionBean.CREATOR);
        this.title = source.readString();
    }

    public void setItemList(List<AccountOptionBean> itemList) {
        this.itemList = itemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the BaseDataBean subclasses, this writes no parent state, so its parcel holds
        // only the list and the title.
        dest.writeTypedList(this.itemList);
        dest.writeString(this.title);
    }

    protected AccountModuleBean(Parcel in) {
        this.itemList = in.createTypedArrayList(AccountOptionBean.CREATOR);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<AccountModuleBean> CREATOR = new Parcelable.Creator<AccountModuleBean>() {
        @Override
        public AccountModuleBean createFromParcel(Parcel source) {
            return new AccountModuleBean(source);
        }

        @Override
        public AccountModuleBean[] newArray(int size) {
            return new AccountModuleBean[size];
        }
    };
}

/*
 * One relationship option, made of a display name and a numeric code. It is parcelled as the name
 * and then the code, and the Parcel constructor reads them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ContactRelationBean extends BaseParcelableBean{

    //关系描述
    private String name;

    //关系code
    private int relationship;

    public ContactRelationBean() {
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the numeric code; getName holds the text for the same option.
     */
    public int getRelationship() {
        return relationship;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the int code, and the constructor below depends on that
        // order.
        dest.writeString(this.name);
        dest.writeInt(this.relationship);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reading the int first would misread the String's length prefix as the code, so this order
     * must track writeToParcel.
     */
    protected ContactRelationBean(Parcel in) {
        this.name = in.readString();
        this.relationship = in.readInt();
    }

    public static final Parcelable.Creator<ContactRelationBean> CREATOR = new Parcelable.Creator<ContactRelationBean>() {
        @Override
        public ContactRelationBean createFromParcel(Parcel source) {
            return new ContactRelationBean(source);
        }

        @Override
        public ContactRelationBean[] newArray(int size) {
            return new ContactRelationBean[size];
        }
    };
}

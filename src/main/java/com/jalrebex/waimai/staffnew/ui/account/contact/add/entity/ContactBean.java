/*
 * Holds one contact's id, name, phone area code, phone number and relationship, and lets it travel
 * between Android components as a Parcelable. The relationship is kept twice, as an int code and
 * as a text label. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back by position and not by name. CREATOR is what Android calls
 * to rebuild an instance from that stream.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.add.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ContactBean extends BaseParcelableBean{

    //联系人ID
    private long contactId;

    //联系人姓名
    private String contactName;

    //手机区号
    private String areaCode;

    //手机号
    private String telephone;

    //关系
    private int relationshipType;
    /**
     * The text label is stored separately from relationshipType, and neither setter updates the
     * other, so a caller that changes one must set both.
     */
    private String relationship;

    public ContactBean() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public long getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getRelationship() {
        return relationship;
    }

    public int getRelationshipType() {
        return relationshipType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRelationshipType(int relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, area code, telephone, relationship label and then type code;
        // the label goes before the int even though it is declared after it.
        dest.writeLong(this.contactId);
        dest.writeString(this.contactName);
        dest.writeString(this.areaCode);
        dest.writeString(this.telephone);
        dest.writeString(this.relationship);
        dest.writeInt(this.relationshipType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the write order above; a String written as null is read back as null.
     */
    protected ContactBean(Parcel in) {
        this.contactId = in.readLong();
        this.contactName = in.readString();
        this.areaCode = in.readString();
        this.telephone = in.readString();
        this.relationship = in.readString();
        this.relationshipType = in.readInt();
    }

    /**
     * Android looks up a static field named exactly CREATOR to unparcel this class, so renaming it
     * breaks unparcelling.
     */
    public static final Parcelable.Creator<ContactBean> CREATOR = new Parcelable.Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };
}

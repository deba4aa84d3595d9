/*
 * Bundles what the edit-contact screen receives: the contact to edit, which may be null, a
 * lastContact flag, and the relationship options. It is passed between components as a Parcelable.
 * The order of writes in writeToParcel must match the order of reads in the Parcel constructor:
 * contact, then flag, then list.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.account.contact.add.entity.ContactBean;
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class EditContactViewParams extends BaseViewParams{

    @Override
    public int describeContents() {
        return 0;
    }

    //联系人
    private ContactBean contactBean;

    /**
     * Parcel has no boolean write here, so this is stored as one byte, 1 for true and 0 for false.
     */
    private boolean lastContact;

    //关系列表
    private List<ContactRelationBean> relationshipList;

    public EditContactViewParams() {
    }

    /**
     * Null until setContactBean is called, for example after the no-argument constructor;
     * writeParcelable and readParcelable carry a null through unchanged.
     */
    @Nullable
    public ContactBean getContactBean() {
        return contactBean;
    }

    public List<ContactRelationBean> getRelationshipList() {
        return relationshipList;
    }

    public boolean isLastContact() {
        return lastContact;
    }

    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
    }

    public void setLastContact(boolean lastContact) {
        this.lastContact = lastContact;
    }

    public void setRelationshipList(List<ContactRelationBean> relationshipList) {
        this.relationshipList = relationshipList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the concrete class name before the contents, which is why the
        // reader must supply a class loader.
        dest.writeParcelable(this.contactBean, flags);
        dest.writeByte(this.lastContact ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.relationshipList);
    }

    protected EditContactViewParams(Parcel in) {
        this.contactBean = in.readParcelable(ContactBean.class.getClassLoader());
        // Any nonzero byte reads as true, so only 0 gives false.
        this.lastContact = in.readByte() != 0;
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.relationshipList = in.createTypedArrayList(ContactRelationBean.CREATOR);
    }

    public static final Parcelable.Creator<EditContactViewParams> CREATOR = new Parcelable.Creator<EditContactViewParams>() {
        @Override
        public EditContactViewParams createFromParcel(Parcel source) {
            return new EditContactViewParams(source);
        }

        @Override
        public EditContactViewParams[] newArray(int size) {
            return new EditContactViewParams[size];
        }
    };
}

/*
 * Carries into the relationship picker the full list of options and the option already chosen. It
 * is passed as a Parcelable. The chosen option is written before the list, and the Parcel
 * constructor reads them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class ContactRelationViewParams extends BaseViewParams{

    //关系列表
    private List<ContactRelationBean> relationshipList;

    //已选的关系
    private ContactRelationBean checkedRelationship;

    public ContactRelationViewParams() {
    }

    /**
     * Null when nothing was chosen, since the no-argument constructor leaves it unset and the
     * setter accepts null.
     */
    public ContactRelationBean getCheckedRelationship() {
        return checkedRelationship;
    }

    public List<ContactRelationBean> getRelationshipList() {
        return relationshipList;
    }

    public void setCheckedRelationship(ContactRelationBean checkedRelationship) {
        this.checkedRelationship = checkedRelationship;
    }

    public void setRelationshipList(List<ContactRelationBean> relationshipList) {
        this.relationshipList = relationshipList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The checked item is written before the list, the reverse of the field declaration order;
        // the Parcel constructor follows this write order and not the declarations.
        dest.writeParcelable(this.checkedRelationship, flags);
        dest.writeTypedList(this.relationshipList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ContactRelationViewParams(Parcel in) {
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // recorded; a null written there comes back as null.
        this.checkedRelationship = in.readParcelable(ContactRelationBean.class.getClassLoader());
        this.relationshipList = in.createTypedArrayList(ContactRelationBean.CREATOR);
    }

    public static final Parcelable.Creator<ContactRelationViewParams> CREATOR = new Parcelable.Creator<ContactRelationViewParams>() {
        @Override
        public ContactRelationViewParams createFromParcel(Parcel source) {
            return new ContactRelationViewParams(source);
        }

        @Override
        public ContactRelationViewParams[] newArray(int size) {
            return new ContactRelationViewParams[size];
        }
    };
}

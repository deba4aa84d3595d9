/*
 * Response payload that carries a list of contacts and the list of relationship options offered
 * for them. It is parcelled after whatever the base class writes. The contact list and the
 * relationship list are written and read as typed lists, in that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.add.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class ContactListBean extends BaseDataBean{

    @Override
    public int describeContents() {
        return 0;
    }

    //联系人列表
    private List<ContactBean> respList;

    //联系人关系列表
    private List<ContactRelationBean> relationshipList;

    public ContactListBean() {
    }

    public List<ContactRelationBean> getRelationshipList() {
        return relationshipList;
    }

    public List<ContactBean> getRespList() {
        return respList;
    }

    public void setRelationshipList(List<ContactRelationBean> relationshipList) {
        this.relationshipList = relationshipList;
    }

    public void setRespList(List<ContactBean> respList) {
        this.respList = respList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null, so an absent list stays null after a round trip rather than becoming empty.
        dest.writeTypedList(this.respList);
        dest.writeTypedList(this.relationshipList);
    }

    protected ContactListBean(Parcel in) {
        // The base fields must be read first because super.writeToParcel wrote them before the
        // lists; skipping this would shift every later read.
        super(in);
        this.respList = in.createTypedArrayList(ContactBean.CREATOR);
        this.relationshipList = in.createTypedArrayList(ContactRelationBean.CREATOR);
    }

    public static final Parcelable.Creator<ContactListBean> CREATOR = new Parcelable.Creator<ContactListBean>() {
        @Override
        public ContactListBean createFromParcel(Parcel source) {
            return new ContactListBean(source);
        }

        @Override
        public ContactListBean[] newArray(int size) {
            return new ContactListBean[size];
        }
    };
}

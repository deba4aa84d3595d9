/*
 * Carries a list of MessageBean items as a parcelable response object. The parent BaseDataBean's
 * state goes into the parcel first and the list after it. The protected Parcel constructor reads
 * them back in that same order, and CREATOR uses it to rebuild instances.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.message.activity.entity.MessageBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class MessageListRespBean extends BaseDataBean {

    private List<MessageBean> list;

    public MessageListRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes a count followed by each element. A null list is written in a form that
        // createTypedArrayList in the Parcel constructor turns back into null.
        dest.writeTypedList(this.list);
    }

    protected MessageListRespBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MessageBean.CREATOR);
    }

    public static final Parcelable.Creator<MessageListRespBean> CREATOR = new Parcelable.Creator<MessageListRespBean>() {
        @Override
        public MessageListRespBean createFromParcel(Parcel source) {
            return new MessageListRespBean(source);
        }

        @Override
        public MessageListRespBean[] newArray(int size) {
            return new MessageListRespBean[size];
        }
    };
}

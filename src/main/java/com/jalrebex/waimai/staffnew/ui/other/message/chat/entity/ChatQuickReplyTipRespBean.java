/*
 * Groups a response made of a list of quick replies and one tip. Parcelling writes the
 * BaseDataBean state first, then the list as a typed list and the tip as a nested Parcelable.
 * Readers take them back in that order, using ChatQuickReplyBean.CREATOR for the list and
 * ChatCommonTipBean's class loader for the tip.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class ChatQuickReplyTipRespBean extends BaseDataBean {

    private List<ChatQuickReplyBean> quickList;

    private ChatCommonTipBean tip;

    public static final Parcelable.Creator<ChatQuickReplyTipRespBean> CREATOR = new Parcelable.Creator<ChatQuickReplyTipRespBean>() {
        @Override
        public ChatQuickReplyTipRespBean createFromParcel(Parcel source) {
            return new ChatQuickReplyTipRespBean(source);
        }

        @Override
        public ChatQuickReplyTipRespBean[] newArray(int size) {
            return new ChatQuickReplyTipRespBean[size];
        }
    };

    public ChatQuickReplyTipRespBean() {
    }

    public List<ChatQuickReplyBean> getQuickList() {
        return quickList;
    }

    public ChatCommonTipBean getTip() {
        return tip;
    }

    public void setQuickList(List<ChatQuickReplyBean> quickList) {
        this.quickList = quickList;
    }

    public void setTip(ChatCommonTipBean tip) {
        this.tip = tip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each element. A null list is written as
        // -1, which createTypedArrayList turns back into null, while an empty list comes back as a
        // new empty ArrayList.
        dest.writeTypedList(this.quickList);
        // writeParcelable stores the class name before the data, so readParcelable needs a class
        // loader that can find ChatCommonTipBean; a null tip comes back as null.
        dest.writeParcelable(this.tip, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.quickList = source.createTypedArrayList(ChatQuickReplyBean.CREATOR);
        this.tip = source.readParcelable(ChatCommonTipBean.class.getClassLoader());
    }

    protected ChatQuickReplyTipRespBean(Parcel in) {
        super(in);
        // The list must be read before the tip because that is the order in which writeToParcel
        // wrote them.
        this.quickList = in.createTypedArrayList(ChatQuickReplyBean.CREATOR);
        this.tip = in.readParcelable(ChatCommonTipBean.class.getClassLoader());
    }
}

/*
 * Wraps one comment tag bean with a selected flag, as a parcelable model for a selectable tag
 * item. The tag is parcelled as a nested Parcelable and the flag as a single byte. writeToParcel
 * and both read paths use that same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class OrderCommentItemModel extends BaseParcelableModel {

    private OrderCommentTagItemBean orderCommentTag;
    private boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderCommentTagItemBean getOrderCommentTag() {
        return orderCommentTag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOrderCommentTag(OrderCommentTagItemBean orderCommentTag) {
        this.orderCommentTag = orderCommentTag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void readFromParcel(Parcel in) {
        // readParcelable needs a class loader to find OrderCommentTagItemBean's CREATOR.
        // writeParcelable records the class name, and a null tag round-trips as null.
        orderCommentTag = in.readParcelable(OrderCommentTagItemBean.class.getClassLoader());
        // The boolean is stored as one byte, 0x01 for true and 0x00 for false; on read, any
        // nonzero byte counts as true.
        selected = in.readByte() != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderCommentTag, flags);
        dest.writeByte((byte) (selected ? 0x01 : 0x00));
    }

    /**
     * A new item starts unselected, with no tag.
     */
    public OrderCommentItemModel() {
    }

    protected OrderCommentItemModel(Parcel in) {
        orderCommentTag = in.readParcelable(OrderCommentTagItemBean.class.getClassLoader());
        selected = in.readByte() != 0x00;
    }

    public static final Parcelable.Creator<OrderCommentItemModel> CREATOR = new Parcelable.Creator<OrderCommentItemModel>() {
        @Override
        public OrderCommentItemModel createFromParcel(Parcel source) {
            return new OrderCommentItemModel(source);
        }

        @Override
        public OrderCommentItemModel[] newArray(int size) {
            return new OrderCommentItemModel[size];
        }
    };
}

/*
 * Bundles the input for a comment dialog and parcels it: an order serial string, an int comment
 * type and a list of tag beans. The only public constructor takes the comment type, so orderSn and
 * the tag list stay null until set. writeToParcel first hands the parcel to the BaseViewParams
 * superclass, then writes orderSn, commentType and the typed list. The Parcel constructor and
 * readFromParcel read those three fields in that order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class OrderCommentDialogViewParams extends BaseViewParams {

    private String orderSn;
    private int commentType;
    /**
     * Elements are OrderCommentTagItemBean and are parcelled with that class's CREATOR; a null
     * list stays null.
     */
    private List<OrderCommentTagItemBean> commentTagList;

    /**
     * The class has no no-argument constructor, so callers must choose a comment type when they
     * create it.
     */
    public OrderCommentDialogViewParams(int commentType) {

        this.commentType = commentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<OrderCommentTagItemBean> getCommentTagList() {
        return commentTagList;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setCommentTagList(List<OrderCommentTagItemBean> commentTagList) {
        this.commentTagList = commentTagList;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void readFromParcel(Parcel in) {
        orderSn = in.readString();
        commentType = in.readInt();
        commentTagList = in.createTypedArrayList(OrderCommentTagItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written ahead of this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
        dest.writeInt(commentType);
        dest.writeTypedList(commentTagList);
    }

    protected OrderCommentDialogViewParams(Parcel in) {
        orderSn = in.readString();
        commentType = in.readInt();
        commentTagList = in.createTypedArrayList(OrderCommentTagItemBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderCommentDialogViewParams> CREATOR = new Parcelable.Creator<OrderCommentDialogViewParams>() {
        @Override
        public OrderCommentDialogViewParams createFromParcel(Parcel source) {
            return new OrderCommentDialogViewParams(source);
        }

        @Override
        public OrderCommentDialogViewParams[] newArray(int size) {
            return new OrderCommentDialogViewParams[size];
        }
    };
}

/*
 * Describes one comment tag as a long value named comment and a display name string, and parcels
 * them as a long followed by a string.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderCommentTagItemBean extends BaseParcelableBean {

    /**
     * A primitive long, so an unset tag reads 0 rather than null.
     */
    private long comment;
    private String commentName;

    @Override
    public int describeContents() {
        return 0;
    }

    public long getComment() {
        return comment;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setComment(long comment) {
        this.comment = comment;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    /**
     * The long must be read before the string to match writeToParcel; swapping the two reads would
     * misread the bytes.
     */
    public void readFromParcel(Parcel in) {
        comment = in.readLong();
        commentName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(comment);
        dest.writeString(commentName);
    }

    public OrderCommentTagItemBean() {
    }

    protected OrderCommentTagItemBean(Parcel in) {
        comment = in.readLong();
        commentName = in.readString();
    }

    /**
     * OrderCommentTagListBean, OrderCommentDialogViewParams and OrderCommentItemModel use this
     * creator when they rebuild tag lists and nested tags.
     */
    public static final Parcelable.Creator<OrderCommentTagItemBean> CREATOR = new Parcelable.Creator<OrderCommentTagItemBean>() {
        @Override
        public OrderCommentTagItemBean createFromParcel(Parcel source) {
            return new OrderCommentTagItemBean(source);
        }

        @Override
        public OrderCommentTagItemBean[] newArray(int size) {
            return new OrderCommentTagItemBean[size];
        }
    };
}

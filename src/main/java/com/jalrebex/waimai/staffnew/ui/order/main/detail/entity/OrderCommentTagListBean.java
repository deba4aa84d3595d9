/*
 * Groups a list of comment tag beans under one int comment type, and parcels the type followed by
 * the list.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OrderCommentTagListBean extends BaseParcelableBean {

    private int commentType;
    /**
     * Each entry is an OrderCommentTagItemBean; the single commentType field covers the whole
     * list, and no type is stored per entry.
     */
    private List<OrderCommentTagItemBean> detail;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCommentType() {
        return commentType;
    }

    public List<OrderCommentTagItemBean> getDetail() {
        return detail;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setDetail(List<OrderCommentTagItemBean> detail) {
        this.detail = detail;
    }

    public void readFromParcel(Parcel in) {
        commentType = in.readInt();
        // createTypedArrayList reads the length that writeTypedList wrote and builds each element
        // with the item CREATOR. An empty list comes back as an empty ArrayList, and a null list
        // comes back as null.
        detail = in.createTypedArrayList(OrderCommentTagItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentType);
        dest.writeTypedList(detail);
    }

    /**
     * A new instance has commentType 0 and a null list.
     */
    public OrderCommentTagListBean() {
    }

    protected OrderCommentTagListBean(Parcel in) {
        commentType = in.readInt();
        detail = in.createTypedArrayList(OrderCommentTagItemBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderCommentTagListBean> CREATOR = new Parcelable.Creator<OrderCommentTagListBean>() {
        @Override
        public OrderCommentTagListBean createFromParcel(Parcel source) {
            return new OrderCommentTagListBean(source);
        }

        @Override
        public OrderCommentTagListBean[] newArray(int size) {
            return new OrderCommentTagListBean[size];
        }
    };
}

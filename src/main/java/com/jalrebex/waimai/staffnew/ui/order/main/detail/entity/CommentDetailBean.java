/*
 * Holds a comment's type, status and display flag as ints, together with a list of
 * OrderCommentTagListBean entries, and makes them Parcelable. The three ints are written first and
 * the list last, as a typed list. readFromParcel and the Parcel constructor read them back in the
 * same order, decoding each list element through OrderCommentTagListBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CommentDetailBean extends BaseParcelableBean {

    private int commentType;
    private int commentStatus;
    /**
     * Stored as an int rather than a boolean. This class gives no meaning to its values and simply
     * carries whichever number is set.
     */
    private int showComment;
    /**
     * May be null. writeTypedList records a null list with a marker so that createTypedArrayList
     * returns null again, while an empty list comes back as a new empty ArrayList.
     */
    private List<OrderCommentTagListBean> commentRespList;

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getShowComment() {
        return showComment;
    }

    public void setShowComment(int showComment) {
        this.showComment = showComment;
    }

    public List<OrderCommentTagListBean> getCommentRespList() {
        return commentRespList;
    }

    public void setCommentRespList(List<OrderCommentTagListBean> commentRespList) {
        this.commentRespList = commentRespList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentType);
        dest.writeInt(this.commentStatus);
        dest.writeInt(this.showComment);
        dest.writeTypedList(this.commentRespList);
    }

    public void readFromParcel(Parcel source) {
        this.commentType = source.readInt();
        this.commentStatus = source.readInt();
        this.showComment = source.readInt();
        this.commentRespList = source.createTypedArrayList(OrderCommentTagListBean.CREATOR);
    }

    public CommentDetailBean() {
    }

    /**
     * Used by CREATOR. The three int reads and then the list read must match writeToParcel's
     * order.
     */
    protected CommentDetailBean(Parcel in) {
        this.commentType = in.readInt();
        this.commentStatus = in.readInt();
        this.showComment = in.readInt();
        this.commentRespList = in.createTypedArrayList(OrderCommentTagListBean.CREATOR);
    }

    public static final Parcelable.Creator<CommentDetailBean> CREATOR = new Parcelable.Creator<CommentDetailBean>() {
        @Override
        public CommentDetailBean createFromParcel(Parcel source) {
            return new CommentDetailBean(source);
        }

        @Override
        public CommentDetailBean[] newArray(int size) {
            return new CommentDetailBean[size];
        }
    };
}

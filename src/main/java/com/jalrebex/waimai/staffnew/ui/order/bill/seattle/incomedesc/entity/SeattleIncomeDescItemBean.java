/*
 * Describes one entry shown under a title: a key, a sub key and a value, all strings, with Parcel
 * support. SeattleIncomeExplanationRespBean writes a list of these entries with writeTypedList and
 * rebuilds the list through CREATOR. writeToParcel, readFromParcel and the Parcel constructor
 * share the order commentKey, subCommentKey, commentValue.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * <pre>
 * @desc   : 星球计划版本收益说明接口条目bean
 * </pre>
 */
public class SeattleIncomeDescItemBean extends BaseParcelableBean {

    /**
     * 评论key，如发货时间
     */
    private String commentKey;
    /**
     * 子评论key，如收货时间
     */
    private String subCommentKey;
    /**
     * 评论value，如11:00 – 18:00
     */
    private String commentValue;

    public String getCommentKey() {
        return commentKey;
    }

    public void setCommentKey(String commentKey) {
        this.commentKey = commentKey;
    }

    public String getSubCommentKey() {
        return subCommentKey;
    }

    public void setSubCommentKey(String subCommentKey) {
        this.subCommentKey = subCommentKey;
    }

    public String getCommentValue() {
        return commentValue;
    }

    public void setCommentValue(String commentValue) {
        this.commentValue = commentValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three strings may be null. writeString stores the null and readString returns
        // null, so no default value is substituted.
        dest.writeString(this.commentKey);
        dest.writeString(this.subCommentKey);
        dest.writeString(this.commentValue);
    }

    /**
     * Refills an existing instance using the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.commentKey = source.readString();
        this.subCommentKey = source.readString();
        this.commentValue = source.readString();
    }

    public SeattleIncomeDescItemBean() {
    }

    protected SeattleIncomeDescItemBean(Parcel in) {
        this.commentKey = in.readString();
        this.subCommentKey = in.readString();
        this.commentValue = in.readString();
    }

    /**
     * SeattleIncomeExplanationRespBean passes this creator to createTypedArrayList when it
     * rebuilds commentList.
     */
    public static final Parcelable.Creator<SeattleIncomeDescItemBean> CREATOR = new Parcelable.Creator<SeattleIncomeDescItemBean>() {
        @Override
        public SeattleIncomeDescItemBean createFromParcel(Parcel source) {
            return new SeattleIncomeDescItemBean(source);
        }

        @Override
        public SeattleIncomeDescItemBean[] newArray(int size) {
            return new SeattleIncomeDescItemBean[size];
        }
    };
}

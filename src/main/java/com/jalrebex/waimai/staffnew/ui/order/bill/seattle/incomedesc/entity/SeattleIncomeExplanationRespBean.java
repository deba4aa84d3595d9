/*
 * Holds a title and a list of SeattleIncomeDescItemBean entries, layered on top of the Parcel
 * fields of BaseDataBean. writeToParcel lets the parent write its fields first and then appends
 * title and commentList. readFromParcel and the Parcel constructor read the parent part first in
 * the same way, so the parent's layout and this one must stay in step.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * <pre>
 * @desc   : 星球计划收益说明接口响应bean
 * </pre>
 */
public class SeattleIncomeExplanationRespBean extends BaseDataBean {

    /**
     * 标题
     */
    private String title;
    /**
     * 标题下的说明列表
     */
    private List<SeattleIncomeDescItemBean> commentList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SeattleIncomeDescItemBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<SeattleIncomeDescItemBean> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first here, because both read paths call super before
        // reading title.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        // writeTypedList writes the size and then each entry, or a marker when the list is null.
        // createTypedArrayList returns null for that marker, so a null commentList stays null and
        // does not become an empty list.
        dest.writeTypedList(this.commentList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reading the parent part first keeps the read position aligned with writeToParcel.
        super.readFromParcel(source);
        this.title = source.readString();
        this.commentList = source.createTypedArrayList(SeattleIncomeDescItemBean.CREATOR);
    }

    public SeattleIncomeExplanationRespBean() {
    }

    protected SeattleIncomeExplanationRespBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.commentList = in.createTypedArrayList(SeattleIncomeDescItemBean.CREATOR);
    }

    public static final Parcelable.Creator<SeattleIncomeExplanationRespBean> CREATOR = new Parcelable.Creator<SeattleIncomeExplanationRespBean>() {
        @Override
        public SeattleIncomeExplanationRespBean createFromParcel(Parcel source) {
            return new SeattleIncomeExplanationRespBean(source);
        }

        @Override
        public SeattleIncomeExplanationRespBean[] newArray(int size) {
            return new SeattleIncomeExplanationRespBean[size];
        }
    };
}

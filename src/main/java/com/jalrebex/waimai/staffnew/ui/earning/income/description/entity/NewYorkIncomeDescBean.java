/*
 * Holds the text for an income description screen: a top title and content, and a bottom title
 * with a list of content lines. Each of writeToParcel, readFromParcel and the Parcel constructor
 * calls the BaseDataBean version first. Each then handles the four fields in the order top title,
 * top content, bottom title, bottom list. All three methods must keep that order, because a Parcel
 * is read by position and any shift would put one field's value into another.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.description.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class NewYorkIncomeDescBean extends BaseDataBean {
    // 顶部标题
    private String topTitle;
    // 顶部内容
    private String topContent;
    // 底部标题
    private String bottomTitle;
    // 底部内容
    private List<String> bottomContent;

    public NewYorkIncomeDescBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it also changes this bean.
     */
    public List<String> getBottomContent() {
        return bottomContent;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getTopTitle() {
        return topTitle;
    }

    /**
     * Calls the base class first so that the read position sits past the base data before this
     * class reads its own strings.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        topTitle = in.readString();
        topContent = in.readString();
        bottomTitle = in.readString();
        // createStringArrayList returns null when a null list was written, so bottomContent can be
        // null after a read even if the other fields are set.
        bottomContent = in.createStringArrayList();
    }

    public void setBottomContent(List<String> bottomContent) {
        this.bottomContent = bottomContent;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public void setTopContent(String topContent) {
        this.topContent = topContent;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.topTitle);
        dest.writeString(this.topContent);
        dest.writeString(this.bottomTitle);
        // Writes the list size and then each string. A null list is written as a marker that reads
        // back as null instead of as an empty list.
        dest.writeStringList(this.bottomContent);
    }

    protected NewYorkIncomeDescBean(Parcel in) {
        super(in);
        this.topTitle = in.readString();
        this.topContent = in.readString();
        this.bottomTitle = in.readString();
        this.bottomContent = in.createStringArrayList();
    }

    /**
     * Android uses this to rebuild the bean from a Parcel; newArray only allocates an array of the
     * given size with null slots.
     */
    public static final Parcelable.Creator<NewYorkIncomeDescBean> CREATOR = new Parcelable.Creator<NewYorkIncomeDescBean>() {
        @Override
        public NewYorkIncomeDescBean createFromParcel(Parcel source) {
            return new NewYorkIncomeDescBean(source);
        }

        @Override
        public NewYorkIncomeDescBean[] newArray(int size) {
            return new NewYorkIncomeDescBean[size];
        }
    };
}

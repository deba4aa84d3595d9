/*
 * Groups a titled list of mark options. Each NoteMarkOptionItemBean in the list can itself hold
 * another NoteMarkOptionBean, so the two classes together form a tree of options of any depth. It
 * parcels the title and then the list, with no base class state.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class NoteMarkOptionBean extends BaseParcelableBean {

    /**
     * 标注选项标题
     */
    private String optionTitle;

    /**
     * 标注选项列表
     */
    private List<NoteMarkOptionItemBean> markOptionList;

    public NoteMarkOptionBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public List<NoteMarkOptionItemBean> getMarkOptionList() {
        return markOptionList;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void readFromParcel(Parcel in) {
        optionTitle = in.readString();
        // createTypedArrayList rebuilds each item with NoteMarkOptionItemBean.CREATOR. A list that
        // was written as null comes back as null, not as an empty list.
        markOptionList = in.createTypedArrayList(NoteMarkOptionItemBean.CREATOR);
    }

    public void setMarkOptionList(List<NoteMarkOptionItemBean> markOptionList) {
        this.markOptionList = markOptionList;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionTitle);
        // writeTypedList writes a count and then each item. Each item may write its own nested
        // option group in turn, so the parcel grows with the whole tree.
        dest.writeTypedList(markOptionList);
    }

    protected NoteMarkOptionBean(Parcel in) {
        optionTitle = in.readString();
        // Same decoding as readFromParcel: the title first, then the typed list.
        markOptionList = in.createTypedArrayList(NoteMarkOptionItemBean.CREATOR);
    }

    public static final Creator<NoteMarkOptionBean> CREATOR = new Creator<NoteMarkOptionBean>() {
        @Override
        public NoteMarkOptionBean createFromParcel(Parcel source) {
            return new NoteMarkOptionBean(source);
        }

        @Override
        public NoteMarkOptionBean[] newArray(int size) {
            return new NoteMarkOptionBean[size];
        }
    };
}

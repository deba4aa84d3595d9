/*
 * Holds an option title plus a nullable list of NoteMarkOptionItemBean. After the base part it
 * uses the same field layout as NoteMarkOptionBean, but unlike that class it reads and writes the
 * BaseDataBean state before its own fields.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class NoteMarkOptionRespBean extends BaseDataBean {

  /**
   * 标注选项标题
   */
  private String optionTitle;

  /**
   * 标注选项列表
   */
  @Nullable
  private List<NoteMarkOptionItemBean> markOptionList;

  public NoteMarkOptionRespBean() {}

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Null when unset or when a null list was parcelled, so callers must check before iterating.
   */
  @Nullable
  public List<NoteMarkOptionItemBean> getMarkOptionList() {
    return markOptionList;
  }

  public String getOptionTitle() {
    return optionTitle;
  }

  @Override
  public void readFromParcel(Parcel in) {
    super.readFromParcel(in);
    optionTitle = in.readString();
    // The list is rebuilt item by item with NoteMarkOptionItemBean.CREATOR, after the base fields
    // and the title.
    markOptionList = in.createTypedArrayList(NoteMarkOptionItemBean.CREATOR);
  }

  public void setMarkOptionList(@Nullable List<NoteMarkOptionItemBean> markOptionList) {
    this.markOptionList = markOptionList;
  }

  public void setOptionTitle(String optionTitle) {
    this.optionTitle = optionTitle;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(optionTitle);
    dest.writeTypedList(markOptionList);
  }

  protected NoteMarkOptionRespBean(Parcel in) {
    // super(in) reads the BaseDataBean part first, matching super.writeToParcel in writeToParcel.
    super(in);
    optionTitle = in.readString();
    markOptionList = in.createTypedArrayList(NoteMarkOptionItemBean.CREATOR);
  }

  public static final Creator<NoteMarkOptionRespBean> CREATOR = new Creator<NoteMarkOptionRespBean>() {
    @Override
    public NoteMarkOptionRespBean createFromParcel(Parcel source) {
      return new NoteMarkOptionRespBean(source);
    }

    @Override
    public NoteMarkOptionRespBean[] newArray(int size) {
      return new NoteMarkOptionRespBean[size];
    }
  };
}

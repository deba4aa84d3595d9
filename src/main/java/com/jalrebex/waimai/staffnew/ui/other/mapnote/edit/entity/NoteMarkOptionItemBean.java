/*
 * Describes one mark option: a numeric code, a name, an int genre, a data key, an optional nested
 * NoteMarkOptionBean of sub-options, and a local content string that falls back to the name when
 * blank. The nested group is parcelled as a whole parcelable between the key and the local
 * content, which is how option trees cross a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class NoteMarkOptionItemBean extends BaseParcelableBean {

  /**
   * 标注数据项ID
   */
  private int code;

  /**
   * 标注数据项名称
   */
  private String name;

  /**
   * 交互类型
   */
  private int genre;

  /**
   * 标注数据Key
   */
  private String key;

  /**
   * Sub-options of this item. When it is not null, it holds further items, which gives the
   * recursive structure.
   */
  private NoteMarkOptionBean optionResp;

  @Nullable
  private String localInputContent;

  public NoteMarkOptionItemBean() {}

  @Override
  public int describeContents() {
    return 0;
  }

  public int getCode() {
    return code;
  }

  public int getGenre() {
    return genre;
  }

  public String getKey() {
    return key;
  }

  @Nullable
  public String getLocalInputContent() {
    return localInputContent;
  }

  public String getName() {
    return name;
  }

  public NoteMarkOptionBean getOptionResp() {
    return optionResp;
  }

  public void readFromParcel(Parcel in) {
    code = in.readInt();
    name = in.readString();
    genre = in.readInt();
    key = in.readString();
    // readParcelable needs the class loader of NoteMarkOptionBean to find the nested type, and a
    // null optionResp comes back as null.
    optionResp = in.readParcelable(NoteMarkOptionBean.class.getClassLoader());
    localInputContent = in.readString();
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setGenre(int genre) {
    this.genre = genre;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Blank input is replaced with the current name, so setName must run first. Example: with name
   * "Shop" and input " ", the stored value becomes "Shop"; if name is still null, the stored value
   * becomes null. StringUtils.isBlank decides what counts as blank.
   */
  public void setLocalInputContent(String localInputContent) {
    this.localInputContent = localInputContent;
    // 输入为空时使用名称
    if (StringUtils.isBlank(localInputContent)) {
      this.localInputContent = this.name;
    }
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOptionResp(NoteMarkOptionBean optionResp) {
    this.optionResp = optionResp;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(code);
    dest.writeString(name);
    dest.writeInt(genre);
    dest.writeString(key);
    // optionResp is written with its class name, between the key and the local content; both
    // readers expect it in that slot.
    dest.writeParcelable(optionResp, flags);
    dest.writeString(localInputContent);
  }

  protected NoteMarkOptionItemBean(Parcel in) {
    code = in.readInt();
    name = in.readString();
    genre = in.readInt();
    key = in.readString();
    optionResp = in.readParcelable(NoteMarkOptionBean.class.getClassLoader());
    localInputContent = in.readString();
  }

  public static final Creator<NoteMarkOptionItemBean> CREATOR = new Creator<NoteMarkOptionItemBean>() {
    @Override
    public NoteMarkOptionItemBean createFromParcel(Parcel source) {
      return new NoteMarkOptionItemBean(source);
    }

    @Override
    public NoteMarkOptionItemBean[] newArray(int size) {
      return new NoteMarkOptionItemBean[size];
    }
  };
}

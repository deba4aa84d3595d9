/*
 * Holds two ints for a map note's details, a property count and a highlight value, and moves both
 * through a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class MapNotePropertyBean extends BaseParcelableBean {

  // 高亮提示
  private int highlight;

  //属性数量
  private int num;

  public MapNotePropertyBean() {}

  @Override
  public int describeContents() {
    return 0;
  }

  public int getHighlight() {
    return highlight;
  }

  public int getNum() {
    return num;
  }

  /**
   * Reads num before highlight, the same order writeToParcel writes them; if either side swapped
   * the order, the two values would be exchanged.
   */
  public void readFromParcel(Parcel in) {
    num = in.readInt();
    highlight = in.readInt();
  }

  public void setHighlight(int highlight) {
    this.highlight = highlight;
  }

  public void setNum(int num) {
    this.num = num;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // num is written first even though highlight is declared first, and both readFromParcel and
    // the Parcel constructor depend on this order.
    dest.writeInt(num);
    dest.writeInt(highlight);
  }

  protected MapNotePropertyBean(Parcel in) {
    num = in.readInt();
    highlight = in.readInt();
  }

  public static final Creator<MapNotePropertyBean> CREATOR = new Creator<MapNotePropertyBean>() {
    @Override
    public MapNotePropertyBean createFromParcel(Parcel source) {
      return new MapNotePropertyBean(source);
    }

    @Override
    public MapNotePropertyBean[] newArray(int size) {
      return new MapNotePropertyBean[size];
    }
  };
}

/*
 * Holds the id of one map note as parcelable view parameters, so the id can travel with the
 * BaseViewParams state from one screen to another.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class MapNoteDetailViewParams extends BaseViewParams {

  private long noteId;

  /**
   * Sets the note id directly; setNoteId can change it afterwards.
   */
  public MapNoteDetailViewParams(long noteId) {
    this.noteId = noteId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public long getNoteId() {
    return noteId;
  }

  public void readFromParcel(Parcel in) {
    noteId = in.readLong();
  }

  public void setNoteId(long noteId) {
    this.noteId = noteId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The id goes into the Parcel as a long, which matches the readLong calls in readFromParcel
    // and the Parcel constructor.
    dest.writeLong(noteId);
  }

  protected MapNoteDetailViewParams(Parcel in) {
    noteId = in.readLong();
  }

  /**
   * Android rebuilds instances through the protected Parcel constructor; newArray only allocates
   * an array of null slots.
   */
  public static final Creator<MapNoteDetailViewParams> CREATOR = new Creator<MapNoteDetailViewParams>() {
    @Override
    public MapNoteDetailViewParams createFromParcel(Parcel source) {
      return new MapNoteDetailViewParams(source);
    }

    @Override
    public MapNoteDetailViewParams[] newArray(int size) {
      return new MapNoteDetailViewParams[size];
    }
  };
}

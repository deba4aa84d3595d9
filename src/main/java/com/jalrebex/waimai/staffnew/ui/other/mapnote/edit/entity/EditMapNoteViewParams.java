/*
 * Passes the id of the map note to be edited as parcelable view parameters, written as one long
 * after the BaseViewParams state.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class EditMapNoteViewParams extends BaseViewParams {

    /**
     * 标注ID
     */
    private long noteId;

    /**
     * The id stays 0 until setNoteId is called.
     */
    public EditMapNoteViewParams() {}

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
        // Written as a long so that readLong in readFromParcel and in the Parcel constructor gets
        // the value back unchanged.
        dest.writeLong(noteId);
    }

    protected EditMapNoteViewParams(Parcel in) {
        noteId = in.readLong();
    }

    public static final Creator<EditMapNoteViewParams> CREATOR = new Creator<EditMapNoteViewParams>() {
        @Override
        public EditMapNoteViewParams createFromParcel(Parcel source) {
            return new EditMapNoteViewParams(source);
        }

        @Override
        public EditMapNoteViewParams[] newArray(int size) {
            return new EditMapNoteViewParams[size];
        }
    };
}

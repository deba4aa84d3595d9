/*
 * Carries a title, current content, hint text and an int genre as parcelable view parameters for a
 * dialog that takes custom note-mark input. After the BaseViewParams state, it writes the three
 * strings and then the int. The no-argument constructor leaves every string null and genre 0 until
 * the setters fill them, and CREATOR rebuilds an instance from a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class InputCustomNoteMarkContentViewParams extends BaseViewParams {

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 提示文本
     */
    private String hint;

    /**
     * 类型
     */
    private int genre;

    public InputCustomNoteMarkContentViewParams() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public int getGenre() {
        return genre;
    }

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The field order (title, content, hint, genre) must match writeToParcel exactly: a Parcel
     * holds no field names, so reordering one side shifts every later value.
     */
    public void readFromParcel(Parcel in) {
        title = in.readString();
        content = in.readString();
        hint = in.readString();
        genre = in.readInt();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null string is written as a null marker, and readString returns it as null.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(hint);
        dest.writeInt(genre);
    }

    /**
     * Reads the same four values in the same order as readFromParcel, so both restore paths give
     * the same result.
     */
    protected InputCustomNoteMarkContentViewParams(Parcel in) {
        title = in.readString();
        content = in.readString();
        hint = in.readString();
        genre = in.readInt();
    }

    public static final Creator<InputCustomNoteMarkContentViewParams> CREATOR = new Creator<InputCustomNoteMarkContentViewParams>() {
        @Override
        public InputCustomNoteMarkContentViewParams createFromParcel(Parcel source) {
            return new InputCustomNoteMarkContentViewParams(source);
        }

        @Override
        public InputCustomNoteMarkContentViewParams[] newArray(int size) {
            return new InputCustomNoteMarkContentViewParams[size];
        }
    };
}

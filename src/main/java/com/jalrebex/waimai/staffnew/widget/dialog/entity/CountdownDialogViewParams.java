/*
 * Carries a title, body text, a countdown length and an image resource id for a countdown dialog.
 * It writes them to a Parcel after the base class data. Numbers that are never set stay 0, and
 * strings stay null.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Description: 带倒计时的通用弹窗
 */
public class CountdownDialogViewParams extends BaseViewParams {
    private String title;
    private String content;
    private long countDownMillisecond;
    private int imageResId;

    public CountdownDialogViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public long getCountDownMillisecond() {
        return countDownMillisecond;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Refills this instance in the order the values were written: two strings, a long, then an
     * int.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        content = source.readString();
        countDownMillisecond = source.readLong();
        imageResId = source.readInt();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountDownMillisecond(long countDownMillisecond) {
        this.countDownMillisecond = countDownMillisecond;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, and this class then appends title, content, the countdown
        // length and the image id. Changing this order needs the same change in both readers.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.countDownMillisecond);
        dest.writeInt(this.imageResId);
    }

    /**
     * Reads the same four values in the order writeToParcel appends them. If the order differed,
     * the long and the int that follow the strings would be misread.
     */
    protected CountdownDialogViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.countDownMillisecond = in.readLong();
        this.imageResId = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild instances and to allocate
     * arrays.
     */
    public static final Parcelable.Creator<CountdownDialogViewParams> CREATOR = new Parcelable.Creator<CountdownDialogViewParams>() {
        @Override
        public CountdownDialogViewParams createFromParcel(Parcel source) {
            return new CountdownDialogViewParams(source);
        }

        @Override
        public CountdownDialogViewParams[] newArray(int size) {
            return new CountdownDialogViewParams[size];
        }
    };
}

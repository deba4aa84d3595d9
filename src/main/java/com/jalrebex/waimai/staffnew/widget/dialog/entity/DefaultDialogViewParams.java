/*
 * Bundles the text and cancel behaviour for a prompt dialog into Parcelable view params. Title and
 * content come from the constructor, and the two button labels and cancelable come from setters.
 * writeToParcel writes the base data and then the five fields, and the protected Parcel
 * constructor reads the five fields into a new instance that the CREATOR returns.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 默认提示弹窗参数，按钮文字为空时不显示对应按钮
 */
public class DefaultDialogViewParams extends BaseViewParams {

    private String title;
    private String content;
    private String negativeBtnText;
    private String positiveBtnText;
    /**
     * This starts as true for both public constructors, so a dialog is cancelable unless
     * setCancelable(false) is called; the Parcel constructor overwrites it with the stored value.
     */
    private boolean cancelable = true;

    public DefaultDialogViewParams(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public DefaultDialogViewParams() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public void setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // Null labels survive the round trip, since readString returns null for a written null.
        dest.writeString(this.negativeBtnText);
        dest.writeString(this.positiveBtnText);
        // The flag travels as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
    }

    protected DefaultDialogViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.negativeBtnText = in.readString();
        this.positiveBtnText = in.readString();
        this.cancelable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DefaultDialogViewParams> CREATOR = new Parcelable.Creator<DefaultDialogViewParams>() {
        @Override
        public DefaultDialogViewParams createFromParcel(Parcel source) {
            return new DefaultDialogViewParams(source);
        }

        @Override
        public DefaultDialogViewParams[] newArray(int size) {
            return new DefaultDialogViewParams[size];
        }
    };
}

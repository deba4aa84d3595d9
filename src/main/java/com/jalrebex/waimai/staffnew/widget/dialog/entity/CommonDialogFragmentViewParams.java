/*
 * Holds the texts and switches for a general confirm/cancel dialog. The texts are the title, body,
 * both button labels and an optional check-box label. The switches say whether the dialog can be
 * cancelled, closes on an outside touch, shows the check box and closes itself. It implements
 * Parcelable directly, so there is no base class data in the Parcel. writeToParcel and the
 * protected Parcel constructor must stay in step, field for field.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 通用的弹窗
 */
public class CommonDialogFragmentViewParams implements Parcelable {
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private String checkContent;

    /**
     * With the no-argument constructor, all four flags start false and all strings start null, so
     * a dialog cannot be cancelled until setCancelable(true) is called.
     */
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    /**
     * 是否显示勾选框，默认不显示，为false
     */
    private boolean isShowCheckBox;
    /**
     * 是否自动关闭弹窗
     */
    private boolean autoDismiss;

    public CommonDialogFragmentViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCancel() {
        return cancel;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the strings may be null; Parcel writes a marker for null and readString returns
        // null, so unset labels survive the round trip.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.confirm);
        dest.writeString(this.cancel);
        dest.writeString(this.checkContent);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canceledOnTouchOutside ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowCheckBox ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoDismiss ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the five strings and then the four flag bytes in exactly the order they were written.
     * Adding or moving a field on only one side would shift every value after it.
     */
    protected CommonDialogFragmentViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.confirm = in.readString();
        this.cancel = in.readString();
        this.checkContent = in.readString();
        this.cancelable = in.readByte() != 0;
        this.canceledOnTouchOutside = in.readByte() != 0;
        this.isShowCheckBox = in.readByte() != 0;
        this.autoDismiss = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to recreate instances, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<CommonDialogFragmentViewParams> CREATOR = new Parcelable.Creator<CommonDialogFragmentViewParams>() {
        @Override
        public CommonDialogFragmentViewParams createFromParcel(Parcel source) {
            return new CommonDialogFragmentViewParams(source);
        }

        @Override
        public CommonDialogFragmentViewParams[] newArray(int size) {
            return new CommonDialogFragmentViewParams[size];
        }
    };
}

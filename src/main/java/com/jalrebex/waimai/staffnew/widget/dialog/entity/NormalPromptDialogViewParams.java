/*
 * Holds the content of a general prompt dialog: a title, body text, and labels for a negative and
 * a positive button. It also stores whether the dialog can be cancelled, whether a close icon
 * shows, and an int alignment value. The three constructors fill in nothing, the title, or the
 * title and body; everything else goes through setters. State travels in a Parcel after the base
 * class data, so the writer and both readers must keep one field order.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Description: 通用弹窗提示
 */
public class NormalPromptDialogViewParams extends BaseViewParams {
    private String title;
    private String content;
    private String negativeBtnText;
    private String positiveBtnText;
    /**
     * 是否可取消，默认为true
     */
    private boolean cancelable = true;
    /**
     * 是否显示关闭按钮
     */
    private boolean showCloseIcon;
    /**
     * 对齐方式
     */
    private int gravity;

    /**
     * Every string starts null, the close icon starts hidden and gravity starts at 0, while
     * cancelable starts true from its field initializer.
     */
    public NormalPromptDialogViewParams() {

    }

    public NormalPromptDialogViewParams(String title) {
        this.title = title;
    }

    public NormalPromptDialogViewParams(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public int getGravity() {
        return gravity;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isShowCloseIcon() {
        return showCloseIcon;
    }

    /**
     * Overwrites every field, including cancelable, so its default of true is replaced by whatever
     * byte was written.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        content = source.readString();
        negativeBtnText = source.readString();
        positiveBtnText = source.readString();
        cancelable = source.readByte() != 0;
        showCloseIcon = source.readByte() != 0;
        gravity = source.readInt();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public void setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base class data, the order is four strings, two flag bytes (1 for true, 0 for
        // false), then the gravity int.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.negativeBtnText);
        dest.writeString(this.positiveBtnText);
        dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCloseIcon ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gravity);
    }

    /**
     * The field initializer has already set cancelable to true before this body runs, and the read
     * below then replaces it with the stored byte. Any nonzero byte counts as true.
     */
    protected NormalPromptDialogViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.negativeBtnText = in.readString();
        this.positiveBtnText = in.readString();
        this.cancelable = in.readByte() != 0;
        this.showCloseIcon = in.readByte() != 0;
        this.gravity = in.readInt();
    }

    /**
     * Android looks up this field by name to recreate instances and to allocate typed arrays, so
     * it must stay public, static and final.
     */
    public static final Parcelable.Creator<NormalPromptDialogViewParams> CREATOR = new Parcelable.Creator<NormalPromptDialogViewParams>() {
        @Override
        public NormalPromptDialogViewParams createFromParcel(Parcel source) {
            return new NormalPromptDialogViewParams(source);
        }

        @Override
        public NormalPromptDialogViewParams[] newArray(int size) {
            return new NormalPromptDialogViewParams[size];
        }
    };
}

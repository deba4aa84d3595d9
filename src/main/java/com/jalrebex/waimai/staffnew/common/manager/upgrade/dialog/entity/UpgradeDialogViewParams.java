/*
 * Holds the title, content, both button texts, a cancel flag and a top image resource for an
 * upgrade dialog, and flattens them into a Parcel. The three constructors set nothing, the title,
 * or the title and content; every other value comes from the setters. The fields are written after
 * the base class data in a fixed order that the Parcel constructor reads back, with the boolean
 * packed as a byte.
 */
package com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog.entity;

import android.os.Parcel;

import androidx.annotation.DrawableRes;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class UpgradeDialogViewParams
        extends BaseViewParams {
    /********************
     * 私有属性
     ********************/
    private String title;

    private String content;

    private String negativeBtnText;

    private String positiveBtnText;

    /**
     * 取消属性
     */
    private boolean cancelable = true;

    /**
     * 顶部图片
     */
    @DrawableRes
    private int dialogTopImageRes;

    /********************
     * 公开方法
     ********************/
    public UpgradeDialogViewParams() {
        // cancelable stays true and dialogTopImageRes stays 0 unless a setter changes them.
        super();
    }

    public UpgradeDialogViewParams(String title) {
        super();
        this.title = title;
    }

    public UpgradeDialogViewParams(String title, String content) {
        super();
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

    /**
     * Returns 0 when no image resource was set.
     */
    public int getDialogTopImageRes() {
        return dialogTopImageRes;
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

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDialogTopImageRes(int dialogTopImageRes) {
        this.dialogTopImageRes = dialogTopImageRes;
    }

    public void setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(negativeBtnText);
        dest.writeString(positiveBtnText);
        // Stored as one byte, 1 for true and 0 for false; the Parcel constructor reads any
        // non-zero byte back as true.
        dest.writeByte(cancelable ? (byte) 1 : (byte) 0);
        // Written last, after the four strings and the flag byte; with no image set the value
        // written is 0.
        dest.writeInt(dialogTopImageRes);
    }

    public static final Creator<UpgradeDialogViewParams> CREATOR
            = new Creator<UpgradeDialogViewParams>() {
        @Override
        public UpgradeDialogViewParams createFromParcel(Parcel source) {
            return new UpgradeDialogViewParams(source);
        }

        @Override
        public UpgradeDialogViewParams[] newArray(int size) {
            return new UpgradeDialogViewParams[size];
        }
    };

    /**
     * Reads the title, the content, both button texts, the flag byte and the image id in exactly
     * the order writeToParcel wrote them.
     */
    protected UpgradeDialogViewParams(Parcel in) {
        title = in.readString();
        content = in.readString();
        negativeBtnText = in.readString();
        positiveBtnText = in.readString();
        cancelable = in.readByte() != 0;
        dialogTopImageRes = in.readInt();
    }

}

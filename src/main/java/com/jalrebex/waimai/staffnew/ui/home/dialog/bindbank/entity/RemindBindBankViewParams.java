/*
 * Carries the title and content text of the remind-to-bind-bank-card dialog as Parcelable view
 * params. The two-argument constructor fills both strings, and the no-argument constructor leaves
 * them null for the setters to fill. writeToParcel writes title, then content, and the Parcel
 * constructor reads them back in that order. CREATOR builds new instances through that
 * constructor.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 提醒绑定银行卡弹窗参数
 */
public class RemindBindBankViewParams extends BaseViewParams {

    private String title;
    private String content;

    /**
     * Either argument may be null; it is stored as given and parcels as a null string.
     */
    public RemindBindBankViewParams(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public RemindBindBankViewParams() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Title must be written before content to match the reads in the Parcel constructor.
        // Because both fields are strings, a swapped order would not fail; it would exchange the
        // two texts.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected RemindBindBankViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<RemindBindBankViewParams> CREATOR = new Parcelable.Creator<RemindBindBankViewParams>() {
        @Override
        public RemindBindBankViewParams createFromParcel(Parcel source) {
            return new RemindBindBankViewParams(source);
        }

        @Override
        public RemindBindBankViewParams[] newArray(int size) {
            return new RemindBindBankViewParams[size];
        }
    };
}

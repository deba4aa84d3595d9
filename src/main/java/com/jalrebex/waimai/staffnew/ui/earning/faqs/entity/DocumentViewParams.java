/*
 * Carries a title and content into a detail page as Parcelable view params. The two-argument
 * constructor sets both, and the empty one leaves them null. writeToParcel writes the base state
 * and then the title and content; the Parcel constructor reads the title and then the content.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 问题详情页参数：标题和内容
 */
public class DocumentViewParams extends BaseViewParams {

    private String title;
    private String content;

    public DocumentViewParams(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public DocumentViewParams() {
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
        // writeString accepts null, so an empty page parcels without error.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected DocumentViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * The static CREATOR rebuilds the params from a parcel; newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<DocumentViewParams> CREATOR = new Parcelable.Creator<DocumentViewParams>() {
        @Override
        public DocumentViewParams createFromParcel(Parcel source) {
            return new DocumentViewParams(source);
        }

        @Override
        public DocumentViewParams[] newArray(int size) {
            return new DocumentViewParams[size];
        }
    };
}

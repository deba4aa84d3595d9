/*
 * Holds text to put on the clipboard plus a toast message, and parcels both. writeToParcel writes
 * content then toastMsg, and readFromParcel and the Parcel constructor read them in the same order
 * for CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class SetClipboardParamsModel extends BaseParcelableModel {

    /**
     * The text itself, kept as given, including null or empty values.
     */
    private String content;
    /**
     * Message for a toast; nothing in this class supplies a default when it is blank.
     */
    private String toastMsg;

    public SetClipboardParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order content, toastMsg must match both readers; changing it on one side only swaps
        // the two values.
        dest.writeString(this.content);
        dest.writeString(this.toastMsg);
    }

    public void readFromParcel(Parcel in) {
        this.content = in.readString();
        this.toastMsg = in.readString();
    }

    protected SetClipboardParamsModel(Parcel in) {
        this.content = in.readString();
        this.toastMsg = in.readString();
    }

    public static final Parcelable.Creator<SetClipboardParamsModel> CREATOR = new Parcelable.Creator<SetClipboardParamsModel>() {
        @Override
        public SetClipboardParamsModel createFromParcel(Parcel source) {
            return new SetClipboardParamsModel(source);
        }

        @Override
        public SetClipboardParamsModel[] newArray(int size) {
            return new SetClipboardParamsModel[size];
        }
    };

    public void setContent(String content) {
        this.content = content;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}

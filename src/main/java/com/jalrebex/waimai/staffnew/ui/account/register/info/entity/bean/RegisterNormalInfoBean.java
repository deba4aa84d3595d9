/*
 * Carries a single content string, parcelled after the BaseDataBean state. writeToParcel writes
 * the parent state and then content, and readFromParcel and the protected Parcel constructor read
 * them back in that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class RegisterNormalInfoBean extends BaseDataBean {

    /**
     * May be null, since writeString and readString carry a null through the parcel unchanged.
     */
    private String content;

    public RegisterNormalInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing instance. The parent read runs first so the parcel position reaches
        // the spot where writeToParcel put content.
        super.readFromParcel(source);
        this.content = source.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    protected RegisterNormalInfoBean(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Parcelable.Creator<RegisterNormalInfoBean> CREATOR = new Parcelable.Creator<RegisterNormalInfoBean>() {
        @Override
        public RegisterNormalInfoBean createFromParcel(Parcel source) {
            return new RegisterNormalInfoBean(source);
        }

        @Override
        public RegisterNormalInfoBean[] newArray(int size) {
            return new RegisterNormalInfoBean[size];
        }
    };
}

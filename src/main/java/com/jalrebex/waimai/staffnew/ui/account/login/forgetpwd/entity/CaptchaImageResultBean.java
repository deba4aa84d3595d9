/*
 * Response payload carrying an image captcha as a String. It can be restored either by the Parcel
 * constructor or by readFromParcel on an existing instance. Both paths read the base fields first
 * and then image, so they must stay in step with writeToParcel.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class CaptchaImageResultBean extends BaseDataBean {
    @Override
    public int describeContents() {
        return 0;
    }

    //图片验证码
    private String image;

    public CaptchaImageResultBean() {
    }

    public String getImage() {
        return image;
    }

    /**
     * Refills this instance in place rather than creating a new one; super comes first because
     * writeToParcel wrote the base fields before image.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        image = source.readString();
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.image);
    }

    /**
     * Same read sequence as readFromParcel, base then image; a change to one path must be copied
     * to the other.
     */
    protected CaptchaImageResultBean(Parcel in) {
        super(in);
        this.image = in.readString();
    }

    public static final Parcelable.Creator<CaptchaImageResultBean> CREATOR = new Parcelable.Creator<CaptchaImageResultBean>() {
        @Override
        public CaptchaImageResultBean createFromParcel(Parcel source) {
            return new CaptchaImageResultBean(source);
        }

        @Override
        public CaptchaImageResultBean[] newArray(int size) {
            return new CaptchaImageResultBean[size];
        }
    };
}

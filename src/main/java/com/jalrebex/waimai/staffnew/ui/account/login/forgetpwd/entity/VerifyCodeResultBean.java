/*
 * Response payload naming the captcha method to use, with a token for it. It can be restored by
 * the Parcel constructor or by readFromParcel on an existing instance. Both paths read the base
 * fields first, then the int type and then the token, matching writeToParcel.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class VerifyCodeResultBean extends BaseDataBean {

    /**
     * These give names to the captchaType values 1 and 2, so callers can compare getCaptchaType()
     * against them instead of against bare numbers.
     */
    public static final int GEETEST_TYPE = 1;
    public static final int IMAGE_VERIFY_TYPE = 2;

    @Override
    public int describeContents() {
        return 0;
    }

    //验证码方式：1 geetest，2 图片
    private int captchaType;

    //验证码token
    private String captchaToken;

    public VerifyCodeResultBean() {
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    /**
     * Returns 0 on a default-constructed instance, which matches neither GEETEST_TYPE nor
     * IMAGE_VERIFY_TYPE, so callers need a branch for an unknown type.
     */
    public int getCaptchaType() {
        return captchaType;
    }

    /**
     * Refills this instance in place: base fields first, then the int type, then the token, which
     * is the order writeToParcel used.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        captchaType = source.readInt();
        captchaToken = source.readString();
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.captchaType);
        dest.writeString(this.captchaToken);
    }

    /**
     * Same sequence as readFromParcel; if a field is added, both read paths and writeToParcel need
     * the same change.
     */
    protected VerifyCodeResultBean(Parcel in) {
        super(in);
        this.captchaType = in.readInt();
        this.captchaToken = in.readString();
    }

    public static final Parcelable.Creator<VerifyCodeResultBean> CREATOR = new Parcelable.Creator<VerifyCodeResultBean>() {
        @Override
        public VerifyCodeResultBean createFromParcel(Parcel source) {
            return new VerifyCodeResultBean(source);
        }

        @Override
        public VerifyCodeResultBean[] newArray(int size) {
            return new VerifyCodeResultBean[size];
        }
    };
}

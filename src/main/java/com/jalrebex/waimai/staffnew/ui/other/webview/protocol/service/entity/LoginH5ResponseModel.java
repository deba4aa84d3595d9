/*
 * Response model giving the page the user's login state, user id, phone number, token and
 * coordinates. Login state is 1 for logged in and 2 for logged out, checked only by lint through
 * the source-retained H5_IS_LOGIN annotation. Fields are parcelled as an int, a long and four
 * strings, in the order writeToParcel lists them.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * H5登录返回参数
 *
 */
public class LoginH5ResponseModel extends BaseH5ResponseModel {

    /**
     * 已登录
     */
    public static final int LOGIN_TYPE_IN = 1;

    /**
     * 未登录
     */
    public static final int LOGIN_TYPE_OUT = 2;

    /**
     * Source retention means the annotation exists only for lint checks on setIsLogin; nothing is
     * enforced at run time.
     */
    @IntDef({LOGIN_TYPE_IN, LOGIN_TYPE_OUT})
    @Retention(RetentionPolicy.SOURCE)
    @interface H5_IS_LOGIN {
    }

    //是否登录
    private int isLogin;
    //用户主键id
    private long userId;
    //手机号码
    private String phone;
    //token
    private String token;
    //纬度
    private String latitude;
    //经度
    private String longitude;

    public LoginH5ResponseModel() {

    }

    /**
     * Returns 0 when never set, which is neither LOGIN_TYPE_IN nor LOGIN_TYPE_OUT.
     */
    public int getIsLogin() {
        return isLogin;
    }

    /**
     * Latitude and longitude are kept as strings, so no parsing or range check happens here.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public void setIsLogin(@H5_IS_LOGIN int isLogin) {
        this.isLogin = isLogin;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isLogin);
        dest.writeLong(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.token);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them: isLogin, userId, phone,
     * token, latitude, longitude. Reordering either side shifts every later value.
     */
    protected LoginH5ResponseModel(Parcel in) {
        this.isLogin = in.readInt();
        this.userId = in.readLong();
        this.phone = in.readString();
        this.token = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Parcelable.Creator<LoginH5ResponseModel> CREATOR = new Parcelable.Creator<LoginH5ResponseModel>() {
        @Override
        public LoginH5ResponseModel createFromParcel(Parcel source) {
            return new LoginH5ResponseModel(source);
        }

        @Override
        public LoginH5ResponseModel[] newArray(int size) {
            return new LoginH5ResponseModel[size];
        }
    };
}

/*
 * Carries a signed-in user's session data: user details, the access and push tokens, the expiry
 * and time values, an audit status code, and a nested list of areas. Parceling writes the base
 * class's data first, then these fields in a fixed sequence, and both readers consume them in that
 * same sequence. The area list is parceled as a typed list and rebuilt element by element through
 * AreaVOBean's CREATOR, so any change to AreaVOBean's parcel layout also affects this class's
 * stream.
 */
package com.valdavel.framework.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class TokenInfoBean extends BaseDataBean {
    private String username;
    private String accessToken;
    /**
     * Kept as an int, while endTime and nowTime are longs. Each is written with the matching
     * Parcel method, so the types must not change on one side only.
     */
    private int expiresIn;
    private long endTime;
    private String userPushToken;
    private long nowTime;
    private long userId;
    private String userPic;
    private String userTelPhone;
    /**
     * Can be null. writeTypedList encodes null as length -1, and createTypedArrayList restores it
     * as null.
     */
    private List<AreaVOBean> areaRespList;
    private int auditStatus;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getUserTelPhone() {
        return userTelPhone;
    }

    public void setUserTelPhone(String userTelPhone) {
        this.userTelPhone = userTelPhone;
    }

    public List<AreaVOBean> getAreaRespList() {
        return areaRespList;
    }

    public void setAreaRespList(List<AreaVOBean> areaRespList) {
        this.areaRespList = areaRespList;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserPushToken() {
        return userPushToken;
    }

    public void setUserPushToken(String userPushToken) {
        this.userPushToken = userPushToken;
    }

    public long getNowTime() {
        return nowTime;
    }

    /**
     * Returns this so calls can be chained. Only this setter and setUsername do so; the other
     * setters return void.
     */
    public TokenInfoBean setNowTime(long nowTime) {
        this.nowTime = nowTime;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUsername() {
        return username;
    }

    public TokenInfoBean setUsername(String username) {
        this.username = username;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // After the base data, the order is string, string, int, long, string, long, long, string,
        // string, typed list, int. auditStatus is last, so a reader that skipped the list would
        // misread it.
        dest.writeString(this.username);
        dest.writeString(this.accessToken);
        dest.writeInt(this.expiresIn);
        dest.writeLong(this.endTime);
        dest.writeString(this.userPushToken);
        dest.writeLong(this.nowTime);
        dest.writeLong(this.userId);
        dest.writeString(this.userPic);
        dest.writeString(this.userTelPhone);
        dest.writeTypedList(this.areaRespList);
        dest.writeInt(this.auditStatus);
    }

    /**
     * Refills an existing instance. It mirrors writeToParcel's order exactly, after super consumes
     * the base class's portion.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.username = source.readString();
        this.accessToken = source.readString();
        this.expiresIn = source.readInt();
        this.endTime = source.readLong();
        this.userPushToken = source.readString();
        this.nowTime = source.readLong();
        this.userId = source.readLong();
        this.userPic = source.readString();
        this.userTelPhone = source.readString();
        // Builds a fresh list rather than filling the previous one, so any earlier list reference
        // held elsewhere is left untouched.
        this.areaRespList = source.createTypedArrayList(AreaVOBean.CREATOR);
        this.auditStatus = source.readInt();
    }

    public TokenInfoBean() {
    }

    /**
     * Same read sequence as readFromParcel. The two must stay in step with writeToParcel.
     */
    protected TokenInfoBean(Parcel in) {
        super(in);
        this.username = in.readString();
        this.accessToken = in.readString();
        this.expiresIn = in.readInt();
        this.endTime = in.readLong();
        this.userPushToken = in.readString();
        this.nowTime = in.readLong();
        this.userId = in.readLong();
        this.userPic = in.readString();
        this.userTelPhone = in.readString();
        this.areaRespList = in.createTypedArrayList(AreaVOBean.CREATOR);
        this.auditStatus = in.readInt();
    }

    public static final Parcelable.Creator<TokenInfoBean> CREATOR = new Parcelable.Creator<TokenInfoBean>() {
        @Override
        public TokenInfoBean createFromParcel(Parcel source) {
            return new TokenInfoBean(source);
        }

        @Override
        public TokenInfoBean[] newArray(int size) {
            return new TokenInfoBean[size];
        }
    };
}

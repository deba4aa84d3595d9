/*
 * Carries six evaluation figures as strings on top of BaseDataBean; per the field comments they
 * are satisfaction, on-time rate, attendance, acceptance rate, completed orders and average
 * duration. It can travel through an Android Parcel: writeToParcel writes the superclass state and
 * then the six strings, and both readFromParcel and the Parcel constructor read them back in the
 * same order. CREATOR rebuilds instances through that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class EvaluateDetailBean extends BaseDataBean {
    /**
     * 满意度
     */
    private String  goodReview;
    /**
     * 准时率
     */
    private String punctually;

    /**
     * 出勤率
     */
    private String attendance;

    /**
     * 接单率
     */
    private String acceptance;

    /**
     * 完成订单数
     */
    private String totalOrder;

    /**
     * 平均时长
     */
    private String avgTime;

    public EvaluateDetailBean() {
        super();
    }

    public String getAcceptance() {
        return acceptance;
    }

    public String getAttendance() {
        return attendance;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getGoodReview() {
        return goodReview;
    }

    public String getPunctually() {
        return punctually;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    /**
     * Reads the base fields first and then the six strings in write order. Swapping any two lines
     * here would, for example, put the attendance value into punctually.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.goodReview = in.readString();
        this.punctually = in.readString();
        this.attendance = in.readString();
        this.acceptance = in.readString();
        this.totalOrder = in.readString();
        this.avgTime = in.readString();
    }

    public void setAcceptance(String acceptance) {
        this.acceptance = acceptance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    public void setGoodReview(String goodReview) {
        this.goodReview = goodReview;
    }

    public void setPunctually(String punctually) {
        this.punctually = punctually;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * This order, goodReview through avgTime after the superclass data, is the contract that
     * readFromParcel and the Parcel constructor follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodReview);
        dest.writeString(this.punctually);
        dest.writeString(this.attendance);
        dest.writeString(this.acceptance);
        dest.writeString(this.totalOrder);
        dest.writeString(this.avgTime);
    }

    /**
     * Zero reports that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR. It mirrors readFromParcel, so any added field must be read here too, at the
     * same position as in writeToParcel.
     */
    protected EvaluateDetailBean(Parcel in) {
        super(in);
        this.goodReview = in.readString();
        this.punctually = in.readString();
        this.attendance = in.readString();
        this.acceptance = in.readString();
        this.totalOrder = in.readString();
        this.avgTime = in.readString();
    }

    public static final Parcelable.Creator<EvaluateDetailBean> CREATOR = new Parcelable.Creator<EvaluateDetailBean>() {
        @Override
        public EvaluateDetailBean createFromParcel(Parcel source) {
            return new EvaluateDetailBean(source);
        }

        @Override
        public EvaluateDetailBean[] newArray(int size) {
            return new EvaluateDetailBean[size];
        }
    };
}

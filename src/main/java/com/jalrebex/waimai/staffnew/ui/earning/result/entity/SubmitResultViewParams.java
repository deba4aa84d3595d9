/*
 * Carries the result page's description, button text, icon resource, follow-up type and a
 * start/end date pair between screens as a Parcelable. Callers fill it through the setters.
 * writeToParcel and the Parcel constructor flatten and rebuild the six fields, and CREATOR is how
 * Android reaches that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.earning.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 结果提交成功页
 */

public class SubmitResultViewParams extends BaseViewParams {

    /**
     * 结果描述
     */
    private String resultDesc;
    /**
     * button文案
     */
    private String btnContent;
    /**
     * 结果图标
     */
    @IdRes
    private int imageResourceId;
    /**
     * 后续操作类型
     */
    private int type;
    /**
     * 开始结束日期
     */
    private String startDate, endDate;

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getType() {
        return type;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order of these writes is the wire format: imageResourceId, resultDesc, btnContent,
        // type, startDate, endDate.
        dest.writeInt(this.imageResourceId);
        dest.writeString(this.resultDesc);
        dest.writeString(this.btnContent);
        dest.writeInt(this.type);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    /**
     * Fields keep Java defaults until set: null strings, and 0 for imageResourceId and type. The
     * result screen treats 0 as "no icon" and as the back-or-person-center action.
     */
    public SubmitResultViewParams() {
    }

    /**
     * Reads the ints and strings in exactly the order writeToParcel writes them. Reordering,
     * adding or removing a field on only one side shifts every later value.
     */
    protected SubmitResultViewParams(Parcel in) {
        this.imageResourceId = in.readInt();
        this.resultDesc = in.readString();
        this.btnContent = in.readString();
        this.type = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<SubmitResultViewParams> CREATOR = new Parcelable.Creator<SubmitResultViewParams>() {
        @Override
        public SubmitResultViewParams createFromParcel(Parcel source) {
            return new SubmitResultViewParams(source);
        }

        @Override
        public SubmitResultViewParams[] newArray(int size) {
            return new SubmitResultViewParams[size];
        }
    };
}

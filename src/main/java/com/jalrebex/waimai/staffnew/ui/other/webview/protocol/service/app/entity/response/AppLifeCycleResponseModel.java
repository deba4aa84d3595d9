/*
 * Response model carrying a lifecycle event type back to the page, with constants for the
 * activity, background and destroy events. It travels as a Parcelable: base-class fields first,
 * then eventType.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.app.entity.response;

import android.os.Parcel;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

/**
 * 获取应用生命周期的回调返回参数模型
 *
 */
public class AppLifeCycleResponseModel extends BaseH5ResponseModel {

    /**
     * 应用活动事件回调
     */
    public static final String EVENT_TYPE_ACTIVITY = "activity";

    /**
     * 应用后台事件回调
     */
    public static final String EVENT_TYPE_BACKGROUND = "background";

    /**
     * 应用销毁事件回调
     */
    public static final String EVENT_TYPE_DESTROY = "destroy";

    //事件类型
    private String eventType;

    public AppLifeCycleResponseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Passes the success flag to the base response; eventType stays null until set.
     */
    public AppLifeCycleResponseModel(boolean success) {
        super(success);
    }

    @Override
    public void readFromParcel(Parcel in) {
        eventType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor reads it back in that same
        // position.
        dest.writeString(eventType);
    }

    protected AppLifeCycleResponseModel(Parcel in) {
        super(in);
        eventType = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the base fields
     * before eventType.
     */
    public static final Creator<AppLifeCycleResponseModel> CREATOR = new Creator<AppLifeCycleResponseModel>() {
        @Override
        public AppLifeCycleResponseModel createFromParcel(Parcel source) {
            return new AppLifeCycleResponseModel(source);
        }

        @Override
        public AppLifeCycleResponseModel[] newArray(int size) {
            return new AppLifeCycleResponseModel[size];
        }
    };
}

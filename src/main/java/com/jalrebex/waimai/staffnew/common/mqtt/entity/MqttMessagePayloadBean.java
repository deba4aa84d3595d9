/*
 * Holds the four fields of an event payload (id, type, time, content) and moves them through an
 * Android Parcel. writeToParcel, readFromParcel and the Parcel constructor must all use the same
 * order: eventId, eventType, eventTime, eventContent. A Parcel stores no field names, so changing
 * the order in one of them and not the others shifts values into the wrong fields. The CREATOR
 * field rebuilds objects through the Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * MQTT实体类
 */
public class MqttMessagePayloadBean extends BaseParcelableBean {
    /*
     * 事件唯一标识
     */
    private String eventId;

    /*
     * 事件类型
     */
    private String eventType;

    /*
     * 事件时间
     */
    private long eventTime;

    /*
     * 消息体
     */
    private String eventContent;

    /**
     * Leaves both strings null and eventTime 0 until the setters fill them.
     */
    public MqttMessagePayloadBean() {
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getEventContent() {
        return eventContent;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(eventId);
        parcel.writeString(eventType);
        // The long sits between two strings, so every reader must read a long at exactly this
        // position.
        parcel.writeLong(eventTime);
        parcel.writeString(eventContent);
    }

    /**
     * Refills an existing object in place, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        eventId = parcel.readString();
        eventType = parcel.readString();
        eventTime = parcel.readLong();
        eventContent = parcel.readString();
    }

    /**
     * 声明一个静态变量，名字必须是CREATOR，类型必须是Creator<T>
     */
    public static final Parcelable.Creator<MqttMessagePayloadBean> CREATOR = new Parcelable.Creator<MqttMessagePayloadBean>() {
        /**
         * 用来创建自定义的Parcelable的对象的回调方法
         */
        @Override
        public MqttMessagePayloadBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields in write
            // order.
            return new MqttMessagePayloadBean(source);
        }

        /**
         * 创建跟你实体类对象相同长度的数组方法
         */
        @Override
        public MqttMessagePayloadBean[] newArray(int size) {
            // The array holds size null entries; the caller fills them.
            return new MqttMessagePayloadBean[size];
        }
    };

    /**
     *
     * @param parcel this constructor is using to read data from a parcel
     *               're-constructing' your object!
     */
    protected MqttMessagePayloadBean(Parcel parcel) {
        eventId = parcel.readString();
        eventType = parcel.readString();
        eventTime = parcel.readLong();
        eventContent = parcel.readString();
    }
}

/*
 * Carries the settings for a push connection: a transport type, 1 for MQTT or 0 for polling, plus
 * a device id, user name, token and three topic names. writeToParcel writes the seven fields in
 * one order. readFromParcel and the protected Parcel constructor read them back in that same
 * order, and CREATOR uses the constructor. The remaining methods are plain getters and setters.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/*
 * Mqtt配置
 */
public class MqttConfigBean extends BaseParcelableBean {
    /**
     * Names the two socketType values. SOCKET_TYPE_POLLING has no initializer, so it holds the int
     * default 0.
     */
    public static int SOCKET_TYPE_MQTT = 1;
    public static int SOCKET_TYPE_POLLING;
    private int socketType;  //1 - MQTT，0 - 轮询

    private String deviceId;
    private String userName;
    private String password;//token
    private String p2pTopic;
    private String broadcastUserTopic;
    private String broadcastSystemTopic;

    public MqttConfigBean() {
    }

    /**
     * Refills an existing instance by reading all seven fields in writeToParcel's order. No
     * base-class data is read, matching writeToParcel, which writes none.
     */
    public void readFromParcel(Parcel source) {
        socketType = source.readInt();
        deviceId = source.readString();
        userName = source.readString();
        password = source.readString();
        p2pTopic = source.readString();
        broadcastUserTopic = source.readString();
        broadcastSystemTopic = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type comes first, then the six strings. Any reorder must be mirrored in both reading
        // methods.
        dest.writeInt(socketType);
        dest.writeString(deviceId);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(p2pTopic);
        dest.writeString(broadcastUserTopic);
        dest.writeString(broadcastSystemTopic);
    }

    /**
     * Used by CREATOR. It has the same read order as readFromParcel, so a change to one must be
     * copied to the other and to writeToParcel.
     */
    protected MqttConfigBean(Parcel in) {
        socketType = in.readInt();
        deviceId = in.readString();
        userName = in.readString();
        password = in.readString();
        p2pTopic = in.readString();
        broadcastUserTopic = in.readString();
        broadcastSystemTopic = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 marks that the flattened data contains no file descriptors.
        return 0;
    }

    public static final Creator<MqttConfigBean> CREATOR = new Creator<MqttConfigBean>() {
        @Override
        public MqttConfigBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the fields in write order.
            return new MqttConfigBean(source);
        }

        @Override
        public MqttConfigBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new MqttConfigBean[size];
        }
    };

    public int getSocketType() {
        return socketType;
    }

    public void setSocketType(int socketType) {
        this.socketType = socketType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getP2pTopic() {
        return p2pTopic;
    }

    public void setP2pTopic(String p2pTopic) {
        this.p2pTopic = p2pTopic;
    }

    public String getBroadcastUserTopic() {
        return broadcastUserTopic;
    }

    public void setBroadcastUserTopic(String broadcastUserTopic) {
        this.broadcastUserTopic = broadcastUserTopic;
    }

    public String getBroadcastSystemTopic() {
        return broadcastSystemTopic;
    }

    public void setBroadcastSystemTopic(String broadcastSystemTopic) {
        this.broadcastSystemTopic = broadcastSystemTopic;
    }
}

/*
 * Holds one shift message: its long id, title, content, time string and read status. It is
 * Parcelable with no base class state on the wire. writeToParcel writes the id, the three strings
 * and the status in that order, and the Parcel constructor reads them back in the same order. The
 * long id has the same type as the id field sent by the shift read request in MessageApi.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.shift.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 排班消息，status 0未读 1已读
 */
public class ShiftMessageBean extends BaseParcelableBean {

    /**
     * Written with writeLong and read with readLong; changing either side to an int would shift
     * every field after it.
     */
    private long id;
    private String title;
    private String content;
    private String time;
    /**
     * Stored as given; a value other than 0 or 1 is kept as it is without any check.
     */
    private int status;

    public ShiftMessageBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.time);
        dest.writeInt(this.status);
    }

    protected ShiftMessageBean(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.time = in.readString();
        this.status = in.readInt();
    }

    /**
     * The static CREATOR lets a Parcel rebuild the message; newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<ShiftMessageBean> CREATOR = new Parcelable.Creator<ShiftMessageBean>() {
        @Override
        public ShiftMessageBean createFromParcel(Parcel source) {
            return new ShiftMessageBean(source);
        }

        @Override
        public ShiftMessageBean[] newArray(int size) {
            return new ShiftMessageBean[size];
        }
    };
}

/*
 * Carries one analytics event: a non-empty name, the Page where it happened and an optional map of
 * string parameters. The public constructor rejects a bad page or name, but the chaining setters
 * assign without checks. As a Parcelable, writeToParcel and the Parcel constructor must agree on
 * order. The page, with its chain of previous pages, is encoded by hand through the recursive
 * writePage and readPage pair.
 */
package com.valdavel.framework.common.analytics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.PageBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.ixrotix.panda.android.lib.tool.StringUtils;

/**
 * 事件追踪Model
 */
public class EventTraceModel extends BaseParcelableBean {

    /**
     * 自定义事件名
     */
    private String        eventName;
    /**
     * 事件位置
     */
    private Page          page;
    /**
     * 自定义事件参数
     */
    private Map<String, String> segments;

    /**
     * 构造方法
     * @param eventName     事件名
     * @param page          页面位置
     */
    public EventTraceModel(String eventName, Page page) {
        // Validation runs before any field is assigned, so a bad argument throws
        // IllegalArgumentException before any field is set. A null page is reported ahead of an
        // empty name when both are wrong.
        checkConstructorParams(eventName, page);

        this.eventName = eventName;
        this.page = page;
    }

    private void checkConstructorParams(String eventName, Page page) {
        if (page == null) {
            throw new IllegalArgumentException("EventTraceModel -> checkConstructorParams() page is null！！！");
        }

        if (StringUtils.isEmpty(eventName)) {
            throw new IllegalArgumentException("EventTraceModel -> checkConstructorParams() eventName is empty！！！");
        }
    }

    public String getEventName() {
        return eventName;
    }

    public Page getPage() {
        return page;
    }

    public Map<String, String> getSegments() {
        return segments;
    }

    /**
     * 设置事件名称
     */
    @NonNull
    public EventTraceModel setEventName(String eventName) {
        // The setters skip the constructor checks, so a null page or empty name can be set
        // afterwards; each returns this so calls chain, e.g. new EventTraceModel(name,
        // page).setSegments(map).
        this.eventName = eventName;
        return this;
    }

    /**
     * 设置事件所在页面
     */
    @NonNull
    public EventTraceModel setPage(Page page) {
        this.page = page;
        return this;
    }

    /**
     * 设置事件参数
     */
    @NonNull
    public EventTraceModel setSegments(Map<String, String> segments) {
        // Keeps the caller's map reference, so later changes to that map show up in this event and
        // in any later parcel write.
        this.segments = segments;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        return page + ", evtName:" + eventName + ", segs:" + segments;
    }

    /**************************************************
     * Parcelable
     *************************************************/
    public static final Parcelable.Creator<EventTraceModel> CREATOR = new Parcelable.Creator<EventTraceModel>() {
        @Override
        public EventTraceModel createFromParcel(Parcel source) {
            return new EventTraceModel(source);
        }

        @Override
        public EventTraceModel[] newArray(int size) {
            return new EventTraceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the event name, then the page, then the entry count, then key and value for each
     * entry; the Parcel constructor reads back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventName);
        writePage(dest, this.page);
        // A null map and an empty map both write a count of 0, so the reader cannot tell them
        // apart.
        if (segments == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(segments.size());
            Set<Map.Entry<String, String>> entries = segments.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    protected EventTraceModel(Parcel in) {
        this.eventName = in.readString();
        this.page = readPage(in);
        int segmentSize = in.readInt();
        // Only a positive count builds a map; for 0 the field stays null, so an empty map comes
        // back as null. Example: {"id":"7"} writes 1,"id","7" and reads back as a one-entry
        // HashMap.
        if (segmentSize > 0) {
            segments = new HashMap<>(segmentSize);
            for (int i = 0; i < segmentSize; i++) {
                String key = in.readString();
                String value = in.readString();
                segments.put(key, value);
            }
        }
    }

    /**
     * Writes 1 and the page's screen name, launch page and track flag, then its previous page the
     * same way; a null page is written as 0 alone.
     */
    private static void writePage(Parcel dest, Page page) {
        // The presence byte is what lets readPage end the chain: a page with no previous page is
        // followed by a single 0.
        dest.writeByte(page != null ? (byte) 1 : (byte) 0);
        if (page != null) {
            dest.writeString(page.getScreenName());
            dest.writeString(page.getLaunchPage());
            dest.writeByte(page.isNeedTrackView() ? (byte) 1 : (byte) 0);
            // Recursing on getPrevious writes the whole history; e.g. List with previous Home
            // writes 1, List's three fields, 1, Home's three fields, 0.
            writePage(dest, page.getPrevious());
        }
    }

    private static Page readPage(Parcel in) {
        if (in.readByte() == 0) {
            return null;
        }
        String screenName = in.readString();
        // Only one screen name is parcelled, so it fills both create arguments; the chained reads
        // run left to right, matching writePage's order of launch page, track flag, then previous.
        return PageBuilder.create(screenName, screenName)
                .setLaunchPage(in.readString())
                .setNeedTrackView(in.readByte() != 0)
                .setPrevious(readPage(in))
                .build();
    }
}

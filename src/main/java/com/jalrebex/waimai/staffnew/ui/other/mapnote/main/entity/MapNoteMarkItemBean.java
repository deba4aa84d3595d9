/*
 * Parcelable bean for one note mark on a map, holding note and area ids, content, coordinates as
 * strings, and a key. Values are written as noteId, areaId, mapContent, longitude, latitude, key,
 * and the Parcel constructor and readFromParcel read them back in that order. The two longs must
 * stay first, since reading a long where a string was written would shift every later field.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class MapNoteMarkItemBean extends BaseParcelableBean {

    /**
     * The ids are primitive longs, so an instance built by the no-argument constructor reports 0
     * for both rather than null.
     */
    private long noteId;
    private long areaId;
    private String mapContent;
    /**
     * Coordinates stay as strings, and this class neither parses nor checks them.
     */
    private String longitude;
    private String latitude;
    private String key;

    public MapNoteMarkItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getKey() {
        return key;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMapContent() {
        return mapContent;
    }

    public long getNoteId() {
        return noteId;
    }

    public void readFromParcel(Parcel parcel) {
        noteId = parcel.readLong();
        areaId = parcel.readLong();
        mapContent = parcel.readString();
        longitude = parcel.readString();
        latitude = parcel.readString();
        key = parcel.readString();
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMapContent(String mapContent) {
        this.mapContent = mapContent;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Swapping noteId and areaId here without doing the same in both read paths would silently
        // exchange the two ids, since both are plain longs.
        parcel.writeLong(noteId);
        parcel.writeLong(areaId);
        parcel.writeString(mapContent);
        parcel.writeString(longitude);
        parcel.writeString(latitude);
        parcel.writeString(key);
    }


    public static final Parcelable.Creator<MapNoteMarkItemBean> CREATOR = new Parcelable.Creator<MapNoteMarkItemBean>() {
        @Override
        public MapNoteMarkItemBean createFromParcel(Parcel parcel) {
            return new MapNoteMarkItemBean(parcel);
        }

        @Override
        public MapNoteMarkItemBean[] newArray(int i) {
            return new MapNoteMarkItemBean[i];
        }
    };

    protected MapNoteMarkItemBean(Parcel in) {
        noteId = in.readLong();
        areaId = in.readLong();
        mapContent = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        key = in.readString();
    }
}

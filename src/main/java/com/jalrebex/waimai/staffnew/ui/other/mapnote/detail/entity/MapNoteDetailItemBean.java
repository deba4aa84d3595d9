/*
 * Represents one note posted at a map location. It holds the writer, the text, an optional image
 * string, the creation time, coordinates, status codes, a distance string, and nested like,
 * dislike and favorite properties. All of this is parcelled after BaseDataBean's state, with
 * writeToParcel setting the layout. readFromParcel, which refills an existing object, and the
 * Parcel constructor, which CREATOR uses for new ones, both repeat that layout field by field.
 * MapNoteDetailBean holds a list of these, and MapNoteDetailItemModel wraps one with an extra
 * flag.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class MapNoteDetailItemBean  extends BaseDataBean {

    private long noteId;
    private long driverId;
    private String driverName;
    private String content;
    /**
     * The three property fields may be null. Each is a nested Parcelable, so a null one is written
     * as a null marker only.
     */
    @Nullable
    private MapNotePropertyBean like;
    @Nullable
    private MapNotePropertyBean dislike;
    @Nullable
    private MapNotePropertyBean favorite;
    /**
     * Kept as one nullable string; this class does no splitting or URL parsing.
     */
    @Nullable
    private String imageUrls;
    private String createTime;
    private String driverPic;
    /**
     * auditStatus, noteStatus and isDel are raw integer codes, and nothing in this class
     * interprets them.
     */
    private int auditStatus;
    private String anchorPointAddress;
    /**
     * Coordinates are strings, as in the other map beans, and parsing is left to callers.
     */
    private String longitude;
    private String latitude;
    private int noteStatus;
    @Nullable
    private String failMsg;
    private int isDel;
    /**
     * Held as a string, so any unit or formatting comes from the data and is not computed here.
     */
    private String distance;

    public long getNoteId() {
        return noteId;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Nullable
    public MapNotePropertyBean getLike() {
        return like;
    }

    public void setLike(@Nullable MapNotePropertyBean like) {
        this.like = like;
    }

    @Nullable
    public MapNotePropertyBean getDislike() {
        return dislike;
    }

    public void setDislike(MapNotePropertyBean dislike) {
        this.dislike = dislike;
    }

    @Nullable
    public MapNotePropertyBean getFavorite() {
        return favorite;
    }

    public void setFavorite(MapNotePropertyBean favorite) {
        this.favorite = favorite;
    }

    @Nullable
    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(@Nullable String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverPic() {
        return driverPic;
    }

    public void setDriverPic(String driverPic) {
        this.driverPic = driverPic;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAnchorPointAddress() {
        return anchorPointAddress;
    }

    public void setAnchorPointAddress(String anchorPointAddress) {
        this.anchorPointAddress = anchorPointAddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(int noteStatus) {
        this.noteStatus = noteStatus;
    }

    @Nullable
    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(@Nullable String failMsg) {
        this.failMsg = failMsg;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first, so that readFromParcel and the constructor can call
        // their super versions before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.noteId);
        dest.writeLong(this.driverId);
        dest.writeString(this.driverName);
        dest.writeString(this.content);
        // Nested properties go through writeParcelable, which records the class name so the reader
        // can pick the right creator.
        dest.writeParcelable(this.like, flags);
        dest.writeParcelable(this.dislike, flags);
        dest.writeParcelable(this.favorite, flags);
        dest.writeString(this.imageUrls);
        dest.writeString(this.createTime);
        dest.writeString(this.driverPic);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.anchorPointAddress);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeInt(this.noteStatus);
        // failMsg may be null. writeString keeps null distinct from an empty string, and
        // readString gives it back as null.
        dest.writeString(this.failMsg);
        dest.writeInt(this.isDel);
        dest.writeString(this.distance);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills this existing instance from a Parcel, and the read sequence must match
        // writeToParcel exactly. That sequence is two longs, two strings, three parcelables, three
        // strings, an int, three strings, an int, a string, an int and a string.
        super.readFromParcel(source);
        this.noteId = source.readLong();
        this.driverId = source.readLong();
        this.driverName = source.readString();
        this.content = source.readString();
        // Each nested property is read with MapNotePropertyBean's class loader so its creator can
        // be found; a null written earlier comes back as null.
        this.like = source.readParcelable(MapNotePropertyBean.class.getClassLoader());
        this.dislike = source.readParcelable(MapNotePropertyBean.class.getClassLoader());
        this.favorite = source.readParcelable(MapNotePropertyBean.class.getClassLoader());
        this.imageUrls = source.readString();
        this.createTime = source.readString();
        this.driverPic = source.readString();
        this.auditStatus = source.readInt();
        this.anchorPointAddress = source.readString();
        this.longitude = source.readString();
        this.latitude = source.readString();
        this.noteStatus = source.readInt();
        this.failMsg = source.readString();
        this.isDel = source.readInt();
        this.distance = source.readString();
    }

    public MapNoteDetailItemBean() {
    }

    protected MapNoteDetailItemBean(Parcel in) {
        // This constructor repeats the reads in readFromParcel. When a field is added,
        // writeToParcel and both read paths all need the same change, or every later field shifts.
        super(in);
        this.noteId = in.readLong();
        this.driverId = in.readLong();
        this.driverName = in.readString();
        this.content = in.readString();
        this.like = in.readParcelable(MapNotePropertyBean.class.getClassLoader());
        this.dislike = in.readParcelable(MapNotePropertyBean.class.getClassLoader());
        this.favorite = in.readParcelable(MapNotePropertyBean.class.getClassLoader());
        this.imageUrls = in.readString();
        this.createTime = in.readString();
        this.driverPic = in.readString();
        this.auditStatus = in.readInt();
        this.anchorPointAddress = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.noteStatus = in.readInt();
        this.failMsg = in.readString();
        this.isDel = in.readInt();
        this.distance = in.readString();
    }

    /**
     * Rebuilds items for MapNoteDetailBean's typed list and for the nested readParcelable in
     * MapNoteDetailItemModel.
     */
    public static final Parcelable.Creator<MapNoteDetailItemBean> CREATOR = new Parcelable.Creator<MapNoteDetailItemBean>() {
        @Override
        public MapNoteDetailItemBean createFromParcel(Parcel source) {
            return new MapNoteDetailItemBean(source);
        }

        @Override
        public MapNoteDetailItemBean[] newArray(int size) {
            return new MapNoteDetailItemBean[size];
        }
    };
}

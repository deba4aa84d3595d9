/*
 * Holds a map note's anchor address, area id, city name, image string, coordinates, status and a
 * nested NoteMarkOptionRespBean of mark options. It extends BaseDataBean, and each parcel path
 * handles the base state first: writeToParcel calls the super method, readFromParcel calls the
 * super method, and the Parcel constructor calls super(in). The note's own fields then follow in
 * one fixed order, with the nested option set written last as a whole parcelable. The coordinates
 * are kept as strings, so this class enforces no numeric range on them.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class EditNoteEchoBean extends BaseDataBean {

    /**
     * 锚点
     */
    private String anchorPointAddress;

    /**
     * 区域ID
     */
    private long areaId;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 图片
     */
    private String images;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 标注状态
     */
    private int noteStatus;

    /**
     * 标注数据项
     */
    private NoteMarkOptionRespBean items;

    /**
     * Every string and items start null, and areaId and noteStatus start at 0, until the setters
     * or a Parcel fill them.
     */
    public EditNoteEchoBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAnchorPointAddress() {
        return anchorPointAddress;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getImages() {
        return images;
    }

    public NoteMarkOptionRespBean getItems() {
        return items;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getNoteStatus() {
        return noteStatus;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The base state is read first because writeToParcel writes it first. After it come
        // address, area id, city, images, longitude, latitude, status and items, in that order.
        super.readFromParcel(in);
        anchorPointAddress = in.readString();
        areaId = in.readLong();
        cityName = in.readString();
        images = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        noteStatus = in.readInt();
        // readParcelable uses the class loader of NoteMarkOptionRespBean to find the nested type,
        // and an items value that was written as null comes back as null.
        items = in.readParcelable(NoteMarkOptionRespBean.class.getClassLoader());
    }

    public void setAnchorPointAddress(String anchorPointAddress) {
        this.anchorPointAddress = anchorPointAddress;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setItems(NoteMarkOptionRespBean items) {
        this.items = items;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNoteStatus(int noteStatus) {
        this.noteStatus = noteStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(anchorPointAddress);
        dest.writeLong(areaId);
        dest.writeString(cityName);
        dest.writeString(images);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeInt(noteStatus);
        // items is written last, together with its class name, so that readParcelable on the other
        // side can rebuild the right type.
        dest.writeParcelable(items, flags);
    }

    protected EditNoteEchoBean(Parcel in) {
        // super(in) consumes the BaseDataBean part before the note's own fields, matching the
        // order in writeToParcel.
        super(in);
        anchorPointAddress = in.readString();
        areaId = in.readLong();
        cityName = in.readString();
        images = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        noteStatus = in.readInt();
        items = in.readParcelable(NoteMarkOptionRespBean.class.getClassLoader());
    }

    public static final Creator<EditNoteEchoBean> CREATOR = new Creator<EditNoteEchoBean>() {
        @Override
        public EditNoteEchoBean createFromParcel(Parcel source) {
            return new EditNoteEchoBean(source);
        }

        @Override
        public EditNoteEchoBean[] newArray(int size) {
            return new EditNoteEchoBean[size];
        }
    };
}

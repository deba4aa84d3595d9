/*
 * Holds a push notification's ROM type, content, title and a nested extras object. It writes them
 * into a Parcel, with the extras written as a nested Parcelable. The Parcel constructor reads the
 * fields back in the order writeToParcel writes them: an int, two strings, then the extras.
 */
package com.jalrebex.waimai.staffnew.common.jpush.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class JPushMessageModel extends BaseParcelableModel {
    private int rom_type;
    private String n_content;
    private String n_title;
    private JPushMessageExtrasModel n_extras;


    public JPushMessageModel() {
        super();
    }

    public String getN_content() {
        return n_content;
    }

    public JPushMessageExtrasModel getN_extras() {
        return n_extras;
    }

    public String getN_title() {
        return n_title;
    }

    public int getRom_type() {
        return rom_type;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public void setN_extras(JPushMessageExtrasModel n_extras) {
        this.n_extras = n_extras;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setRom_type(int rom_type) {
        this.rom_type = rom_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rom_type);
        dest.writeString(this.n_content);
        dest.writeString(this.n_title);
        // writeParcelable records the class name of the extras before its data, so the reader can
        // rebuild it through JPushMessageExtrasModel's CREATOR. A null extras is written as null
        // and read back as null.
        dest.writeParcelable(this.n_extras, flags);
    }

    protected JPushMessageModel(Parcel in) {
        this.rom_type = in.readInt();
        this.n_content = in.readString();
        this.n_title = in.readString();
        // The class loader of JPushMessageExtrasModel is passed so the class named in the parcel
        // can be found and instantiated.
        this.n_extras = in.readParcelable(JPushMessageExtrasModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<JPushMessageModel> CREATOR = new Parcelable.Creator<JPushMessageModel>() {
        @Override
        public JPushMessageModel createFromParcel(Parcel source) {return new JPushMessageModel(source);}

        @Override
        public JPushMessageModel[] newArray(int size) {return new JPushMessageModel[size];}
    };

    /**
     * n_extras is printed through its own toString, so only its four printed fields appear.
     */
    @Override
    public String toString() {
        return "JPushMessageModel{" +
                "rom_type=" + rom_type +
                ", n_content='" + n_content + '\'' +
                ", n_title='" + n_title + '\'' +
                ", n_extras=" + n_extras +
                '}';
    }
}

/*
 * Carries fourteen string values between Android components, with no logic beyond get and set.
 * writeToParcel, readFromParcel and the Parcel constructor all walk the fields in one fixed order:
 * a to d, ta to td, ha to hc, then hta to htc. The reads must keep that order, since every slot is
 * a string and a shift would move values between fields with no error.
 */
package com.valdavel.framework.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class DriverAbcModel extends BaseParcelableModel {
    /**
     * Every field starts as an empty string, but only until it is overwritten. A setter can store
     * null, and a Parcel read can bring back null if null was written.
     */
    private String a = "";
    private String b = "";
    private String c = "";
    private String d = "";

    private String ta = "";
    private String tb = "";
    private String tc = "";
    private String td = "";

    private String ha = "";
    private String hb = "";
    private String hc = "";

    private String hta = "";
    private String htb = "";
    private String htc = "";

    public String getA() {
        return a;
    }

    /**
     * Setters store whatever they are given, including null. Nothing here restores the
     * empty-string default.
     */
    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getHa() {
        return ha;
    }

    public void setHa(String ha) {
        this.ha = ha;
    }

    public String getHb() {
        return hb;
    }

    public void setHb(String hb) {
        this.hb = hb;
    }

    public String getHc() {
        return hc;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public String getHta() {
        return hta;
    }

    public void setHta(String hta) {
        this.hta = hta;
    }

    public String getHtb() {
        return htb;
    }

    public void setHtb(String htb) {
        this.htb = htb;
    }

    public String getHtc() {
        return htc;
    }

    public void setHtc(String htc) {
        this.htc = htc;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }

    public String getTb() {
        return tb;
    }

    public void setTb(String tb) {
        this.tb = tb;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getTd() {
        return td;
    }

    public void setTd(String td) {
        this.td = td;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fourteen writeString calls whose order is the contract for both readers below. Adding a
        // field means appending it in the same position in all three places.
        dest.writeString(this.a);
        dest.writeString(this.b);
        dest.writeString(this.c);
        dest.writeString(this.d);

        dest.writeString(this.ta);
        dest.writeString(this.tb);
        dest.writeString(this.tc);
        dest.writeString(this.td);

        dest.writeString(this.ha);
        dest.writeString(this.hb);
        dest.writeString(this.hc);

        dest.writeString(this.hta);
        dest.writeString(this.htb);
        dest.writeString(this.htc);
    }

    /**
     * Refills an already-created instance from a parcel laid out by writeToParcel. Values read
     * here replace the empty-string defaults.
     */
    public void readFromParcel(Parcel source) {
        this.a = source.readString();
        this.b = source.readString();
        this.c = source.readString();
        this.d = source.readString();

        this.ta = source.readString();
        this.tb = source.readString();
        this.tc = source.readString();
        this.td = source.readString();

        this.ha = source.readString();
        this.hb = source.readString();
        this.hc = source.readString();

        this.hta = source.readString();
        this.htb = source.readString();
        this.htc = source.readString();
    }

    public DriverAbcModel() {
    }

    /**
     * Field initializers run first and set each field to an empty string. The reads that follow
     * then replace every one of them from the parcel.
     */
    protected DriverAbcModel(Parcel in) {
        this.a = in.readString();
        this.b = in.readString();
        this.c = in.readString();
        this.d = in.readString();

        this.ta = in.readString();
        this.tb = in.readString();
        this.tc = in.readString();
        this.td = in.readString();

        this.ha = in.readString();
        this.hb = in.readString();
        this.hc = in.readString();

        this.hta = in.readString();
        this.htb = in.readString();
        this.htc = in.readString();

    }

    /**
     * Rebuilds instances through the protected Parcel constructor, so unparceling never goes
     * through the no-arg constructor.
     */
    public static final Parcelable.Creator<DriverAbcModel> CREATOR = new Parcelable.Creator<DriverAbcModel>() {
        @Override
        public DriverAbcModel createFromParcel(Parcel source) {
            return new DriverAbcModel(source);
        }

        @Override
        public DriverAbcModel[] newArray(int size) {
            return new DriverAbcModel[size];
        }
    };
}

/*
 * Describes a tab on the certification screen: its position, name, status, whether it is first or
 * last, and a certification status. Its parcel order differs from the field declaration order:
 * tabPosition, tabName, tabStatus, the two flags as bytes, then certificationStatus. All three
 * parcel methods follow that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class CertificationTabModel extends BaseParcelableModel {

    /**
     * Declared first but parcelled last; moving its read earlier would misalign every other field.
     */
    private int certificationStatus;
    // 标签TAB位置
    private int tabPosition;

    // 标签名称
    private String tabName;

    /**
     * A tab status int kept separate from certificationStatus; it is not interpreted here.
     */
    private int tabStatus;



    // 是否第一个Tab
    private boolean atFirst;
    // 是否最后一个Tab
    private boolean atLast;

    public static final Parcelable.Creator<CertificationTabModel> CREATOR = new Parcelable.Creator<CertificationTabModel>() {
        @Override
        public CertificationTabModel createFromParcel(Parcel in) {
            return new CertificationTabModel(in);
        }

        @Override
        public CertificationTabModel[] newArray(int size) {
            return new CertificationTabModel[size];
        }
    };


    protected CertificationTabModel(Parcel in) {
        tabPosition = in.readInt();
        tabName = in.readString();
        tabStatus = in.readInt();
        atFirst = in.readByte() != 0;
        atLast = in.readByte() != 0;
        certificationStatus = in.readInt();
    }

    /**
     * Leaves every int 0, the name null and both flags false until setters fill them.
     */
    public CertificationTabModel() {

    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public String getTabName() {
        return tabName;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public int getTabStatus() {
        return tabStatus;
    }



    public boolean isAtFirst() {
        return atFirst;
    }

    public boolean isAtLast() {
        return atLast;
    }

    /**
     * Same six reads as the Parcel constructor, in the same order; an existing instance is
     * overwritten field by field.
     */
    public void readFromParcel(Parcel in) {
        this.tabPosition = in.readInt();
        this.tabName = in.readString();
        this.tabStatus = in.readInt();
        this.atFirst = in.readByte() != 0;
        this.atLast = in.readByte() != 0;
        this.certificationStatus = in.readInt();
    }

    public void setAtFirst(boolean atFirst) {
        this.atFirst = atFirst;
    }

    public void setAtLast(boolean atLast) {
        this.atLast = atLast;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setTabStatus(int tabStatus) {
        this.tabStatus = tabStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(this.tabPosition);
        dest.writeString(this.tabName);
        dest.writeInt(this.tabStatus);
        // Each flag takes one byte, 1 for true and 0 for false, and the readers treat any nonzero
        // byte as true.
        dest.writeByte(this.atFirst ?(byte) 1:(byte) 0);
        dest.writeByte(this.atLast ?(byte) 1:(byte) 0);
        dest.writeInt(this.certificationStatus);
    }


}

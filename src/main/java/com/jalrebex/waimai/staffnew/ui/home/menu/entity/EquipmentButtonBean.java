/*
 * Carries one integer flag for the equipment entry on top of the fields of BaseDataBean.
 * Parcelling lets the base class write first and appends showEquipment after it, and
 * readFromParcel and the Parcel constructor likewise let the base class read first, then take the
 * int.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class EquipmentButtonBean extends BaseDataBean {

    private int showEquipment;

    public int getShowEquipment() {
        return showEquipment;
    }

    public void setShowEquipment(int showEquipment) {
        this.showEquipment = showEquipment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base write must come before the int so that it lines up with super.readFromParcel
        // and super(in) on the reading side.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.showEquipment);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.showEquipment = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EquipmentButtonBean() {
    }

    protected EquipmentButtonBean(Parcel in) {
        super(in);
        this.showEquipment = in.readInt();
    }

    public static final Creator<EquipmentButtonBean> CREATOR = new Creator<EquipmentButtonBean>() {
        @Override
        public EquipmentButtonBean createFromParcel(Parcel source) {
            return new EquipmentButtonBean(source);
        }

        @Override
        public EquipmentButtonBean[] newArray(int size) {
            return new EquipmentButtonBean[size];
        }
    };
}

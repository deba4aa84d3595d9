/*
 * Response data holding a list of EquipmentInfoBean entries. Each Parcel path handles the
 * BaseDataBean part first through super, then the list, which keeps the two parts aligned in the
 * Parcel. The CREATOR goes through the protected constructor, which does the same as
 * readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class EquipmentMainRespBean extends BaseDataBean {

    private List<EquipmentInfoBean> list;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<EquipmentInfoBean> getList() {
        return list;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Rebuilds each entry with the element's CREATOR. A list written as null comes back null,
        // and an empty list comes back as an empty ArrayList.
        this.list = source.createTypedArrayList(EquipmentInfoBean.CREATOR);
    }

    public void setList(List<EquipmentInfoBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the list size and then each element without a class name, so the read side must
        // use EquipmentInfoBean.CREATOR.
        dest.writeTypedList(this.list);
    }

    public EquipmentMainRespBean() {
    }

    protected EquipmentMainRespBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(EquipmentInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<EquipmentMainRespBean> CREATOR = new Parcelable.Creator<EquipmentMainRespBean>() {
        @Override
        public EquipmentMainRespBean createFromParcel(Parcel source) {
            return new EquipmentMainRespBean(source);
        }

        @Override
        public EquipmentMainRespBean[] newArray(int size) {
            return new EquipmentMainRespBean[size];
        }
    };
}

/*
 * Holds a single integer dispatch setting and carries it across Parcel boundaries on top of
 * whatever the base class parcels. The base class writes or reads its own fields first and this
 * class appends the int after them, so writeToParcel, readFromParcel and the Parcel constructor
 * must all keep the same order: base fields, then this one int.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class SettingButtonInfoBean extends BaseDataBean {
    
    private int dispatchOrderDistanceSetting; //派单的设置
    
    public SettingButtonInfoBean() {
    }
    
    public int getDispatchOrderDistanceSetting() {
        return dispatchOrderDistanceSetting;
    }
    
    public void setDispatchOrderDistanceSetting(int dispatchOrderDistanceSetting) {
        this.dispatchOrderDistanceSetting = dispatchOrderDistanceSetting;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        dispatchOrderDistanceSetting = parcel.readInt();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(dispatchOrderDistanceSetting);
    }
    
    /**
     * The platform uses this to rebuild instances; createFromParcel goes through the protected
     * Parcel constructor, which reads in the same order writeToParcel writes.
     */
    public static final Parcelable.Creator<SettingButtonInfoBean> CREATOR = new Parcelable.Creator<SettingButtonInfoBean>() {
        @Override
        public SettingButtonInfoBean createFromParcel(Parcel source) {
            return new SettingButtonInfoBean(source);
        }
        
        @Override
        public SettingButtonInfoBean[] newArray(int size) {
            return new SettingButtonInfoBean[size];
        }
    };
    
    protected SettingButtonInfoBean(Parcel source) {
        super(source);
        // Must come after super(source) has consumed the base fields, or every value read would be
        // shifted.
        dispatchOrderDistanceSetting = source.readInt();
    }
    
}

/*
 * Holds two on/off settings stored as ints, where 1 means on, and adds boolean views over them.
 * Both the no-arg and the copy constructor call reset, so each setting starts at 1. Parceling
 * defers to the base class first, then appends the two ints.
 */
package com.valdavel.framework.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class SettingInfoBean extends BaseDataBean {
    private int orderRemind;
    private int shake;

    public int getOrderRemind() {
        return orderRemind;
    }

    public void setOrderRemind(int orderRemind) {
        this.orderRemind = orderRemind;
    }

    public int getShake() {
        return shake;
    }

    public void setShake(int shake) {
        this.shake = shake;
    }

    public SettingInfoBean() {
        super();
        reset();
    }

    /**
     * True only for exactly 1. A stored value of 2, for example, reads as false.
     */
    public boolean isOrderRemind() {
        return getOrderRemind() == 1;
    }

    /**
     * An overload of the int setter. true stores 1 and false stores 0.
     */
    public void setOrderRemind(boolean orderRemind) {
        setOrderRemind(orderRemind ? 1 : 0);
    }

    public void setShake(boolean shake) {
        setShake(shake ? 1 : 0);
    }

    public boolean isShake() {
        return getShake() == 1;
    }

    public SettingInfoBean reset() {
        this.orderRemind = 1;
        this.shake = 1;
        return this;
    }

    /**
     * Starts from the reset defaults, then copies both ints from the source. A null source leaves
     * both settings at 1.
     */
    public SettingInfoBean(SettingInfoBean bean) {
        reset();
        if (null != bean) {
            this.orderRemind = bean.getOrderRemind();
            this.shake = bean.getShake();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data goes first. readFromParcel and the Parcel constructor call super
        // before reading the two ints in the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orderRemind);
        dest.writeInt(this.shake);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.orderRemind = source.readInt();
        this.shake = source.readInt();
    }

    /**
     * Does not call reset. Both settings come straight from the parcel.
     */
    protected SettingInfoBean(Parcel in) {
        super(in);
        this.orderRemind = in.readInt();
        this.shake = in.readInt();
    }

    public static final Parcelable.Creator<SettingInfoBean> CREATOR = new Parcelable.Creator<SettingInfoBean>() {
        @Override
        public SettingInfoBean createFromParcel(Parcel source) {
            return new SettingInfoBean(source);
        }

        @Override
        public SettingInfoBean[] newArray(int size) {
            return new SettingInfoBean[size];
        }
    };
}

/*
 * Wraps a DeliveryToolBean with a selected flag, so a list of tools can track which one is chosen.
 * The two values pass through a Parcel in order: the bean first, then the flag as a single byte.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.DeliveryToolBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class DeliveryToolModel extends BaseParcelableModel {

    /**
     * This must be Parcelable, because it goes through writeParcelable. Its own layout is defined
     * in DeliveryToolBean.
     */
    private DeliveryToolBean deliveryTool;
    private boolean selected;

    public DeliveryToolBean getDeliveryTool() {
        return deliveryTool;
    }

    public boolean isSelected() {
        return selected;
    }


    public DeliveryToolModel() {
    }

    public void setDeliveryTool(DeliveryToolBean deliveryTool) {
        this.deliveryTool = deliveryTool;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Refills this instance in the same order writeToParcel uses. It loads the bean with
     * DeliveryToolBean's class loader so the stored class name can be resolved.
     */
    public void readFromParcel(Parcel in) {
        deliveryTool = in.readParcelable(DeliveryToolBean.class.getClassLoader());
        selected = in.readByte() != 0;
    }

    /**
     * The flag is encoded as 1 for true and 0 for false. A null deliveryTool is written as a null
     * marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.deliveryTool, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * This is the entry point used by CREATOR. Its read order must stay identical to
     * readFromParcel and to writeToParcel.
     */
    protected DeliveryToolModel(Parcel in) {
        this.deliveryTool = in.readParcelable(DeliveryToolBean.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }


    public static final Parcelable.Creator<DeliveryToolModel> CREATOR = new Parcelable.Creator<DeliveryToolModel>() {
        @Override
        public DeliveryToolModel createFromParcel(Parcel source) {
            return new DeliveryToolModel(source);
        }

        @Override
        public DeliveryToolModel[] newArray(int size) {
            return new DeliveryToolModel[size];
        }
    };
}

/*
 * Pairs one SourceSubBean with the user's selection state and any free text entered for it. The
 * three values travel through a Parcel in a fixed order: the bean, the extra text, then the
 * selected flag. The constructor and readFromParcel both read back that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SourceSubBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class DeliverySourceSubModel extends BaseParcelableModel {

    /**
     * This entry is not copied by the setter or getter. Changes made through the returned
     * reference show up in this model.
     */
    private SourceSubBean sourceSubBean;
    private boolean selected;

    public SourceSubBean getSourceSubBean() {
        return sourceSubBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSourceSubBean(SourceSubBean sourceSubBean) {
        this.sourceSubBean = sourceSubBean;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Stays null until set. A null value parcels and reads back as null.
     */
    private String extraInputContent;

    public String getExtraInputContent() {
        return extraInputContent;
    }

    public void setExtraInputContent(String extraInputContent) {
        this.extraInputContent = extraInputContent;
    }

    public DeliverySourceSubModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The bean is read with SourceSubBean's class loader, because writeParcelable stores the class
     * name and the reader must be able to load that class. The boolean is stored as one byte, so
     * any nonzero byte reads as true.
     */
    public void readFromParcel(Parcel in) {
        sourceSubBean = in.readParcelable(SourceSubBean.class.getClassLoader());
        extraInputContent=in.readString();
        selected = in.readByte() != 0;
    }

    /**
     * writeParcelable accepts a null bean and records it as null, so an unset sourceSubBean
     * round-trips as null. The order written here is bean, text, flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sourceSubBean, flags);
        dest.writeString(this.extraInputContent);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected DeliverySourceSubModel(Parcel in) {
        this.sourceSubBean = in.readParcelable(SourceSubBean.class.getClassLoader());
        this.extraInputContent=in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DeliverySourceSubModel> CREATOR = new Parcelable.Creator<DeliverySourceSubModel>() {
        @Override
        public DeliverySourceSubModel createFromParcel(Parcel source) {
            return new DeliverySourceSubModel(source);
        }

        @Override
        public DeliverySourceSubModel[] newArray(int size) {
            return new DeliverySourceSubModel[size];
        }
    };
}

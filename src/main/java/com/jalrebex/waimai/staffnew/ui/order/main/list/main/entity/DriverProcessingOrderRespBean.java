/*
 * Response bean holding one integer count, deliveringNum, of the type the view model's
 * processing-order LiveData carries; it parcels that count after the base BaseDataBean fields.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class DriverProcessingOrderRespBean extends BaseDataBean {

    private int deliveringNum;

    public DriverProcessingOrderRespBean() {
    }

    public int getDeliveringNum() {
        return deliveringNum;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Reading the base fields first and then the int mirrors writeToParcel; the order must
        // stay in step or the count is read from the wrong bytes.
        deliveringNum = in.readInt();
    }

    public void setDeliveringNum(int deliveringNum) {
        this.deliveringNum = deliveringNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.deliveringNum);
    }

    protected DriverProcessingOrderRespBean(Parcel in) {
        // Same order as readFromParcel: super(in) consumes the base fields before the count.
        super(in);
        this.deliveringNum = in.readInt();
    }

    public static final Parcelable.Creator<DriverProcessingOrderRespBean> CREATOR = new Parcelable.Creator<DriverProcessingOrderRespBean>() {
        @Override
        public DriverProcessingOrderRespBean createFromParcel(Parcel in) {
            // Rebuilds the bean through the Parcel constructor, so base fields and count are
            // restored in write order.
            return new DriverProcessingOrderRespBean(in);
        }

        @Override
        public DriverProcessingOrderRespBean[] newArray(int size) {
            return new DriverProcessingOrderRespBean[size];
        }
    };
}

package com.jalrebex.waimai.staffnew.ui.order.point.complete.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.FixPointTimeBean;
import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.FixShopWithOrderListBean;
import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.FixTempListBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * Parcelable bean for one fix-point time slot, with its shop/order list and its temp list. The
 * parcel holds the superclass fields first, then the three fields below.
 */
public class FixHistoryOrderBean extends BaseDataBean {
    private FixPointTimeBean fixPointTime;
    private List<FixShopWithOrderListBean> shopWithOrderList;
    private List<FixTempListBean> tempList;

    public FixPointTimeBean getFixPointTime() {
        return fixPointTime;
    }

    public void setFixPointTime(FixPointTimeBean fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    public List<FixShopWithOrderListBean> getShopWithOrderList() {
        return shopWithOrderList;
    }

    public void setShopWithOrderList(List<FixShopWithOrderListBean> shopWithOrderList) {
        this.shopWithOrderList = shopWithOrderList;
    }

    public List<FixTempListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<FixTempListBean> tempList) {
        this.tempList = tempList;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: super fields,
        // fixPointTime, shopWithOrderList, tempList. If one side is reordered or gets an extra
        // field, every value read after that point is wrong.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.fixPointTime, flags);
        // A null list is written as a -1 length, and createTypedArrayList reads that back as null.
        // So null lists survive the round trip.
        dest.writeTypedList(this.shopWithOrderList);
        dest.writeTypedList(this.tempList);
    }

    public FixHistoryOrderBean() {
    }

    protected FixHistoryOrderBean(Parcel in) {
        super(in);
        // Passing the class loader of FixPointTimeBean lets readParcelable resolve the app's own
        // class when unmarshalling.
        this.fixPointTime = in.readParcelable(FixPointTimeBean.class.getClassLoader());
        this.shopWithOrderList = in.createTypedArrayList(FixShopWithOrderListBean.CREATOR);
        this.tempList = in.createTypedArrayList(FixTempListBean.CREATOR);
    }

    public static final Parcelable.Creator<FixHistoryOrderBean> CREATOR = new Parcelable.Creator<FixHistoryOrderBean>() {
        @Override
        public FixHistoryOrderBean createFromParcel(Parcel source) {
            return new FixHistoryOrderBean(source);
        }

        @Override
        public FixHistoryOrderBean[] newArray(int size) {
            return new FixHistoryOrderBean[size];
        }
    };
}

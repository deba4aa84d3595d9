/*
 * Carries the expected order earnings and the delivery fee breakdown for the order detail screen,
 * and can be sent through an Android Parcel. writeToParcel writes the fee string first and then
 * the typed list. Both the Parcel constructor and readFromParcel read them back in that same
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.PriceRespBean;

import java.util.ArrayList;

public class CombinedOrderInfoBinderModel extends BaseNewOrderDetailBinderModel implements Parcelable {

    /**
     * 预计收益(分为单位)
     */
    private String orderFee;

    /**
     *   配送费明细数据
     **/
    private ArrayList<PriceRespBean> priceRespList;


    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public ArrayList<PriceRespBean> getPriceRespList() {
        return priceRespList;
    }

    /**
     * Refills an existing instance. The two reads must stay in the order writeToParcel writes
     * them, or the fee string and the list would be read from the wrong positions.
     */
    public void readFromParcel(Parcel source) {
        this.orderFee = source.readString();
        this.priceRespList = source.createTypedArrayList(PriceRespBean.CREATOR);
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setPriceRespList(ArrayList<PriceRespBean> priceRespList) {
        this.priceRespList = priceRespList;
    }

    public CombinedOrderInfoBinderModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderFee);
        dest.writeTypedList(this.priceRespList);
    }

    protected CombinedOrderInfoBinderModel(Parcel in) {
        this.orderFee = in.readString();
        this.priceRespList = in.createTypedArrayList(PriceRespBean.CREATOR);
    }

    /**
     * Android unmarshalling looks up this static field, and createFromParcel hands the Parcel to
     * the protected constructor.
     */
    public static final Parcelable.Creator<CombinedOrderInfoBinderModel> CREATOR = new Parcelable.Creator<CombinedOrderInfoBinderModel>() {
        @Override
        public CombinedOrderInfoBinderModel createFromParcel(Parcel source) {
            return new CombinedOrderInfoBinderModel(source);
        }

        @Override
        public CombinedOrderInfoBinderModel[] newArray(int size) {
            return new CombinedOrderInfoBinderModel[size];
        }
    };
}

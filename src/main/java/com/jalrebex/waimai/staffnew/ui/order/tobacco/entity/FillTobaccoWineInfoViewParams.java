/*
 * Carries an order number and an optional tobacco and alcohol info bean as view parameters that
 * can travel inside a Parcel. The bean is nested as a Parcelable: it is written with
 * writeParcelable and read back using the OrderTobaccoInfoBean class loader. writeToParcel first
 * lets BaseViewParams write its own part, then appends orderSn and the bean.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class FillTobaccoWineInfoViewParams extends BaseViewParams {
    private String orderSn;
    /**
     * May be null: writeParcelable records a null marker for it, and readParcelable returns null
     * on reading that marker.
     */
    @Nullable
    private OrderTobaccoInfoBean tobaccoAlcoholInfoDTO;

    public FillTobaccoWineInfoViewParams(String orderSn, OrderTobaccoInfoBean tobaccoAlcoholInfoDTO) {
        this.orderSn = orderSn;
        this.tobaccoAlcoholInfoDTO = tobaccoAlcoholInfoDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    @Nullable
    public OrderTobaccoInfoBean getTobaccoAlcoholInfoDTO() {
        return tobaccoAlcoholInfoDTO;
    }

    public void readFromParcel(Parcel source) {
        orderSn = source.readString();
        // Passing this class loader lets the parcel find the nested bean's CREATOR; with the wrong
        // loader, the class may not be found.
        tobaccoAlcoholInfoDTO = source.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setTobaccoAlcoholInfoDTO(OrderTobaccoInfoBean tobaccoAlcoholInfoDTO) {
        this.tobaccoAlcoholInfoDTO = tobaccoAlcoholInfoDTO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
        // flags is handed on to the nested bean's own writeToParcel.
        dest.writeParcelable(tobaccoAlcoholInfoDTO, flags);
    }

    protected FillTobaccoWineInfoViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.tobaccoAlcoholInfoDTO = in.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FillTobaccoWineInfoViewParams> CREATOR = new Parcelable.Creator<FillTobaccoWineInfoViewParams>() {
        @Override
        public FillTobaccoWineInfoViewParams createFromParcel(Parcel source) {
            return new FillTobaccoWineInfoViewParams(source);
        }

        @Override
        public FillTobaccoWineInfoViewParams[] newArray(int size) {
            return new FillTobaccoWineInfoViewParams[size];
        }
    };
}

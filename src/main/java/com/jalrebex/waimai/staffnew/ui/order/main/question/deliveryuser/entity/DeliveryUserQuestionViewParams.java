/*
 * Carries view parameters that can be flattened to an Android Parcel: an order number, a list of
 * OrderImInfoBean entries, a customer phone and an order mark type. The public constructor takes
 * only the order number, and the other fields are filled through setters afterwards. Fields are
 * written as order number, list, phone, then mark type, and the read paths take them in that same
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class DeliveryUserQuestionViewParams extends BaseViewParams {

    private String orderSn;

    /**
     * May stay null when never set; writeTypedList then writes a null marker, and
     * createTypedArrayList gives null back rather than an empty list.
     */
    private List<OrderImInfoBean> imInfoList;

    private String customerPhone;

    private int orderMarkType;

    //begin: getter setter
    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public List<OrderImInfoBean> getImInfoList() {
        return imInfoList;
    }

    public void setImInfoList(List<OrderImInfoBean> imInfoList) {
        this.imInfoList = imInfoList;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public int getOrderMarkType() {
        return orderMarkType;
    }

    public void setOrderMarkType(int orderMarkType) {
        this.orderMarkType = orderMarkType;
    }
    //end: getter setter

    public DeliveryUserQuestionViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        // Elements are flattened through their own writeToParcel without class names, which is why
        // the read side must be given OrderImInfoBean.CREATOR.
        dest.writeTypedList(this.imInfoList);
        dest.writeString(this.customerPhone);
        dest.writeInt(this.orderMarkType);
    }

    /**
     * Not marked as an override; refills this instance in place with the same field sequence as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
        this.imInfoList = source.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.customerPhone = source.readString();
        this.orderMarkType = source.readInt();
    }

    protected DeliveryUserQuestionViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.customerPhone = in.readString();
        this.orderMarkType = in.readInt();
    }

    /**
     * Android looks up this public static field to rebuild the object; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DeliveryUserQuestionViewParams> CREATOR = new Parcelable.Creator<DeliveryUserQuestionViewParams>() {
        @Override
        public DeliveryUserQuestionViewParams createFromParcel(Parcel source) {
            return new DeliveryUserQuestionViewParams(source);
        }

        @Override
        public DeliveryUserQuestionViewParams[] newArray(int size) {
            return new DeliveryUserQuestionViewParams[size];
        }
    };
}

/*
 * Bundles what is passed when the customer cannot be contacted: order serial numbers, a delivery
 * photo type, a comment, stored image info, the customer's phone, a delivery image URL and the
 * rider's remark. Every field starts null from the no-argument constructor and is filled through
 * setters. writeToParcel writes the base class data first and then the seven fields in a fixed
 * order. The Parcel constructor and readFromParcel read the seven fields back in that same order,
 * so adding a field means changing all three places together.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * 无法联系顾客的参数
 */
public class CanNotContactCustomerViewParams extends BaseViewParams {

    /**
     * Order serial numbers this screen acts on; the list can hold several orders at once.
     */
    private List<String> orderSnList;
    //送达图片的类型
    private Integer verifyResult;
    //备注
    private String comment;
    //留存图片的地址
    private List<OrderImInfoBean> imInfoList;
    //顾客电话
    private String customerPhone;
    //送达图片
    private String deliveryImageUrl;
    //骑手的备注
    private String driverDeliveryRemark;

    /**
     * Leaves every field null, so callers set only the values they have.
     */
    public CanNotContactCustomerViewParams() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getComment() {
        return comment;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDeliveryImageUrl() {
        return deliveryImageUrl;
    }

    public String getDriverDeliveryRemark() {
        return driverDeliveryRemark;
    }

    public List<OrderImInfoBean> getImInfoList() {
        return imInfoList;
    }

    public List<String> getOrderSnList() {
        return orderSnList;
    }

    public Integer getVerifyResult() {
        return verifyResult;
    }

    public void readFromParcel(Parcel in) {
        orderSnList = in.createStringArrayList();
        // verifyResult is a boxed Integer written with writeValue, which records a type tag, so a
        // null survives the round trip; readValue returns Object, which is why the cast is needed.
        verifyResult = (Integer) in.readValue(Integer.class.getClassLoader());
        comment = in.readString();
        // OrderImInfoBean.CREATOR rebuilds each list element, and a list written as null by
        // writeTypedList reads back as null rather than empty.
        imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        customerPhone = in.readString();
        deliveryImageUrl = in.readString();
        driverDeliveryRemark = in.readString();
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDeliveryImageUrl(String deliveryImageUrl) {
        this.deliveryImageUrl = deliveryImageUrl;
    }

    public void setDriverDeliveryRemark(String driverDeliveryRemark) {
        this.driverDeliveryRemark = driverDeliveryRemark;
    }

    public void setImInfoList(List<OrderImInfoBean> imInfoList) {
        this.imInfoList = imInfoList;
    }

    public void setOrderSnList(List<String> orderSnList) {
        this.orderSnList = orderSnList;
    }

    public void setVerifyResult(Integer verifyResult) {
        this.verifyResult = verifyResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order must match the reads: order list, result, comment, image list, phone, image
        // URL, remark.
        dest.writeStringList(this.orderSnList);
        dest.writeValue(this.verifyResult);
        dest.writeString(this.comment);
        dest.writeTypedList(this.imInfoList);
        dest.writeString(this.customerPhone);
        dest.writeString(this.deliveryImageUrl);
        dest.writeString(this.driverDeliveryRemark);
    }

    public static final Creator<CanNotContactCustomerViewParams> CREATOR = new Creator<CanNotContactCustomerViewParams>() {
        @Override
        public CanNotContactCustomerViewParams createFromParcel(Parcel in) {
            return new CanNotContactCustomerViewParams(in);
        }

        @Override
        public CanNotContactCustomerViewParams[] newArray(int size) {
            return new CanNotContactCustomerViewParams[size];
        }
    };
    protected CanNotContactCustomerViewParams(Parcel in) {
        orderSnList = in.createStringArrayList();
        verifyResult = (Integer) in.readValue(Integer.class.getClassLoader());
        comment = in.readString();
        imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        customerPhone = in.readString();
        deliveryImageUrl = in.readString();
        driverDeliveryRemark = in.readString();
    }


}

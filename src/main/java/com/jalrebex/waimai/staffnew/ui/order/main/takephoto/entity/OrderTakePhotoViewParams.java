/*
 * Passes order serial numbers, an address remark, a delivery photo type, a comment and stored
 * image info to the photo screen, and moves them through an Android Parcel. There are two
 * constructors: the photo-taking one leaves verifyResult and comment null, and the preview one
 * sets all five fields. writeToParcel writes the base class data and then the five fields. The
 * Parcel constructor and readFromParcel read those five fields in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class OrderTakePhotoViewParams extends BaseViewParams {

    private List<String> orderSnList;
    //地址备注
    private String addressRemark;
    //送达图片的类型
    private Integer verifyResult;
    //备注
    private String comment;
    //留存图片的地址
    private List<OrderImInfoBean> imInfoList;

    /**
     * 点击拍照的参数model
     */
    public OrderTakePhotoViewParams(List<String> orderSnList, String addressRemark, List<OrderImInfoBean> imInfoList) {
        // verifyResult and comment are not set here and stay null, and writeValue and writeString
        // carry those nulls through the Parcel unchanged.
        this.orderSnList = orderSnList;
        this.addressRemark = addressRemark;
        this.imInfoList = imInfoList;
    }

    /**
     * 预览送达照
     */
    public OrderTakePhotoViewParams(List<String> orderSnList, String addressRemark, Integer verifyResult, String comment, List<OrderImInfoBean> imInfoList) {
        this.orderSnList = orderSnList;
        this.addressRemark = addressRemark;
        this.verifyResult = verifyResult;
        this.comment = comment;
        this.imInfoList = imInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public String getComment() {
        return comment;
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
        addressRemark = in.readString();
        // readValue with Integer's class loader returns a boxed Integer or null, which keeps an
        // unset result distinct from 0.
        verifyResult = (Integer) in.readValue(Integer.class.getClassLoader());
        comment = in.readString();
        imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }

    public void setComment(String comment) {
        this.comment = comment;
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
        // Keep this order in step with the Parcel constructor and readFromParcel: order list,
        // address remark, result, comment, image list.
        dest.writeStringList(this.orderSnList);
        dest.writeString(this.addressRemark);
        dest.writeValue(this.verifyResult);
        dest.writeString(this.comment);
        dest.writeTypedList(this.imInfoList);
    }

    public static final Creator<OrderTakePhotoViewParams> CREATOR = new Creator<OrderTakePhotoViewParams>() {
        @Override
        public OrderTakePhotoViewParams createFromParcel(Parcel in) {
            return new OrderTakePhotoViewParams(in);
        }

        @Override
        public OrderTakePhotoViewParams[] newArray(int size) {
            return new OrderTakePhotoViewParams[size];
        }
    };
    protected OrderTakePhotoViewParams(Parcel in) {
        orderSnList = in.createStringArrayList();
        addressRemark = in.readString();
        verifyResult = (Integer) in.readValue(Integer.class.getClassLoader());
        comment = in.readString();
        // Each image entry is rebuilt by OrderImInfoBean.CREATOR, and a list written as null stays
        // null.
        imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
    }


}

/*
 * Carries the inputs for the delivery photo-taking screen through an Android Parcel. The
 * constructor sets the deliverable info, the order number list, the IM info entries and the
 * customer phone; the verify result and comment are filled later through setters. writeToParcel
 * writes the parent's data and then six fields in a fixed order, and the Parcel constructor and
 * readFromParcel read the same six fields in that order. Any field added here must go into all
 * three places at the same position.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliverableInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * Description：外卖外送员拍照页参数实体类
 * <p>
 */
public class DeliveryUserTakePhotoViewParams extends BaseViewParams {

    /**
     * Written with writeParcelable and read with readParcelable using DeliverableInfoBean's class
     * loader, so the bean must itself be Parcelable; a null value survives that pair as null.
     */
    private DeliverableInfoBean deliverableInfo;
    private List<String> orderSnList;
    /**
     * Boxed Integer so it can hold null; the public constructor leaves it unset, and
     * writeValue/readValue carry that null across a Parcel.
     */
    private Integer verifyResult;
    private String comment;
    private List<OrderImInfoBean> imInfoList;
    private String customerPhone;

    /**
     * Leaves verifyResult and comment null; both lists are stored as given, so later changes to
     * the caller's lists show up here.
     */
    public DeliveryUserTakePhotoViewParams(DeliverableInfoBean deliverableInfo, List<String> orderSnList,
                                           List<OrderImInfoBean> imInfoList,String customerPhone) {
        this.deliverableInfo = deliverableInfo;
        this.orderSnList = orderSnList;
        this.imInfoList = imInfoList;
        this.customerPhone = customerPhone;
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

    public DeliverableInfoBean getDeliverableInfo() {
        return deliverableInfo;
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

    /**
     * Reads the six fields in the order writeToParcel writes them, starting at the Parcel's
     * current position; it does not read anything for the parent class.
     */
    public void readFromParcel(Parcel source) {
        deliverableInfo = source.readParcelable(DeliverableInfoBean.class.getClassLoader());
        // A null list written by writeStringList comes back as null here, not as an empty list.
        orderSnList = source.createStringArrayList();
        verifyResult = (Integer) source.readValue(Integer.class.getClassLoader());
        comment = source.readString();
        // createTypedArrayList needs the element type's CREATOR to rebuild each entry; a null list
        // written by writeTypedList is read back as null.
        imInfoList = source.createTypedArrayList(OrderImInfoBean.CREATOR);
        customerPhone = source.readString();
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDeliverableInfo(DeliverableInfoBean deliverableInfo) {
        this.deliverableInfo = deliverableInfo;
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
        // The parent's data goes first, ahead of this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.deliverableInfo, flags);
        dest.writeStringList(this.orderSnList);
        // writeValue tags the value with its type, so a null verifyResult survives the trip, which
        // a plain writeInt could not carry.
        dest.writeValue(this.verifyResult);
        dest.writeString(this.comment);
        dest.writeTypedList(this.imInfoList);
        dest.writeString(this.customerPhone);
    }

    /**
     * The platform uses this to rebuild instances from a Parcel through the protected constructor
     * and to create arrays of this type.
     */
    public static final Parcelable.Creator<DeliveryUserTakePhotoViewParams> CREATOR = new Parcelable.Creator<DeliveryUserTakePhotoViewParams>() {
        @Override
        public DeliveryUserTakePhotoViewParams createFromParcel(Parcel source) {
            return new DeliveryUserTakePhotoViewParams(source);
        }

        @Override
        public DeliveryUserTakePhotoViewParams[] newArray(int size) {
            return new DeliveryUserTakePhotoViewParams[size];
        }
    };

    /**
     * Mirrors writeToParcel's field order; reordering one read here without the same change there
     * would shift every later field.
     */
    protected DeliveryUserTakePhotoViewParams(Parcel in) {
        this.deliverableInfo = in.readParcelable(DeliverableInfoBean.class.getClassLoader());
        this.orderSnList = in.createStringArrayList();
        this.verifyResult = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comment = in.readString();
        this.imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.customerPhone = in.readString();
    }
}

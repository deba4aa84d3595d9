/*
 * Describes one row of a review-progress list in the cannot-contact-customer flow, such as a rider
 * submission step or a dispatcher review step, with a title, description, progress flag,
 * dispatcher result and remark. The row kind is fixed at construction by an item type, and the
 * rest is set afterwards through setters. writeToParcel writes only this class's six fields
 * without calling the base class. The Parcel constructor and readFromParcel read those fields back
 * in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.model;

import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class ContactCustomerReviewProgressModel extends BaseParcelableModel {

    /**
     * 骑手提交审核
     */
    public static int ITEM_TYPE_DRIVER_COMMIT = 1;

    /**
     * 调度审核
     */
    public static int ITEM_TYPE_DISPATCHER_REVIEW = 2;


    /**
     * 条目类型
     */
    private int itemType;

    //进度状态
    private boolean progressStatus;

    //标题
    private String title;

    //描述
    private String desc;

    //调度审核的结果
    private int dispatcherReviewStatus;

    //备注
    private String remark;

    /**
     * Only the item type is set here. For example, passing ITEM_TYPE_DISPATCHER_REVIEW gives
     * itemType 2. Until setters run, progressStatus is false, dispatcherReviewStatus is 0 and the
     * strings are null.
     */
    public ContactCustomerReviewProgressModel(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public int getDispatcherReviewStatus() {
        return dispatcherReviewStatus;
    }

    public int getItemType() {
        return itemType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public boolean isProgressStatus() {
        return progressStatus;
    }

    /**
     * Overwrites all six fields of an existing row from a Parcel positioned at data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        itemType = in.readInt();
        progressStatus = in.readByte() != 0;
        title = in.readString();
        desc = in.readString();
        dispatcherReviewStatus = in.readInt();
        remark = in.readString();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDispatcherReviewStatus(int dispatcherReviewStatus) {
        this.dispatcherReviewStatus = dispatcherReviewStatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setProgressStatus(boolean progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemType);
        // The boolean is stored as a byte, 1 for true and 0 for false, and reading treats any
        // nonzero byte as true.
        dest.writeByte(this.progressStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeInt(this.dispatcherReviewStatus);
        dest.writeString(this.remark);
    }

    public static final Creator<ContactCustomerReviewProgressModel> CREATOR = new Creator<ContactCustomerReviewProgressModel>() {
        @Override
        public ContactCustomerReviewProgressModel createFromParcel(Parcel in) {
            return new ContactCustomerReviewProgressModel(in);
        }

        @Override
        public ContactCustomerReviewProgressModel[] newArray(int size) {
            return new ContactCustomerReviewProgressModel[size];
        }
    };
    protected ContactCustomerReviewProgressModel(Parcel in) {
        itemType = in.readInt();
        progressStatus = in.readByte() != 0;
        title = in.readString();
        desc = in.readString();
        dispatcherReviewStatus = in.readInt();
        remark = in.readString();
    }


}

/*
 * Holds the values passed as view parameters for a pickup timing case: a business-type code, an
 * order number, and a title and content text that stay null until set. The four BIZ_TYPE constants
 * supply the codes 1 to 4 for bizType. writeToParcel writes the superclass data, then bizType,
 * orderSn, title and content in that order. readFromParcel and the Parcel constructor read the
 * same four fields in that order, and CREATOR calls that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ArrivedPickUpOverTimeViewParams extends BaseViewParams {
    public static int BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_DISMISS = 1;
    public static int BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE = 2;
    public static int BIZ_TYPE_DRIVER_ARRIVE_STORE_EARLY = 3;
    public static int BIZ_TYPE_DRIVER_ARRIVE_STORE_BUT_NOT_PICKUP = 4;

    /**
     * Meant to hold one of the BIZ_TYPE values 1 to 4, but nothing in this class checks it; any
     * int is stored and parcelled as it is.
     */
    private int bizType;
    private String orderSn;
    private String title;
    private String content;

    /**
     * Sets only bizType and orderSn. Title and content stay null until their setters run, and
     * writeString accepts null for them.
     */
    public ArrivedPickUpOverTimeViewParams(int bizType, String orderSn) {
        this.bizType = bizType;
        this.orderSn = orderSn;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.bizType);
        dest.writeString(this.orderSn);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public void readFromParcel(Parcel source) {
        this.bizType = source.readInt();
        this.orderSn = source.readString();
        this.title = source.readString();
        this.content = source.readString();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * would shift each string into the wrong field, for example putting the title into orderSn.
     */
    protected ArrivedPickUpOverTimeViewParams(Parcel in) {
        this.bizType = in.readInt();
        this.orderSn = in.readString();
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<ArrivedPickUpOverTimeViewParams> CREATOR = new Parcelable.Creator<ArrivedPickUpOverTimeViewParams>() {
        @Override
        public ArrivedPickUpOverTimeViewParams createFromParcel(Parcel source) {
            return new ArrivedPickUpOverTimeViewParams(source);
        }

        @Override
        public ArrivedPickUpOverTimeViewParams[] newArray(int size) {
            return new ArrivedPickUpOverTimeViewParams[size];
        }
    };
}

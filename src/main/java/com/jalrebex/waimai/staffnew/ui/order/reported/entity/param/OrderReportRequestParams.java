/*
 * Holds six request fields (comment, operation type, order serial, report, type and url) and moves
 * them through an Android Parcel. writeToParcel writes the six fields in declaration order with no
 * base-class data. readFromParcel and the Parcel constructor each read them back in that same
 * order, so adding a field means changing all three methods in step. CREATOR uses the Parcel
 * constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported.entity.param;

import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class OrderReportRequestParams extends BaseParcelableModel {

    private String comment;
    /**
     * Kept as a primitive int, so an unset operationType is 0 and is written with writeInt, unlike
     * report and type, which may be null.
     */
    private int operationType;
    private String orderSn;
    /**
     * report and type are Integer so they can be null; writeValue and readValue carry that null
     * through the Parcel.
     */
    private Integer report;
    private Integer type;
    private String url;

    public String getComment() {
        return comment;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getReport() {
        return report;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setReport(Integer report) {
        this.report = report;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of an existing instance from the Parcel, using the same read sequence
     * as the Parcel constructor.
     */
    public void readFromParcel(Parcel p) {
        this.comment = p.readString();
        this.operationType = p.readInt();
        this.orderSn = p.readString();
        this.report = (Integer) p.readValue(Integer.class.getClassLoader());
        this.type = (Integer) p.readValue(Integer.class.getClassLoader());
        this.url = p.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment);
        dest.writeInt(this.operationType);
        dest.writeString(this.orderSn);
        dest.writeValue(this.report);
        dest.writeValue(this.type);
        dest.writeString(this.url);
    }


    public OrderReportRequestParams() {
    }

    protected OrderReportRequestParams(Parcel in) {
        this.comment = in.readString();
        this.operationType = in.readInt();
        this.orderSn = in.readString();
        this.report = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.url = in.readString();
    }

    public static final Creator<OrderReportRequestParams> CREATOR = new Creator<OrderReportRequestParams>() {
        @Override
        public OrderReportRequestParams createFromParcel(Parcel source) {
            return new OrderReportRequestParams(source);
        }

        @Override
        public OrderReportRequestParams[] newArray(int size) {
            return new OrderReportRequestParams[size];
        }
    };
}

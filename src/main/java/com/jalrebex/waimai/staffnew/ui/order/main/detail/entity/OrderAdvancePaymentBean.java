/*
 * Holds three amounts as strings and a list of receipt image beans, and moves them across an
 * Android Parcel. writeToParcel and the Parcel constructor, which CREATOR reaches, handle the
 * fields in one fixed order: commitAmount, estimateAmount, finalAmount, then the typed list.
 * readFromParcel repeats that order to refill an existing instance. A new field must go into all
 * three places at the same position, or later reads pick up the wrong values.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OrderAdvancePaymentBean extends BaseParcelableBean {

    /**
     * Amounts stay strings, so this class does no parsing, rounding or arithmetic on them.
     */
    private String commitAmount;
    private String estimateAmount;
    private String finalAmount;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through as null.
     */
    private List<AdvanceReceiptImageBean> urlList;

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getCommitAmount() {
        return commitAmount;
    }

    public String getEstimateAmount() {
        return estimateAmount;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public List<AdvanceReceiptImageBean> getUrlList() {
        return urlList;
    }

    public void setCommitAmount(String commitAmount) {
        this.commitAmount = commitAmount;
    }

    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setUrlList(List<AdvanceReceiptImageBean> urlList) {
        this.urlList = urlList;
    }

    public void readFromParcel(Parcel in) {
        commitAmount = in.readString();
        estimateAmount = in.readString();
        finalAmount = in.readString();
        // Each element is rebuilt through AdvanceReceiptImageBean.CREATOR, so that class must read
        // its fields in the same order it writes them.
        urlList = in.createTypedArrayList(AdvanceReceiptImageBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commitAmount);
        dest.writeString(estimateAmount);
        dest.writeString(finalAmount);
        dest.writeTypedList(urlList);
    }

    public OrderAdvancePaymentBean() {
    }

    protected OrderAdvancePaymentBean(Parcel in) {
        commitAmount = in.readString();
        estimateAmount = in.readString();
        finalAmount = in.readString();
        urlList = in.createTypedArrayList(AdvanceReceiptImageBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderAdvancePaymentBean> CREATOR = new Parcelable.Creator<OrderAdvancePaymentBean>() {
        @Override
        public OrderAdvancePaymentBean createFromParcel(Parcel source) {
            return new OrderAdvancePaymentBean(source);
        }

        @Override
        public OrderAdvancePaymentBean[] newArray(int size) {
            return new OrderAdvancePaymentBean[size];
        }
    };
}

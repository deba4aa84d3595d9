/*
 * Carries the list of advance receipt images for the receipt check dialog through an Android
 * Parcel. writeToParcel writes the parent's data and then the typed list. The Parcel constructor
 * and readFromParcel rebuild the list with AdvanceReceiptImageBean.CREATOR, so that element type
 * must be parcelable with that creator.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.AdvanceReceiptImageBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * Description：支付凭证检查dialog的页面实体类
 * <p>
 */
public class CheckReceiptDialogViewParams extends BaseViewParams {

    /**
     * Null until setImageUrlList is called; it holds AdvanceReceiptImageBean objects rather than
     * plain URL strings.
     */
    private List<AdvanceReceiptImageBean> imageUrlList;

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckReceiptDialogViewParams() {
    }

    public List<AdvanceReceiptImageBean> getImageUrlList() {
        return imageUrlList;
    }

    /**
     * Replaces the current list with one read at the Parcel's current position; a null list comes
     * back as null.
     */
    public void readFromParcel(Parcel source) {
        imageUrlList = source.createTypedArrayList(AdvanceReceiptImageBean.CREATOR);
    }

    public void setImageUrlList(List<AdvanceReceiptImageBean> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the list length and then each element, or a null marker for a null
        // list, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.imageUrlList);
    }

    protected CheckReceiptDialogViewParams(Parcel in) {
        this.imageUrlList = in.createTypedArrayList(AdvanceReceiptImageBean.CREATOR);
    }

    public static final Parcelable.Creator<CheckReceiptDialogViewParams> CREATOR = new Parcelable.Creator<CheckReceiptDialogViewParams>() {
        @Override
        public CheckReceiptDialogViewParams createFromParcel(Parcel source) {
            return new CheckReceiptDialogViewParams(source);
        }

        @Override
        public CheckReceiptDialogViewParams[] newArray(int size) {
            return new CheckReceiptDialogViewParams[size];
        }
    };
}

/*
 * Holds a start and end date as view parameters and turns them into a Parcel and back. It can be
 * built empty or with both dates. Only the two date strings are parcelled by this class, after
 * whatever the base class writes.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/********************
 *
 * 薪水汇总参数
 */
public class PaymentSummaryViewParams extends BaseViewParams {
  private String startDate;
  private String endDate;

  /**
   * Both dates are stored as given; neither their format nor their order is checked.
   */
  public PaymentSummaryViewParams(String startDate, String endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public String getEndDate() {
    return endDate;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
  }

  public PaymentSummaryViewParams() {
  }

  /**
   * Reads startDate, then endDate, in the order of the two writes in writeToParcel. Changing one
   * order without the other swaps the dates.
   */
  protected PaymentSummaryViewParams(Parcel in) {
    this.startDate = in.readString();
    this.endDate = in.readString();
  }

  public static final Parcelable.Creator<PaymentSummaryViewParams> CREATOR = new Parcelable.Creator<PaymentSummaryViewParams>() {
    @Override
    public PaymentSummaryViewParams createFromParcel(Parcel source) {
      return new PaymentSummaryViewParams(source);
    }

    @Override
    public PaymentSummaryViewParams[] newArray(int size) {
      return new PaymentSummaryViewParams[size];
    }
  };
}

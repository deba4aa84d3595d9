/*
 * Carries one pay period's figures to the payment detail screen: start and end dates, salary,
 * publish date, paid status, invoice count and invoice link. PreviousPaymentActivity fills one
 * from a tapped list record and passes it with the detail route. writeToParcel, the Parcel
 * constructor and CREATOR let it be flattened into a Parcel and rebuilt.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/********************
 *
 * 薪水查看详情 参数
 */
public class PaymentsDetailViewParams extends BaseViewParams {
  private String startDate;
  private String endDate;

  private String salary;
  private String publishDate;
  /**
   * Status and count are ints, so an unset value parcels as 0, while an unset string parcels as
   * null.
   */
  private int paidStatus;
  private int invoiceCount;
  private String invoiceUrl;

  public PaymentsDetailViewParams() {
  }

  public String getEndDate() {
    return endDate;
  }

  public int getInvoiceCount() {
    return invoiceCount;
  }

  public String getInvoiceUrl() {
    return invoiceUrl;
  }

  public int getPaidStatus() {
    return paidStatus;
  }

  public String getPublishDate() {
    return publishDate;
  }

  public String getSalary() {
    return salary;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setInvoiceCount(int invoiceCount) {
    this.invoiceCount = invoiceCount;
  }

  public void setInvoiceUrl(String invoiceUrl) {
    this.invoiceUrl = invoiceUrl;
  }

  public void setPaidStatus(int paidStatus) {
    this.paidStatus = paidStatus;
  }

  public void setPublishDate(String publishDate) {
    this.publishDate = publishDate;
  }

  public void setSalary(String salary) {
    this.salary = salary;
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
    // This class's own fields go after whatever the base class writes, in a fixed order: four
    // strings, two ints, then the invoice link.
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
    dest.writeString(this.salary);
    dest.writeString(this.publishDate);
    dest.writeInt(this.paidStatus);
    dest.writeInt(this.invoiceCount);
    dest.writeString(this.invoiceUrl);
  }

  /**
   * Takes the seven own fields in the sequence writeToParcel writes them. A field added or moved
   * must change in both places, or every later read gets the wrong value.
   */
  protected PaymentsDetailViewParams(Parcel in) {
    this.startDate = in.readString();
    this.endDate = in.readString();
    this.salary = in.readString();
    this.publishDate = in.readString();
    this.paidStatus = in.readInt();
    this.invoiceCount = in.readInt();
    this.invoiceUrl = in.readString();
  }

  /**
   * The Parcel machinery uses this to rebuild single instances and arrays of this type.
   * createFromParcel hands the Parcel straight to the protected constructor.
   */
  public static final Parcelable.Creator<PaymentsDetailViewParams> CREATOR = new Parcelable.Creator<PaymentsDetailViewParams>() {
    @Override
    public PaymentsDetailViewParams createFromParcel(Parcel source) {
      return new PaymentsDetailViewParams(source);
    }

    @Override
    public PaymentsDetailViewParams[] newArray(int size) {
      return new PaymentsDetailViewParams[size];
    }
  };
}

/*
 * Holds one payment's period, sub total, transaction fee, total amount, invoice link and an int
 * status, and parcels them. The amounts are strings, so nothing here computes one from the others.
 * TotalIncomeBean nests one of these and parcels it with writeParcelable, which depends on this
 * class's CREATOR to rebuild it.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class PaymentVOBean extends BaseDataBean {
  private String startDate ;
  private String endDate ;
  /**
   * Amounts are kept as text exactly as received, so their formatting, and any relation between
   * sub total, fee and total, come from the source and not from this class.
   */
  private String subTotal ;
  private String transactionFee ;
  private String totalAmount ;
  private String invoiceUrl ;

  public String getEndDate() {
    return endDate;
  }

  public String getInvoiceUrl() {
    return invoiceUrl;
  }

  public String getStartDate() {
    return startDate;
  }

  public int getStatus() {
    return status;
  }

  public String getSubTotal() {
    return subTotal;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  public String getTransactionFee() {
    return transactionFee;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setInvoiceUrl(String invoiceUrl) {
    this.invoiceUrl = invoiceUrl;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setSubTotal(String subTotal) {
    this.subTotal = subTotal;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTransactionFee(String transactionFee) {
    this.transactionFee = transactionFee;
  }

  /**
   * Declared after the accessors, but parcelled last, after the six strings.
   */
  private int status ;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Base class data goes first, then the six strings and the status int; the Parcel constructor
    // reads them in this same order.
    super.writeToParcel(dest, flags);
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
    dest.writeString(this.subTotal);
    dest.writeString(this.transactionFee);
    dest.writeString(this.totalAmount);
    dest.writeString(this.invoiceUrl);
    dest.writeInt(this.status);
  }

  public PaymentVOBean() {
  }

  protected PaymentVOBean(Parcel in) {
    // super(in) must run first, so the base class's data is consumed before this class's fields
    // are read.
    super(in);
    this.startDate = in.readString();
    this.endDate = in.readString();
    this.subTotal = in.readString();
    this.transactionFee = in.readString();
    this.totalAmount = in.readString();
    this.invoiceUrl = in.readString();
    this.status = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PaymentVOBean> CREATOR = new Parcelable.Creator<PaymentVOBean>() {
    @Override
    public PaymentVOBean createFromParcel(Parcel source) {
      return new PaymentVOBean(source);
    }

    @Override
    public PaymentVOBean[] newArray(int size) {
      return new PaymentVOBean[size];
    }
  };
}

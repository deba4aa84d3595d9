/*
 * Carries a payee's bank account details together with one PaymentVOBean payment summary, and
 * parcels both. The account side is a set of identifier strings (bsb, routingNumber, sortCode,
 * iban, swiftCode and others). The class holds them all side by side and never checks which ones
 * are filled. writeToParcel and the Parcel constructor walk the base class's data, then twelve
 * strings in one fixed order, then the nested payment.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/********************
 *
 * 总收入信息
 */
public class TotalIncomeBean extends BaseDataBean {

  /**
   * Every account field is a string, so identifiers with leading zeros keep them.
   */
  private String accountName ;
  private String accountNumber ;
  private String bsb ;
  private String routingNumber ;
  private String bankNumber ;
  private String branchNumber ;
  private String swiftCode ;
  private String iban ;
  private String sortCode ;
  private String bank ;
  private String branchName ;


  public String getBranchName() {
    return branchName;
  }

  /**
   * Parcelled after branchName and before paymentVO, even though it is declared apart from the
   * other strings.
   */
  private String depositType ;

  /**
   * The nested payment may be null; writeParcelable and readParcelable carry a null through as
   * null.
   */
  private PaymentVOBean paymentVO ;

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getBank() {
    return bank;
  }

  public String getBankNumber() {
    return bankNumber;
  }

  public String getBranchNumber() {
    return branchNumber;
  }

  public String getBsb() {
    return bsb;
  }

  public String getDepositType() {
    return depositType;
  }

  public String getIban() {
    return iban;
  }

  public PaymentVOBean getPaymentVO() {
    return paymentVO;
  }

  public String getRoutingNumber() {
    return routingNumber;
  }

  public String getSortCode() {
    return sortCode;
  }

  public String getSwiftCode() {
    return swiftCode;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setBank(String bank) {
    this.bank = bank;
  }

  public void setBankNumber(String bankNumber) {
    this.bankNumber = bankNumber;
  }

  public void setBranchName(String branchName) {
    this.branchName = branchName;
  }

  public void setBranchNumber(String branchNumber) {
    this.branchNumber = branchNumber;
  }

  public void setBsb(String bsb) {
    this.bsb = bsb;
  }

  public void setDepositType(String depositType) {
    this.depositType = depositType;
  }

  public void setIban(String iban) {
    this.iban = iban;
  }

  public void setPaymentVO(PaymentVOBean paymentVO) {
    this.paymentVO = paymentVO;
  }

  public void setRoutingNumber(String routingNumber) {
    this.routingNumber = routingNumber;
  }

  public void setSortCode(String sortCode) {
    this.sortCode = sortCode;
  }

  public void setSwiftCode(String swiftCode) {
    this.swiftCode = swiftCode;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel format: base data, then the twelve strings from accountName to
    // depositType, then paymentVO. The constructor must read it back identically.
    super.writeToParcel(dest, flags);
    dest.writeString(this.accountName);
    dest.writeString(this.accountNumber);
    dest.writeString(this.bsb);
    dest.writeString(this.routingNumber);
    dest.writeString(this.bankNumber);
    dest.writeString(this.branchNumber);
    dest.writeString(this.swiftCode);
    dest.writeString(this.iban);
    dest.writeString(this.sortCode);
    dest.writeString(this.bank);
    dest.writeString(this.branchName);
    dest.writeString(this.depositType);
    // Writes the nested bean's class name followed by its own fields, so reading it needs a class
    // loader that can find PaymentVOBean.
    dest.writeParcelable(this.paymentVO, flags);
  }

  public TotalIncomeBean() {
  }

  protected TotalIncomeBean(Parcel in) {
    // super(in) consumes the base class's data first, matching super.writeToParcel.
    super(in);
    this.accountName = in.readString();
    this.accountNumber = in.readString();
    this.bsb = in.readString();
    this.routingNumber = in.readString();
    this.bankNumber = in.readString();
    this.branchNumber = in.readString();
    this.swiftCode = in.readString();
    this.iban = in.readString();
    this.sortCode = in.readString();
    this.bank = in.readString();
    this.branchName = in.readString();
    this.depositType = in.readString();
    // PaymentVOBean's class loader lets readParcelable resolve the written class name and rebuild
    // the bean through its CREATOR.
    this.paymentVO = in.readParcelable(PaymentVOBean.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<TotalIncomeBean> CREATOR = new Parcelable.Creator<TotalIncomeBean>() {
    @Override
    public TotalIncomeBean createFromParcel(Parcel source) {
      return new TotalIncomeBean(source);
    }

    @Override
    public TotalIncomeBean[] newArray(int size) {
      return new TotalIncomeBean[size];
    }
  };
}

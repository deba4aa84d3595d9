/*
 * Carries an int invoiceButton together with one of two date beans into a confirmation screen,
 * through a Parcel. Each two-argument constructor fills one bean and leaves the other null, so
 * readers check which getter returns a value. writeToParcel writes the parent's data, then the
 * int, then both beans, with a null bean taking only a marker. The Parcel constructor and
 * readFromParcel read the int and the two beans in that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillDateOptionDataBean;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.DriverBillDateBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class BillInfoConfirmViewParams extends BaseViewParams {

    private int invoiceButton;

    private DriverBillDateBean driverBillDateBean;

    private BillDateOptionDataBean dateOptionDataBean;

    /**
     * Used when the dates come as a DriverBillDateBean; dateOptionDataBean stays null.
     */
    public BillInfoConfirmViewParams(int invoiceButton, DriverBillDateBean driverBillDateBean) {
        this.invoiceButton = invoiceButton;
        this.driverBillDateBean = driverBillDateBean;
    }

    /**
     * Used when the dates come as a BillDateOptionDataBean; driverBillDateBean stays null.
     */
    public BillInfoConfirmViewParams(int invoiceButton, BillDateOptionDataBean dateOptionDataBean) {
        this.invoiceButton = invoiceButton;
        this.dateOptionDataBean = dateOptionDataBean;
    }

    public BillInfoConfirmViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BillDateOptionDataBean getDateOptionDataBean() {
        return dateOptionDataBean;
    }

    public DriverBillDateBean getDriverBillDateBean() {
        return driverBillDateBean;
    }

    public int getInvoiceButton() {
        return invoiceButton;
    }

    public void readFromParcel(Parcel source) {
        this.invoiceButton = source.readInt();
        // readParcelable looks up the class name stored by writeParcelable through the given class
        // loader, and returns null when it finds a null marker.
        this.driverBillDateBean = source.readParcelable(DriverBillDateBean.class.getClassLoader());
        this.dateOptionDataBean = source.readParcelable(BillDateOptionDataBean.class.getClassLoader());
    }

    public void setDateOptionDataBean(BillDateOptionDataBean dateOptionDataBean) {
        this.dateOptionDataBean = dateOptionDataBean;
    }

    public void setDriverBillDateBean(DriverBillDateBean driverBillDateBean) {
        this.driverBillDateBean = driverBillDateBean;
    }

    public void setInvoiceButton(int invoiceButton) {
        this.invoiceButton = invoiceButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.invoiceButton);
        // writeParcelable stores the bean's class name before its fields and writes only a null
        // marker when the bean is absent, so either bean can be missing here.
        dest.writeParcelable(this.driverBillDateBean, flags);
        dest.writeParcelable(this.dateOptionDataBean, flags);
    }

    protected BillInfoConfirmViewParams(Parcel in) {
        this.invoiceButton = in.readInt();
        this.driverBillDateBean = in.readParcelable(DriverBillDateBean.class.getClassLoader());
        this.dateOptionDataBean = in.readParcelable(BillDateOptionDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillInfoConfirmViewParams> CREATOR = new Parcelable.Creator<BillInfoConfirmViewParams>() {
        @Override
        public BillInfoConfirmViewParams createFromParcel(Parcel source) {
            return new BillInfoConfirmViewParams(source);
        }

        @Override
        public BillInfoConfirmViewParams[] newArray(int size) {
            return new BillInfoConfirmViewParams[size];
        }
    };
}

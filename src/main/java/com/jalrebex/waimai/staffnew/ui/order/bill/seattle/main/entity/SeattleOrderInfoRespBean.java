/*
 * Response data for a seattle order's income: salary, tips and total income amounts kept as
 * strings, a list of order serial strings, and a list of income comment key/value entries. In a
 * parcel, the base class data comes first, then the serial list, the comment list and the three
 * amount strings. Both the Parcel constructor and readFromParcel read in that same order, and
 * nested comment entries are rebuilt through SeattleOrderIncomeBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class SeattleOrderInfoRespBean extends BaseDataBean {

    /**
     * Amounts stay as text and are never parsed here, so formatting is whatever the source
     * supplied.
     */
    private String hpSalary;
    private String hpTips;
    //总收入
    private String totalIncome;

    private List<String> orderSnList;

    private List<SeattleOrderIncomeBean> incomeCommentList;

    public List<String> getOrderSnList() {
        return orderSnList;
    }

    public void setOrderSnList(List<String> orderSnList) {
        this.orderSnList = orderSnList;
    }

    public String getHpSalary() {
        return hpSalary;
    }

    public void setHpSalary(String hpSalary) {
        this.hpSalary = hpSalary;
    }

    public String getHpTips() {
        return hpTips;
    }

    public void setHpTips(String hpTips) {
        this.hpTips = hpTips;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<SeattleOrderIncomeBean> getIncomeCommentList() {
        return incomeCommentList;
    }

    public void setIncomeCommentList(List<SeattleOrderIncomeBean> incomeCommentList) {
        this.incomeCommentList = incomeCommentList;
    }

    public SeattleOrderInfoRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The base fields must be read first, because writeToParcel writes them first.
        super.readFromParcel(in);
        // The reads must follow the write order in writeToParcel. Swapping any two would read
        // another field's bytes, for example reading the comment list as strings.
        this.orderSnList = in.createStringArrayList();
        // If a null list was written, writeTypedList records a negative length and
        // createTypedArrayList returns null. A null list therefore comes back null, not empty.
        this.incomeCommentList = in.createTypedArrayList(SeattleOrderIncomeBean.CREATOR);
        this.hpSalary = in.readString();
        this.hpTips = in.readString();
        this.totalIncome = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.orderSnList);
        dest.writeTypedList(this.incomeCommentList);
        dest.writeString(this.hpSalary);
        dest.writeString(this.hpTips);
        dest.writeString(this.totalIncome);
    }

    protected SeattleOrderInfoRespBean(Parcel in) {
        // super(in) consumes the base class data before this class reads its own fields.
        super(in);
        this.orderSnList = in.createStringArrayList();
        this.incomeCommentList = in.createTypedArrayList(SeattleOrderIncomeBean.CREATOR);
        this.hpSalary = in.readString();
        this.hpTips = in.readString();
        this.totalIncome = in.readString();
    }

    public static final Creator<SeattleOrderInfoRespBean> CREATOR = new Creator<SeattleOrderInfoRespBean>() {
        @Override
        public SeattleOrderInfoRespBean createFromParcel(Parcel source) {
            return new SeattleOrderInfoRespBean(source);
        }

        @Override
        public SeattleOrderInfoRespBean[] newArray(int size) {
            return new SeattleOrderInfoRespBean[size];
        }
    };
}

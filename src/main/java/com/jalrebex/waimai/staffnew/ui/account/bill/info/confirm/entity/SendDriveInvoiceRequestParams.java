/*
 * Holds the fields of a request that sends a bill invoice: a recipient name and email, a code, a
 * start and end date, an int type, a list of selected strings and a tag value. Each field is set
 * and read through a plain getter and setter with no checks. Strings and the list stay null and
 * type stays 0 until a setter runs.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity;

import java.util.List;

/**
 * 发送账单发票的请求参数
 */
public class SendDriveInvoiceRequestParams {

    private String userName;
    private String emailAddress;
    private String code;
    private String startDate;
    private String endDate;
    private int type;
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show up in
     * this object.
     */
    private List<String> selectList;
    private String tagValue;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }
}

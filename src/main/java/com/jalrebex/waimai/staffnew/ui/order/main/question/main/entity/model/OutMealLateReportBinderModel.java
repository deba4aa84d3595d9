/*
 * Extends the base report binder model with a ReportReasonRespBean and an int revokePicFlag, both
 * plain fields with matching getters and setters. Nothing here validates them, so the bean stays
 * null and the flag 0 until they are set.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.ReportReasonRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base.BaseReportBinderModel;

/**
 * 配送上报(出餐慢)下的model数据转换类
 */
public class OutMealLateReportBinderModel extends BaseReportBinderModel {

    private ReportReasonRespBean reportReasonBean;
    private int revokePicFlag;

    public ReportReasonRespBean getReportReasonBean() {
        return reportReasonBean;
    }

    public int getRevokePicFlag() {
        return revokePicFlag;
    }

    public void setReportReasonBean(ReportReasonRespBean reportReasonBean) {
        this.reportReasonBean = reportReasonBean;
    }

    public void setRevokePicFlag(int revokePicFlag) {
        this.revokePicFlag = revokePicFlag;
    }
}

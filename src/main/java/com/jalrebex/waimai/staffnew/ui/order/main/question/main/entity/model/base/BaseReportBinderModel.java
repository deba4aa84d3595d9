/*
 * Question option whose title and subtitle live in its own fields; the overriding getters and
 * setters read and write these fields, not the ones kept by the base class.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base;

/**
 * 描述：举报开发的DEMO
 */

public class BaseReportBinderModel extends BaseQuestionBinderModel{
    private String title;
    private String subTitle;

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
}

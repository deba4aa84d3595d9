/*
 * Extends the base revoke binder model with three values: a long time interval and two int flags,
 * outMealFlag and inShopFlag. They are plain fields with getters and setters and no checks; until
 * set, the interval and both flags read as 0.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base.BaseRevokeBinderModel;

/**
 * 撤单(未出餐)下的model数据转换类
 */
public class OutMealNotYetRevokeBinderModel extends BaseRevokeBinderModel {

    private long outMealTimeInterval;
    private int outMealFlag;
    private int inShopFlag;

    public int getInShopFlag() {
        return inShopFlag;
    }

    public int getOutMealFlag() {
        return outMealFlag;
    }

    public long getOutMealTimeInterval() {
        return outMealTimeInterval;
    }

    public void setInShopFlag(int inShopFlag) {
        this.inShopFlag = inShopFlag;
    }

    public void setOutMealFlag(int outMealFlag) {
        this.outMealFlag = outMealFlag;
    }

    public void setOutMealTimeInterval(long outMealTimeInterval) {
        this.outMealTimeInterval = outMealTimeInterval;
    }
}

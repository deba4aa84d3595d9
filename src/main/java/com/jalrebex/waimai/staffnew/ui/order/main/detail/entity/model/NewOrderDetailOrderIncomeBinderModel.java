/*
 * Holds the income section of the order detail: the expected earnings string, the delivery fee
 * breakdown list and an optional link to a fee explanation. All three are set and read through
 * plain accessors with no validation.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.PriceRespBean;

import java.util.ArrayList;

/**
 * @group 订单详情 订单收益 数据model
 * @describe 订单收益
 */

public class NewOrderDetailOrderIncomeBinderModel extends BaseNewOrderDetailBinderModel {

    /**
     * 预计收益(分为单位)
     */
    private String orderFee;

    /**
     *   配送费明细数据
     **/
    private ArrayList<PriceRespBean> priceRespList;

    /**
     *  配送费说明 URL
     */
    @Nullable
    private String priceDescriptionUrl;

    public NewOrderDetailOrderIncomeBinderModel() {
    }

    public String getOrderFee() {
        return orderFee;
    }

    /**
     * Returns null when no explanation URL was set, so callers must check before opening it.
     */
    @Nullable
    public String getPriceDescriptionUrl() {
        return priceDescriptionUrl;
    }

    public ArrayList<PriceRespBean> getPriceRespList() {
        return priceRespList;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setPriceDescriptionUrl(@Nullable String priceDescriptionUrl) {
        this.priceDescriptionUrl = priceDescriptionUrl;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setPriceRespList(ArrayList<PriceRespBean> priceRespList) {
        this.priceRespList = priceRespList;
    }
}

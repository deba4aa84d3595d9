/*
 * Groups the delivery information section of the order detail: a food delivery code string, the
 * order arrival info object and optional tobacco and alcohol declaration data. Values are stored
 * and returned as given.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderArriveInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.OrderTobaccoInfoBean;

/**
 * @group 送货信息页面binder
 * @describe 送货信息页面binder
 */
public class OrderDetailDeliveryInfoBinderModel extends BaseNewOrderDetailBinderModel {

    /**
     * Plain string code with no format check.
     */
    private String foodDeliveryCode;
    /**
     *   获取订单送达中心
     **/
    private OrderArriveInfoBean orderArriveInfoResp;

    /**
     * 烟酒申报信息
     */
    @Nullable
    private OrderTobaccoInfoBean tobaccoAlcoholInfoDTO;

    public String getFoodDeliveryCode() {
        return foodDeliveryCode;
    }

    public OrderArriveInfoBean getOrderArriveInfoResp() {
        return orderArriveInfoResp;
    }

    /**
     * Null means no declaration data was set, so callers must check before reading it.
     */
    @Nullable
    public OrderTobaccoInfoBean getTobaccoAlcoholInfoDTO() {
        return tobaccoAlcoholInfoDTO;
    }

    public void setFoodDeliveryCode(String foodDeliveryCode) {
        this.foodDeliveryCode = foodDeliveryCode;
    }

    public void setOrderArriveInfoResp(OrderArriveInfoBean orderArriveInfoResp) {
        this.orderArriveInfoResp = orderArriveInfoResp;
    }

    public void setTobaccoAlcoholInfoDTO(@Nullable OrderTobaccoInfoBean tobaccoAlcoholInfoDTO) {
        this.tobaccoAlcoholInfoDTO = tobaccoAlcoholInfoDTO;
    }
}

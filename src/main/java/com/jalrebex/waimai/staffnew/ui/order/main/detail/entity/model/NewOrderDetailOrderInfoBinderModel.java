/*
 * Holds the order information section of the order detail: order numbers, batch data,
 * cash-on-delivery amounts, times, remarks and the staff member's current operation code. Every
 * field is set and read through plain accessors. No method checks a value or ties one field to
 * another.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.QuickServiceTagBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliverableInfoBean;

import java.util.List;

/**
 * @group 订单详情 订单信息
 * @describe 订单信息
 */

public class NewOrderDetailOrderInfoBinderModel extends BaseNewOrderDetailBinderModel {


    /**
     * 批量订单数量
     */
    private int batchOrderNum;
    /**
     * 批量的订单号
     */
    private List<String> batchOrderSnList;
    /**
     * 闪购，
     */
    private QuickServiceTagBean businessAmountDTO;
    /**
     *  COD店铺应付加盟商凭证
     */
    private String codShop;
    /**
     * COD用户应付款
     */
    private String codUser;
    /**
     * 收获地址的下单时间
     */
    private String createTimeDesc;
    /**
     *  当前订单 员工配送状态
     *      按钮状态，流转状态一致，除了异常流转状态待定
     *      异常流转状态派单时员工拒绝配送和员工开始异常接单 0、1，剩余0、1、3、4、5、6、7、8、9、10、11、12、13
     *      按钮状态点击事件返回流转状态，流转状态展现UI由前端处理
     *    0：待确认   划转单下的首页
     *    1：异常待确认
     *    2：待抢单 （待接单）    （第一次，新的流程的划转单，第二次及第二次以上是重新抢单了）
     *    3：异常待接单
     *    4：待取货   已接单（第一二次）待取货（第三次及以上）
     *    5：待送达   员工第一次及第二次按钮点击已取货（待送达）
     *    6：已送达
     *    7：已达店待送货
     *    8：已达店待取货  合单的时候，前面的业务员拿到以后，
     *    9：已达店待出餐   员工到店以后，进行出餐
     *    10：到店报到
     *    11：商家已出餐
     *    12：重新配送   就是2已接单的那个
     *    13：商家备餐
     *    14:已确认,这个是从已接单那个状态变到下一个状态（移动到待取货那个位置）,并且在待取货的列表不显示，
     *    15: 已派单,这个是可以去取单生成二维码的状态。在待取货tab可以查看到状态
     */
    private int currentOperationCode;
    private String customerRemark;
    /**
     * 预约送达信息
     */
    private DeliverableInfoBean deliverableInfo;
    /**
     * 0 普通订单，1 bento 订单
     */
    private int deliveryOrderType;
    private String deliveryTime;
    /**
     * 商家或者站点接单的时间
     */
    private String merchantTakeOrderTimeStr;
    private String orderSn;
    /**
     * 首页列表展示的
      */
    private List<String> showOrderSnList;


    //region get & set


    public int getBatchOrderNum() {
        // Not derived from batchOrderSnList. The count and the list are set separately, so they
        // can disagree if only one is updated.
        return batchOrderNum;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this model. The same
     * holds for getShowOrderSnList.
     */
    public List<String> getBatchOrderSnList() {
        return batchOrderSnList;
    }

    public QuickServiceTagBean getBusinessAmountDTO() {
        return businessAmountDTO;
    }

    public String getCodShop() {
        return codShop;
    }

    /**
     * Cash-on-delivery amounts are kept as strings exactly as set. No parsing or currency
     * formatting happens here.
     */
    public String getCodUser() {
        return codUser;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    /**
     * Returns the raw status code described on the field. An instance whose setter was never
     * called reports 0, the same value as the pending-confirmation state, so an unset model cannot
     * be told apart from that state.
     */
    public int getCurrentOperationCode() {
        return currentOperationCode;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public DeliverableInfoBean getDeliverableInfo() {
        return deliverableInfo;
    }

    /**
     * 0 means an ordinary order and 1 a bento order. Because the int defaults to 0, an unset model
     * reads as ordinary.
     */
    public int getDeliveryOrderType() {
        return deliveryOrderType;
    }

    /**
     * Delivery time is kept as a preformatted string. This class does not parse or compare it.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getMerchantTakeOrderTimeStr() {
        return merchantTakeOrderTimeStr;
    }

    /**
     * Single order number, kept apart from the batch and display lists. Nothing here checks that
     * it appears in either list.
     */
    public String getOrderSn() {
        return orderSn;
    }

    public List<String> getShowOrderSnList() {
        return showOrderSnList;
    }

    public void setBatchOrderNum(int batchOrderNum) {
        this.batchOrderNum = batchOrderNum;
    }

    public void setBatchOrderSnList(List<String> batchOrderSnList) {
        this.batchOrderSnList = batchOrderSnList;
    }

    public void setBusinessAmountDTO(QuickServiceTagBean businessAmountDTO) {
        this.businessAmountDTO = businessAmountDTO;
    }

    public void setCodShop(String codShop) {
        this.codShop = codShop;
    }

    public void setCodUser(String codUser) {
        this.codUser = codUser;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public void setCurrentOperationCode(int currentOperationCode) {
        this.currentOperationCode = currentOperationCode;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    /**
     * Stores the reference passed in, so a later change to that object is seen through
     * getDeliverableInfo.
     */
    public void setDeliverableInfo(DeliverableInfoBean deliverableInfo) {
        this.deliverableInfo = deliverableInfo;
    }

    public void setDeliveryOrderType(int deliveryOrderType) {
        this.deliveryOrderType = deliveryOrderType;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setMerchantTakeOrderTimeStr(String merchantTakeOrderTimeStr) {
        this.merchantTakeOrderTimeStr = merchantTakeOrderTimeStr;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShowOrderSnList(List<String> showOrderSnList) {
        this.showOrderSnList = showOrderSnList;
    }

    /**
     * Leaves every field at its Java default: null for references and 0 for the int fields.
     */
    public NewOrderDetailOrderInfoBinderModel() {
    }

    //endregion
}

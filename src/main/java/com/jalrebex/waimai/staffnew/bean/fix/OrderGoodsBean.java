/*
 * Holds one line item of an order: order and product identifiers, count, price strings, image and
 * the stall the item belongs to. It offers a no-argument constructor and a copy constructor. The
 * stall setters return void, while the order and product setters return this so they can be
 * chained.
 */
package com.jalrebex.waimai.staffnew.bean.fix;

import com.jalrebex.waimai.staffnew.bean.BaseModel;

public class OrderGoodsBean extends BaseModel {

    private long orderDetailId;
    private long orderId;
    private String orderSn;
    private long productId;
    private long productSkuId;
    private int productCount;
    /**
     * Kept apart from productPriceStr; neither value is computed from the other in this class.
     */
    private String productPrice;
    private String productName;
    private String productImg;
    /**
     * Has a getter but no setter in this class, so within this class only the copy constructor
     * assigns it.
     */
    private String productPriceStr;
    private long stallId;
    private String stallName;
    /**
     * Read with isStall() and written with setStall(boolean).
     */
    private boolean isStall;

    public OrderGoodsBean() {
    }

    /**
     * Copies all thirteen fields from the given bean one by one, and a null argument throws
     * NullPointerException. A field added to this class must also be copied here, or copies keep
     * its default value. The String fields point to the same immutable objects, so later setter
     * calls on either bean do not affect the other.
     */
    public OrderGoodsBean(OrderGoodsBean test) {
        this.orderDetailId = test.getOrderDetailId();
        this.orderId = test.getOrderId();
        this.orderSn = test.getOrderSn();
        this.productId = test.getProductId();
        this.productSkuId = test.getProductSkuId();
        this.productCount = test.getProductCount();
        this.productPrice = test.getProductPrice();
        this.productName = test.getProductName();
        this.productImg = test.getProductImg();
        this.productPriceStr = test.getProductPriceStr();
        this.stallId = test.getStallId();
        this.stallName = test.getStallName();
        this.isStall = test.isStall();
    }

    public long getStallId() {
        return stallId;
    }

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public boolean isStall() {
        return isStall;
    }

    public void setStall(boolean stall) {
        isStall = stall;
    }

    public String getProductPriceStr() {
        return productPriceStr;
    }

    public long getOrderDetailId() {
        return orderDetailId;
    }

    public OrderGoodsBean setOrderDetailId(long orderDetailId) {
        this.orderDetailId = orderDetailId;
        return this;
    }

    public long getOrderId() {
        return orderId;
    }

    public OrderGoodsBean setOrderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public OrderGoodsBean setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public long getProductId() {
        return productId;
    }

    public OrderGoodsBean setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public OrderGoodsBean setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
        return this;
    }

    public int getProductCount() {
        return productCount;
    }

    public OrderGoodsBean setProductCount(int productCount) {
        this.productCount = productCount;
        return this;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public OrderGoodsBean setProductPrice(String productPrice) {
        this.productPrice = productPrice;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public OrderGoodsBean setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getProductImg() {
        return productImg;
    }

    public OrderGoodsBean setProductImg(String productImg) {
        this.productImg = productImg;
        return this;
    }
}

/*
 * One product line in the order detail's item list, holding the shop, quantity, SKU name and
 * price, both as a number and as ready-made display strings.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 商品列表
 * @describe 商品
 */
public class OrderDishesInfoProductBinderModel extends BaseOrderDishesInfoBinderModel {

    private String shopName;
    private int num;
    /**
     * Stored apart from productPriceStr and productTotalStr; nothing here derives one from
     * another, so whoever fills the model must keep the number and the strings in agreement.
     */
    private int productPrice;
    private String productPriceStr;
    private String productTotalStr;
    private String skuName;

    public int getNum() {
        return num;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public String getProductPriceStr() {
        return productPriceStr;
    }

    public String getProductTotalStr() {
        return productTotalStr;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceStr(String productPriceStr) {
        this.productPriceStr = productPriceStr;
    }

    public void setProductTotalStr(String productTotalStr) {
        this.productTotalStr = productTotalStr;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}

/*
 * Holds an order's total price string and a list of shop product beans, on top of BaseDataBean.
 * Writing and both read paths let the superclass go first, through super.writeToParcel,
 * super.readFromParcel or super(in). They then handle totalPrice and the product list, so the
 * superclass data sits at the front of the parcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderDishesInfoBean extends BaseDataBean {

    /**
     * Kept as a String; nothing in this class adds up the product list to produce it.
     */
    private String totalPrice;
    private List<ShopProductListBean> shopProductList;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ShopProductListBean> getShopProductList() {
        return shopProductList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setShopProductList(List<ShopProductListBean> shopProductList) {
        this.shopProductList = shopProductList;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The superclass must read its part first because it wrote its part first; without this
        // call, the base data would be read as totalPrice.
        super.readFromParcel(in);
        totalPrice = in.readString();
        // Each product is rebuilt with ShopProductListBean.CREATOR.
        shopProductList = in.createTypedArrayList(ShopProductListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(totalPrice);
        dest.writeTypedList(shopProductList);
    }

    public OrderDishesInfoBean() {
    }

    protected OrderDishesInfoBean(Parcel in) {
        super(in);
        totalPrice = in.readString();
        shopProductList = in.createTypedArrayList(ShopProductListBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderDishesInfoBean> CREATOR = new Parcelable.Creator<OrderDishesInfoBean>() {
        @Override
        public OrderDishesInfoBean createFromParcel(Parcel source) {
            return new OrderDishesInfoBean(source);
        }

        @Override
        public OrderDishesInfoBean[] newArray(int size) {
            return new OrderDishesInfoBean[size];
        }
    };
}

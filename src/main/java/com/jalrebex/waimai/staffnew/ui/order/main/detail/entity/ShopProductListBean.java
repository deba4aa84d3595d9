/*
 * Groups a shop name with its list of ProductBean items and copies both through an Android Parcel.
 * The name is written first, then the list as a typed list whose elements use ProductBean's own
 * parceling, so the per-product field order is set in that class.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ShopProductListBean extends BaseParcelableBean {
    private String shopName;
    private List<ProductBean> productList;

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        this.shopName = parcel.readString();
        // Rebuilds the list with ProductBean.CREATOR; a list written as null comes back as null
        // rather than empty.
        this.productList = parcel.createTypedArrayList(ProductBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopName);
        // Writes the element count followed by each product's own fields.
        dest.writeTypedList(this.productList);
    }

    public ShopProductListBean() {
    }

    protected ShopProductListBean(Parcel in) {
        this.shopName = in.readString();
        // Same read order as readFromParcel, used by CREATOR.
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Parcelable.Creator<ShopProductListBean> CREATOR = new Parcelable.Creator<ShopProductListBean>() {
        @Override
        public ShopProductListBean createFromParcel(Parcel source) {
            return new ShopProductListBean(source);
        }

        @Override
        public ShopProductListBean[] newArray(int size) {
            return new ShopProductListBean[size];
        }
    };
}

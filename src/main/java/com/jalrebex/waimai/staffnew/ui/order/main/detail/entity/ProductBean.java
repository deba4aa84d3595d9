/*
 * Describes one product line: shop and SKU names, a quantity, an integer price and two
 * preformatted price strings. It is copied through an Android Parcel in a fixed field order
 * (shopName, skuName, num, productPrice, productPriceStr, productTotalStr), which writeToParcel,
 * readFromParcel and the protected constructor all keep. ShopProductListBean parcels lists of
 * these beans through CREATOR, so changing this order changes that list's layout too.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ProductBean extends BaseParcelableBean {
    private String shopName;
    private String skuName;
    private int num;
    /**
     * Numeric price kept next to the preformatted productPriceStr; nothing in this class keeps the
     * two in step.
     */
    private int productPrice;
    private String productPriceStr;
    private String productTotalStr;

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

    public String getShopName() {
        return shopName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        this.shopName = parcel.readString();
        this.skuName = parcel.readString();
        this.num = parcel.readInt();
        // The price was written as a serialized Integer, so it is read back as an object, cast to
        // Integer and unboxed to int.
        this.productPrice = (Integer) parcel.readSerializable();
        this.productPriceStr = parcel.readString();
        this.productTotalStr =  parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopName);
        dest.writeString(this.skuName);
        dest.writeInt(this.num);
        // The int is boxed to Integer and written as a serialized object rather than with
        // writeInt, so every reader must call readSerializable at this position.
        dest.writeSerializable(this.productPrice);
        dest.writeString(this.productPriceStr);
        dest.writeString(this.productTotalStr);
    }

    public ProductBean() {
    }

    /**
     * Reads fields in the same order as writeToParcel, including the serialized price, and is used
     * by CREATOR.
     */
    protected ProductBean(Parcel in) {
        this.shopName = in.readString();
        this.skuName = in.readString();
        this.num = in.readInt();
        this.productPrice = (Integer) in.readSerializable();
        this.productPriceStr = in.readString();
        this.productTotalStr = in.readString();
    }

    public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel source) {
            return new ProductBean(source);
        }

        @Override
        public ProductBean[] newArray(int size) {
            return new ProductBean[size];
        }
    };
}

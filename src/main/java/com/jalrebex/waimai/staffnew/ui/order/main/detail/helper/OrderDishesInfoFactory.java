/*
 * Turns the dishes info held by DishesInfoViewParams into a flat list of row models. Products from
 * all shop groups are first flattened into one list, and each is stamped with its group's shop
 * name. When the view type is 2, a shop-name header comes before the first product, and a divider
 * plus a header comes wherever the shop name differs from the previous product. Any other type
 * emits product rows alone. The factory keeps no state.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.helper;

import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DishesInfoViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.ProductBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.ShopProductListBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.BaseOrderDishesInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoDiverBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoProductBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoShopNameBinderModel;

import java.util.ArrayList;
import java.util.List;

public class OrderDishesInfoFactory {

    private BaseOrderDishesInfoBinderModel createDividerModel() {
        return new OrderDishesInfoDiverBinderModel();
    }

    private BaseOrderDishesInfoBinderModel createProductModel(ProductBean bean) {
        OrderDishesInfoProductBinderModel model = new OrderDishesInfoProductBinderModel();
        model.setShopName(bean.getShopName());
        model.setNum(bean.getNum());
        model.setProductPrice(bean.getProductPrice());
        model.setProductPriceStr(bean.getProductPriceStr());
        model.setProductTotalStr(bean.getProductTotalStr());
        model.setSkuName(bean.getSkuName());
        return model;
    }

    private BaseOrderDishesInfoBinderModel createShopNameModel(String shopName) {
        return new OrderDishesInfoShopNameBinderModel(shopName);
    }

    /**
     * Keeps both group order and product order. It writes the group's shop name into each
     * ProductBean in place, so the caller's beans are changed too.
     */
    private List<ProductBean> flattenProducts(List<ShopProductListBean> shopProductList) {
        List<ProductBean> allProducts = new ArrayList<>();
        for (ShopProductListBean shopProductListBean : shopProductList) {
            List<ProductBean> products = shopProductListBean.getProductList();
            for (ProductBean product : products) {
                product.setShopName(shopProductListBean.getShopName());
            }
            allProducts.addAll(products);
        }
        return allProducts;
    }

    /**
     * Compares only neighbouring products with equals, so index must be at least 1. A shop that
     * reappears after a different shop gets a second header.
     */
    private boolean isSameShopAsPrevious(List<ProductBean> allProducts, int index) {
        return allProducts.get(index - 1).getShopName().equals(allProducts.get(index).getShopName());
    }

    private List<BaseOrderDishesInfoBinderModel> createModelsWithShopHeaders(List<ShopProductListBean> shopProductList) {
        List<BaseOrderDishesInfoBinderModel> models = new ArrayList<>();
        List<ProductBean> allProducts = flattenProducts(shopProductList);
        int productNum = ListUtils.sizeOf(allProducts);
        // For shop A with p1 and p2 and shop B with p3, the result is header A, p1, p2, divider,
        // header B, p3. An empty product list gives an empty result.
        for (int i = 0; i < productNum; i++) {
            ProductBean product = allProducts.get(i);
            if (i == 0) {
                models.add(createShopNameModel(product.getShopName()));
            } else if (!isSameShopAsPrevious(allProducts, i)) {
                models.add(createDividerModel());
                models.add(createShopNameModel(product.getShopName()));
            }
            models.add(createProductModel(product));
        }
        return models;
    }

    /**
     * Uses the same flattening but emits only product rows, so shop names appear only inside each
     * product model.
     */
    private List<BaseOrderDishesInfoBinderModel> createModelsWithoutHeaders(List<ShopProductListBean> shopProductList) {
        List<BaseOrderDishesInfoBinderModel> models = new ArrayList<>();
        List<ProductBean> allProducts = flattenProducts(shopProductList);
        int productNum = ListUtils.sizeOf(allProducts);
        for (int i = 0; i < productNum; i++) {
            ProductBean product = allProducts.get(i);
            models.add(createProductModel(product));
        }
        return models;
    }

    public List<BaseOrderDishesInfoBinderModel> createDishesModels(DishesInfoViewParams viewParams) {
        // 类型 2 按店铺分组显示
        if (viewParams.getType() == 2) {
            return createModelsWithShopHeaders(viewParams.getOrderDishesInfoBean().getShopProductList());
        } else {
            return createModelsWithoutHeaders(viewParams.getOrderDishesInfoBean().getShopProductList());
        }
    }
}

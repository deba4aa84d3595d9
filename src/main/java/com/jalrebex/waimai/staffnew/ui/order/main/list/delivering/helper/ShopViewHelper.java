package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.helper;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;

import java.util.List;

import app.jalvora.DeliveryOrderTagHelper;

/**
 * Binds the shop part of an order row: the shop address, or for a stall shop (type 2) the list of
 * its stalls.
 */
public class ShopViewHelper {
    private final DeliveryOrderTagHelper tagHelper = new DeliveryOrderTagHelper();

    /**
     * A stall shop lists an address per stall, so its own address line is hidden.
     */
    public void bindShopAddress(TextView tvShopAddress, int shopType, String shopAddress) {
        tvShopAddress.setText(shopAddress);
        ViewUtils.setVisibleOrGone(shopType != 2, tvShopAddress);
    }

    /**
     * Replaces the container's rows with one row per stall: name, address and, when showNavigate,
     * the navigate icon.
     */
    public void bindStallShops(Context context, LinearLayout container, List<StallInfoBean> stallInfoList, boolean showNavigate) {
        tagHelper.showStalls(context, container, stallInfoList, showNavigate, null);
    }
}

/*
 * Binds a group-meal row, view type 7, in the delivering order list. After the parent provider
 * binds the row, V fills in the building abbreviation, batch number and batch order count and
 * shows the group info block. U then hides the per-customer views: phone, message, order number,
 * name, house number and the can't-contact line.
 */
package app.delivering;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;

import order.delivering.provider.ArriveUserOrderProvider;

import app.res.StringResources;
import app.res.ViewIds;

/**
 * 配送中(群组订单)
 */
public class DeliveringOrderGroupMealProvider extends ArriveUserOrderProvider {


    /**
     * Runs last in V, so these views stay gone whatever the parent binding set.
     */
    private void U(BaseViewHolder helper) {
        //隐藏呼叫用户、短信、餐号、名字、位置
        ViewUtils.setGone(helper.getView(ViewIds.iv_order_bottom_operation_call_phone)
                , helper.getView(ViewIds.tv_order_sn)
                , helper.getView(ViewIds.cl_order_bottom_operation_send_msg)
                , helper.getView(ViewIds.tv_order_user_house_number)
                , helper.getView(ViewIds.tv_order_user_name)
                , helper.getView(ViewIds.tv_can_not_contact_customer));
    }

    private void V(BaseViewHolder helper, DeliveringOrderItemBean item) {
        helper.setText(ViewIds.tv_building_name, item.getBatchAddressAbbreviation());
        // The building line is hidden when StringUtils.isEmpty reports the abbreviation empty, so
        // no blank row shows.
        helper.setGone(ViewIds.tv_building_name, StringUtils.isEmpty(item.getBatchAddressAbbreviation()));

        helper.setText(ViewIds.tv_group_meal_order_sn, item.getBatchNo());
        // The batch order count is formatted into the group_meal_order_num string resource.
        helper.setText(ViewIds.tv_group_meal_order_num, context.getString(StringResources.group_meal_order_num, item.getBatchOrderNum()));

        helper.setVisible(ViewIds.fl_group_info, true);
        U(helper);
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeliveringOrderItemBean bean) {
        // super.convert must run first; V then overrides the visibility the parent set for the group and
        // user views.
        super.convert(helper, bean);
        V(helper, bean);
    }
}

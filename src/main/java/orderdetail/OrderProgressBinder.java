/*
 * Shows the four order progress times (accepted, at the merchant, meal picked up, delivered) and
 * puts a dash in place of any empty time.
 */
package orderdetail;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderProgressBinderModel;

import app.res.LayoutIds;
import app.res.ViewIds;

public class OrderProgressBinder extends QuickItemBinder<NewOrderDetailOrderProgressBinderModel> {


    @Override
    public int getLayoutId() {
        return LayoutIds.item_new_order_detail_order_progress;
    }

    @Override
    public void convert(BaseViewHolder helper, NewOrderDetailOrderProgressBinderModel item) {
        helper.setText(ViewIds.tv_order_detail_progress_accept_time, orDash(item.getAcceptTime()));
        helper.setText(ViewIds.tv_order_detail_progress_merchant_time, orDash(item.getToShopTime()));
        helper.setText(ViewIds.tv_order_detail_progress_pick_up_time, orDash(item.getTakeMealTime()));
        helper.setText(ViewIds.tv_order_detail_progress_delivered_time, orDash(item.getDeliveredTime()));
    }

    /**
     * Returns a dash for an empty value, so a step not yet reached shows a placeholder instead of
     * a blank cell. Any other value is returned unchanged.
     */
    private String orDash(String value) {
        return StringUtils.isEmpty(value) ? "—" : value;
    }
}

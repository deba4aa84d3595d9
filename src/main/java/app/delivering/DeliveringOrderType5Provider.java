package app.delivering;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;

import order.delivering.provider.PickUpMealProvider;

public class DeliveringOrderType5Provider extends PickUpMealProvider {

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeliveringOrderItemBean bean) {
        // The parent binding runs first, so bindGroupMealInfo can overwrite any view it set.
        super.convert(helper, bean);
        bindGroupMealInfo(helper, bean);
    }
}

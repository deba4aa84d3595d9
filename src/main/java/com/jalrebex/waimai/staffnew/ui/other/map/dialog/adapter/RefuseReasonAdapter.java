package com.jalrebex.waimai.staffnew.ui.other.map.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.map.dialog.entity.RefuseReasonBean;

import java.util.List;

/**
 * Binds each refuse reason row.
 */
public class RefuseReasonAdapter extends BaseQuickAdapter<RefuseReasonBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RefuseReasonBean refuseReasonBean) {
        bindReason(baseViewHolder, refuseReasonBean);
    }

    public RefuseReasonAdapter(List<RefuseReasonBean> data) {
        super(R.layout.item_recycler_refuse_season, data);
    }

    /**
     * The selected flag is set on every bind, so a recycled row always takes this bean's state
     * instead of keeping the previous row's.
     */
    protected void bindReason(BaseViewHolder viewHolder, RefuseReasonBean bean) {
        viewHolder.setText(R.id.tv_reason, bean.getContent());
        viewHolder.getView(R.id.tv_reason).setSelected(bean.isSelected());

    }
}

/*
 * Binds each AreaVOBean in the zone list to a row showing its name, with a check mark only on the
 * row whose adapter position equals selectedPosition; setSelectedPosition moves that mark and
 * getSelectedItem reads the marked item back.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.zone;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.common.entity.AreaVOBean;

public class ChangeZoneAdapter extends BaseQuickAdapter<AreaVOBean, BaseViewHolder> {

    public ChangeZoneAdapter(Context context) {
        super(R.layout.item_change_zone);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaVOBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, AreaVOBean item) {
        helper.setText(R.id.tv_name, item.getAreaName());
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_check).setVisibility(View.GONE);
        }
    }

    /**
     * A value of -1 means no row is selected, and getSelectedItem then returns null; any other
     * value must be a valid index into getData().
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row so the old check mark is hidden and the new one shown.
        notifyDataSetChanged();
    }

    public AreaVOBean getSelectedItem() {
        return selectedPosition == -1 ? null : getData().get(selectedPosition);
    }
}

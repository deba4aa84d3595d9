/*
 * Lists areas by name and shows a check icon on each AreaModel whose isSelected is true.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.bean.AreaModel;

public class ChangeZoneAdapter extends BaseQuickAdapter {

    private Context context;

    public ChangeZoneAdapter(Context context) {
        super(R.layout.item_change_zone);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindArea(helper, (AreaModel) item);
    }

    protected void bindArea(BaseViewHolder holder, AreaModel item) {
        holder.setText(R.id.tv_name, item.getAreaName());
        // Both branches set visibility so a reused holder from a selected row leaves no stale
        // check; to move the check, update isSelected on the models and refresh the list.
        if (item.isSelected()) {
            holder.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_check).setVisibility(View.GONE);
        }
    }
}

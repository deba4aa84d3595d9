/*
 * Renders EvaluateItemModel entries as rows of the item_staff_statistics_details layout. It puts
 * the title, description and value into three text views and shows a unit view only when a unit is
 * present.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity.EvaluateItemModel;

import java.util.List;

public class StatisticsDetailsAdapter extends BaseQuickAdapter<EvaluateItemModel, BaseViewHolder> {

    public StatisticsDetailsAdapter(@Nullable List<EvaluateItemModel> dataList) {
        super(R.layout.item_staff_statistics_details, dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EvaluateItemModel item) {
        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_tip, item.getDesc());

        helper.setText(R.id.tv_value, item.getValue());

        // Both branches set visibility because rows are reused. An item with unit "%" shows it,
        // while a following item with a null or empty unit must hide the view again.
        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setGone(R.id.tv_unit, true);
        } else {
            helper.setGone(R.id.tv_unit, false);
            helper.setText(R.id.tv_unit, item.getUnit());
        }

    }
}

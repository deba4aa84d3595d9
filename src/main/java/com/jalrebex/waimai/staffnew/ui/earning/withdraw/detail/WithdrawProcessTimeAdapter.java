/*
 * Renders withdrawal timeline rows in a RecyclerView. Each row shows a title and a time, a step
 * icon and title colour chosen by status, and a connector line that is hidden on the last row.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawTimeLineModel;
import com.hyphenate.easeui.R;

import java.util.List;

public class WithdrawProcessTimeAdapter extends BaseQuickAdapter<WithdrawTimeLineModel, BaseViewHolder> {

    public WithdrawProcessTimeAdapter(@Nullable List<WithdrawTimeLineModel> data) {
        super(R.layout.item_recycler_reject_order_reason, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WithdrawTimeLineModel element) {
        holder.setText(R.id.tv_prepare_content, element.getTitle());
        holder.setText(R.id.tv_preparation, element.getContent());
        bindStatusIcon(holder, element);
        // getItemCount() - position equals 1 only for the last row; with 3 rows, position 2 gives
        // 3 - 2 = 1 and the line is hidden.
        holder.setGone(R.id.v_line, getItemCount() - holder.getAdapterPosition() == 1); //线的显示隐藏
    }

    private void bindStatusIcon(@NonNull BaseViewHolder holder, WithdrawTimeLineModel element) {
        int color;
        int icon;
        // Only status 2 draws as unfinished; every other value, including the 0 that
        // buildTimeLines uses for done steps, gets the completed icon and colour.
        if (element.getStatus() != 2) { //已完成状态
            color = ContextCompat.getColor(getContext(), R.color.color_FF3B30);
            icon = R.mipmap.ic_audit_complete;
        } else {//未完成状态
            color = ContextCompat.getColor(getContext(), R.color.color_F4F6F9);
            icon = R.mipmap.ic_audit_uncomplete;
        }
        ImageView ivStepIcon = holder.getView(R.id.iv_photo);
        ivStepIcon.setImageResource(icon);
        TextView tvStepTitle = holder.getView(R.id.tv_prepare_content);
        tvStepTitle.setTextColor(color);
    }
}

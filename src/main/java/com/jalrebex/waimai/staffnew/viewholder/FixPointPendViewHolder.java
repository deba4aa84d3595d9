/*
 * Holds the views of one list item. The constructor passes the item view to the base holder, then
 * ButterKnife.bind finds the matching binding class and fills each public field from that view, so
 * adapter code can set the texts, the guide image and the nested list directly.
 */
package com.jalrebex.waimai.staffnew.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;

public class FixPointPendViewHolder extends BaseViewHolder {
    /**
     * The fields are public so adapter code can fill them, and they stay null until the
     * constructor has bound them.
     */
    @BindView(R.id.tv_order_type)
    public TextView mTvOrderType;
    @BindView(R.id.tv_order_name)
    public TextView mTvOrderName;
    @BindView(R.id.tv_order_point_name)
    public TextView mTvOrderPointName;
    @BindView(R.id.iv_point_guide)
    public ImageView mIvPointGuide;
    @BindView(R.id.tv_order_time)
    public TextView mTvOrderTime;
    @BindView(R.id.tv_order_num)
    public TextView mTvOrderNum;
    @BindView(R.id.tv_sum_money)
    public TextView mTvSumMoney;
    @BindView(R.id.fix_recyclerView)
    public RecyclerView mFixRecyclerView;
    /**
     * The base class is given the item view, and the fields above are bound from it.
     */
    protected FixPointPendViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}

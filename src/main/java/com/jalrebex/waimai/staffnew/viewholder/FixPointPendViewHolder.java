package com.jalrebex.waimai.staffnew.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;

public class FixPointPendViewHolder extends BaseViewHolder {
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
     * The base class is given a null item view here.
     */
    protected FixPointPendViewHolder() {
        super(null);
    }

}

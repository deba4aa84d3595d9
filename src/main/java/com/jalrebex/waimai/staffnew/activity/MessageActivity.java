package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.message.MessagePresenter;
import com.jalrebex.waimai.staffnew.contract.message.MessageView;
import com.jalrebex.waimai.staffnew.bean.UnreadMessageModel;
import com.jalrebex.waimai.staffnew.presenter.MessagePresenterImpl;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class MessageActivity extends FrameworkBaseActivity<MessageView, MessagePresenter> implements MessageView {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.iv_order_icon)
    ImageView mIvOrderIcon;
    @BindView(R.id.tv_order_title)
    TextView mTvOrderTitle;
    @BindView(R.id.iv_order_badge)
    ImageView mIvOrderBadge;
    @BindView(R.id.tv_order_desc)
    TextView mTvOrderDesc;
    @BindView(R.id.order_message_layout)
    ConstraintLayout mOrderMessageLayout;
    @BindView(R.id.iv_shifts_icon)
    ImageView mIvShiftsIcon;
    @BindView(R.id.tv_shifts_title)
    TextView mTvShiftsTitle;
    @BindView(R.id.iv_shifts_badge)
    ImageView mIvShiftsBadge;
    @BindView(R.id.tv_shifts_desc)
    TextView mTvShiftsDesc;
    @BindView(R.id.shifts_message_layout)
    ConstraintLayout mShiftsMessageLayout;
    @BindView(R.id.iv_earning_icon)
    ImageView mIvEarningIcon;
    @BindView(R.id.tv_earning_title)
    TextView mTvEarningTitle;
    @BindView(R.id.iv_earning_badge)
    ImageView mIvEarningBadge;
    @BindView(R.id.tv_earning_desc)
    TextView mTvEarningDesc;
    @BindView(R.id.earning_message_layout)
    ConstraintLayout mEarningMessageLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTopbar.setTitle(getString(R.string.str_message_title));
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenterImpl();
    }

    public void onError(String s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().loadUnreadCount();
    }

    @OnClick({R.id.order_message_layout, R.id.shifts_message_layout, R.id.earning_message_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_message_layout:
                ArouterProxy.create(MapRouteProxy.class).toOrderMessage();
                break;
            case R.id.shifts_message_layout:
                ArouterProxy.create(MapRouteProxy.class).toShiftsMessage();
                break;
            case R.id.earning_message_layout:
                ArouterProxy.create(MapRouteProxy.class).toEarningMessage();
                break;
        }
    }

    @Override
    public void onSuccess(UnreadMessageModel unreadMessageModel) {
        if (unreadMessageModel == null) {
            return;
        }
        updateBadge(mTvOrderDesc, mIvOrderBadge, unreadMessageModel.getOrderCount());
        updateBadge(mTvShiftsDesc, mIvShiftsBadge, unreadMessageModel.getShiftCount());
        updateBadge(mTvEarningDesc, mIvEarningBadge, unreadMessageModel.getSalaryCount());
    }

    private void updateBadge(TextView tvDesc, ImageView ivBadge, int count) {
        String desc;
        if (count == 0) {
            desc = getString(R.string.string_all_readed_well_done);
            ivBadge.setVisibility(View.GONE);
        } else {
            desc = getString(R.string.string_s_message_unreaded, count);
            ivBadge.setVisibility(View.VISIBLE);
        }
        tvDesc.setText(desc);
    }
}
